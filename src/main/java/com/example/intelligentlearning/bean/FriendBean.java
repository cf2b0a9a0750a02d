/*
 * Holds an id, nickName and headimg as strings behind get/set pairs. Any of them reads as null
 * until set, and none is checked for format or emptiness.
 */
package com.example.intelligentlearning.bean;

public class FriendBean {

    private String id;
    private String nickName;
    private String headimg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }
}
