/*
 * Holds fourteen properties of one item as a plain mutable container, each read and written
 * through a matching get/set pair with no validation, defaults or derived values. Setters store
 * exactly what they are given, so a null, negative or empty value passes through unchanged. A
 * caller reading a field it never set gets null for the reference types and 0 for the int fields.
 */
package com.example.intelligentlearning.bean;

import java.math.BigDecimal;
import java.util.List;

public class CommodityDetailsVO {

    private String name;
    private String flowerStoreId;
    private String goodsCategoryId;
    private String goodsCategoryName;
    /**
     * The list reference is stored and returned as-is, so a caller that changes the list after
     * setPhotoList or getPhotoList changes what this object holds. Nothing here limits its size or
     * checks for null entries.
     */
    private List<String> photoList;
    /**
     * BigDecimal keeps decimal amounts exact, unlike double, and stays null until set rather than
     * defaulting to zero.
     */
    private BigDecimal price;
    /**
     * Boxed Double, so an unset weight reads as null, not 0.0, and code that unboxes it must check
     * for null first.
     */
    private Double weight;
    private int businessType;
    private String principalMaterials;
    private int principalMaterialsCount;
    private String viceMaterials;
    private String description;
    private int saleVolume;
    private int isOnline;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFlowerStoreId() {
        return flowerStoreId;
    }

    public void setFlowerStoreId(String flowerStoreId) {
        this.flowerStoreId = flowerStoreId;
    }

    public String getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public void setGoodsCategoryId(String goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

    public String getGoodsCategoryName() {
        return goodsCategoryName;
    }

    public void setGoodsCategoryName(String goodsCategoryName) {
        this.goodsCategoryName = goodsCategoryName;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getPrincipalMaterials() {
        return principalMaterials;
    }

    public void setPrincipalMaterials(String principalMaterials) {
        this.principalMaterials = principalMaterials;
    }

    public int getPrincipalMaterialsCount() {
        return principalMaterialsCount;
    }

    public void setPrincipalMaterialsCount(int principalMaterialsCount) {
        this.principalMaterialsCount = principalMaterialsCount;
    }

    public String getViceMaterials() {
        return viceMaterials;
    }

    public void setViceMaterials(String viceMaterials) {
        this.viceMaterials = viceMaterials;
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

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }
}
