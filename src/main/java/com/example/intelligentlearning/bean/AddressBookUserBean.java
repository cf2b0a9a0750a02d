/*
 * Mutable holder for one person entry: id, nick name, head image, phone, sign and two int flags,
 * all read and written directly with no checks.
 */
package com.example.intelligentlearning.bean;

public class AddressBookUserBean {

    private String id;
    private String nickName;
    private String headimg;
    private String phone;
    private String sign;
    /**
     * isFriend and isUser are plain ints that default to 0. This class gives no meaning to their
     * values and accepts any int, so callers must agree on the encoding elsewhere.
     */
    private int isFriend;
    private int isUser;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public int getIsUser() {
        return isUser;
    }

    public void setIsUser(int isUser) {
        this.isUser = isUser;
    }
}
