/*
 * Groups a string userId with int page and pageSize; the ints default to 0 and the setters store
 * any value, unchecked.
 */
package com.example.intelligentlearning.bean;

public class VideoUserListRO {

    private String userId;
    private int page;
    private int pageSize;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
