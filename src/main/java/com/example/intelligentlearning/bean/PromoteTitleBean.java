/*
 * Holds integral as a String alongside count and rank as ints; integral stays null, while the two
 * ints default to 0 when unset.
 */
package com.example.intelligentlearning.bean;

public class PromoteTitleBean {

    private String integral;
    private int count;
    private int rank;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
