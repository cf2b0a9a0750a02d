/*
 * Holds the parameters of a goods list query: a classify id, page and pageSize, a platform code, a
 * name, a sort type and a level. Three constructors set increasing numbers of these fields, and
 * any field left out keeps its default (0 for ints). toString prints all seven fields.
 */
package com.example.intelligentlearning.bean;

public class GoodsListGetBean {
    private String classifyId;
    /**
     * page and pageSize are plain ints with no check, so 0 or a negative value is stored as given.
     */
    private int page;
    private int pageSize;
    private int platform;
    private String name;
    private int sortType;
    private int level;

    /**
     * Leaves level at 0.
     */
    public GoodsListGetBean(String classifyId, int page, int pageSize, int platform, String name, int sortType) {
        this.classifyId = classifyId;
        this.page = page;
        this.pageSize = pageSize;
        this.platform = platform;
        this.name = name;
        this.sortType = sortType;
    }

    /**
     * The shortest constructor; both sortType and level stay 0 unless their setters run later.
     */
    public GoodsListGetBean(String classifyId, int page, int pageSize, int platform, String name) {
        this.classifyId = classifyId;
        this.page = page;
        this.pageSize = pageSize;
        this.platform = platform;
        this.name = name;
    }

    /**
     * The only constructor that sets all seven fields.
     */
    public GoodsListGetBean(String classifyId, int page, int pageSize, int platform, String name, int sortType, int level) {
        this.classifyId = classifyId;
        this.page = page;
        this.pageSize = pageSize;
        this.platform = platform;
        this.name = name;
        this.sortType = sortType;
        this.level = level;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // For classifyId "c", page 1, pageSize 20, platform 2, name "tea" and the five-argument
        // constructor, this returns GoodsListGetBean{classifyId='c', page=1, pageSize=20,
        // platform=2, name='tea', sortType=0, level=0}.
        return "GoodsListGetBean{" +
                "classifyId='" + classifyId + '\'' +
                ", page=" + page +
                ", pageSize=" + pageSize +
                ", platform=" + platform +
                ", name='" + name + '\'' +
                ", sortType=" + sortType +
                ", level=" + level +
                '}';
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
