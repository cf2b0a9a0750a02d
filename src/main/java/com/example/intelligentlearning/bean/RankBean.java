/*
 * Holds a userId and a type as two mutable strings, filled either through the two-argument
 * constructor or through the setters; neither value is checked, so either may stay null.
 */
package com.example.intelligentlearning.bean;

public class RankBean {

    private String userId;
    private String type;

    public RankBean() {
    }

    public RankBean(String userId, String type) {
        this.userId = userId;
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
