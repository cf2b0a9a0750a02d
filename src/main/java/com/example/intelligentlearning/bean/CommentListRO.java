/*
 * Request holder with an id and the paging ints page and pageSize, which default to 0 and have no
 * bounds checks.
 */
package com.example.intelligentlearning.bean;

public class CommentListRO {

    private String id;
    private int page;
    private int pageSize;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
