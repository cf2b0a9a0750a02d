/*
 * Holds a name, an int time and a list of nested AnswerParamListBean entries, each with a number,
 * content text and a correct flag.
 */
package com.example.intelligentlearning.bean;

import java.util.List;

public class ExtendAddSubjectRO {
    private String name;
    private int time;
    /**
     * Stored and returned by reference and may be null. Neither the number of entries nor how many
     * of them have correct set to true is checked here.
     */
    private List<AnswerParamListBean> answerParamList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public List<AnswerParamListBean> getAnswerParamList() {
        return answerParamList;
    }

    public void setAnswerParamList(List<AnswerParamListBean> answerParamList) {
        this.answerParamList = answerParamList;
    }

    public static class AnswerParamListBean {

        private String number;
        private String content;
        private boolean correct;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Named isCorrect rather than getCorrect, following the JavaBean pattern for boolean
         * properties, so the property name is correct.
         */
        public boolean isCorrect() {
            return correct;
        }

        public void setCorrect(boolean correct) {
            this.correct = correct;
        }
    }
}
