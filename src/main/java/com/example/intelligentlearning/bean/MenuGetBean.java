/*
 * Holds two ints, type and location, set by the two-argument constructor in that order or by
 * setters; any unset value stays 0.
 */
package com.example.intelligentlearning.bean;

public class MenuGetBean {

    private int type;
    private int location;

    public MenuGetBean() {
    }

    public MenuGetBean(int type, int location) {
        this.type = type;
        this.location = location;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }
}
