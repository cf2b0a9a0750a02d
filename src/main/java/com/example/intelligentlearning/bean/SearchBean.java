/*
 * Collects search filters and paging: strings for the name, category and coordinates, boxed
 * Integer and Double filters, and an int pageSize. The boxed fields can stay null when unset,
 * while pageSize reads 0.
 */
package com.example.intelligentlearning.bean;

public class SearchBean {

    private String name;
    private String goodsCategoryId;
    /**
     * lat and lng are strings, so no numeric parsing or range check happens here.
     */
    private String lat;
    private String lng;
    private Integer priceType;
    /**
     * priceStart and priceEnd are not ordered against each other; 50.0 and 10.0 are stored exactly
     * as given.
     */
    private Double priceStart;
    private Double priceEnd;
    private Integer saleVolume;
    private Integer businessType;
    /**
     * An Integer while pageSize is an int, so getPage() may return null, and unboxing that into an
     * int throws NullPointerException.
     */
    private Integer page;
    private int pageSize;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public void setGoodsCategoryId(String goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public Integer getPriceType() {
        return priceType;
    }

    public void setPriceType(Integer priceType) {
        this.priceType = priceType;
    }

    public Double getPriceStart() {
        return priceStart;
    }

    public void setPriceStart(Double priceStart) {
        this.priceStart = priceStart;
    }

    public Double getPriceEnd() {
        return priceEnd;
    }

    public void setPriceEnd(Double priceEnd) {
        this.priceEnd = priceEnd;
    }

    public Integer getSaleVolume() {
        return saleVolume;
    }

    public void setSaleVolume(Integer saleVolume) {
        this.saleVolume = saleVolume;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
