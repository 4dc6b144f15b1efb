package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for the QuickSDK channel SDK: channel functions 103 (show float view), 104 (hide it), 105 (open a web page). */
public class Extend {
    private static final Extend INSTANCE = new Extend();
    private boolean floatViewShown;

    public static Extend getInstance() {
        return INSTANCE;
    }

    public boolean isFunctionSupported(int funcType) {
        return funcType >= 103 && funcType <= 105;
    }

    public String callFunction(Activity activity, int funcType) {
        return callFunctionWithParams(activity, funcType);
    }

    /** "true" when the function ran, "false" when it is unsupported or lacks its parameter. */
    public String callFunctionWithParams(Activity activity, int funcType, Object... params) {
        if (funcType == 103 || funcType == 104) {
            floatViewShown = funcType == 103;
        } else if (funcType == 105 && params.length > 0) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(params[0]))));
        } else {
            return "false";
        }
        return "true";
    }

    public void callFunctionWithParamsCallBack(Activity activity, int funcType, BaseCallBack callBack, Object... params) {
        if ("true".equals(callFunctionWithParams(activity, funcType, params))) {
            callBack.onSuccess();
        } else {
            callBack.onFailed();
        }
    }

    public boolean isFloatViewShown() {
        return floatViewShown;
    }
}
