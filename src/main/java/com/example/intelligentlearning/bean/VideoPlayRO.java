/*
 * Holds a string shortVideoId, a string uniqueIdentification and a long time, each behind a plain
 * getter and setter.
 */
package com.example.intelligentlearning.bean;

public class VideoPlayRO {

    private String shortVideoId;
    private String uniqueIdentification;
    /**
     * time is a long rather than an int, so values past 2147483647 fit without overflow.
     */
    private long time;

    public String getShortVideoId() {
        return shortVideoId;
    }

    public void setShortVideoId(String shortVideoId) {
        this.shortVideoId = shortVideoId;
    }

    public String getUniqueIdentification() {
        return uniqueIdentification;
    }

    public void setUniqueIdentification(String uniqueIdentification) {
        this.uniqueIdentification = uniqueIdentification;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
