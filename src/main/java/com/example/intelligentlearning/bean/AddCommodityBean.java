/*
 * Holds the data of one commodity: its photos, name, price, category, weight, business type,
 * principal and vice materials, description and store id, plus an optional id. Two constructors
 * differ only in whether they take the id, and setters change any field afterwards. The fields are
 * declared after the accessors, which Java allows. The toString method prints every field except
 * id.
 */
package com.example.intelligentlearning.bean;

import java.math.BigDecimal;
import java.util.List;

public class AddCommodityBean {
    /**
     * Filled only by the first constructor or by setId; otherwise it stays null.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Assigns the caller's list reference to photoList directly, so later changes to that list
     * also show through getPhotoList.
     */
    public AddCommodityBean(String id, List<String> photoList, String name, BigDecimal price, String goodsCategoryId, Double weight, int businessType, String principalMaterials, int principalMaterialsCount, String viceMaterials, String description, String flowerStoreId) {
        this.id = id;
        this.photoList = photoList;
        this.name = name;
        this.price = price;
        this.goodsCategoryId = goodsCategoryId;
        this.weight = weight;
        this.businessType = businessType;
        this.principalMaterials = principalMaterials;
        this.principalMaterialsCount = principalMaterialsCount;
        this.viceMaterials = viceMaterials;
        this.description = description;
        this.flowerStoreId = flowerStoreId;
    }

    /**
     * Same assignments as the constructor above except for id, which stays null until setId is
     * called.
     */
    public AddCommodityBean(List<String> photoList, String name, BigDecimal price, String goodsCategoryId, Double weight, int businessType, String principalMaterials, int principalMaterialsCount, String viceMaterials, String description, String flowerStoreId) {
        this.photoList = photoList;
        this.name = name;
        this.price = price;
        this.goodsCategoryId = goodsCategoryId;
        this.weight = weight;
        this.businessType = businessType;
        this.principalMaterials = principalMaterials;
        this.principalMaterialsCount = principalMaterialsCount;
        this.viceMaterials = viceMaterials;
        this.description = description;
        this.flowerStoreId = flowerStoreId;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this bean's photos.
     */
    public List<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public void setGoodsCategoryId(String goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

    /**
     * Boxed Double, so unlike price's BigDecimal it holds binary floating-point values, and it may
     * also be null.
     */
    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    /**
     * Primitive int; there is no unset state, so the value is always a number.
     */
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

    public String getFlowerStoreId() {
        return flowerStoreId;
    }

    public void setFlowerStoreId(String flowerStoreId) {
        this.flowerStoreId = flowerStoreId;
    }

    /**
     * Declared after the methods that use them; Java resolves fields regardless of where they
     * appear in the class.
     */
    private List<String> photoList;
    private String name;
    private BigDecimal price;
    private String goodsCategoryId;
    private Double weight;
    /**
     * No range check anywhere in this class, so any int, including zero or a negative value, is
     * accepted.
     */
    private int businessType;
    private String principalMaterials;
    private int principalMaterialsCount;
    private String viceMaterials;
    private String description;
    private String flowerStoreId;

    /**
     * Omits id, so two beans that differ only in id print identically.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not. For example, name "Rose"
        // prints as name='Rose', price 9.90 as price=9.90, and a null name as name='null'.
        return "AddCommodityBean{" +
                "photoList=" + photoList +
                ", name='" + name + '\'' +
                ", price=" + price +
                ", goodsCategoryId='" + goodsCategoryId + '\'' +
                ", weight=" + weight +
                ", businessType=" + businessType +
                ", principalMaterials='" + principalMaterials + '\'' +
                ", principalMaterialsCount=" + principalMaterialsCount +
                ", viceMaterials='" + viceMaterials + '\'' +
                ", description='" + description + '\'' +
                ", flowerStoreId='" + flowerStoreId + '\'' +
                '}';
    }
}
