// Stand-in for the channel SDK (QuickSDK): init succeeds unless a test sets nextInitError, exit is confirmed at once, and
// the life-cycle calls are only logged.
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class Sdk {
    private static final Sdk instance = new Sdk();

    /** Set by a test: the next init fails with this message. */
    public static String nextInitError;

    public static Sdk getInstance() {
        return instance;
    }

    public void init(Activity activity, String productCode, String productKey) {
        Log.d(QuickSDK.TAG, "init " + productCode + " " + productKey);
        String error = nextInitError;
        nextInitError = null;
        if (error != null) {
            QuickSDK.getInstance().getInitNotifier().onFailed(error, "");
            return;
        }
        QuickSDK.getInstance().getInitNotifier().onSuccess();
    }

    public void exit(Activity activity) {
        Log.d(QuickSDK.TAG, "exit");
        QuickSDK.getInstance().getExitNotifier().onSuccess();
    }

    public void onStart(Activity activity) {
        Log.d(QuickSDK.TAG, "onStart");
    }

    public void onResume(Activity activity) {
        Log.d(QuickSDK.TAG, "onResume");
    }

    public void onPause(Activity activity) {
        Log.d(QuickSDK.TAG, "onPause");
    }

    public void onStop(Activity activity) {
        Log.d(QuickSDK.TAG, "onStop");
    }

    public void onRestart(Activity activity) {
        Log.d(QuickSDK.TAG, "onRestart");
    }

    public void onDestroy(Activity activity) {
        Log.d(QuickSDK.TAG, "onDestroy");
    }

    public void onNewIntent(Intent intent) {
        Log.d(QuickSDK.TAG, "onNewIntent " + intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d(QuickSDK.TAG, "onActivityResult " + requestCode + " " + resultCode);
    }
}
