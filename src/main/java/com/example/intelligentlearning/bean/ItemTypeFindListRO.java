/*
 * Pair of a class id and a mechanism id, both null until their setters run.
 */
package com.example.intelligentlearning.bean;

public class ItemTypeFindListRO {
    private String classId;
    private String mechanismId;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getMechanismId() {
        return mechanismId;
    }

    public void setMechanismId(String mechanismId) {
        this.mechanismId = mechanismId;
    }
}
