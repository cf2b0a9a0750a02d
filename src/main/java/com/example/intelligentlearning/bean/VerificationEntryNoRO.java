/*
 * Request body pairing an activity id with an entry number for an existence check; both are
 * strings, null until set, stored without any validation.
 */
package com.example.intelligentlearning.bean;

/**
 * 请求model
 * 验证报名码是否存在-request
 */

public class VerificationEntryNoRO {
    /**
     *活动id
     */
    private String activityId;
    /**
     *记录编号
     */
    private String entryNo;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getEntryNo() {
        return entryNo;
    }

    public void setEntryNo(String entryNo) {
        this.entryNo = entryNo;
    }
}
