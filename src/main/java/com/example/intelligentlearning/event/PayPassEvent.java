/*
 * Carries a password and a from string. Its only constructor takes both, so no empty instance can
 * be made, though the setters can change either value later.
 */
package com.example.intelligentlearning.event;

public class PayPassEvent {

    private String password;
    private String from;

    public PayPassEvent(String password, String from) {
        this.password = password;
        this.from = from;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
