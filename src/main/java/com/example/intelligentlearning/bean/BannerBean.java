/*
 * Wraps one image URL string, set through the one-argument constructor or the setter. The
 * no-argument constructor leaves it null.
 */
package com.example.intelligentlearning.bean;

public class BannerBean {

    private String imageUrl;

    public BannerBean() {
    }

    public BannerBean(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
