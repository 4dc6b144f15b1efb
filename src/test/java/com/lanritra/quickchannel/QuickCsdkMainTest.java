/*
 * Exercises QuickCsdkMain under Robolectric, recording every CallBackAll call as "name[args]" in
 * calls and every ActionCallBack result as "code:msg" in actions, then asserting on those lists.
 * Dialogs are answered through click, which presses a button on the latest AlertDialog and drains
 * the main looper so callbacks have run before the asserts. Most tests first call init to accept
 * the privacy prompt and drop its authSuccess; setUp resets channel singletons whose state
 * outlives one test, and expectExit catches process exits.
 */
package com.lanritra.quickchannel;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.EditText;

import com.lanritra.basicprj.bean.CsdkLoginBean;
import com.lanritra.basicprj.bean.PayOrderInfoBean;
import com.lanritra.basicprj.bean.RoleInfoBean;
import com.lanritra.basicprj.bean.response.DeepCreateResponse;
import com.lanritra.basicprj.callback.ActionCallBack;
import com.lanritra.basicprj.callback.CallBackAll;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuickCsdkMainTest {
    /**
     * One entry per game callback, e.g. "loginFaild[0, login;account is empty]"; no-argument
     * methods add just the name.
     */
    private final List<String> calls = new ArrayList<>();
    private final List<String> actions = new ArrayList<>();
    private final ActionCallBack action = (code, msg) -> actions.add(code + ":" + msg);
    /**
     * Arguments of the latest game call, kept so a test can inspect the CsdkLoginBean itself
     * rather than its printed form.
     */
    private Object[] lastArgs;
    private final CallBackAll game = (CallBackAll) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{CallBackAll.class}, (proxy, method, args) -> {
                calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                lastArgs = args;
                return null;
            });
    private Activity activity;
    private QuickCsdkMain main;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        main = new QuickCsdkMain();
        // the stand-ins are singletons: undo what an earlier test left
        if (User.getInstance().getUserInfo() != null) User.getInstance().logout(activity);
        // With this false, csdkExit shows a dialog whose positive button ends the process; true
        // lets the channel's own exit dialog answer instead.
        QuickSDK.getInstance().setShowExitDialog(false);
        // Unpaid by default, so a confirmed pay dialog yields payFail until a test sets it.
        Payment.getInstance().setPaid(false);
    }

    /**
     * Presses a button of the latest dialog, then runs all pending main-looper tasks so callbacks
     * posted by the click have fired.
     */
    private void click(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Accepts the privacy prompt and clears the resulting authSuccess so later asserts see only
     * their own calls.
     */
    private void init() {
        main.csdkInit(activity, game);
        click(BUTTON_POSITIVE);
        calls.clear();
    }

    /**
     * Once logged in, the same call acts as an account switch and the outcome arrives as logout
     * callbacks.
     */
    private void login(String account, int which) {
        main.csdkLogin(activity, action);
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(account);
        click(which);
    }

    /**
     * Latest game call; throws IndexOutOfBoundsException if none was recorded.
     */
    private String last() {
        return calls.get(calls.size() - 1);
    }

    /**
     * Every role built here has level 12 and leaves the other fields null, so the default-filling
     * paths run.
     */
    private RoleInfoBean role(int type, String createTime, String vip, String otherJson) {
        RoleInfoBean bean = new RoleInfoBean();
        bean.setRole_type(type);
        bean.setRole_level(12);
        bean.setRoleCreateTime(createTime);
        bean.setVipLevel(vip);
        bean.setOtherJsonData(otherJson);
        return bean;
    }

    /**
     * Returns the GameRoleInfo the channel User holds after the report.
     */
    private GameRoleInfo report(RoleInfoBean bean) {
        main.csdkUpRoleMsg(activity, bean, action);
        return User.getInstance().getGameRoleInfo();
    }

    /** Runs code that ends the process; System.exit is turned into a SecurityException. */
    @SuppressWarnings("removal")
    private void expectExit(Runnable run) {
        SecurityManager previous = System.getSecurityManager();
        // Allows everything except exit, which throws so the test thread survives System.exit.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            run.run();
            // Reached only if the runnable returned without trying to exit.
            throw new AssertionError("process did not exit");
        } catch (SecurityException expected) {
            // Besides calling exit, the code must have killed its own process id.
            assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        } finally {
            // Restored even on failure, or later tests would still have exits turned into
            // exceptions.
            System.setSecurityManager(previous);
        }
    }

    /**
     * Nothing reaches the game until the player accepts; acceptance gives authSuccess and locks
     * the activity to landscape.
     */
    @Test
    public void initAsksPrivacyOnceThenAuthSucceeds() {
        main.csdkInit(activity, game);
        AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(calls.isEmpty());
        click(BUTTON_POSITIVE);
        assertEquals(List.of("authSuccess"), calls);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // A repeat init opens no new dialog and answers authSuccess at once.
        main.csdkInit(activity, game);
        assertEquals(privacy, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(List.of("authSuccess", "authSuccess"), calls);
    }

    /**
     * Declining ends the process before any auth callback and leaves the consent flag unset.
     */
    @Test
    public void declinedPrivacyEndsProcessWithoutAuth() {
        main.csdkInit(activity, game);
        expectExit(() -> click(BUTTON_NEGATIVE));
        assertTrue(calls.isEmpty());
        assertFalse(SpUtil.getInstance(activity).getBoolean(QuickCsdkMain.ARGEE_REGISTER_FLAG, false));
    }

    /**
     * Calling the channel Sdk init directly with an empty product code makes the adapter report
     * authFail with code 0 and two parts joined by a semicolon.
     */
    @Test
    public void initFailureJoinsExtAndMsg() {
        init();
        Sdk.getInstance().init(activity, "", "key");
        assertEquals("authFail[0, init;productCode is empty]", last());
    }

    /**
     * An empty account fails with code 0, the negative button cancels, and a typed account logs in
     * with user id and open id equal to it and a non-empty token.
     */
    @Test
    public void loginAnswersSuccessCancelAndFailure() {
        init();
        login("", BUTTON_POSITIVE);
        assertEquals("loginFaild[0, login;account is empty]", last());
        login("player1", BUTTON_NEGATIVE);
        assertEquals("loginCancel", last());
        login("player1", BUTTON_POSITIVE);
        CsdkLoginBean bean = (CsdkLoginBean) lastArgs[0];
        assertEquals("player1", bean.getUserId());
        assertEquals("player1", bean.getOpenId());
        assertFalse(bean.getToken().isEmpty());
    }

    /**
     * Pay fails with code 2 both after a role report made with a null activity and when the only
     * valid report came before the latest login.
     */
    @Test
    public void payIsRefusedUntilRoleReportedSinceLogin() {
        init();
        main.csdkUpRoleMsg(null, role(1, "", "", ""), action);
        main.csdkPay(activity, new PayOrderInfoBean(), new DeepCreateResponse(), action);
        report(role(0, "", "", ""));
        login("player1", BUTTON_POSITIVE);
        main.csdkPay(activity, new PayOrderInfoBean(), new DeepCreateResponse(), action);
        assertEquals(Collections.nCopies(2, "2:支付失败：role data is null"), actions);
    }

    /**
     * Logout succeeds once; a second one without a login fails with code 0.
     */
    @Test
    public void logoutAnswersSuccessThenFailure() {
        init();
        login("player1", BUTTON_POSITIVE);
        main.csdkLogout(activity, action);
        assertEquals("logoutSuccess", last());
        main.csdkLogout(activity, action);
        assertEquals("logoutFaild[0, logout;not logged in]", last());
    }

    /**
     * While logged in, the login dialog switches accounts: cancel, empty name and a typed name map
     * to logoutCancel, logoutFaild and logoutSuccess, and the new uid is kept.
     */
    @Test
    public void switchAccountReachesGameAsLogout() {
        init();
        login("player1", BUTTON_POSITIVE);
        login("player2", BUTTON_NEGATIVE);
        assertEquals("logoutCancel", last());
        login("", BUTTON_POSITIVE);
        assertEquals("logoutFaild[0, login;account is empty]", last());
        login("player2", BUTTON_POSITIVE);
        assertEquals("logoutSuccess", last());
        assertEquals("player2", User.getInstance().getUserInfo().getUID());
        calls.clear();
        // csdkSwitchAccount itself needs no dialog and yields only logoutSuccess.
        main.csdkSwitchAccount(activity, action);
        assertEquals(List.of("logoutSuccess"), calls);
    }

    /**
     * Type 1 sets the channel's create flag and type 2 clears it; unset or blank fields get the
     * defaults checked below.
     */
    @Test
    public void roleReportFillsDefaultsAndCreateFlag() {
        init();
        RoleInfoBean bean = role(1, "", "", "");
        bean.setServer_name("   ");
        bean.setRole_name("hero");
        GameRoleInfo info = report(bean);
        assertTrue(User.getInstance().isCreate());
        assertEquals("quick_default_data", info.getServerID());
        assertEquals("quick_default_data", info.getServerName());
        assertEquals("hero", info.getGameRoleName());
        assertEquals("12", info.getGameUserLevel());
        assertEquals("1", info.getVipLevel());
        assertEquals(Arrays.asList("1", "1", "1", "无", "1", "1", "无", "1", "无", "无"), Arrays.asList(
                info.getGameBalance(), info.getPartyName(), info.getPartyId(), info.getGameRoleGender(),
                info.getGameRolePower(), info.getPartyRoleId(), info.getPartyRoleName(), info.getProfessionId(),
                info.getProfession(), info.getFriendlist()));

        report(role(2, "", "", ""));
        assertFalse(User.getInstance().isCreate());
    }

    /**
     * A given time is cut to ten digits; an empty one yields the current whole seconds, which then
     * wins over a value given later.
     */
    @Test
    public void roleCreateTimeIsCutThenStoredNowWins() {
        init();
        assertEquals("1700000000", report(role(0, "1700000000123", "", "")).getRoleCreateTime());
        // Taken before the report, so the stored time can only be equal or later.
        long before = System.currentTimeMillis() / 1000;
        String now = report(role(0, "", "", "")).getRoleCreateTime();
        assertTrue(Long.parseLong(now) >= before);
        assertEquals(now, report(role(0, "1600000000", "", "")).getRoleCreateTime());
    }

    /**
     * The bean's own VIP value wins, then the "vipLevel" key of otherJsonData, then "1";
     * unparsable JSON is ignored rather than failing.
     */
    @Test
    public void roleVipComesFromBeanThenOtherJsonThenOne() {
        init();
        assertEquals("5", report(role(0, "", "5", "{\"vipLevel\":\"3\"}")).getVipLevel());
        assertEquals("3", report(role(0, "", "", "{\"vipLevel\":\"3\"}")).getVipLevel());
        assertEquals("1", report(role(0, "", "", "{\"other\":1}")).getVipLevel());
        assertEquals("4", report(role(0, "", "4", "not json")).getVipLevel());
        assertEquals("1", report(role(0, "", "", "not json")).getVipLevel());
    }

    /**
     * The order reaches the channel with the server order id as CP order id, count 1, the default
     * goods id, and the level from the earlier report. The positive button gives payFail while
     * unpaid and paySuccess once paid, with extra at the end; the negative button gives payCancel.
     */
    @Test
    public void payHandsOrderToChannelAndMapsResults() {
        init();
        report(role(0, "", "", ""));
        PayOrderInfoBean order = new PayOrderInfoBean();
        order.setProductName("gems");
        order.setAmount(6.0);
        order.setExtra("ext");
        order.setPlayerName("hero");
        DeepCreateResponse response = new DeepCreateResponse();
        response.setOrderid("cp1");

        main.csdkPay(activity, order, response, action);
        OrderInfo sent = Payment.getInstance().getOrderInfo();
        assertEquals("cp1", sent.getCpOrderID());
        assertEquals(6.0, sent.getAmount(), 0);
        assertEquals(1, sent.getCount());
        assertEquals("quick_default_data", sent.getGoodsID());
        assertEquals("https://example.com/pay/callback", sent.getCallbackUrl());
        assertEquals("hero", Payment.getInstance().getGameRoleInfo().getGameRoleName());
        assertEquals("12", Payment.getInstance().getGameRoleInfo().getGameUserLevel());
        click(BUTTON_POSITIVE);
        assertEquals("payFail[0, cp1;unpaid;ext]", last());

        main.csdkPay(activity, order, response, action);
        click(BUTTON_NEGATIVE);
        assertEquals("payCancel", last());

        Payment.getInstance().setPaid(true);
        main.csdkPay(activity, order, response, action);
        click(BUTTON_POSITIVE);
        assertTrue(last().matches("paySuccess\\[cp1;.+;ext]"));
    }

    /**
     * Confirming the adapter's exit dialog sends code 5 with an empty message to the action and
     * exit to the game, finishes the activity and ends the process.
     */
    @Test
    public void exitConfirmedEndsGameAndProcess() {
        init();
        main.csdkExit(activity, action);
        expectExit(() -> click(BUTTON_POSITIVE));
        assertEquals(List.of("5:"), actions);
        assertEquals(List.of("exit"), calls);
        assertTrue(activity.isFinishing());
    }

    /**
     * With the channel's exit dialog on, cancelling it reports exitFail with code 0.
     */
    @Test
    public void channelExitDialogCancelIsExitFail() {
        init();
        QuickSDK.getInstance().setShowExitDialog(true);
        main.csdkExit(activity, action);
        click(BUTTON_NEGATIVE);
        assertEquals(List.of("exitFail[0, exit;cancelled]"), calls);
    }

    /**
     * Works without csdkInit; the state is read back from the channel Extend singleton.
     */
    @Test
    public void floatViewShowsAndHides() {
        main.csdkShowFloatView(activity);
        assertTrue(Extend.getInstance().isFloatViewShown());
        main.csdkCloseFloatView(activity);
        assertFalse(Extend.getInstance().isFloatViewShown());
    }

    /**
     * Each hook must produce one log line under the QuickSDK tag whose first word names the
     * forwarded call, in exactly this order.
     */
    @Test
    public void lifecycleAndAppHooksReachSdk() {
        ShadowLog.clear();
        main.csdkOnAppAttachBaseContext(RuntimeEnvironment.getApplication(), activity);
        main.csdkAppOnCreate(RuntimeEnvironment.getApplication());
        main.csdkOnStart(activity);
        main.csdkOnResume(activity);
        main.csdkOnRestart(activity);
        main.csdkOnStop(activity);
        main.csdkOnActivityResult(activity, 1, 2, null);
        main.csdkOnRequestPermissionsResult(activity, 3, new String[]{"p"}, new int[]{0});
        main.csdkOnNewIntent(activity, new Intent());
        main.csdkOnPause(activity);
        main.csdkOnDestroy(activity);
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("QuickSDK")) {
            events.add(item.msg.split(" ")[0]);
        }
        assertEquals(List.of("onApplicationAttachBaseContext", "onApplicationCreate", "onStart", "onResume",
                "onRestart", "onStop", "onActivityResult", "onRequestPermissionsResult", "onNewIntent", "onPause",
                "onDestroy"), events);
    }

    /**
     * Before init, code 105 is unsupported and 106 starts nothing. After init, 106 and 107 open
     * their configured pages and 108 opens none; 105 with a page answers 0, without one 1, and 999
     * with a null callback adds nothing.
     */
    @Test
    public void channelFunctionsNeedFuncType() {
        assertFalse(main.isFunctionSupported(105));
        assertEquals("false", main.callFunction(activity, 105));
        main.callFunctionWithParams(activity, 106);
        assertNull(shadowOf(activity).getNextStartedActivity());

        init();
        assertTrue(main.isFunctionSupported(1));
        main.callFunctionWithParams(activity, 106);
        assertEquals("https://example.com/bbs", shadowOf(activity).getNextStartedActivity().getDataString());
        main.callFunctionWithParams(activity, 107);
        assertEquals("https://example.com/gift", shadowOf(activity).getNextStartedActivity().getDataString());
        main.callFunctionWithParams(activity, 108);
        assertNull(shadowOf(activity).getNextStartedActivity());

        main.callFunctionWithParamsCallBack(activity, 105, action, "https://example.com/page");
        main.callFunctionWithParamsCallBack(activity, 105, action);
        main.callFunctionWithParamsCallBack(activity, 999, null);
        assertEquals(List.of("0:成功", "1:失败"), actions);
    }

    /**
     * client_id is added only after init, once the engine has handed out a client id.
     */
    @Test
    public void channelParamsGetClientIdOnlyWithGravity() {
        assertFalse(main.setChannelParams(new JSONObject()).has("client_id"));
        init();
        assertFalse(main.setChannelParams(new JSONObject()).optString("client_id").isEmpty());
    }
}
