package com.quicksdk.notifier;

/** Stand-in for the QuickSDK channel SDK: result of a payment. */
public interface PayNotifier {
    void onSuccess(String cpOrderID, String orderID, String extras);

    void onCancel(String cpOrderID);

    void onFailed(String cpOrderID, String msg, String extras);
}
