/*
 * Mutable holder for a bill query: a deal type string, start and end strings, and page and
 * pageSize ints.
 */
package com.example.intelligentlearning.bean;

public class BillBean {

    private String dealType;
    private String start;
    private String end;
    /**
     * page and pageSize default to 0 and are not checked, so callers must set them explicitly
     * before the object is used.
     */
    private int page;
    private int pageSize;

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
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
