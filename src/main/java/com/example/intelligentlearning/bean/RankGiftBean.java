/*
 * Carries one ranking entry as four strings plus an int kb value. There is no explicit
 * constructor, so each value arrives through its setter.
 */
package com.example.intelligentlearning.bean;

public class RankGiftBean {

    private String id;
    private String name;
    private String headimg;
    private String sign;
    /**
     * A primitive int, so it reads 0 until setKb is called, and any int, negative included, is
     * stored as given.
     */
    private int kb;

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

    public int getKb() {
        return kb;
    }

    public void setKb(int kb) {
        this.kb = kb;
    }
}
