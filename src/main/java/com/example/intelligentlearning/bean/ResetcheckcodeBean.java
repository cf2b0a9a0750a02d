/*
 * Pairs a code string with a zone string, set through the two-argument constructor or the setters,
 * with neither value checked.
 */
package com.example.intelligentlearning.bean;

public class ResetcheckcodeBean {

    private String code;
    private String zone;

    public ResetcheckcodeBean() {
    }

    public ResetcheckcodeBean(String code, String zone) {
        this.code = code;
        this.zone = zone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
