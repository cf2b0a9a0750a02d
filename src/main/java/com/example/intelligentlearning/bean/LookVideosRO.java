/*
 * Requests one page keyed by knowledgeString, with page and pageSize as ints that stay 0 unless
 * their setters are called.
 */
package com.example.intelligentlearning.bean;

public class LookVideosRO {

    private String knowledgeString;
    private int page;
    private int pageSize;

    public String getKnowledgeString() {
        return knowledgeString;
    }

    public void setKnowledgeString(String knowledgeString) {
        this.knowledgeString = knowledgeString;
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
