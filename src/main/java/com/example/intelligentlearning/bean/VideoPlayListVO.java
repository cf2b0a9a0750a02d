/*
 * Wraps one ShortVideoListBean, which holds a list of VideoUserListContentBean items and an int
 * pages.
 */
package com.example.intelligentlearning.bean;

import java.util.List;

public class VideoPlayListVO {

    private ShortVideoListBean shortVideoList;

    public ShortVideoListBean getShortVideoList() {
        return shortVideoList;
    }

    public void setShortVideoList(ShortVideoListBean shortVideoList) {
        this.shortVideoList = shortVideoList;
    }

    /**
     * Items sit two levels deep, so reaching them takes getShortVideoList().getList(), and either
     * call returns null when its field is unset.
     */
    public static class ShortVideoListBean {

        private List<VideoUserListContentBean> list;
        private int pages;

        public List<VideoUserListContentBean> getList() {
            return list;
        }

        public void setList(List<VideoUserListContentBean> list) {
            this.list = list;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }
    }
}
