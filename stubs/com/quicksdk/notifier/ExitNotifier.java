package com.quicksdk.notifier;

/** Stand-in for the QuickSDK channel SDK: result of exit. */
public interface ExitNotifier {
    void onSuccess();

    void onFailed(String ext, String msg);
}
