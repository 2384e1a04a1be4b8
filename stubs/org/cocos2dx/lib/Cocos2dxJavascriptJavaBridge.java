// Stand-in for the Cocos2d-x engine's JavaScript bridge. There is no JavaScript engine, so each
// script is logged in place of being run.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        Log.d(TAG, value);
    }
}
