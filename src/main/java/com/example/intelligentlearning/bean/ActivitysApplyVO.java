/*
 * Five String fields, each with a getter and setter, filled one at a time after construction. No
 * constructor is declared, so the default no-argument one leaves every field null until its setter
 * runs.
 */
package com.example.intelligentlearning.bean;

public class ActivitysApplyVO {
    private String noticeUrl;
    private String serviceOrderId;
    private String activityOrderNo;
    /**
     * Stored as a plain String, so nothing here parses or checks its format.
     */
    private String competitionTime;
    private String entryNo;

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    public String getServiceOrderId() {
        return serviceOrderId;
    }

    public void setServiceOrderId(String serviceOrderId) {
        this.serviceOrderId = serviceOrderId;
    }

    public String getActivityOrderNo() {
        return activityOrderNo;
    }

    public void setActivityOrderNo(String activityOrderNo) {
        this.activityOrderNo = activityOrderNo;
    }

    public String getCompetitionTime() {
        return competitionTime;
    }

    public void setCompetitionTime(String competitionTime) {
        this.competitionTime = competitionTime;
    }

    public String getEntryNo() {
        return entryNo;
    }

    public void setEntryNo(String entryNo) {
        this.entryNo = entryNo;
    }
}
