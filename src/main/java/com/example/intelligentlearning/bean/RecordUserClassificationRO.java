/*
 * Holds a record id, a user id and three classification levels, set together through the only
 * constructor and changed afterwards through setters.
 */
package com.example.intelligentlearning.bean;

public class RecordUserClassificationRO {
    private String id;
    private String userId;
    private String classificationOne;
    private String classificationThree;

    /**
     * Parameters run one, three, two rather than one, two, three: new
     * RecordUserClassificationRO("a", "b", "c", id, uid) stores "b" as classificationThree and "c"
     * as classificationTwo. With no no-argument constructor, every instance needs all five values.
     */
    public RecordUserClassificationRO(String classificationOne, String classificationThree, String classificationTwo, String id, String userId) {
        this.classificationOne = classificationOne;
        this.classificationThree = classificationThree;
        this.classificationTwo = classificationTwo;
        this.id = id;
        this.userId = userId;
    }

    /**
     * Declared after the constructor yet still assigned there; field position does not affect
     * initialization.
     */
    private String classificationTwo;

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
