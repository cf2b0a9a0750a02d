/*
 * Response holding one int existence result, 0 until set, read and written without checks.
 */
package com.example.intelligentlearning.bean;

/**
 * 返回model
 * 验证报名码是否存在-response
 */

public class VerificationEntryNoVO {

    /**
     * 是否存在
     */
    private int isExists;

    public int getIsExists() {
        return isExists;
    }

    public void setIsExists(int isExists) {
        this.isExists = isExists;
    }
}
