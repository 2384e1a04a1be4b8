// Stand-in for the channel SDK's (QuickSDK) configuration: one stand-in channel.
package com.quicksdk.utility;

public class AppConfig {
    private static final AppConfig instance = new AppConfig();

    public static AppConfig getInstance() {
        return instance;
    }

    public int getChannelType() {
        return 1;
    }
}
