/*
 * Holds six int notification settings (attention, comment and like reminders, message alarm,
 * message shake and notification) with a toString that lists them all.
 */
package com.example.intelligentlearning.bean;

public class SettingBean {

    /**
     * attentionRemind : 0
     * commentRemind : 0
     * likeRemind : 0
     * messageAlarm : 0
     * messageShake : 0
     * notification : 0
     */

    private int attentionRemind;
    /**
     * Each setting is a primitive int, so an unset one reads 0, and no check limits it to any
     * range; any int is stored as given.
     */
    private int commentRemind;
    private int likeRemind;
    private int messageAlarm;
    private int messageShake;
    private int notification;

    public int getAttentionRemind() {
        return attentionRemind;
    }

    public void setAttentionRemind(int attentionRemind) {
        this.attentionRemind = attentionRemind;
    }

    public int getCommentRemind() {
        return commentRemind;
    }

    public void setCommentRemind(int commentRemind) {
        this.commentRemind = commentRemind;
    }

    public int getLikeRemind() {
        return likeRemind;
    }

    public void setLikeRemind(int likeRemind) {
        this.likeRemind = likeRemind;
    }

    public int getMessageAlarm() {
        return messageAlarm;
    }

    public void setMessageAlarm(int messageAlarm) {
        this.messageAlarm = messageAlarm;
    }

    public int getMessageShake() {
        return messageShake;
    }

    public void setMessageShake(int messageShake) {
        this.messageShake = messageShake;
    }

    public int getNotification() {
        return notification;
    }

    public void setNotification(int notification) {
        this.notification = notification;
    }

    /**
     * Prints name=value pairs in field order; with all six at 0 it yields
     * SettingBean{attentionRemind=0, commentRemind=0, likeRemind=0, messageAlarm=0,
     * messageShake=0, notification=0}.
     */
    @Override
    public String toString() {
        return "SettingBean{" +
                "attentionRemind=" + attentionRemind +
                ", commentRemind=" + commentRemind +
                ", likeRemind=" + likeRemind +
                ", messageAlarm=" + messageAlarm +
                ", messageShake=" + messageShake +
                ", notification=" + notification +
                '}';
    }
}
