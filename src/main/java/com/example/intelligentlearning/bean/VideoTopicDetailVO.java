/*
 * Holds a topic's name, two ints num and likeNum, and a VideoRankDtosBean that pairs a list of
 * VideoUserListContentBean items with an int total. Unset, the name and the nested bean are null
 * and the ints are 0.
 */
package com.example.intelligentlearning.bean;

import java.util.List;

public class VideoTopicDetailVO {

    private String topicName;
    private int num;
    private int likeNum;
    private VideoRankDtosBean videoRankDtos;

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public VideoRankDtosBean getVideoRankDtos() {
        return videoRankDtos;
    }

    public void setVideoRankDtos(VideoRankDtosBean videoRankDtos) {
        this.videoRankDtos = videoRankDtos;
    }

    /**
     * total is stored apart from list, so it can differ from list.size(); nothing in this class
     * keeps the two in step, and paging code has to choose which one to trust.
     */
    public static class VideoRankDtosBean {

        private List<VideoUserListContentBean> list;
        private int total;

        public List<VideoUserListContentBean> getList() {
            return list;
        }

        public void setList(List<VideoUserListContentBean> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
