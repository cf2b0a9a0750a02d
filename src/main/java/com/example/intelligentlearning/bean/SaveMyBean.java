/*
 * Gathers profile values as eight mutable strings, filled through a seven-argument constructor or
 * through the setters. No field is validated, and each getter returns what was last stored.
 */
package com.example.intelligentlearning.bean;

public class SaveMyBean {

    /**
     * A String, so no numeric range is enforced; a value like "abc" is stored as given.
     */
    private String age;
    private String deviceId;
    private String headimg;
    private String nickName;
    private String sex;
    private String sign;
    private String uuid;
    /**
     * Left out of the constructor, so it stays null unless setInvitationUrlAnd is called
     * afterwards.
     */
    private String invitationUrlAnd;

    public SaveMyBean() {
    }

    /**
     * Takes age, deviceId, headimg, nickName, sex, sign, uuid in that order; all are String, so a
     * misordered call compiles.
     */
    public SaveMyBean(String age, String deviceId, String headimg, String nickName, String sex, String sign, String uuid) {
        this.age = age;
        this.deviceId = deviceId;
        this.headimg = headimg;
        this.nickName = nickName;
        this.sex = sex;
        this.sign = sign;
        this.uuid = uuid;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getInvitationUrlAnd() {
        return invitationUrlAnd;
    }

    public void setInvitationUrlAnd(String invitationUrlAnd) {
        this.invitationUrlAnd = invitationUrlAnd;
    }
}
