/*
 * Carries one ranking entry as four strings plus an int integrals count. The class has no explicit
 * constructor, so every value is filled through its setter.
 */
package com.example.intelligentlearning.bean;

public class RankContributeBean {

    private String id;
    private String name;
    private String headimg;
    private String sign;
    /**
     * A primitive int, so an entry whose integrals was never set reads as 0, not null, and counts
     * beyond the int range cannot be held.
     */
    private int integrals;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getIntegrals() {
        return integrals;
    }

    public void setIntegrals(int integrals) {
        this.integrals = integrals;
    }
}
