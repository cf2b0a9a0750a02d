/*
 * The outer class only hosts the static nested ListDTO, which holds six values for one entry with
 * no logic beyond get/set.
 */
package com.example.intelligentlearning.bean;

import java.util.List;

public class EvaluationListVO {

    public static class ListDTO {

        private String nickName;
        private String headimg;
        /**
         * Boxed Integer rather than int, so a missing score reads as null and stays distinct from
         * a real score of 0. Unboxing it without a null check throws NullPointerException.
         */
        private Integer score;
        private String content;
        /**
         * Stored and returned by reference, so later changes to the list by any holder show up
         * here.
         */
        private List<String> photoList;
        private String createTime;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public Integer getScore() {
            return score;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getPhotoList() {
            return photoList;
        }

        public void setPhotoList(List<String> photoList) {
            this.photoList = photoList;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
