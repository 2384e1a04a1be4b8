// Stand-in for the Cocos2d-x engine's local storage, a key-value table in an SQLite database.
// Nothing in this project writes the store, so no key is found.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLocalStorage {
    private static final String TAG = "Cocos2dxLocalStorage";

    /**
     * Logs only; the engine opens the SQLite table.
     */
    public static boolean init(String dbName, String tableName) {
        Log.d(TAG, "init " + dbName + " " + tableName);
        return true;
    }

    public static String getItem(String key) {
        return null;
    }
}
