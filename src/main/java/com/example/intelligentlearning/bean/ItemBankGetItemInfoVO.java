/*
 * Bundles one item's id, name, numeric answerType and a list of AnswerListBean entries, exposed
 * only through getters and setters.
 */
package com.example.intelligentlearning.bean;

import java.util.List;

public class ItemBankGetItemInfoVO {

    private String id;
    private String name;
    private int answerType;
    private List<AnswerListBean> answerList;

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

    public List<AnswerListBean> getAnswerList() {
        return answerList;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list also
     * show through getAnswerList.
     */
    public void setAnswerList(List<AnswerListBean> answerList) {
        this.answerList = answerList;
    }
}
