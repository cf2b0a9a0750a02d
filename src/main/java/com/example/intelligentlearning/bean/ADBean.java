/*
 * Holds an image string and a link string, each read and set through a plain getter and setter.
 */
package com.example.intelligentlearning.bean;

public class ADBean {

    private String img;
    private String link;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
