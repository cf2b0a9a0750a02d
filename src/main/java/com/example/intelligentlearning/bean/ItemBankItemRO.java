/*
 * Carries four string ids (classId, mechanismId, typeId, topicId) as a request object, and
 * implements Serializable so an instance can go through Java object serialization.
 */
package com.example.intelligentlearning.bean;

import java.io.Serializable;

public class ItemBankItemRO implements Serializable {

    /**
     * Each id is null until set; with no other methods, nothing here checks that any of them is
     * filled in.
     */
    private String classId;
    private String mechanismId;
    private String typeId;
    private String topicId;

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

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
