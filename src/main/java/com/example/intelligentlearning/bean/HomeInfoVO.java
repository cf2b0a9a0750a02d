/*
 * The outer class only hosts the static nested ListDTO. ListDTO holds one entry's id, name,
 * picture string, two int counts, a String limitDistance, two BigDecimal amounts and a list of
 * nested GoodsDetailsDTO entries, each with a name, photoOne and price. Values are stored exactly
 * as set; nothing derives minPrice from the prices in goodsDetails or checks any relation between
 * them.
 */
package com.example.intelligentlearning.bean;

import java.math.BigDecimal;
import java.util.List;

public class HomeInfoVO {

    public static class ListDTO {

        private String id;
        private String name;
        private String visualizePic;
        /**
         * orderCount and deliveryCount are ints that read 0 until set.
         */
        private int orderCount;
        private int deliveryCount;
        /**
         * Held as text, unlike the BigDecimal fields below, so no numeric comparison is done on it
         * here.
         */
        private String limitDistance;
        /**
         * BigDecimal keeps amounts exact. Compare two of them with compareTo, since equals also
         * checks scale: 5.0 and 5.00 are not equal, but compareTo returns 0.
         */
        private BigDecimal minPrice;
        private BigDecimal deliveryPrice;
        /**
         * Stored and returned by reference, and null until set.
         */
        private List<GoodsDetailsDTO> goodsDetails;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVisualizePic() {
            return visualizePic;
        }

        public void setVisualizePic(String visualizePic) {
            this.visualizePic = visualizePic;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public int getDeliveryCount() {
            return deliveryCount;
        }

        public void setDeliveryCount(int deliveryCount) {
            this.deliveryCount = deliveryCount;
        }

        public String getLimitDistance() {
            return limitDistance;
        }

        public void setLimitDistance(String limitDistance) {
            this.limitDistance = limitDistance;
        }

        public BigDecimal getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(BigDecimal minPrice) {
            this.minPrice = minPrice;
        }

        public BigDecimal getDeliveryPrice() {
            return deliveryPrice;
        }

        public void setDeliveryPrice(BigDecimal deliveryPrice) {
            this.deliveryPrice = deliveryPrice;
        }

        public List<GoodsDetailsDTO> getGoodsDetails() {
            return goodsDetails;
        }

        public void setGoodsDetails(List<GoodsDetailsDTO> goodsDetails) {
            this.goodsDetails = goodsDetails;
        }

        public static class GoodsDetailsDTO {

            private String name;
            private String photoOne;
            private BigDecimal price;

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
        }
    }
}
