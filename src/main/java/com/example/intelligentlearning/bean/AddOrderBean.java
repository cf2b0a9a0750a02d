/*
 * Three-field holder of an address id, a purchase count and an item id. The constructor sets all
 * three, setters can change any of them, and toString shows all three.
 */
package com.example.intelligentlearning.bean;

public class AddOrderBean {
    private String addressId;
    /**
     * Plain int with no check, so zero or negative counts pass through unchanged.
     */
    private int buyNum;
    private String numIid;

    /**
     * The only constructor; every instance must be built with all three values.
     */
    public AddOrderBean(String addressId, int buyNum, String numIid) {
        this.addressId = addressId;
        this.buyNum = buyNum;
        this.numIid = numIid;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public String getNumIid() {
        return numIid;
    }

    public void setNumIid(String numIid) {
        this.numIid = numIid;
    }

    @Override
    public String toString() {
        // For addressId "a1", buyNum 2 and numIid "n9", this returns AddOrderBean{addressId='a1',
        // buyNum=2, numIid='n9'}.
        return "AddOrderBean{" +
                "addressId='" + addressId + '\'' +
                ", buyNum=" + buyNum +
                ", numIid='" + numIid + '\'' +
                '}';
    }
}
