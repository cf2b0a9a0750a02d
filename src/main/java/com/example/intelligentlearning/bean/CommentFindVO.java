/*
 * Holds one page of comment entries as a list of the nested ListBean plus an int pages count. Each
 * ListBean carries commenter and content fields, counts and flags. All fields are read and written
 * directly with no checks.
 */
package com.example.intelligentlearning.bean;

import java.util.List;

public class CommentFindVO {

    private List<ListBean> list;
    /**
     * Stored as given and not derived from list, so it can disagree with the list's size.
     */
    private int pages;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public static class ListBean {

        private String id;
        private String nickName;
        private String userImg;
        private String school;
        private String context;
        /**
         * Text here, while CommentReplyCommentRO takes an int, so values need conversion when they
         * move between the two.
         */
        private String voiceLength;
        private int type;
        private int clickNum;
        /**
         * type, clickNum and isClick are plain ints defaulting to 0; this class attaches no
         * meaning to particular values.
         */
        private int isClick;
        /**
         * A boolean kept on each entry alongside the received data, false unless a setter changes
         * it.
         */
        private boolean play;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getUserImg() {
            return userImg;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getVoiceLength() {
            return voiceLength;
        }

        public void setVoiceLength(String voiceLength) {
            this.voiceLength = voiceLength;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getClickNum() {
            return clickNum;
        }

        public void setClickNum(int clickNum) {
            this.clickNum = clickNum;
        }

        public int getIsClick() {
            return isClick;
        }

        public void setIsClick(int isClick) {
            this.isClick = isClick;
        }

        public boolean isPlay() {
            return play;
        }

        public void setPlay(boolean play) {
            this.play = play;
        }
    }
}
