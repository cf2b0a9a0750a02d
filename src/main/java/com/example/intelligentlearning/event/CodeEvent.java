/*
 * Carries one code string, which stays null until its setter is called.
 */
package com.example.intelligentlearning.event;

public class CodeEvent {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
