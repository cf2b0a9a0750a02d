/*
 * The outer class holds nothing itself; only its nested class carries data, an int and a name for
 * each prize.
 */
package com.example.intelligentlearning.bean;

public class ActivitysDetailVO {

    /**
     * Static, so it can be created without an outer instance.
     */
    public static class PrizeListBean {

        private int noun;
        private String prizeName;

        public int getNoun() {
            return noun;
        }

        public void setNoun(int noun) {
            this.noun = noun;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }
    }
}
