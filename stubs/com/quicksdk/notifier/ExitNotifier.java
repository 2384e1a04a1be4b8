// Stand-in for the channel SDK's (QuickSDK) exit callback.
package com.quicksdk.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
