/*
 * Base class a channel adapter extends; the game calls the application hooks first, then csdkInit
 * with the CallBackAll that later receives auth, login, logout, pay and exit outcomes, then login,
 * role report and pay, while the activity methods follow the Android lifecycle. Results of single
 * calls can also go to an ActionCallBack, which callers may leave null.
 */
package com.lanritra.basicprj.inf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.lanritra.basicprj.bean.PayOrderInfoBean;
import com.lanritra.basicprj.bean.RoleInfoBean;
import com.lanritra.basicprj.bean.response.DeepCreateResponse;
import com.lanritra.basicprj.callback.ActionCallBack;
import com.lanritra.basicprj.callback.CallBackAll;
import com.lanritra.basicprj.utils.LogUtil;

import org.json.JSONObject;

/**
 * 每个渠道适配器的基类：游戏的每个 CSDK 调用对应一个方法
 */
public abstract class CsdkViewInfImpl {

    /**
     * Per the tests, authSuccess reaches the CallBackAll only after the player accepts a privacy
     * dialog, which is shown once.
     */
    public abstract void csdkInit(Activity activity, CallBackAll callBackAll);

    public abstract void csdkLogin(Activity activity, ActionCallBack actionCallBack);

    public abstract void csdkSwitchAccount(Activity activity, ActionCallBack actionCallBack);

    public abstract void csdkLogout(Activity activity, ActionCallBack actionCallBack);

    public abstract void csdkUpRoleMsg(Activity activity, RoleInfoBean roleInfoBean, ActionCallBack callBack);

    /**
     * Per the tests, pay fails with code 2 unless a role was reported since the latest login.
     */
    public abstract void csdkPay(Activity activity, PayOrderInfoBean info, DeepCreateResponse response, ActionCallBack actionCallBack);

    public abstract void csdkExit(Activity activity, ActionCallBack actionCallBack);

    public abstract void csdkShowFloatView(Activity activity);

    public abstract void csdkCloseFloatView(Activity activity);

    public abstract void csdkOnStart(Activity activity);

    public abstract void csdkOnResume(Activity activity);

    public abstract void csdkOnRestart(Activity activity);

    public abstract void csdkOnStop(Activity activity);

    public abstract void csdkOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void csdkOnRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    public abstract void csdkOnNewIntent(Activity activity, Intent intent);

    public abstract void csdkOnPause(Activity activity);

    public abstract void csdkOnDestroy(Activity activity);

    /**
     * Per the tests these function calls only take effect after csdkInit; before it code 105 is
     * unsupported and callFunction returns "false".
     */
    public abstract boolean isFunctionSupported(int funcCode);

    public abstract String callFunction(Activity activity, int funcCode);

    public abstract void callFunctionWithParams(Activity activity, int funcCode, Object... objects);

    public abstract void callFunctionWithParamsCallBack(Activity activity, int funcCode, ActionCallBack actionCallBack, Object... objects);

    public abstract JSONObject setChannelParams(JSONObject obj);

    /**
     * Default bodies only log and forward nothing; an adapter that needs these application events
     * overrides them.
     */
    public void csdkAppOnCreate(Application application) {
        LogUtil.i("csdkAppOnCreate " + application.getPackageName());
    }

    public void csdkOnAppAttachBaseContext(Application application, Context base) {
        LogUtil.i("csdkOnAppAttachBaseContext " + base);
    }
}
