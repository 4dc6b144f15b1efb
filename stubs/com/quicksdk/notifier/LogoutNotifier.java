package com.quicksdk.notifier;

/** Stand-in for the QuickSDK channel SDK: result of logout. */
public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String ext, String msg);
}
