/*
 * Carries a paged query with classId, mechanismId and paperType strings plus page and pageSize
 * ints. It has only the implicit no-argument constructor, so callers fill it through setters.
 */
package com.example.intelligentlearning.bean;

public class PaperFindRO {

    private String classId;
    private String mechanismId;
    /**
     * paperType is typed as a String, unlike the int page fields, so it stays null rather than 0
     * when unset.
     */
    private String paperType;
    private int page;
    private int pageSize;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getMechanismId() {
        return mechanismId;
    }

    public void setMechanismId(String mechanismId) {
        this.mechanismId = mechanismId;
    }

    public String getPaperType() {
        return paperType;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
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
