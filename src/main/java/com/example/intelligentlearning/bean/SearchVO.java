/*
 * SearchVO itself declares no fields; its only member is the static nested ListDTO, which holds
 * one result row with strings for the names, photo, store and limitDistance, a BigDecimal price
 * and an int businessType.
 */
package com.example.intelligentlearning.bean;

import java.math.BigDecimal;

public class SearchVO {

    /**
     * Static nested, so an instance is created as new SearchVO.ListDTO() without any enclosing
     * SearchVO object.
     */
    public static class ListDTO {

        private String name;
        private String photoOne;
        /**
         * A BigDecimal, so a decimal price such as 19.90 is held exactly, unlike a float or
         * double.
         */
        private BigDecimal price;
        /**
         * A primitive int, reading 0 when unset.
         */
        private int businessType;
        private String flowerStoreId;
        private String flowerStoreName;
        /**
         * A String, so no unit or number format is imposed by this class.
         */
        private String limitDistance;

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

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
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

        public String getLimitDistance() {
            return limitDistance;
        }

        public void setLimitDistance(String limitDistance) {
            this.limitDistance = limitDistance;
        }
    }
}
