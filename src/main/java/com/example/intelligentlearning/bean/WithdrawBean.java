/*
 * Holds one amount as a String, so no numeric parsing happens here.
 */
package com.example.intelligentlearning.bean;

public class WithdrawBean {
    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
