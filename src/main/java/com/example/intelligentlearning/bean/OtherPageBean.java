package com.example.intelligentlearning.bean;

/**
 * A page request for the lists of another user.
 */
public class OtherPageBean extends PageBean {

    private String userId;

    public OtherPageBean() {
    }

    public OtherPageBean(int page, int pageSize, String userId) {
        super(page, pageSize);
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
