/*
 * Holds four string values, certType, photo, deviceId and uuid, through get/set pairs. Setters
 * store whatever they get, so null or empty values pass through, and no format is checked for uuid
 * or deviceId.
 */
package com.example.intelligentlearning.bean;

public class FamerBean {

    private String certType;
    private String photo;
    private String deviceId;
    private String uuid;

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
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
