/*
 * Holds a paper id with three int results: a right count, a score and a wrong count. The fields
 * are declared after their accessors and default to 0.
 */
package com.example.intelligentlearning.bean;

public class ItemBankPaperResultRO {
    private String paperId;

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    /**
     * rightNum, wrongNum and score are set separately, and nothing checks that they agree with
     * each other. For example, rightNum 8, wrongNum 2 and score 0 are all accepted.
     */
    public int getRightNum() {
        return rightNum;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getWrongNum() {
        return wrongNum;
    }

    public void setWrongNum(int wrongNum) {
        this.wrongNum = wrongNum;
    }

    private int rightNum;
    private int score;
    private int wrongNum;
}
