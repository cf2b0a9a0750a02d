/*
 * Holds the same four strings as the first four fields of RealNameBean, without deviceId or uuid.
 * Every getter returns what its setter last stored, and unset fields read null.
 */
package com.example.intelligentlearning.bean;

public class RealNameDetailBean {

    private String name;
    private String idcard;
    private String idcardFront;
    private String idcardHand;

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
}
