/*
 * Pairs a string id with a topicName string, set only through setters and never checked.
 */
package com.example.intelligentlearning.bean;

public class TopicDetailDtoRO {

    private String id;
    private String topicName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }
}
