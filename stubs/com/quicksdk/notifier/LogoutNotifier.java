// Stand-in for the channel SDK's (QuickSDK) logout callback.
package com.quicksdk.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
