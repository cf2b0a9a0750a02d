/*
 * Holds three strings, type, id and data, read and written through plain accessors; because type
 * is a String, its values compare as text.
 */
package com.example.intelligentlearning.bean;

public class QRBean {

    private String type;
    private String id;
    private String data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
