/*
 * Holds deviceType, deviceValue, an int contentId, a materialId string and the paging values
 * pageNo and pageSize. It is built field by field after the empty constructor or all at once
 * through the six-argument one.
 */
package com.example.intelligentlearning.bean;

public class MaterialBean {

    private String deviceType;
    private String deviceValue;
    /**
     * Unlike materialId, which is a String, contentId is an int and defaults to 0.
     */
    private int contentId;
    private String materialId;
    private int pageNo;
    private int pageSize;

    public MaterialBean() {
    }

    /**
     * Arguments follow the field order. contentId, pageNo and pageSize are all ints and the other
     * three are all Strings, so swapping two arguments of the same type compiles and stores them
     * in the wrong fields.
     */
    public MaterialBean(String deviceType, String deviceValue, int contentId, String materialId, int pageNo, int pageSize) {
        this.deviceType = deviceType;
        this.deviceValue = deviceValue;
        this.contentId = contentId;
        this.materialId = materialId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceValue() {
        return deviceValue;
    }

    public void setDeviceValue(String deviceValue) {
        this.deviceValue = deviceValue;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
