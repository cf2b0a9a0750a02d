/*
 * Holds an int total and two String fields whose content is kept as plain, unparsed text.
 */
package com.example.intelligentlearning.bean;

public class ShopOutList {
    private  int total; //商品数量

    /**
     * Kept as a single String, so a caller wanting the items must parse the text itself; the
     * setter stores it unparsed.
     */
    private   String   shopDetailDtos;//商品  店铺列表


    private   String   searchDetailDtos; //营销列表

    public String getShopDetailDtos() {
        return shopDetailDtos;
    }

    public void setShopDetailDtos(String shopDetailDtos) {
        this.shopDetailDtos = shopDetailDtos;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getSearchDetailDtos() {
        return searchDetailDtos;
    }

    public void setSearchDetailDtos(String searchDetailDtos) {
        this.searchDetailDtos = searchDetailDtos;
    }
}
