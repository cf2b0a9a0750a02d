/*
 * Carries one itemBankId string, null until set, through a plain getter and setter.
 */
package com.example.intelligentlearning.bean;

public class CollectionItemBankRO {

    private String itemBankId;

    public String getItemBankId() {
        return itemBankId;
    }

    public void setItemBankId(String itemBankId) {
        this.itemBankId = itemBankId;
    }
}
