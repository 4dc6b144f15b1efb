package com.quicksdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import java.util.UUID;

/** Stand-in for the QuickSDK channel SDK: login, account switch, logout and role reports. */
public class User {
    private static final User INSTANCE = new User();
    private UserInfo userInfo;
    private GameRoleInfo gameRoleInfo;
    private boolean create;

    public static User getInstance() {
        return INSTANCE;
    }

    /** Login dialog; while an account is logged in it is the channel's account switch. */
    public void login(Activity activity) {
        boolean switching = userInfo != null;
        LoginNotifier login = QuickSDK.getInstance().getLoginNotifier();
        SwitchAccountNotifier switchAccount = QuickSDK.getInstance().getSwitchAccountNotifier();
        EditText account = new EditText(activity);
        new AlertDialog.Builder(activity)
                .setTitle(switching ? "Switch account" : "Login")
                .setView(account)
                .setPositiveButton("OK", (dialog, which) -> {
                    String uid = account.getText().toString().trim();
                    if (TextUtils.isEmpty(uid)) {
                        if (switching) switchAccount.onFailed("login", "account is empty");
                        else login.onFailed("login", "account is empty");
                        return;
                    }
                    // The token is a random UUID here, unlike the QuickSDK, where the token comes
                    // from the channel's login.
                    userInfo = new UserInfo(uid, UUID.randomUUID().toString());
                    if (switching) switchAccount.onSuccess(userInfo);
                    else login.onSuccess(userInfo);
                })
                .setNegativeButton("Cancel", (dialog, which) -> {
                    if (switching) switchAccount.onCancel();
                    else login.onCancel();
                })
                .show();
    }

    public void logout(Activity activity) {
        if (userInfo == null) {
            QuickSDK.getInstance().getLogoutNotifier().onFailed("logout", "not logged in");
        } else {
            userInfo = null;
            QuickSDK.getInstance().getLogoutNotifier().onSuccess();
        }
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreate) {
        this.gameRoleInfo = gameRoleInfo;
        this.create = isCreate;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public GameRoleInfo getGameRoleInfo() {
        return gameRoleInfo;
    }

    public boolean isCreate() {
        return create;
    }
}
