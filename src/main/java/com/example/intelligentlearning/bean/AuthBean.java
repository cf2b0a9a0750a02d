/*
 * Three int status fields that can be serialized. Each field is 0 until its setter runs.
 */
package com.example.intelligentlearning.bean;

import java.io.Serializable;

/**
 * 认证状态
 */
public class AuthBean implements Serializable{

    private int framer;
    private int realname;
    private int signContract;

    public int getFramer() {
        return framer;
    }

    public void setFramer(int framer) {
        this.framer = framer;
    }

    public int getRealname() {
        return realname;
    }

    public void setRealname(int realname) {
        this.realname = realname;
    }

    public int getSignContract() {
        return signContract;
    }

    public void setSignContract(int signContract) {
        this.signContract = signContract;
    }
}
