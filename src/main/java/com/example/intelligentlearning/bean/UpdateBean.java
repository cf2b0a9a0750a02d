/*
 * Carries two strings, a token and a path, through plain getters and setters; both stay null until
 * set.
 */
package com.example.intelligentlearning.bean;

public class UpdateBean {

    private String token;
    private String path;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
