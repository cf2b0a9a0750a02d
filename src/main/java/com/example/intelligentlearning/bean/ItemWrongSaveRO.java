/*
 * Holds one answer record: a mechanism id, an answer length, user name, phone and image, a paper
 * id, an item id, a solution and an int isRight flag. No constructor is declared, so fields start
 * null or 0 until their setters run.
 */
package com.example.intelligentlearning.bean;

public class ItemWrongSaveRO {
    private String mechanismId;
    /**
     * A long, so values beyond the int range fit; it defaults to 0.
     */
    private long answerLength;
    private String nickName;
    private String phone;
    private String userImg;
    private String paperId;
    private String solution;
    /**
     * An int rather than a boolean, so any integer is accepted, and 0 is the unset default.
     */
    private int isRight;

    public String getMechanismId() {
        return mechanismId;
    }

    public void setMechanismId(String mechanismId) {
        this.mechanismId = mechanismId;
    }

    public long getAnswerLength() {
        return answerLength;
    }

    public void setAnswerLength(long answerLength) {
        this.answerLength = answerLength;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public int getIsRight() {
        return isRight;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }


    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Declared last, after its own accessors; Java allows this, and it behaves like the fields
     * above.
     */
    private String itemId;
}
