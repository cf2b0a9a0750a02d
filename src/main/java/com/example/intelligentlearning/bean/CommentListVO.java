/*
 * Holds one page of comments as a list of ListBean, with separate pages and total counts. Each
 * ListBean carries user, content and like data plus a list of replies typed as
 * ReplyCommentDtoListVO, so the replies nest one level under each comment.
 */
package com.example.intelligentlearning.bean;

import java.util.List;

public class CommentListVO {

    private List<ListBean> list;
    /**
     * pages and total are stored as received and are not recomputed from list, so they can differ
     * from list.size().
     */
    private int pages;
    private int total;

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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ListBean {

        private String id;
        private String userId;
        private String nickname;
        private String userPic;
        private String type;
        private String content;
        private String voiceLength;
        /**
         * isLike is a String while likeNum is an int, so the like state is compared as text and
         * the count as a number. Neither is checked against the other.
         */
        private String isLike;
        private int likeNum;
        /**
         * Stored by reference and null when never set, so callers iterating it need a null check.
         */
        private List<ReplyCommentDtoListVO> replyCommentDtoList;
        /**
         * A boolean kept on each entry in addition to the received fields, false until set.
         */
        private boolean play;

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

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUserPic() {
            return userPic;
        }

        public void setUserPic(String userPic) {
            this.userPic = userPic;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getVoiceLength() {
            return voiceLength;
        }

        public void setVoiceLength(String voiceLength) {
            this.voiceLength = voiceLength;
        }

        public String getIsLike() {
            return isLike;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public List<ReplyCommentDtoListVO> getReplyCommentDtoList() {
            return replyCommentDtoList;
        }

        public void setReplyCommentDtoList(List<ReplyCommentDtoListVO> replyCommentDtoList) {
            this.replyCommentDtoList = replyCommentDtoList;
        }

        public boolean isPlay() {
            return play;
        }

        public void setPlay(boolean play) {
            this.play = play;
        }
    }
}
