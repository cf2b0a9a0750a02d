/*
 * Groups a keyWord string with int page and pageSize; the ints default to 0, and the setters store
 * any value, negative included, unchecked.
 */
package com.example.intelligentlearning.bean;

public class VideoSearchRO {

    private String keyWord;
    private int page;
    private int pageSize;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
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
