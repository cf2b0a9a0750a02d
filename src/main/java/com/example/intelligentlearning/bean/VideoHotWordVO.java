package com.example.intelligentlearning.bean;

public class VideoHotWordVO {

    public static class ListBean {

        private String name;
        private String hot;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHot() {
            return hot;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }
    }
}
