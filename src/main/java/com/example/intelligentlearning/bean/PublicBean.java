package com.example.intelligentlearning.bean;

/**
 * Reply envelope of a request made outside the presenter. data is kept as JSON text and handed
 * on as it is.
 */
public class PublicBean {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
