// Stand-in for the Cocos2d-x engine's Activity. Without the engine there is no GL thread, so a
// task for it runs at once on the calling thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
