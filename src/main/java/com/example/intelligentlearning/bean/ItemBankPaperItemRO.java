/*
 * Serializable pair of a paper id and a ticket number, both strings filled through setters.
 */
package com.example.intelligentlearning.bean;

import java.io.Serializable;

public class ItemBankPaperItemRO implements Serializable{
    private String paperId;
    /**
     * Kept as a String, so leading zeros or letters in the number are preserved.
     */
    private String ticketNumber;

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }
}
