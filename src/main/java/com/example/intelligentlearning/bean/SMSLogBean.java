/*
 * Holds four strings for one SMS log entry: phone, sendType, sendTime and deviceId, each set
 * through its own setter.
 */
package com.example.intelligentlearning.bean;

public class SMSLogBean {

    private String phone;
    private String sendType;
    /**
     * A String, so this class imposes no date format and does no parsing.
     */
    private String sendTime;
    private String deviceId;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
