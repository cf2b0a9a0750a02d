/*
 * Holds three classification strings together with a record id and a user id. There is no
 * constructor, so every field is null until its setter runs.
 */
package com.example.intelligentlearning.bean;

public class FindUserClassificationRecord {
    /**
     * The fields are declared in the order One, Three, Two, but that order has no effect on how
     * they are stored or read.
     */
    private String classificationOne;
    private String classificationThree;
    private String classificationTwo;
    /**
     * Separate from userId, so one user can have several records, each with its own id.
     */
    private String id;
    private String userId;

    public String getClassificationOne() {
        return classificationOne;
    }

    public void setClassificationOne(String classificationOne) {
        this.classificationOne = classificationOne;
    }

    public String getClassificationThree() {
        return classificationThree;
    }

    public void setClassificationThree(String classificationThree) {
        this.classificationThree = classificationThree;
    }

    public String getClassificationTwo() {
        return classificationTwo;
    }

    public void setClassificationTwo(String classificationTwo) {
        this.classificationTwo = classificationTwo;
    }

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
}
