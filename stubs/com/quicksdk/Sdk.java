package com.quicksdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.notifier.ExitNotifier;

import java.util.Arrays;

/** Stand-in for the QuickSDK channel SDK: init, privacy, exit and lifecycle. */
public class Sdk {
    private static final String TAG = "QuickSDK";
    private static final Sdk INSTANCE = new Sdk();

    public static Sdk getInstance() {
        return INSTANCE;
    }

    public void onCreate(Activity activity) {
        activity.setRequestedOrientation(QuickSDK.getInstance().isLandScape()
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void showPrivace(Activity activity, BaseCallBack callBack) {
        new AlertDialog.Builder(activity)
                .setTitle("Privacy")
                .setMessage("Agree to the privacy terms?")
                .setCancelable(false)
                .setPositiveButton("Agree", (dialog, which) -> callBack.onSuccess())
                .setNegativeButton("Decline", (dialog, which) -> callBack.onFailed())
                .show();
    }

    public void init(Activity activity, String productCode, String productKey) {
        // This stub only checks that both strings are non-empty and answers at once, unlike the
        // QuickSDK, which initialises the channel before calling the notifier.
        if (TextUtils.isEmpty(productCode) || TextUtils.isEmpty(productKey)) {
            QuickSDK.getInstance().getInitNotifier().onFailed("init",
                    (TextUtils.isEmpty(productCode) ? "productCode" : "productKey") + " is empty");
        } else {
            QuickSDK.getInstance().getInitNotifier().onSuccess();
        }
    }

    public void exit(Activity activity) {
        ExitNotifier notifier = QuickSDK.getInstance().getExitNotifier();
        if (QuickSDK.getInstance().isShowExitDialog()) {
            new AlertDialog.Builder(activity)
                    .setMessage("Exit the game?")
                    .setPositiveButton("Exit", (dialog, which) -> notifier.onSuccess())
                    .setNegativeButton("Cancel", (dialog, which) -> notifier.onFailed("exit", "cancelled"))
                    .show();
        } else {
            new Handler(Looper.getMainLooper()).post(notifier::onSuccess);
        }
    }

    /**
     * These lifecycle hooks only log in this stub, while the QuickSDK forwards them to the channel
     * SDK.
     */
    public void onStart(Activity activity) {
        log("onStart", activity);
    }

    public void onResume(Activity activity) {
        log("onResume", activity);
    }

    public void onRestart(Activity activity) {
        log("onRestart", activity);
    }

    public void onStop(Activity activity) {
        log("onStop", activity);
    }

    public void onPause(Activity activity) {
        log("onPause", activity);
    }

    public void onDestroy(Activity activity) {
        log("onDestroy", activity);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        log("onActivityResult", activity, requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        log("onRequestPermissionsResult", requestCode, Arrays.toString(permissions), Arrays.toString(grantResults));
    }

    public void onNewIntent(Intent intent) {
        log("onNewIntent", intent);
    }

    public void onApplicationAttachBaseContext(Application application) {
        log("onApplicationAttachBaseContext", application);
    }

    public void onApplicationCreate(Application application) {
        log("onApplicationCreate", application);
    }

    private void log(String event, Object... args) {
        Log.i(TAG, event + " " + Arrays.toString(args));
    }
}
