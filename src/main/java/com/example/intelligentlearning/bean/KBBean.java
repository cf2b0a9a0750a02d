/*
 * Holds a title, an int num and a long createTime for one record. Because createTime is a long, it
 * can hold values past the int range.
 */
package com.example.intelligentlearning.bean;

public class KBBean {

    private String title;
    private int num;
    private long createTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
