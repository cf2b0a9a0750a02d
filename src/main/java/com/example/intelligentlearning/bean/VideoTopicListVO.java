/*
 * Holds a list of entries that each carry only a topicName, together with an int pages; the list
 * is null and pages is 0 until set.
 */
package com.example.intelligentlearning.bean;

import java.util.List;

public class VideoTopicListVO {

    private List<ListBean> list;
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

    /**
     * Static nested type, so entries can be built without an outer instance.
     */
    public static class ListBean {

        private String topicName;

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }
    }
}
