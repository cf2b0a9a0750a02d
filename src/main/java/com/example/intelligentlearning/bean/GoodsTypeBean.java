/*
 * Pairs an int type with an untyped Object; nothing ties the two, so readers must check or cast
 * object themselves.
 */
package com.example.intelligentlearning.bean;

public class GoodsTypeBean {

    private int type;
    private Object object;

    /**
     * Kept since the two-argument constructor removes the implicit no-argument one.
     */
    public GoodsTypeBean() {
    }

    public GoodsTypeBean(int type, Object object) {
        this.type = type;
        this.object = object;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
