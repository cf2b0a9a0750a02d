/*
 * Groups two string ids with page and pageSize ints behind get/set pairs. Nothing checks that the
 * ids are non-null or that the paging numbers are positive, and an unset page or pageSize reads as
 * 0.
 */
package com.example.intelligentlearning.bean;

public class EvaluationListBean {

    private String flowerStoreId;
    private String goodId;
    private int page;
    private int pageSize;

    public String getFlowerStoreId() {
        return flowerStoreId;
    }

    public void setFlowerStoreId(String flowerStoreId) {
        this.flowerStoreId = flowerStoreId;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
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
