/*
 * Carries two ints, a page number and a page size, set through the second constructor or the
 * setters; the no-argument constructor leaves both at zero.
 */
package com.example.intelligentlearning.base;

public class AddressListBean {

    private int page;
    private int pageSize;

    public AddressListBean() {
    }

    public AddressListBean(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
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
