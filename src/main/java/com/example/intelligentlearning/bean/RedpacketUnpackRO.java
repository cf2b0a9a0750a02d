/*
 * Holds three Strings (an answer, a red packet id and a unique identification), all null until
 * set.
 */
package com.example.intelligentlearning.bean;

public class RedpacketUnpackRO {


    /**
     * answer : 答案
     * redId : 红包id
     * uniqueIdentification : 唯一标识
     */

    private String answer;
    private String redId;
    private String uniqueIdentification;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getRedId() {
        return redId;
    }

    public void setRedId(String redId) {
        this.redId = redId;
    }

    public String getUniqueIdentification() {
        return uniqueIdentification;
    }

    /**
     * Stores the value as given, with no format or emptiness check.
     */
    public void setUniqueIdentification(String uniqueIdentification) {
        this.uniqueIdentification = uniqueIdentification;
    }
}
