/*
 * Describes one reply comment entry as mutable fields: strings for the replying user, nickname,
 * picture, type, content, voiceLength and isLike, an int likeNum and a boolean play. Each getter
 * returns what its setter last stored, and nothing is derived from any other field.
 */
package com.example.intelligentlearning.bean;

public class ReplyCommentDtoListVO {

    private String replyUserId;
    private String nickname;
    private String userPic;
    private String type;
    private String content;
    /**
     * A String, so no numeric unit or range is enforced for voiceLength.
     */
    private String voiceLength;
    /**
     * A String rather than a boolean, so the getter is getIsLike and it returns whatever text was
     * stored, or null when unset.
     */
    private String isLike;
    /**
     * A primitive int that reads 0 when unset and is not kept in step with isLike by this class.
     */
    private int likeNum;
    /**
     * A boolean exposed through isPlay; it defaults to false and is independent of the other
     * fields here.
     */
    private boolean play;

    public String getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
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

    public String getVoiceLength() {
        return voiceLength;
    }

    public void setVoiceLength(String voiceLength) {
        this.voiceLength = voiceLength;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
