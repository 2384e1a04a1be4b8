// Stand-in for the channel SDK's (QuickSDK) init callback.
package com.quicksdk.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
