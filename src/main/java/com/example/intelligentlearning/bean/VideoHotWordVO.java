/*
 * Holds a list of entries, each a name and a hot value, both strings; the list is null until set.
 */
package com.example.intelligentlearning.bean;

import java.util.List;

public class VideoHotWordVO {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String name;
        /**
         * hot is a String, so ordering by it needs parsing: as text, "100" sorts before "20".
         */
        private String hot;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHot() {
            return hot;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }
    }
}
