/*
 * Serializable holder for one answer item: an id, its content, an int answer type, an int isRight
 * value and two boolean flags, hasAdd and hasSelect. All accessors read or write the fields
 * directly.
 */
package com.example.intelligentlearning.bean;

import java.io.Serializable;

public class AnswerListBean implements Serializable {

    private String itemId;
    private String content;
    private int answerType;
    private int isRight;
    /**
     * Both boolean flags start false. Their getters are isHasAdd and isHasSelect, following the
     * is-prefix rule for boolean properties.
     */
    private boolean hasAdd;
    private boolean hasSelect;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getAnswerType() {
        return answerType;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
    }

    public int getIsRight() {
        return isRight;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }

    public boolean isHasAdd() {
        return hasAdd;
    }

    public void setHasAdd(boolean hasAdd) {
        this.hasAdd = hasAdd;
    }

    public boolean isHasSelect() {
        return hasSelect;
    }

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }
}
