/*
 * Holds three strings, deviceId, deviceSystem and uuid, behind getters and setters; the
 * no-argument constructor leaves all three null.
 */
package com.example.intelligentlearning.bean;

public class VersionBean {

    private String deviceId;
    private String deviceSystem;
    private String uuid;

    public VersionBean() {
    }

    /**
     * Arguments go in field order, deviceId, deviceSystem, uuid; since all three are Strings,
     * swapped arguments still compile.
     */
    public VersionBean(String deviceId, String deviceSystem, String uuid) {
        this.deviceId = deviceId;
        this.deviceSystem = deviceSystem;
        this.uuid = uuid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceSystem() {
        return deviceSystem;
    }

    public void setDeviceSystem(String deviceSystem) {
        this.deviceSystem = deviceSystem;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
