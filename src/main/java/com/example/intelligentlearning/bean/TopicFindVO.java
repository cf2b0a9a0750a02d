/*
 * Holds a list of entries, each a string id and a string name, together with an int pages. It has
 * only getters and setters, so list stays null and pages stays 0 until set.
 */
package com.example.intelligentlearning.bean;

import java.util.List;

public class TopicFindVO {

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
     * ListBean is static, so entries can be built without an outer TopicFindVO instance.
     */
    public static class ListBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
