/*
 * Holds one user's profile as nine strings and eight ints, each behind a plain getter and setter
 * with no checks. Unset strings read as null and unset ints read as 0, so a stored 0 cannot be
 * told apart from a value that was never set. Any parsing, ordering or validation of these values
 * has to happen in the code that reads them.
 */
package com.example.intelligentlearning.bean;

public class UserBean {

    private String id;
    private String userName;
    private String nickName;
    private String headimg;
    private String phone;
    private String sign;
    /**
     * age is kept as a String, so comparing or sorting needs parsing first: as text, "10" sorts
     * before "9".
     */
    private String age;
    private String sex;
    private String officeId;
    /**
     * The int fields from here down take any value through their setters, negative included.
     */
    private int vipType;
    private int rank;
    private int attention;
    private int fans;
    private int likes;
    /**
     * attentionStatus and isFridend are ints, not booleans, so a test for them must compare
     * against a number rather than read a flag.
     */
    private int attentionStatus;
    private int isFridend;
    private int kb;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getOfficeId() {
        return officeId;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getAttentionStatus() {
        return attentionStatus;
    }

    public void setAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    /**
     * The getter and setter keep the field's spelling, isFridend, so any caller must use that
     * exact name.
     */
    public int getIsFridend() {
        return isFridend;
    }

    public void setIsFridend(int isFridend) {
        this.isFridend = isFridend;
    }

    public int getKb() {
        return kb;
    }

    /**
     * kb is a plain int field; assigning a value above 2147483647 overflows before it reaches this
     * setter.
     */
    public void setKb(int kb) {
        this.kb = kb;
    }
}
