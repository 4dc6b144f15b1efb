package com.quicksdk;

/** Stand-in for the QuickSDK channel SDK: callback of one call. */
public interface BaseCallBack {
    void onSuccess(Object... objects);

    void onFailed(Object... objects);
}
