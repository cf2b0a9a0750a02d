/*
 * Holds one red-packet detail as a flat set of mutable fields: mostly strings, plus an int time, a
 * long expireTime and a boolean open flag. Nothing is computed or checked here; each getter
 * returns what its setter last stored. Fields never set read as null, 0, 0L or false.
 */
package com.example.intelligentlearning.bean;

public class RedPacketDetailDtoVO {

    private String id;
    private String redName;
    /**
     * redType and triggerType are strings here, while RedpacketAddRO holds int fields of the same
     * names, so a value copied across must be converted, e.g. 2 becomes "2".
     */
    private String redType;
    private String triggerType;
    private String describe;
    private String background;
    private String userPic;
    /**
     * question and answer are independent strings; nothing in this class compares them or ties
     * them to each other.
     */
    private String question;
    private String answer;
    /**
     * A primitive int, so it cannot be null and reads 0 when unset.
     */
    private int time;
    /**
     * A long, so it can hold values beyond the int range; this class fixes no unit for it.
     */
    private long expireTime;
    /**
     * Because the getter is named isOpen, JavaBeans-style tools see this boolean property as open,
     * and it defaults to false.
     */
    private boolean open;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRedName() {
        return redName;
    }

    public void setRedName(String redName) {
        this.redName = redName;
    }

    public String getRedType() {
        return redType;
    }

    public void setRedType(String redType) {
        this.redType = redType;
    }

    public String getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
