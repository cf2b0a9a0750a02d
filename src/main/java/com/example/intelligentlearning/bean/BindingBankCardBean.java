/*
 * Carries one bank card string through a plain getter and setter.
 */
package com.example.intelligentlearning.bean;

public class BindingBankCardBean {
    private String bankCard;

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }
}
