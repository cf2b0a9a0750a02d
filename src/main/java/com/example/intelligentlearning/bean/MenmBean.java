/*
 * Pairs a name with an icon string for one entry; both stay null until their setters run.
 */
package com.example.intelligentlearning.bean;

public class MenmBean {

    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
