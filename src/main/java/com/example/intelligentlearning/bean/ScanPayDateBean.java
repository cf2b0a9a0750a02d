/*
 * Pairs a code string with a serviceType string, set only through the setters and never checked.
 */
package com.example.intelligentlearning.bean;

public class ScanPayDateBean {

    private String code;
    private String serviceType;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
