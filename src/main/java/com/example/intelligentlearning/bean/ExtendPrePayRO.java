/*
 * Holds a city, a short-video id and seven int figures, three named expected counts and four named
 * money or number amounts. Every field is set separately through its setter after the default
 * constructor.
 */
package com.example.intelligentlearning.bean;

public class ExtendPrePayRO {

    /**
     * Null until set; nothing here checks the value.
     */
    private String city;
    /**
     * The three expect counts are primitive ints, so an unset count reads as 0 rather than as
     * missing.
     */
    private int expectLikeNum;
    private int expectUserNum;
    private int expectViewNum;
    /**
     * The money fields are ints, so they hold whole numbers only; 12.5 cannot be stored, and
     * overflow wraps past 2147483647.
     */
    private int kbMoney;
    private int kbNum;
    /**
     * putMoney and realMoney are separate fields with no relation enforced between them, so any
     * pair of values is accepted.
     */
    private int putMoney;
    private int realMoney;
    private String shortVideoId;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getExpectLikeNum() {
        return expectLikeNum;
    }

    public void setExpectLikeNum(int expectLikeNum) {
        this.expectLikeNum = expectLikeNum;
    }

    public int getExpectUserNum() {
        return expectUserNum;
    }

    public void setExpectUserNum(int expectUserNum) {
        this.expectUserNum = expectUserNum;
    }

    public int getExpectViewNum() {
        return expectViewNum;
    }

    public void setExpectViewNum(int expectViewNum) {
        this.expectViewNum = expectViewNum;
    }

    public int getKbMoney() {
        return kbMoney;
    }

    public void setKbMoney(int kbMoney) {
        this.kbMoney = kbMoney;
    }

    public int getKbNum() {
        return kbNum;
    }

    public void setKbNum(int kbNum) {
        this.kbNum = kbNum;
    }

    public int getPutMoney() {
        return putMoney;
    }

    public void setPutMoney(int putMoney) {
        this.putMoney = putMoney;
    }

    public int getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(int realMoney) {
        this.realMoney = realMoney;
    }

    public String getShortVideoId() {
        return shortVideoId;
    }

    public void setShortVideoId(String shortVideoId) {
        this.shortVideoId = shortVideoId;
    }
}
