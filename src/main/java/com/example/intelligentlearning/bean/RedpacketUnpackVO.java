/*
 * Reports, for one red packet, whether it was won, its id, and the won amount as text.
 */
package com.example.intelligentlearning.bean;

public class RedpacketUnpackVO {


    /**
     * isWinRed : false
     * redId : string
     * winMoney : string
     */

    private boolean isWinRed;
    private String redId;
    private String winMoney;

    /**
     * Named isIsWinRed with setter setIsWinRed, so bean introspection sees the property as
     * isWinRed; the field defaults to false.
     */
    public boolean isIsWinRed() {
        return isWinRed;
    }

    public void setIsWinRed(boolean isWinRed) {
        this.isWinRed = isWinRed;
    }

    public String getRedId() {
        return redId;
    }

    public void setRedId(String redId) {
        this.redId = redId;
    }

    public String getWinMoney() {
        return winMoney;
    }

    public void setWinMoney(String winMoney) {
        this.winMoney = winMoney;
    }
}
