/*
 * Mutable holder for one bill entry: a type string, an int dealType, an amount kept as text and a
 * long createTime.
 */
package com.example.intelligentlearning.bean;

public class BillListBean {

    private String type;
    private int dealType;
    private String amount;
    /**
     * A long, so values beyond the int range, such as millisecond timestamps, fit without
     * overflow. This class does not fix the unit.
     */
    private long createTime;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getDealType() {
        return dealType;
    }

    public void setDealType(int dealType) {
        this.dealType = dealType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
