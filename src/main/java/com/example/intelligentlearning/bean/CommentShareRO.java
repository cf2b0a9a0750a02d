/*
 * Holds the data for sharing a video: a link, an int path code, an image, a name and a video id.
 * Fields are filled through setters, and toString prints all five.
 */
package com.example.intelligentlearning.bean;

public class CommentShareRO {
    private String link;
    /**
     * An int rather than text, so it defaults to 0 when never set.
     */
    private int path;
    /**
     * The field keeps this exact spelling, and its getter and setter are named to match it.
     */
    private String shareIamge;
    private String shareName;
    private String videoId;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getPath() {
        return path;
    }

    public void setPath(int path) {
        this.path = path;
    }

    public String getShareIamge() {
        return shareIamge;
    }

    public void setShareIamge(String shareIamge) {
        this.shareIamge = shareIamge;
    }

    public String getShareName() {
        return shareName;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public String toString() {
        // For link "L", path 1, shareIamge "I", shareName "N" and videoId "V", this returns
        // CommentShareRO{link='L', path=1, shareIamge='I', shareName='N', videoId='V'}.
        return "CommentShareRO{" +
                "link='" + link + '\'' +
                ", path=" + path +
                ", shareIamge='" + shareIamge + '\'' +
                ", shareName='" + shareName + '\'' +
                ", videoId='" + videoId + '\'' +
                '}';
    }
}
