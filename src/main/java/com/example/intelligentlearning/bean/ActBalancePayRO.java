/*
 * Mutable pair of an activity order number and a payment password. The constructor sets both
 * values at once, and each setter replaces one of them later.
 */
package com.example.intelligentlearning.bean;

public class ActBalancePayRO {
    private String activityOrderNo;

    /**
     * This is the only constructor, so Java generates no no-argument one and every instance starts
     * with both values supplied.
     */
    public ActBalancePayRO(String activityOrderNo, String payPwd) {
        this.activityOrderNo = activityOrderNo;
        this.payPwd = payPwd;
    }

    private String payPwd;

    public String getActivityOrderNo() {
        return activityOrderNo;
    }

    public void setActivityOrderNo(String activityOrderNo) {
        this.activityOrderNo = activityOrderNo;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }
}
