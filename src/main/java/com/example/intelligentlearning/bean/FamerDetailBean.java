/*
 * Holds a real name, a head image, a photo and two int codes, certType and checkStatus. Unlike
 * AuthBean, this class does not implement Serializable.
 */
package com.example.intelligentlearning.bean;

public class FamerDetailBean {

    private String realName;
    private String headimg;
    /**
     * The meaning of each code lives outside this class, which stores any int, with 0 as the
     * default.
     */
    private int certType;
    private String photo;
    private int checkStatus;

    public int getCertType() {
        return certType;
    }

    public void setCertType(int certType) {
        this.certType = certType;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Although declared first, realName has its accessors placed last; the order of members has no
     * effect in Java.
     */
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

}
