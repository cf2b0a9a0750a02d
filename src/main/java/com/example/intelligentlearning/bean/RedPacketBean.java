/*
 * Holds a redName string, an int triggerType and a winMoney string, each set only through its
 * setter and never checked.
 */
package com.example.intelligentlearning.bean;

public class RedPacketBean {

    private String redName;
    /**
     * An int here, while RedPacketDetailDtoVO declares a String triggerType, so copying between
     * the two needs a conversion, e.g. 1 to "1".
     */
    private int triggerType;
    private String winMoney;

    public String getRedName() {
        return redName;
    }

    public void setRedName(String redName) {
        this.redName = redName;
    }

    public int getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(int triggerType) {
        this.triggerType = triggerType;
    }

    /**
     * A String, so no numeric format or precision is imposed by this class.
     */
    public String getWinMoney() {
        return winMoney;
    }

    public void setWinMoney(String winMoney) {
        this.winMoney = winMoney;
    }
}
