/*
 * Connects the game's Activity to the QuickMgr singleton, which follows the Activity's life.
 * onCreate first lets the engine's own onCreate run. It then passes this Activity to QuickMgr.init
 * as both arguments, before any other QuickMgr call can reach it. The tests expect
 * QuickMgr.getContext() to return this same object afterwards, and BridgeTools casts it to
 * Cocos2dxActivity. Every later life-cycle, intent, activity-result and permission callback runs
 * the superclass first and only then the QuickMgr method of the same name.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QuickMgr.getInstance().init(this, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        QuickMgr.getInstance().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        QuickMgr.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        QuickMgr.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        QuickMgr.getInstance().onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        QuickMgr.getInstance().onRestart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        QuickMgr.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        QuickMgr.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        QuickMgr.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // The Back key asks QuickMgr to exit instead of finishing the Activity.
        QuickMgr.getInstance().onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        QuickMgr.getInstance().onDestroy();
    }
}
