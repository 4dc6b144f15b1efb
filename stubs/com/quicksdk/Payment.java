package com.quicksdk;

import android.app.Activity;
import android.app.AlertDialog;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.notifier.PayNotifier;

import java.util.UUID;

/** Stand-in for the QuickSDK channel SDK: pay dialog, answers unpaid unless a test sets it paid. */
public class Payment {
    private static final Payment INSTANCE = new Payment();
    private boolean paid;
    private OrderInfo orderInfo;
    private GameRoleInfo gameRoleInfo;

    public static Payment getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
        orderInfo = order;
        gameRoleInfo = role;
        PayNotifier notifier = QuickSDK.getInstance().getPayNotifier();
        new AlertDialog.Builder(activity)
                .setTitle("Pay")
                .setMessage(order.getGoodsName() + " x" + order.getCount() + ": " + order.getAmount())
                .setPositiveButton("Pay", (dialog, which) -> {
                    // In this stub the result comes only from setPaid, and the order id is a
                    // random UUID. Nothing is charged, unlike the QuickSDK, where the channel's
                    // payment decides the result.
                    if (paid) {
                        notifier.onSuccess(order.getCpOrderID(), UUID.randomUUID().toString(), order.getExtrasParams());
                    } else {
                        notifier.onFailed(order.getCpOrderID(), "unpaid", order.getExtrasParams());
                    }
                })
                .setNegativeButton("Cancel", (dialog, which) -> notifier.onCancel(order.getCpOrderID()))
                .show();
    }

    /** Unpaid unless a test's own call sets it. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public GameRoleInfo getGameRoleInfo() {
        return gameRoleInfo;
    }
}
