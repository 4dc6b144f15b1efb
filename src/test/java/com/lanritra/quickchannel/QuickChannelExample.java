/*
 * Drives QuickCsdkMain under Robolectric the way a game would, printing each CallBackAll call, and
 * answers every channel dialog by clicking the latest AlertDialog and then draining the main
 * looper so posted callbacks run before the next step. The order matters: pay fails unless a role
 * was reported after login.
 */
package com.lanritra.quickchannel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import com.lanritra.basicprj.bean.CsdkLoginBean;
import com.lanritra.basicprj.bean.PayOrderInfoBean;
import com.lanritra.basicprj.bean.RoleInfoBean;
import com.lanritra.basicprj.bean.response.DeepCreateResponse;
import com.lanritra.basicprj.callback.CallBackAll;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Proxy;
import java.util.Arrays;

/**
 * The game's part: starts the adapter and plays through init, login, role report and pay.
 * Run with: mvn -B test -Dtest=QuickChannelExample
 */
@RunWith(RobolectricTestRunner.class)
public class QuickChannelExample {

    @Test
    public void play() {
        // A dynamic proxy implements every CallBackAll method with one printer; returning null
        // suits them because all are void.
        CallBackAll game = (CallBackAll) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CallBackAll.class}, (proxy, method, args) -> {
                    // A login bean shows only its user id, other arguments print as an array, and
                    // no-argument calls such as authSuccess print nothing after the name.
                    Object shown = args == null ? "" : args[0] instanceof CsdkLoginBean
                            ? "uid=" + ((CsdkLoginBean) args[0]).getUserId() : Arrays.toString(args);
                    System.out.println("game <- " + method.getName() + " " + shown);
                    return null;
                });
        Application app = RuntimeEnvironment.getApplication();
        QuickCsdkMain sdk = new QuickCsdkMain();
        // Application hooks run before any activity exists, attach first, then create.
        sdk.csdkOnAppAttachBaseContext(app, app.getBaseContext());
        sdk.csdkAppOnCreate(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk.csdkInit(activity, game);

        System.out.println("player agrees to the privacy terms");
        // Declining instead would end the process; idling lets authSuccess arrive before login.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The action callback is null here, so the login outcome is seen only as the proxy's
        // loginSuccess line.
        sdk.csdkLogin(activity, null);
        System.out.println("player types the account player1");
        AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(login).getView()).setText("player1");
        login.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RoleInfoBean role = new RoleInfoBean();
        // Type 1 marks a newly created role; this report is what lets the later pay go through.
        role.setRole_type(1);
        role.setRole_name("hero");
        sdk.csdkUpRoleMsg(activity, role, null);
        System.out.println("role reported: " + role.getRole_name());

        PayOrderInfoBean order = new PayOrderInfoBean();
        order.setProductName("60 gems");
        order.setAmount(6.0);
        DeepCreateResponse response = new DeepCreateResponse();
        response.setOrderid("order-1");
        sdk.csdkPay(activity, order, response, (code, msg) -> System.out.println("pay <- " + code + " " + msg));
        System.out.println("player presses Pay");
        // The pay result is printed by both the game proxy and the action lambda above.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
