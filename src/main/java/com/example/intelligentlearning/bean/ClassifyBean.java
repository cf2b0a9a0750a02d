/*
 * Builds a three-level tree. An industry with an id and a name holds a list of titled groups, and
 * each group holds a list of entries with catId, pic, searchName and showName. Callers walk down
 * with getTitleClassifyDtoList and then getTwoClassifyDtoList. Every level implements
 * Serializable, so the whole tree can be serialized as long as the list objects placed in it are
 * serializable too.
 */
package com.example.intelligentlearning.bean;

import java.io.Serializable;
import java.util.List;

public class ClassifyBean implements Serializable{

    private String industryId;
    private String industryName;
    /**
     * Null until set; the getter returns this exact list rather than a copy.
     */
    private List<TitleClassifyDtoListBean> titleClassifyDtoList;

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public List<TitleClassifyDtoListBean> getTitleClassifyDtoList() {
        return titleClassifyDtoList;
    }

    public void setTitleClassifyDtoList(List<TitleClassifyDtoListBean> titleClassifyDtoList) {
        this.titleClassifyDtoList = titleClassifyDtoList;
    }

    /**
     * Static nested class, so an instance can be created without a ClassifyBean, for example new
     * ClassifyBean.TitleClassifyDtoListBean().
     */
    public static class TitleClassifyDtoListBean implements Serializable{

        private String title;
        /**
         * Second-level list. Like the outer list, it can be null and is shared with callers by
         * reference.
         */
        private List<TwoClassifyDtoListBean> twoClassifyDtoList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<TwoClassifyDtoListBean> getTwoClassifyDtoList() {
            return twoClassifyDtoList;
        }

        public void setTwoClassifyDtoList(List<TwoClassifyDtoListBean> twoClassifyDtoList) {
            this.twoClassifyDtoList = twoClassifyDtoList;
        }

        /**
         * Leaf level of the tree, also static, so it is built as new
         * ClassifyBean.TitleClassifyDtoListBean.TwoClassifyDtoListBean().
         */
        public static class TwoClassifyDtoListBean implements Serializable{

            private String catId;
            private String pic;
            /**
             * searchName and showName are separate fields, so they can hold different text for the
             * same entry.
             */
            private String searchName;
            private String showName;

            public String getCatId() {
                return catId;
            }

            public void setCatId(String catId) {
                this.catId = catId;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getSearchName() {
                return searchName;
            }

            public void setSearchName(String searchName) {
                this.searchName = searchName;
            }

            public String getShowName() {
                return showName;
            }

            public void setShowName(String showName) {
                this.showName = showName;
            }
        }
    }
}
