/*
 * Request holder for a reply: commentId, tagertUserId, a type string, content and an int
 * voiceLength.
 */
package com.example.intelligentlearning.bean;

public class CommentReplyCommentRO {

    private String commentId;
    private String tagertUserId;
    private String type;
    private String content;
    /**
     * An int here but a String in CommentSaveRO and the comment list types, so the same quantity
     * is typed differently across these beans. It reads 0 when unset.
     */
    private int voiceLength;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getTagertUserId() {
        return tagertUserId;
    }

    public void setTagertUserId(String tagertUserId) {
        this.tagertUserId = tagertUserId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getVoiceLength() {
        return voiceLength;
    }

    public void setVoiceLength(int voiceLength) {
        this.voiceLength = voiceLength;
    }
}
