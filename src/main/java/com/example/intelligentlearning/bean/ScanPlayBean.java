/*
 * Pairs a pay password with a service order id, both given at construction and changeable through
 * setters.
 */
package com.example.intelligentlearning.bean;

public class ScanPlayBean {

    /**
     * payPwd : 支付密码
     * serviceOrderId : 订单号
     */

    private String payPwd;
    private String serviceOrderId;

    /**
     * The only constructor, so both values must be supplied up front, password first and then
     * order id.
     */
    public ScanPlayBean(String payPwd, String serviceOrderId) {
        this.payPwd = payPwd;
        this.serviceOrderId = serviceOrderId;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public String getServiceOrderId() {
        return serviceOrderId;
    }

    public void setServiceOrderId(String serviceOrderId) {
        this.serviceOrderId = serviceOrderId;
    }

    @Override
    public String toString() {
        return "ScanPlayBean{" +
                "payPwd='" + payPwd + '\'' +
                ", serviceOrderId='" + serviceOrderId + '\'' +
                '}';
    }
}
