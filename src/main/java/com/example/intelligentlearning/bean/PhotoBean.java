/*
 * Holds one path string, which is null until setPath is called.
 */
package com.example.intelligentlearning.bean;

public class PhotoBean {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
