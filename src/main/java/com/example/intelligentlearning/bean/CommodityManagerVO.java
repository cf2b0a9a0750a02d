/*
 * The outer class declares no fields or methods and only hosts the static nested ListDTO, a
 * seven-field get/set holder.
 */
package com.example.intelligentlearning.bean;

import java.math.BigDecimal;

public class CommodityManagerVO {

    /**
     * Static, so it can be created without any CommodityManagerVO instance, e.g. new
     * CommodityManagerVO.ListDTO().
     */
    public static class ListDTO {

        private String id;
        private String flowerStoreId;
        private String name;
        private String photoOne;
        /**
         * An exact BigDecimal amount that stays null until set. By contrast, saleVolume and
         * isOnline below are ints that read as 0 when never set, so a stored 0 cannot be told
         * apart from a missing value.
         */
        private BigDecimal price;
        private int saleVolume;
        private int isOnline;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhotoOne() {
            return photoOne;
        }

        public void setPhotoOne(String photoOne) {
            this.photoOne = photoOne;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public int getSaleVolume() {
            return saleVolume;
        }

        public void setSaleVolume(int saleVolume) {
            this.saleVolume = saleVolume;
        }

        public int getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(int isOnline) {
            this.isOnline = isOnline;
        }
    }
}
