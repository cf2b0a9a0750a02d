/*
 * Holds four int counters, rank, fans, integrals and kbs, with plain getters and setters. Each is
 * 0 until set and, being an int, tops out at 2,147,483,647.
 */
package com.example.intelligentlearning.bean;

public class MyRankBean {

    private int rank;
    private int fans;
    private int integrals;
    private int kbs;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getIntegrals() {
        return integrals;
    }

    public void setIntegrals(int integrals) {
        this.integrals = integrals;
    }

    public int getKbs() {
        return kbs;
    }

    public void setKbs(int kbs) {
        this.kbs = kbs;
    }
}
