/*
 * Mutable holder for a comment submission: item id, nick name, user image, school, grade, the text
 * in context, an int type and a voiceLength string. Values are stored as given, with no checks.
 */
package com.example.intelligentlearning.bean;

public class CommentSaveRO {

    private String itemId;
    private String nickName;
    private String userImg;
    private String school;
    private String grade;
    /**
     * The text is in a field named context, as in CommentFindVO.ListBean, not content as in
     * CommentListVO and CommentReplyCommentRO.
     */
    private String context;
    /**
     * A primitive int defaulting to 0; this class defines no set of allowed values.
     */
    private int type;
    private String voiceLength;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVoiceLength() {
        return voiceLength;
    }

    public void setVoiceLength(String voiceLength) {
        this.voiceLength = voiceLength;
    }
}
