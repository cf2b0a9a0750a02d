/*
 * Carries two string ids, typeId and videoId, as a plain request object; both stay null until
 * their setters run.
 */
package com.example.intelligentlearning.bean;

public class InformSubmitRO {

    private String typeId;
    private String videoId;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
