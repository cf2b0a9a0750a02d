/*
 * Holds page and pageSize ints for paged requests, and OtherPageBean extends it. The two-argument
 * constructor sets page first; the empty one leaves both 0.
 */
package com.example.intelligentlearning.bean;

public class PageBean {

    private int page;
    private int pageSize;

    public PageBean() {
    }

    public PageBean(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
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
