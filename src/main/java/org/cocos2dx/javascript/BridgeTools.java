/*
 * Sends one call from Java into the game's JavaScript by way of the Activity QuickMgr holds. That
 * Activity must already be a Cocos2dxActivity handed over through QuickMgr.init, or the cast
 * throws.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class BridgeTools {

    /**
     * Calls function('argument') in the game's JavaScript. The engine runs scripts on its GL
     * thread only, so the call goes there from whichever thread it comes.
     */
    public static void CallJS(String function, String argument)
    {
    	// The argument goes in as a single-quoted JS string, its backslashes and quotes escaped.
    	final String script = function + "('" + argument.replace("\\", "\\\\").replace("'", "\\'") + "')";
    	((Cocos2dxActivity) QuickMgr.getInstance().getContext()).runOnGLThread(new Runnable() {
            @Override
            public void run() {
            	// For CallJS("f", "it's") the script is f('it\'s'), and an empty argument gives
            	// f('').
            	Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
