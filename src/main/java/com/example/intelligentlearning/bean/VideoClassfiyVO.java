/*
 * Models a three-level tree of id and name nodes: the top node holds a list of ChildrenListBeanX,
 * and each of those holds a list of ChildrenListBean leaves. Every level has a string id and a
 * string name, and the two upper levels also have a childrenList that stays null until set.
 */
package com.example.intelligentlearning.bean;

import java.util.List;

public class VideoClassfiyVO {

    private String id;
    private String name;
    /**
     * A node whose list was never set holds null, not an empty list, so walking the tree needs a
     * null check at each level.
     */
    private List<ChildrenListBeanX> childrenList;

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

    public List<ChildrenListBeanX> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<ChildrenListBeanX> childrenList) {
        this.childrenList = childrenList;
    }

    /**
     * Middle level: the same id and name as the top node, plus its own list of leaves.
     */
    public static class ChildrenListBeanX {

        private String id;
        private String name;
        private List<ChildrenListBean> childrenList;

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

        public List<ChildrenListBean> getChildrenList() {
            return childrenList;
        }

        public void setChildrenList(List<ChildrenListBean> childrenList) {
            this.childrenList = childrenList;
        }

        /**
         * Leaf level: only id and name, with no childrenList, so the tree stops here at depth
         * three.
         */
        public static class ChildrenListBean {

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
}
