/*
 * Gathers the channel outcomes for auth, login, logout, pay and exit; each failure method carries
 * a code and message, and login, logout and pay also have a cancel method.
 */
package com.lanritra.basicprj.callback;

import com.lanritra.basicprj.bean.CsdkLoginBean;

/**
 * 渠道结果回调，由游戏实现
 */
public interface CallBackAll {
    void authSuccess();

    void authFail(int code, String msg);

    void loginSuccess(CsdkLoginBean bean);

    void loginCancel();

    void loginFaild(int code, String msg);

    void logoutSuccess();

    void logoutCancel();

    void logoutFaild(int code, String msg);

    void paySuccess(String msg);

    void payCancel();

    void payFail(int code, String msg);

    void exit();

    void exitFail(int code, String msg);
}
