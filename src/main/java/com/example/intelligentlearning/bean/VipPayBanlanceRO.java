/*
 * Request carrying a payment password and a membership order id for a balance payment.
 */
package com.example.intelligentlearning.bean;

/**
 * 余额支付会员订单-request
 */

public class VipPayBanlanceRO {

    /**
     * 支付密码
     */
    private String payPwd;
    /**
     * 会员订单id
     */
    private  String vipOrderId;

    /**
     * Declaring this constructor removes Java's implicit no-arg one, so each instance gets both
     * values at creation; the setters can still replace them later.
     */
    public VipPayBanlanceRO(String payPwd, String vipOrderId) {
        this.payPwd = payPwd;
        this.vipOrderId = vipOrderId;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public String getVipOrderId() {
        return vipOrderId;
    }

    public void setVipOrderId(String vipOrderId) {
        this.vipOrderId = vipOrderId;
    }
}
