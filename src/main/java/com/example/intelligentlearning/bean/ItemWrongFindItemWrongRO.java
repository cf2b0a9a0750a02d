/*
 * Holds a classId with a page number and a page size as a paged request; the two ints stay 0 when
 * their setters are never called.
 */
package com.example.intelligentlearning.bean;

public class ItemWrongFindItemWrongRO {

    private String classId;
    private int page;
    private int pageSize;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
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
