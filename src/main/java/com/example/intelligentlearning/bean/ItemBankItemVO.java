/*
 * Describes one item with id, name, answerType, score, an AnswerListBean list and a hasSelect
 * flag. Since it implements Serializable, writing it with Java serialization also writes the held
 * list and its entries.
 */
package com.example.intelligentlearning.bean;

import java.io.Serializable;
import java.util.List;

public class ItemBankItemVO implements Serializable {

    private String id;
    private String name;
    private int answerType;
    /**
     * score is an int and reads 0 when never set.
     */
    private int score;
    private List<AnswerListBean> answerList;
    /**
     * Starts false; isHasSelect exposes it as the JavaBeans property hasSelect.
     */
    private boolean hasSelect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAnswerType() {
        return answerType;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public List<AnswerListBean> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<AnswerListBean> answerList) {
        // Keeps the passed list itself, so the caller and this object share one list.
        this.answerList = answerList;
    }

    public boolean isHasSelect() {
        return hasSelect;
    }

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }
}
