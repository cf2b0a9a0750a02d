/*
 * Carries a paged query: end and start strings, page and pageSize ints and a status string. It is
 * built through the five-argument constructor or through setters.
 */
package com.example.intelligentlearning.bean;

public class OrderPageBean {

    private String end;
    private String start;
    /**
     * page and pageSize stay 0 when unset.
     */
    private int page;
    private int pageSize;
    private String status;

    public OrderPageBean() {
    }

    /**
     * The constructor takes end before start; both are Strings, so passing (start, end) by habit
     * compiles and swaps the two fields.
     */
    public OrderPageBean(String end, String start, int page, int pageSize, String status) {
        this.end = end;
        this.start = start;
        this.page = page;
        this.pageSize = pageSize;
        this.status = status;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
