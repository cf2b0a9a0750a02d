/*
 * Groups three strings (subjectPoint, answerContext, knowledgeString), a list of AnswerListBean
 * entries, a list of VideoUserListContentBean entries and a boolean vip into one value object with
 * plain getters and setters.
 */
package com.example.intelligentlearning.bean;

import java.util.List;

public class LookParsingVO {

    private String subjectPoint;
    private String answerContext;
    private String knowledgeString;
    private List<AnswerListBean> answerList;
    private List<VideoUserListContentBean> videos;
    /**
     * Starts false; a JavaBeans reader sees it as the property vip through isVip.
     */
    private boolean vip;

    public String getSubjectPoint() {
        return subjectPoint;
    }

    public void setSubjectPoint(String subjectPoint) {
        this.subjectPoint = subjectPoint;
    }

    public String getAnswerContext() {
        return answerContext;
    }

    public void setAnswerContext(String answerContext) {
        this.answerContext = answerContext;
    }

    public String getKnowledgeString() {
        return knowledgeString;
    }

    public void setKnowledgeString(String knowledgeString) {
        this.knowledgeString = knowledgeString;
    }

    public List<AnswerListBean> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<AnswerListBean> answerList) {
        this.answerList = answerList;
    }

    public List<VideoUserListContentBean> getVideos() {
        return videos;
    }

    /**
     * Both list setters keep the caller's list reference, so changes made to that list afterwards
     * are visible here.
     */
    public void setVideos(List<VideoUserListContentBean> videos) {
        this.videos = videos;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
