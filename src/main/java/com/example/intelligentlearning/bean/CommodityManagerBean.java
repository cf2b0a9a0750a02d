/*
 * Carries an id and two int paging values through get/set pairs; pages and pageSize read as 0 when
 * unset and are not range-checked here.
 */
package com.example.intelligentlearning.bean;

public class CommodityManagerBean {

    private String id;
    private int pages;
    private int pageSize;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
