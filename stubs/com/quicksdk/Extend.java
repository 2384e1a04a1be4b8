// Stand-in for the channel SDK (QuickSDK): the device ID is the device's ANDROID_ID.
package com.quicksdk;

import android.app.Activity;
import android.provider.Settings;

public class Extend {
    private static final Extend instance = new Extend();

    public static Extend getInstance() {
        return instance;
    }

    public String getDeviceID(Activity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
