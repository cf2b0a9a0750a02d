package com.example.intelligentlearning.bean;

public class ExtendAddSubjectRO {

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

        public boolean isCorrect() {
            return correct;
        }

        public void setCorrect(boolean correct) {
            this.correct = correct;
        }
    }
}
