/*
 * Implements the channel hooks of CsdkViewInfImpl on top of QuickSDK. csdkInit reads configuration
 * from assets, registers the result notifiers, then initializes QuickSDK and, if an access token
 * is configured, the Gravity engine SDK. Login, logout, pay and exit calls go to QuickSDK, and
 * their results come back asynchronously through the notifiers, which pass them to the shared
 * static CallBackAll. Role data saved by csdkUpRoleMsg must exist before csdkPay will start a
 * payment, and each new login clears it. Activity and application lifecycle calls are forwarded to
 * the SDK unchanged.
 */
package com.lanritra.quickchannel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.gravity.android.GEConfig;
import cn.gravity.android.GravityEngineSDK;
import cn.gravity.android.InitializeCallback;

import com.lanritra.basicprj.bean.CsdkLoginBean;
import com.lanritra.basicprj.bean.PayOrderInfoBean;
import com.lanritra.basicprj.bean.RoleInfoBean;
import com.lanritra.basicprj.bean.response.DeepCreateResponse;
import com.lanritra.basicprj.callback.ActionCallBack;
import com.lanritra.basicprj.callback.CallBackAll;
import com.lanritra.basicprj.common.CsdkContants;
import com.lanritra.basicprj.inf.CsdkViewInfImpl;
import com.lanritra.basicprj.utils.FileUtil;
import com.lanritra.basicprj.utils.LogUtil;
import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickCsdkMain extends CsdkViewInfImpl{
    private final String TAG = "QuickCsdkMain";
    /**
     * The login notifier sets this back to null, so after any login csdkPay refuses to pay until
     * csdkUpRoleMsg has reported a role again.
     */
    private RoleInfoBean mRoleInfoBean;//上报角色时保存，支付时使用
    /**
     * Static, so it is shared by all instances. csdkInit sets it, and most notifiers call it
     * without a null check, so csdkInit must run before QuickSDK can deliver any result.
     */
    private static CallBackAll mCallBackAll;
    /**
     * Read from assets in csdkInit and passed to Sdk.init, either right away or later from the
     * privacy-dialog callback.
     */
    private static String productCode;
    private static String productKey;
    /**
     * When non-empty, this is attached to every order built in csdkPay.
     */
    private String payCallbackUrl;
    /**
     * SpUtil key that becomes true once the privacy dialog has been accepted, so later launches
     * skip the dialog.
     */
    public static final String ARGEE_REGISTER_FLAG = "argee_register_flag";
    /**
     * isFunctionSupported, callFunction and callFunctionWithParams pass this code to Extend in
     * place of the caller's funcCode.
     */
    private int mFuncType;  // 渠道功能类型，0 为无功能
    private String mSchemeUrl; // 渠道功能中功能KEY值
    private String mBBsUrl; // 论坛bbsurl
    /**
     * When empty, initYinLiSDK returns at once, gravityEngineSDKInstance stays null, and
     * setChannelParams leaves its JSON unchanged.
     */
    private String mAccessToken;//引力/渠道回传信息需要
    /**
     * Created only by initYinLiSDK. setChannelParams reads its client id.
     */
    private GravityEngineSDK gravityEngineSDKInstance;

    /**
     * Steps run in a fixed order: set orientation, Sdk.onCreate, register notifiers, then
     * Sdk.init. Registering first means the InitNotifier is already in place when init reports
     * back. Any exception along the way is printed and swallowed, so the caller only learns the
     * outcome through authSuccess or authFail.
     */
    @Override
    public void csdkInit(final Activity activity, CallBackAll callBackAll) {
       Log.d(TAG, "csdkInit");
        try {
            mCallBackAll = callBackAll;
            // Only the value 1 selects landscape at the setIsLandScape call; any other value,
            // including a missing one read as 0, means portrait.
            int screenType = FileUtil.getIntConfigFassets(activity, "Screentype");
            productCode = FileUtil.getStrConfigFassets(activity, "ProductCode");
            productKey = FileUtil.getStrConfigFassets(activity, "ProductKey");
            mFuncType = FileUtil.getIntConfigFassets(activity, "funcType");
            mSchemeUrl = FileUtil.getStrConfigFassets(activity, "schemeUrl");
            mBBsUrl = FileUtil.getStrConfigFassets(activity, "BBsUrl");
            int showPrivace = FileUtil.getIntConfigFassets(activity, "showPrivace");
            payCallbackUrl = FileUtil.getStrConfigFassets(activity, "payCallbackUrl");
            mAccessToken = FileUtil.getStrConfigFassets(activity, "AccessToken");

            // Only productCode is logged; the key is left out.
            LogUtil.i(productCode + ";***");
            LogUtil.i("payCallbackUrl=" + payCallbackUrl);

            QuickSDK.getInstance().setIsLandScape(screenType == 1);

            Sdk.getInstance().onCreate(activity);
            // 通知器在 init 调用前设置，避免漏收消息
            initQkNotifiers(activity);

            // Example: first launch with showPrivace=1 and no saved flag shows the dialog; once
            // accepted, the flag is true and later launches take the else branch. With
            // showPrivace=0 the dialog is never shown, whatever the flag says.
            if (!SpUtil.getInstance(activity).getBoolean(ARGEE_REGISTER_FLAG, false) && showPrivace != 0) {
                Sdk.getInstance().showPrivace(activity, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object... objects) {
                        // Init, flag save and Gravity start are posted to the activity's UI
                        // thread. The flag is saved only on acceptance, so the dialog comes back
                        // on every launch until the user accepts.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Sdk.getInstance().init(activity, productCode, productKey);
                                SpUtil.getInstance(activity).save(ARGEE_REGISTER_FLAG, true);
                                initYinLiSDK(activity);
                            }
                        });
                    }

                    @Override
                    public void onFailed(Object... objects) {
                        // Declining the privacy terms ends the app: the process kills itself and
                        // then calls System.exit.
                        int pid = android.os.Process.myPid();
                        android.os.Process.killProcess(pid);
                        System.exit(0);
                    }
                });
            }else {
                Sdk.getInstance().init(activity, productCode, productKey);
                initYinLiSDK(activity);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the Gravity engine with the configured access token and passes
     * CsdkContants.DEEP_CHANNEL as the channel. The result callback only logs; the client id that
     * setChannelParams needs is available only once the engine has started.
     */
    private void initYinLiSDK(Activity activity) {
        Log.d(TAG, "initYinLiSDK :" + CsdkContants.DEEP_CHANNEL);
        if (TextUtils.isEmpty(mAccessToken)) return;

        gravityEngineSDKInstance = GravityEngineSDK.setupAndStart(GEConfig.getInstance(activity, mAccessToken));
        // 初始化时传入渠道
        gravityEngineSDKInstance.initialize(mAccessToken, "", "", CsdkContants.DEEP_CHANNEL, new InitializeCallback() {
            @Override
            public void onFailed(String s, JSONObject jsonObject) {
                Log.d(TAG, "initialize failed " + s);
            }
            @Override
            public void onSuccess(JSONObject jsonObject, JSONObject jsonObject1) {
                // Logs the client id the engine assigned after a successful initialize.
                Log.d(TAG, "initialize success" + gravityEngineSDKInstance.getCurrentClientId());
            }
        },true);
    }

    /**
     * 设置初始化/登录/注销/切换账号/支付/退出成功|失败通知器
     * @param activity 上下文
     */
    private void initQkNotifiers(Activity activity) {
        // Each setter returns an object that accepts the next setter, so all six notifiers are
        // registered in one chain. Every failure is reported to the game with code 0 and the
        // message joined as "ext;msg".
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                mCallBackAll.authSuccess();
            }

            @Override
            public void onFailed(String ext, String msg) {
                mCallBackAll.authFail(0, ext + ";" + msg);
            }
        }).setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // userId and openId both take the QuickSDK UID; the token is passed through
                // unchanged.
                CsdkLoginBean bean = new CsdkLoginBean();
                bean.setUserId(userInfo.getUID());
                bean.setToken(userInfo.getToken());
                bean.setOpenId(userInfo.getUID());
                // Drops the previous account's role so that a later payment cannot use stale role
                // data.
                mRoleInfoBean = null;
                mCallBackAll.loginSuccess(bean);
            }

            @Override
            public void onCancel() {
                mCallBackAll.loginCancel();
            }

            @Override
            public void onFailed(String ext, String msg) {
                mCallBackAll.loginFaild(0, ext + ";" + msg);
            }
        }).setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                mCallBackAll.logoutSuccess();
            }

            @Override
            public void onFailed(String ext, String msg) {
                mCallBackAll.logoutFaild(0, ext + ";" + msg);
            }
        }).setSwitchAccountNotifier(new SwitchAccountNotifier() {
            // A successful account switch is reported to the game as logoutSuccess, so the game
            // goes back to its login flow. The new UserInfo is not passed on.
            @Override
            public void onSuccess(UserInfo userInfo) {
                if (null != mCallBackAll) {  //注销相关操作
                    mCallBackAll.logoutSuccess();
                }
            }

            @Override
            public void onCancel() {
                mCallBackAll.logoutCancel();
            }

            @Override
            public void onFailed(String ext, String msg) {
                mCallBackAll.logoutFaild(0, ext + ";" + msg);
            }
        }).setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String ext, String msg, String backup) {
                // The three result strings are joined with ";", for example "a;b;c".
                mCallBackAll.paySuccess(ext + ";" + msg + ";" + backup);
            }

            @Override
            public void onCancel(String ext) {
                mCallBackAll.payCancel();
            }

            @Override
            public void onFailed(String ext, String msg, String backup) {
                mCallBackAll.payFail(0, ext + ";" + msg + ";" + backup);
            }
        }).setExitNotifier(new ExitNotifier() {
            // On a confirmed exit the game is told first, then the activity is finished and the
            // process is ended.
            @Override
            public void onSuccess() {
                mCallBackAll.exit();
                activity.finish();

                // 结束当前进程
                int pid = android.os.Process.myPid();
                android.os.Process.killProcess(pid);
                System.exit(0);
            }

            @Override
            public void onFailed(String ext, String msg) {
                mCallBackAll.exitFail(0, ext + ";" + msg);
            }
        });
    }


    /**
     * The ActionCallBack argument is not used; the result comes back through the LoginNotifier
     * registered in csdkInit.
     */
    @Override
    public void csdkLogin(Activity activity, ActionCallBack actionCallBack) {
        Log.d(TAG, "csdkLogin");
        User.getInstance().login(activity);
    }

    /**
     * Behaves the same as csdkLogout: it calls logout, and the result comes back through the
     * LogoutNotifier.
     */
    @Override
    public void csdkSwitchAccount(Activity activity, ActionCallBack actionCallBack) {
        Log.d(TAG, "csdkSwitchAccount");
        User.getInstance().logout(activity);
    }

    @Override
    public void csdkLogout(Activity activity, ActionCallBack actionCallBack) {
        Log.d(TAG, "csdkLogout");
        User.getInstance().logout(activity);
    }

    /**
     * Builds a GameRoleInfo from the bean, fills every empty field with a placeholder, saves the
     * bean for csdkPay, and reports it. roleInfoBean must be non-null because it is logged before
     * any check. A role_type of 1 is reported as a role creation; any other value is reported as
     * entering the game.
     */
    @Override
    public void csdkUpRoleMsg(Activity activity, RoleInfoBean roleInfoBean, ActionCallBack callBack) {
        Log.d(TAG, "csdkUpRoleMsg,bean="+roleInfoBean.toString());
        //创建/进入/升级角色时上报给渠道的参数，用于数据统计
        if(activity==null){
          Log.w("Quick角色采集","Quick角色采集接口Context 不为Actiivty， 取消调用");
            return;
        }

        mRoleInfoBean = roleInfoBean;
        boolean isCreate = false; // 0 : 进入游戏 1: 创建角色

        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        if(roleInfoBean.getRole_type() == 1){
            isCreate = true;
        }

        // A value longer than 10 characters is cut to its first 10, for example the millisecond
        // timestamp "1712345678901" becomes the seconds value "1712345678".
        String gameRoleCreateTime = roleInfoBean.getRoleCreateTime();//角色创建时间，本地保存的值优先
        if(!TextUtils.isEmpty(gameRoleCreateTime)&& gameRoleCreateTime.length()>10){
            gameRoleCreateTime = gameRoleCreateTime.substring(0,10);
        }

        // A creation time already saved on the device overrides the bean's value, so once one is
        // stored, every later report sends that same time.
        String roleTime = SpUtil.getInstance(activity).getString("roleCreateTime","");
        if(!TextUtils.isEmpty(roleTime)){
            gameRoleCreateTime = roleTime;
        }

        // With no time from either source, the current epoch seconds are used and saved, so later
        // reports reuse them.
        if(TextUtils.isEmpty(gameRoleCreateTime)){
            gameRoleCreateTime = String.valueOf(System.currentTimeMillis()/1000);
            SpUtil.getInstance(activity).save("roleCreateTime",gameRoleCreateTime);
        }

        gameRoleInfo.setRoleCreateTime(gameRoleCreateTime);
        gameRoleInfo.setServerID(strCheck(roleInfoBean.getServer_id())); // 服务器ID
        gameRoleInfo.setServerName(strCheck(roleInfoBean.getServer_name())); // 服务器名称
        gameRoleInfo.setGameRoleName(strCheck(roleInfoBean.getRole_name())); // 角色名称
        gameRoleInfo.setGameRoleID(strCheck(roleInfoBean.getRole_id())); // 角色ID
        gameRoleInfo.setGameUserLevel(String.valueOf(roleInfoBean.getRole_level())); // 角色等级
        // vip等级
        try {
            // VIP level resolution: a non-empty bean vipLevel always wins. Otherwise the JSON's
            // "vipLevel" is used if that key exists, and "1" if not. Example: OtherJsonData
            // {"vipLevel":"3"} with an empty bean value gives "3". Unparseable JSON falls into the
            // catch, which gives the bean value or "1".
            if(!TextUtils.isEmpty(roleInfoBean.getOtherJsonData())){
                Log.d(TAG, "OtherJson:" + roleInfoBean.getOtherJsonData());
                JSONObject infoObj = new JSONObject(roleInfoBean.getOtherJsonData());

                if (infoObj.has("vipLevel")) {
                    if (!TextUtils.isEmpty(roleInfoBean.getVipLevel())) {
                        gameRoleInfo.setVipLevel(roleInfoBean.getVipLevel());
                    } else {
                        gameRoleInfo.setVipLevel(infoObj.getString("vipLevel"));
                    }
                }else if (TextUtils.isEmpty(roleInfoBean.getVipLevel())) {
                    gameRoleInfo.setVipLevel("1");
                } else {
                    gameRoleInfo.setVipLevel(roleInfoBean.getVipLevel());
                }
            }else if (TextUtils.isEmpty(roleInfoBean.getVipLevel())) {
                gameRoleInfo.setVipLevel("1");
            } else {
                gameRoleInfo.setVipLevel(roleInfoBean.getVipLevel());
            }

        } catch (Exception e) {
            Log.e(TAG, "err:" + e.getMessage());
            if (TextUtils.isEmpty(roleInfoBean.getVipLevel())) {
                gameRoleInfo.setVipLevel("1");
            } else {
                gameRoleInfo.setVipLevel(roleInfoBean.getVipLevel());
            }
        }

        // 用户剩余金额
        if(!TextUtils.isEmpty(roleInfoBean.getRole_balence())){
            gameRoleInfo.setGameBalance(roleInfoBean.getRole_balence());
        }else {
            gameRoleInfo.setGameBalance("1");
        }

        // 用户公会
        if(!TextUtils.isEmpty(roleInfoBean.getPartyName())){
            gameRoleInfo.setPartyName(roleInfoBean.getPartyName());
        }else {
            gameRoleInfo.setPartyName("1");
        }
        // 用户公会ID
        if(!TextUtils.isEmpty(roleInfoBean.getPartyId())){
            gameRoleInfo.setPartyId(roleInfoBean.getPartyId());
        }else {
            gameRoleInfo.setPartyId("1");
        }

        if(!TextUtils.isEmpty(roleInfoBean.getRole_sex())){
            gameRoleInfo.setGameRoleGender(roleInfoBean.getRole_sex());
        }else {
            gameRoleInfo.setGameRoleGender("无");  //角色性别
        }

        if(!TextUtils.isEmpty(roleInfoBean.getRolePower())){
            gameRoleInfo.setGameRolePower(roleInfoBean.getRolePower());  //玩家角色战力
        }else {
            gameRoleInfo.setGameRolePower("1");
        }

        if(!TextUtils.isEmpty(roleInfoBean.getPartyRoleId())){
            gameRoleInfo.setPartyRoleId(roleInfoBean.getPartyRoleId());  //用户公会或社团角色ID
        }else {
            gameRoleInfo.setPartyRoleId("1");
        }

        if(!TextUtils.isEmpty(roleInfoBean.getPartyRoleName())){
            gameRoleInfo.setPartyRoleName(roleInfoBean.getPartyRoleName());  //用户公会或社团名称
        }else {
            gameRoleInfo.setPartyRoleName("无");
        }

        if(!TextUtils.isEmpty(roleInfoBean.getProfessionId())){
            gameRoleInfo.setProfessionId(roleInfoBean.getProfessionId());  //用户职业ID
        }else {
            gameRoleInfo.setProfessionId("1");
        }

        if(!TextUtils.isEmpty(roleInfoBean.getProfession())){
            gameRoleInfo.setProfession(roleInfoBean.getProfession());  //用户职业
        }else {
            gameRoleInfo.setProfession("无");
        }

        // The friend list is always sent as the fixed value "无".
        gameRoleInfo.setFriendlist("无");  //用户好友列表

        // isCreate tells QuickSDK whether this report is a role creation or a game entry.
        User.getInstance().setGameRoleInfo(activity, gameRoleInfo, isCreate);

    }

    /**
     * Requires a role saved by csdkUpRoleMsg; without one it reports code 2 through actionCallBack
     * and does nothing else. Otherwise the payment result arrives through the PayNotifier, not
     * through actionCallBack. Server and role identity come from the order info, and only the
     * level comes from the saved role.
     */
    @Override
    public void csdkPay(Activity activity, PayOrderInfoBean info, DeepCreateResponse response, ActionCallBack actionCallBack) {
       Log.d(TAG, "csdkPay");
        if(mRoleInfoBean == null){
            actionCallBack.onActionResult(2,"支付失败：role data is null");
            return;
        }
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID(strCheck(info.getServerNum())); // 服务器ID
        gameRoleInfo.setServerName(strCheck(info.getServerName())); // 服务器名称
        gameRoleInfo.setGameRoleName(strCheck(info.getPlayerName())); // 角色名称
        gameRoleInfo.setGameRoleID(strCheck(info.getPlayerCode())); // 角色ID
        // Most role fields are fixed placeholders here; only the level reflects the last reported
        // role.
        gameRoleInfo.setGameUserLevel(String.valueOf(mRoleInfoBean.getRole_level())); // 角色等级
        // vip等级
        gameRoleInfo.setVipLevel("0");
        // 用户剩余金额
        gameRoleInfo.setGameBalance("0");
        // 用户公会
        gameRoleInfo.setPartyName("");

        // Uses the current time rather than the creation time stored by csdkUpRoleMsg.
        gameRoleInfo.setRoleCreateTime(String.valueOf(System.currentTimeMillis() / 1000));  //角色创建时间，单位:s

        OrderInfo orderInfo = new OrderInfo();

        // The order id from the game's own order-creation response becomes QuickSDK's CP order id;
        // the quantity is always 1.
        orderInfo.setCpOrderID(response.getOrderid());  //游戏服务器生成的唯一的订单号
        orderInfo.setGoodsName(strCheck(info.getProductName())); //游戏内的商品名
        orderInfo.setCount(1);  //商品数量
        orderInfo.setAmount(info.getAmount());  //支付金额
        orderInfo.setGoodsID(strCheck(info.getProductId()));  //游戏内商品id
        orderInfo.setGoodsDesc(strCheck(info.getProductDesc()));
        orderInfo.setExtrasParams(strCheck(info.getExtra()));
        // 订单回调地址，配置了才设置
        if(!payCallbackUrl.isEmpty()) {
            orderInfo.setCallbackUrl(payCallbackUrl);
        }
        // 发起支付
        Payment.getInstance().pay(activity, orderInfo, gameRoleInfo);
    }

    /**
     * If QuickSDK supplies its own exit dialog, exit is requested directly and the ExitNotifier
     * handles the result. Otherwise the game shows its own confirmation. Confirming calls the SDK
     * exit and reports code 5 through actionCallBack; cancelling just closes the dialog.
     */
    @Override
    public void csdkExit(final Activity activity, ActionCallBack actionCallBack) {
       Log.d(TAG, "csdkExit");
        // 是否使用渠道退出弹出框
        if (QuickSDK.getInstance().isShowExitDialog()) {
            // 渠道退出，结果通过 ExitNotifier 回调
            Sdk.getInstance().exit(activity);
        } else {
            // 游戏自己的退出确认框
            new AlertDialog.Builder(activity)
                    .setTitle("退出")
                    .setMessage("是否退出游戏?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Sdk.getInstance().exit(activity);
                            actionCallBack.onActionResult(5,"");
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    @Override
    public void csdkShowFloatView(Activity activity) {
        Log.d(TAG, "csdkShowFloatView");

        // The float view is only toggled when the channel reports support for the code; otherwise
        // the call does nothing.
        if (Extend.getInstance().isFunctionSupported(103)) { // 显示浮标
            Extend.getInstance().callFunction(activity,103);
        }
    }

    @Override
    public void csdkCloseFloatView(Activity activity) {
       Log.d(TAG, "csdkCloseFloatView");

        if (Extend.getInstance().isFunctionSupported(104)) { // 隐藏浮标
            Extend.getInstance().callFunction(activity,104);
        }

    }

    /**
     * This and the lifecycle hooks below forward to the matching Sdk method unchanged. The
     * permission and new-intent variants drop the Activity argument.
     */
    @Override
    public void csdkOnStart(Activity activity) {
       Log.d(TAG, "csdkOnStart");
        Sdk.getInstance().onStart(activity);
    }

    @Override
    public void csdkOnResume(Activity activity) {
       Log.d(TAG, "csdkOnResume");
        Sdk.getInstance().onResume(activity);
    }

    @Override
    public void csdkOnRestart(Activity activity) {
       Log.d(TAG, "csdkOnRestart");
        Sdk.getInstance().onRestart(activity);
    }

    @Override
    public void csdkOnStop(Activity activity) {
       Log.d(TAG, "csdkOnStop");
        Sdk.getInstance().onStop(activity);
    }

    @Override
    public void csdkOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
       Log.d(TAG, "csdkOnActivityResult");
        Sdk.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void csdkOnRequestPermissionsResult(Activity activity,int requestCode, String[] permissions, int[] grantResults) {
       Log.d(TAG, "csdkOnRequestPermissionsResult");
        Sdk.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void csdkOnNewIntent(Activity activity, Intent intent) {
       Log.d(TAG, "csdkOnNewIntent");
        Sdk.getInstance().onNewIntent(intent);
    }

    @Override
    public void csdkOnPause(Activity activity) {
       Log.d(TAG, "csdkOnPause");
        Sdk.getInstance().onPause(activity);
    }

    @Override
    public void csdkOnDestroy(Activity activity) {
       Log.d(TAG, "csdkOnDestroy");
        Sdk.getInstance().onDestroy(activity);
    }

    /**
     * 空值或空白字符串时返回默认填充文字
     */
    public String strCheck(String value) {
        // Blank means empty after trim: "  " becomes "quick_default_data", while " a " is returned
        // unchanged and untrimmed.
        if (value == null || value.trim().length() <= 0) {
            value = "quick_default_data";
        }
        return value;
    }

    /**
     * The base class runs its own setup before the channel application starts.
     */
    @Override
    public void csdkAppOnCreate(Application application) {
        super.csdkAppOnCreate(application);

        Log.d(TAG, "csdkAppOnCreate");
        ChannelApplication.getInstance().onCreate(application);
    }

    /**
     * Same order as csdkAppOnCreate: the base implementation first, then the channel application.
     */
    @Override
    public void csdkOnAppAttachBaseContext(Application application, Context base) {
        super.csdkOnAppAttachBaseContext(application,base);

        Log.d(TAG, "csdkOnAppAttachBaseContext");
        ChannelApplication.getInstance().attachBaseContext(application);
    }

    /**
     * The funcCode argument is not read. The answer is always about the configured mFuncType, and
     * it is false without asking Extend when mFuncType is 0.
     */
    @Override
    public boolean isFunctionSupported(int funcCode) {
        Log.d(TAG, "isFunctionSupported mFuncType："+mFuncType);

        if (mFuncType != 0) {
            return Extend.getInstance().isFunctionSupported(mFuncType); // 功能
        } else {
            return false;
        }
    }

    /**
     * Returns whatever string Extend returns for mFuncType, or the literal string "false" when no
     * function is configured.
     */
    @Override
    public String callFunction(Activity activity, int funcCode) {
        Log.d(TAG, "callFunction mFuncType："+mFuncType);

        if(mFuncType != 0){ // 0为默认值，渠道未配置功能
            return Extend.getInstance().callFunction(activity,mFuncType); // 渠道配置的功能
        }else{
            return "false";
        }
    }

    /**
     * Does nothing unless both schemeUrl and a non-zero mFuncType are configured. Code 106 sends
     * mBBsUrl and 107 sends mSchemeUrl, both under mFuncType; any other funcCode is ignored.
     * Exceptions are logged and not rethrown.
     */
    @Override
    public void callFunctionWithParams(Activity activity, int funcCode, Object... objects) {
        try {
           Log.d(TAG, "callFunctionWithParams mFuncType："+mFuncType + ",mSchemeUrl="+mSchemeUrl+",mBBsUrl="+mBBsUrl);
            if(!TextUtils.isEmpty(mSchemeUrl) && mFuncType != 0){
                if (funcCode == 106) {
                    Extend.getInstance().callFunctionWithParams(activity,mFuncType,mBBsUrl); // 106：论坛
                }else if(funcCode == 107){
                    Extend.getInstance().callFunctionWithParams(activity,mFuncType,mSchemeUrl); // 107：礼包信息
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
           Log.d(TAG, "callFunctionWithParams Exception："+e.getMessage());
        }
    }

    /**
     * Unlike the methods above, this passes the caller's funcCode straight to Extend. The outcome
     * is mapped to code 0 for success or 1 for failure, and a null actionCallBack is allowed.
     */
    @Override
    public void callFunctionWithParamsCallBack(final Activity activity,int funcCode,final ActionCallBack actionCallBack, Object... objects) {
        try {
           Log.d(TAG, "callFunctionWithParamsCallBack mFuncType："+mFuncType + ",mSchemeUrl="+mSchemeUrl);
            Extend.getInstance().callFunctionWithParamsCallBack(activity, funcCode ,new BaseCallBack() {
                @Override
                public void onSuccess(Object... objects) {
                    if(actionCallBack != null){
                        actionCallBack.onActionResult(0,"成功");
                    }
                }
                @Override
                public void onFailed(Object... objects) {
                    if(actionCallBack != null){
                        actionCallBack.onActionResult(1,"失败");
                    }
                }
            }, objects);
        } catch (Exception e) {
            e.printStackTrace();
           Log.d(TAG, "callFunctionWithParamsCallBack Exception："+e.getMessage());
        }
    }

    /**
     * Changes and returns the same obj, adding "client_id" only after the Gravity engine has
     * started and reports a non-empty id. A JSONException from put is rethrown wrapped in a
     * RuntimeException.
     */
    @Override
    public JSONObject setChannelParams(JSONObject obj) {
        try {
            if (gravityEngineSDKInstance != null && !TextUtils.isEmpty(gravityEngineSDKInstance.getCurrentClientId())) {
                obj.put("client_id", gravityEngineSDKInstance.getCurrentClientId());
            }
        } catch (JSONException e) {
            Log.d(TAG, "setChannelParams Exception："+e.getMessage());
            throw new RuntimeException(e);
        }

        return obj;
    }
}
