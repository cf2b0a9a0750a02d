/*
 * Plain mutable holder for six activity-list values: five strings and an int status. Each getter
 * returns its field and each setter overwrites it with no checks, so unset strings stay null and
 * status stays 0.
 */
package com.example.intelligentlearning.bean;

public class ActivitysListVO {

    private String activityName;
    private String coverMap;
    private String initiatorName;
    private String initiatorPic;
    /**
     * Kept as a raw int; this class gives its values no meaning or range, so any int is accepted.
     */
    private int status;
    private String video;

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getCoverMap() {
        return coverMap;
    }

    public void setCoverMap(String coverMap) {
        this.coverMap = coverMap;
    }

    public String getInitiatorName() {
        return initiatorName;
    }

    public void setInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
    }

    public String getInitiatorPic() {
        return initiatorPic;
    }

    public void setInitiatorPic(String initiatorPic) {
        this.initiatorPic = initiatorPic;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
