package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

/** Stand-in for the QuickSDK channel SDK: result of the Login dialog. */
public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String ext, String msg);
}
