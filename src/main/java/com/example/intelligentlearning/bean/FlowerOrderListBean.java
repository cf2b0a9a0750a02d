/*
 * Holds four int values, type, orderStatus, page and pageSize, behind get/set pairs. As primitives
 * they all read 0 until set, so a request built without setting them carries zeros, and no range
 * is checked here.
 */
package com.example.intelligentlearning.bean;

public class FlowerOrderListBean {

    private int type;
    private int orderStatus;
    private int page;
    private int pageSize;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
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
