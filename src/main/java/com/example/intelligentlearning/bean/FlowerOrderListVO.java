/*
 * The outer class only hosts the static nested ListDTO. ListDTO holds seven strings, an int
 * orderStatus, a BigDecimal totalAmount, a long arriveTime and a list of OrderItemsDTO items, each
 * with a goodsId, name, photo, unitPrice and num. Both nested classes implement Serializable, so a
 * ListDTO with its items can go through Java serialization as long as the list instance itself is
 * serializable.
 */
package com.example.intelligentlearning.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class FlowerOrderListVO {

    /**
     * No serialVersionUID is declared in either nested class, so the JVM derives one from the
     * class structure, and changing fields breaks reading of bytes written before the change.
     */
    public static class ListDTO implements Serializable {

        private String id;
        private String flowerStoreId;
        private String flowerStoreName;
        private String flowerStorePhone;
        private String doorPics;
        private String userPhone;
        private String userPhoto;
        private int orderStatus;
        /**
         * Nothing here computes totalAmount from orderItems; it is stored as given, so it need not
         * equal the sum of unitPrice times num over the items. For example, items of 10.00 x 2 and
         * 5.50 x 1 sum to 25.50, but any total can be set.
         */
        private BigDecimal totalAmount;
        /**
         * long, so an unset arriveTime reads as 0, and no unit or time zone is applied here.
         */
        private long arriveTime;
        /**
         * The list is held by reference and may be null; entries added to it after setOrderItems
         * show up in this object.
         */
        private List<OrderItemsDTO> orderItems;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFlowerStoreId() {
            return flowerStoreId;
        }

        public void setFlowerStoreId(String flowerStoreId) {
            this.flowerStoreId = flowerStoreId;
        }

        public String getFlowerStoreName() {
            return flowerStoreName;
        }

        public void setFlowerStoreName(String flowerStoreName) {
            this.flowerStoreName = flowerStoreName;
        }

        public String getFlowerStorePhone() {
            return flowerStorePhone;
        }

        public void setFlowerStorePhone(String flowerStorePhone) {
            this.flowerStorePhone = flowerStorePhone;
        }

        public String getDoorPics() {
            return doorPics;
        }

        public void setDoorPics(String doorPics) {
            this.doorPics = doorPics;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public BigDecimal getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(BigDecimal totalAmount) {
            this.totalAmount = totalAmount;
        }

        public long getArriveTime() {
            return arriveTime;
        }

        public void setArriveTime(long arriveTime) {
            this.arriveTime = arriveTime;
        }

        public List<OrderItemsDTO> getOrderItems() {
            return orderItems;
        }

        public void setOrderItems(List<OrderItemsDTO> orderItems) {
            this.orderItems = orderItems;
        }

        public static class OrderItemsDTO implements Serializable {

            private String goodsId;
            private String name;
            private String photo;
            private BigDecimal unitPrice;
            private int num;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public BigDecimal getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(BigDecimal unitPrice) {
                this.unitPrice = unitPrice;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
