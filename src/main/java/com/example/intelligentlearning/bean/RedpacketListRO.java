package com.example.intelligentlearning.bean;

/**
 * Request of one page of my red packets (page, pageSize), and the page answered (list as JSON
 * array text).
 */
public class RedpacketListRO {
    private int page;
    private int pageSize;
    private String list;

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

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }
}
