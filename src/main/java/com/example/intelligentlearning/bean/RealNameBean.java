/*
 * Groups six independent strings in one mutable holder with no constructor arguments and no
 * validation. Its first four fields match RealNameDetailBean field for field, and it adds deviceId
 * and uuid.
 */
package com.example.intelligentlearning.bean;

public class RealNameBean {

    private String name;
    private String idcard;
    /**
     * idcardFront and idcardHand are plain strings, so this object holds only whatever text the
     * caller stores, never image bytes.
     */
    private String idcardFront;
    private String idcardHand;
    private String deviceId;
    private String uuid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIdcardFront() {
        return idcardFront;
    }

    public void setIdcardFront(String idcardFront) {
        this.idcardFront = idcardFront;
    }

    public String getIdcardHand() {
        return idcardHand;
    }

    public void setIdcardHand(String idcardHand) {
        this.idcardHand = idcardHand;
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
