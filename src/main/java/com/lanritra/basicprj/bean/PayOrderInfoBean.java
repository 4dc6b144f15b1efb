/*
 * Mutable holder for one purchase, handed to csdkPay together with the server's order response. In
 * the tests an unset productId yields the goods id "quick_default_data", playerName becomes the
 * role name sent with the payment, and extra comes back at the end of pay result messages.
 */
package com.lanritra.basicprj.bean;

/**
 * 游戏的支付订单信息
 */
public class PayOrderInfoBean {
    private String serverNum;
    private String serverName;
    private String playerName;
    private String playerCode;
    private String productId;
    private String productName;
    private String productDesc;
    /**
     * Kept as a double and copied as is; 6.0 set here is read back as 6.0 from the channel order.
     */
    private double amount;
    /**
     * Appended last in pay results, e.g. "cp1;unpaid;ext" for extra "ext".
     */
    private String extra;

    public String getServerNum() {
        return serverNum;
    }

    public void setServerNum(String serverNum) {
        this.serverNum = serverNum;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getPlayerCode() {
        return playerCode;
    }

    public void setPlayerCode(String playerCode) {
        this.playerCode = playerCode;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
