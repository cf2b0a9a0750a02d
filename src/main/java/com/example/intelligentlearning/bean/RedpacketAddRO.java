/*
 * Collects the fields of one red-packet add request: strings for the names, describe, subject and
 * answer, ints for the type, send and trigger choices and their counts, and floats for sigleMoney
 * and totalMoney. There is no explicit constructor, so every value arrives through its setter. No
 * relation between num, sigleMoney and totalMoney is worked out or enforced here.
 */
package com.example.intelligentlearning.bean;

public class RedpacketAddRO {

    private String redName;
    private String describe;
    /**
     * redType, sendType and triggerType are plain int codes with no constants declared here, so
     * any int is accepted and an unset one reads 0.
     */
    private int redType;
    private int sendType;
    private int triggerType;
    private int triggerNum;
    /**
     * Any int is stored as given, including 0 or a negative number.
     */
    private int num;
    /**
     * A float, so a decimal amount such as 0.1 is held as the nearest binary value, not exactly;
     * sigleMoney and totalMoney are kept apart, and neither is derived from the other.
     */
    private float sigleMoney;
    private float totalMoney;
    /**
     * A primitive int, reading 0 when never set.
     */
    private int time;
    /**
     * subject and answer are independent strings; nothing here checks one against the other.
     */
    private String subject;
    private String answer;

    public String getRedName() {
        return redName;
    }

    public void setRedName(String redName) {
        this.redName = redName;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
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

    public int getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(int triggerType) {
        this.triggerType = triggerType;
    }

    public int getTriggerNum() {
        return triggerNum;
    }

    public void setTriggerNum(int triggerNum) {
        this.triggerNum = triggerNum;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public float getSigleMoney() {
        return sigleMoney;
    }

    public void setSigleMoney(float sigleMoney) {
        this.sigleMoney = sigleMoney;
    }

    public float getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(float totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
