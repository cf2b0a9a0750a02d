package com.example.intelligentlearning.event;

/**
 * Event carrying a type that receivers switch on, data of any type (receivers cast it) and an
 * optional tag naming the sender.
 */
public class EventMessage {

    private String type;
    private Object data;
    private String tag;

    public EventMessage(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    public EventMessage(String type, Object data, String tag) {
        this.type = type;
        this.data = data;
        this.tag = tag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
