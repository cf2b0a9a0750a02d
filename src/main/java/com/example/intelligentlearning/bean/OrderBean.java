/*
 * Holds the data for placing an order: a store id, an address id, remarks, a pay type and a list
 * of goods lines, each pairing a goods id with a quantity. Callers fill it through the setters,
 * building GoodsItemsDTO entries and handing the list to setGoodsItems.
 */
package com.example.intelligentlearning.bean;

import java.util.List;

public class OrderBean {

    /**
     * flowerStoreId : 店铺唯一标识
     * userAddressId : 用户地址唯一标识
     * orderRemarks : 订单备注
     * payType : 支付类型 1，超货 2支付宝
     * goodsItems : [{"goodsId":"商品唯一标识id","num":"数量"}]
     */

    private String flowerStoreId;
    private String userAddressId;
    private String orderRemarks;
    /**
     * Integer rather than int, so an unset pay type stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer payType;
    private List<GoodsItemsDTO> goodsItems;

    public String getFlowerStoreId() {
        return flowerStoreId;
    }

    public void setFlowerStoreId(String flowerStoreId) {
        this.flowerStoreId = flowerStoreId;
    }

    public String getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }

    public String getOrderRemarks() {
        return orderRemarks;
    }

    public void setOrderRemarks(String orderRemarks) {
        this.orderRemarks = orderRemarks;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public List<GoodsItemsDTO> getGoodsItems() {
        return goodsItems;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show up in this
     * order.
     */
    public void setGoodsItems(List<GoodsItemsDTO> goodsItems) {
        this.goodsItems = goodsItems;
    }

    public static class GoodsItemsDTO {
        /**
         * goodsId : 商品唯一标识id
         * num : 数量
         */

        private String goodsId;
        private Integer num;

        /**
         * Fills both fields in one step; the no-argument form below leaves them null for
         * setter-based filling.
         */
        public GoodsItemsDTO(String goodsId, Integer num) {
            this.goodsId = goodsId;
            this.num = num;
        }

        public GoodsItemsDTO() {
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }
    }
}
