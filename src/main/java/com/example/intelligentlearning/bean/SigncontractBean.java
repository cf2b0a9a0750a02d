/*
 * Pairs a deviceId string with a uuid string, set through the two-argument constructor or the
 * setters.
 */
package com.example.intelligentlearning.bean;

public class SigncontractBean {

    private String deviceId;
    private String uuid;

    public SigncontractBean() {
    }

    /**
     * Takes deviceId first and uuid second; both are String, so swapped arguments still compile.
     */
    public SigncontractBean(String deviceId, String uuid) {
        this.deviceId = deviceId;
        this.uuid = uuid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
