/*
 * Its order id becomes the CP order id of the channel order when paying, per the tests.
 */
package com.lanritra.basicprj.bean.response;

/**
 * 服务器下单的返回
 */
public class DeepCreateResponse {
    private String orderid;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
