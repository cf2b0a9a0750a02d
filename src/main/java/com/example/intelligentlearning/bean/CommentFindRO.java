/*
 * Request holder with an itemId and the paging ints page and pageSize. The ints default to 0 and
 * no bounds are checked, so callers set them explicitly.
 */
package com.example.intelligentlearning.bean;

public class CommentFindRO {

    private String itemId;
    private int page;
    private int pageSize;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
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
