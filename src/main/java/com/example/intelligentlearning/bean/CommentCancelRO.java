/*
 * Carries a mainId and a likeType, both Strings. likeType is free text, so this class does not
 * restrict its values.
 */
package com.example.intelligentlearning.bean;

public class CommentCancelRO {

    private String mainId;
    private String likeType;

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getLikeType() {
        return likeType;
    }

    public void setLikeType(String likeType) {
        this.likeType = likeType;
    }
}
