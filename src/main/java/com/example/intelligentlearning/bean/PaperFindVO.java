/*
 * Wraps one page of results as a list of ListBean entries plus an int pages. Each entry carries
 * id, activeId and name strings and timeLength and totalScore ints.
 */
package com.example.intelligentlearning.bean;

import java.util.List;

public class PaperFindVO {

    private List<ListBean> list;
    private int pages;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the passed list reference, so the caller and this object share it.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Static nested, so entries can be created without a PaperFindVO instance; unlike
     * ItemWrongFindItemWrongVO.ListBean, it does not implement Serializable.
     */
    public static class ListBean {

        private String id;
        private String activeId;
        private String name;
        private int timeLength;
        private int totalScore;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getActiveId() {
            return activeId;
        }

        public void setActiveId(String activeId) {
            this.activeId = activeId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getTimeLength() {
            return timeLength;
        }

        public void setTimeLength(int timeLength) {
            this.timeLength = timeLength;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }
    }
}
