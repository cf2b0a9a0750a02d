/*
 * Holds two lists: one of nested GoodsCategoryDtoListDTO entries that carry only a name, and one
 * of nested GoodsDetailsListDTO entries with nine per-item values. The outer class only stores and
 * returns the list references it is given, so the two lists are independent. Nothing checks that a
 * detail's goodsCategoryName matches any entry in the category list.
 */
package com.example.intelligentlearning.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class FlowerDetailsVO {

    /**
     * Both list fields are null until set, so a caller iterating them must handle null.
     */
    private List<GoodsCategoryDtoListDTO> goodsCategoryDtoList;
    private List<GoodsDetailsListDTO> goodsDetailsList;

    public List<GoodsCategoryDtoListDTO> getGoodsCategoryDtoList() {
        return goodsCategoryDtoList;
    }

    public void setGoodsCategoryDtoList(List<GoodsCategoryDtoListDTO> goodsCategoryDtoList) {
        this.goodsCategoryDtoList = goodsCategoryDtoList;
    }

    public List<GoodsDetailsListDTO> getGoodsDetailsList() {
        return goodsDetailsList;
    }

    public void setGoodsDetailsList(List<GoodsDetailsListDTO> goodsDetailsList) {
        this.goodsDetailsList = goodsDetailsList;
    }

    public static class GoodsCategoryDtoListDTO {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Only this nested class implements Serializable; the outer FlowerDetailsVO and
     * GoodsCategoryDtoListDTO do not, so Java serialization accepts instances of this class on
     * their own but not the outer object. No serialVersionUID is declared, so the JVM computes one
     * from the class shape, and adding or removing a field makes older serialized forms
     * unreadable.
     */
    public static class GoodsDetailsListDTO implements Serializable {

        private String id;
        private String name;
        private String goodsCategoryName;
        private String photoOne;
        private BigDecimal price;
        private int businessType;
        private String description;
        private int saleVolume;
        /**
         * productCount and saleVolume are ints that read as 0 when unset.
         */
        private int productCount;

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

        public String getGoodsCategoryName() {
            return goodsCategoryName;
        }

        public void setGoodsCategoryName(String goodsCategoryName) {
            this.goodsCategoryName = goodsCategoryName;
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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getSaleVolume() {
            return saleVolume;
        }

        public void setSaleVolume(int saleVolume) {
            this.saleVolume = saleVolume;
        }

        public int getProductCount() {
            return productCount;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }
    }
}
