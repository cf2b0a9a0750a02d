/*
 * Models a class tree three levels deep. The outer object holds an id, a class name and a sonList
 * of ListBean; each ListBean has its own sonList of ChildListBean; ChildListBean has no list, so
 * nesting ends there. Lists are stored by reference and stay null when never set.
 */
package com.example.intelligentlearning.bean;

import java.util.List;

public class ClassificationFindClassListVO {

    private String id;
    private String className;
    private List<ListBean> sonList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public List<ListBean> getSonList() {
        return sonList;
    }

    public void setSonList(List<ListBean> sonList) {
        this.sonList = sonList;
    }

    /**
     * Static nested, so instances exist without an outer object. It repeats the outer id and
     * className fields but types its sonList with the next level down.
     */
    public static class ListBean {

        private String id;
        private String className;
        private List<ChildListBean> sonList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public List<ChildListBean> getSonList() {
            return sonList;
        }

        public void setSonList(List<ChildListBean> sonList) {
            this.sonList = sonList;
        }

        /**
         * The leaf level holds only id and className.
         */
        public static class ChildListBean {

            private String id;
            private String className;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }
        }
    }
}
