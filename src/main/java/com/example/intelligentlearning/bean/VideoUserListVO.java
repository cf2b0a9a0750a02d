/*
 * Pairs a topicName string with a list of VideoUserListContentBean items called shortVideoList.
 * Unlike VideoPlayListVO, the list sits here directly, with no page count beside it.
 */
package com.example.intelligentlearning.bean;

import java.util.List;

public class VideoUserListVO {

    private String topicName;
    private List<VideoUserListContentBean> shortVideoList;

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public List<VideoUserListContentBean> getShortVideoList() {
        return shortVideoList;
    }

    public void setShortVideoList(List<VideoUserListContentBean> shortVideoList) {
        this.shortVideoList = shortVideoList;
    }
}
