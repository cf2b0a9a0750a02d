package com.example.intelligentlearning.bean;

public class OrderListBean {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
