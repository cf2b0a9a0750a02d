/*
 * Holds a comment's content, the short video it belongs to, an int type and an int voiceLength.
 * Fields are filled through setters after the default constructor.
 */
package com.example.intelligentlearning.bean;

public class CommentVideoRO {
    private String content;
    private String shortVideoId;
    private int type;
    private int voiceLength;

    /**
     * Accessible like the other fields but not printed by toString.
     */
    public int getVoiceLength() {
        return voiceLength;
    }

    public void setVoiceLength(int voiceLength) {
        this.voiceLength = voiceLength;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShortVideoId() {
        return shortVideoId;
    }

    public void setShortVideoId(String shortVideoId) {
        this.shortVideoId = shortVideoId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints only three fields. For content "hi", shortVideoId "v1" and type 2, it returns
        // CommentVideoRO{content='hi', shortVideoId='v1', type=2}, with voiceLength left out.
        return "CommentVideoRO{" +
                "content='" + content + '\'' +
                ", shortVideoId='" + shortVideoId + '\'' +
                ", type=" + type +
                '}';
    }
}
