/*
 * Carries an activity id, a pay type and, optionally, a payment password. Two constructors cover
 * the cases with and without a password, and setters can change any field afterwards.
 */
package com.example.intelligentlearning.bean;

public class ActivitysApplyRO {
    private String activityId;
    private String payType;
    private String payPwd; //支付密码

    /**
     * Leaves payPwd null; a password can still be added later through setPayPwd.
     */
    public ActivitysApplyRO(String activityId, String payType) {
        this.activityId = activityId;
        this.payType = payType;
    }

    /**
     * Parameter order is id, password, type. All three are Strings, so swapping payPwd and payType
     * still compiles and silently stores each value in the other field.
     */
    public ActivitysApplyRO(String activityId, String payPwd, String payType) {
        this.activityId = activityId;
        this.payPwd = payPwd;
        this.payType = payType;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
