package com.example.intelligentlearning.bean;

import java.util.List;

/**
 * One page of a list whose items are parsed to T, with the total count.
 */
public class BaseIPageBean<T> {

    private List<T> list;
    private int total;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
