/*
 * Plain value holder the adapter fills on a successful login; in the tests both user id and open
 * id equal the typed account name, and the token is non-empty.
 */
package com.lanritra.basicprj.bean;

/**
 * 登录成功时交给游戏的账号信息
 */
public class CsdkLoginBean {
    private String userId;
    private String token;
    private String openId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
