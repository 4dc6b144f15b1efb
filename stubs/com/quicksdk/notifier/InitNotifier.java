package com.quicksdk.notifier;

/** Stand-in for the QuickSDK channel SDK: result of init. */
public interface InitNotifier {
    void onSuccess();

    void onFailed(String ext, String msg);
}
