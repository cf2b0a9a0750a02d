/*
 * Holds a video entry's data as strings for ids, user details, title, path, image and ranking, as
 * ints for vip, isLike, three counts and totalCost, and as four nested detail objects. Each
 * private field has a plain getter and setter with no checks. Unset strings and nested objects
 * read as null and unset ints read as 0.
 */
package com.example.intelligentlearning.bean;

import java.util.List;

/**
 * One short video of a feed. review_status is a public field (0 under review, 1 published, 2 rejected),
 * which the players copy into PlayerVideoInfoBean.reviewstatus.
 */
public class VideoUserListContentBean {

    /**
     * Unlike every other field it has no getter or setter, so code must read and write the field
     * itself.
     */
    public int review_status;
    private String id;
    private String userId;
    private String userNickname;
    private String userPic;
    private String videoTitle;
    private String videoPath;
    /**
     * The field and both of its accessors are spelled iamge, so any caller must use that exact
     * name.
     */
    private String iamge;
    /**
     * ranking is a String, not an int, so ranks compare as text: "10" sorts before "2".
     */
    private String ranking;
    private int vip;
    /**
     * isFocus is a String while isLike below is an int, so the two are tested differently: isFocus
     * with equals after a null check, isLike with ==.
     */
    private String isFocus;
    private int isLike;
    /**
     * likeNum, commentNum and shareNum are plain ints with no bound; they read 0 when unset, the
     * same as a real count of zero.
     */
    private int likeNum;
    private int commentNum;
    private int shareNum;
    /**
     * totalCost is an int like the counts and is stored as given with no range check.
     */
    private int totalCost;
    /**
     * Each of the four nested fields may be null when unset; topicDetailDtos is a list and the
     * other three are single objects, so callers check for null before reading into any of them.
     */
    private List<TopicDetailDtoRO> topicDetailDtos;
    private ExtendDetailDtoVO extendDetailDto;
    private RedPacketDetailDtoVO redPacketDetailDto;
    private SubjectDetaiDtoRO subjectDetaiDto;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getIamge() {
        return iamge;
    }

    public void setIamge(String iamge) {
        this.iamge = iamge;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(String isFocus) {
        this.isFocus = isFocus;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public int getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(int totalCost) {
        this.totalCost = totalCost;
    }

    public List<TopicDetailDtoRO> getTopicDetailDtos() {
        return topicDetailDtos;
    }

    public void setTopicDetailDtos(List<TopicDetailDtoRO> topicDetailDtos) {
        this.topicDetailDtos = topicDetailDtos;
    }

    public ExtendDetailDtoVO getExtendDetailDto() {
        return extendDetailDto;
    }

    public void setExtendDetailDto(ExtendDetailDtoVO extendDetailDto) {
        this.extendDetailDto = extendDetailDto;
    }

    public RedPacketDetailDtoVO getRedPacketDetailDto() {
        return redPacketDetailDto;
    }

    public void setRedPacketDetailDto(RedPacketDetailDtoVO redPacketDetailDto) {
        this.redPacketDetailDto = redPacketDetailDto;
    }

    public SubjectDetaiDtoRO getSubjectDetaiDto() {
        return subjectDetaiDto;
    }

    public void setSubjectDetaiDto(SubjectDetaiDtoRO subjectDetaiDto) {
        this.subjectDetaiDto = subjectDetaiDto;
    }
}
