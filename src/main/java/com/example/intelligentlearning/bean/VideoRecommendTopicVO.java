/*
 * Wraps a single topicName string, which stays null until its setter is called.
 */
package com.example.intelligentlearning.bean;

public class VideoRecommendTopicVO {

    private String topicName;

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }
}
