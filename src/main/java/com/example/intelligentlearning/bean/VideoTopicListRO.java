/*
 * Groups a topicName string with int page and pageSize, stored without checks; unset, the ints
 * read 0 and topicName reads null.
 */
package com.example.intelligentlearning.bean;

public class VideoTopicListRO {

    private String topicName;
    private int page;
    private int pageSize;

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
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
