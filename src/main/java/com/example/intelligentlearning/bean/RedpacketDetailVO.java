/*
 * Describes one red packet: its name, owner id and picture, expiry, count, money amounts and
 * several int-coded type, status and trigger values. Values arrive through setters, and toString
 * prints them all.
 */
package com.example.intelligentlearning.bean;

public class RedpacketDetailVO {

    /**
     * Expiry is kept as text, so comparing it to the current time needs parsing first.
     */
    private String expireTime;
    private String id;
    /**
     * Primitive ints default to 0, so an unset count, amount or code cannot be told apart from an
     * explicit 0.
     */
    private int num;
    private String redName;
    private int redStatus;
    private int redType;
    private int sendType;
    /**
     * Money amounts are whole ints, so no fractional part can be stored, and any relation between
     * single and total amounts is left to whoever sets them.
     */
    private int sigleMoney;
    private int totalMoney;
    /**
     * triggerNum and triggerType take any int; no range check is made.
     */
    private int triggerNum;
    private int triggerType;
    private String userId;
    private String userPic;

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getRedName() {
        return redName;
    }

    public void setRedName(String redName) {
        this.redName = redName;
    }

    public int getRedStatus() {
        return redStatus;
    }

    public void setRedStatus(int redStatus) {
        this.redStatus = redStatus;
    }

    public int getRedType() {
        return redType;
    }

    public void setRedType(int redType) {
        this.redType = redType;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public int getSigleMoney() {
        return sigleMoney;
    }

    public void setSigleMoney(int sigleMoney) {
        this.sigleMoney = sigleMoney;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getTriggerNum() {
        return triggerNum;
    }

    public void setTriggerNum(int triggerNum) {
        this.triggerNum = triggerNum;
    }

    public int getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(int triggerType) {
        this.triggerType = triggerType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    /**
     * Strings are wrapped in single quotes and ints are not, so a null id prints as id='null',
     * which cannot be told apart from the text "null".
     */
    @Override
    public String toString() {
        return "RedpacketDetailVO{" +
                "expireTime='" + expireTime + '\'' +
                ", id='" + id + '\'' +
                ", num=" + num +
                ", redName='" + redName + '\'' +
                ", redStatus=" + redStatus +
                ", redType=" + redType +
                ", sendType=" + sendType +
                ", sigleMoney=" + sigleMoney +
                ", totalMoney=" + totalMoney +
                ", triggerNum=" + triggerNum +
                ", triggerType=" + triggerType +
                ", userId='" + userId + '\'' +
                ", userPic='" + userPic + '\'' +
                '}';
    }
}
