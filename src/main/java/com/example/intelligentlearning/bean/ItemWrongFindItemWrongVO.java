/*
 * Wraps one page of results as a list of ListBean entries plus an int pages. Each entry holds an
 * id, a name, an int difficulty and an int score.
 */
package com.example.intelligentlearning.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike its nested ListBean, this outer class does not implement Serializable.
 */
public class ItemWrongFindItemWrongVO {

    private List<ListBean> list;
    private int pages;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the given list reference as is; a null argument leaves getList returning null.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Static nested, so a ListBean can be created without an outer instance; its two ints default
     * to 0.
     */
    public static class ListBean implements Serializable {

        private String id;
        private String name;
        private int difficulty;
        private int score;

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

        public int getDifficulty() {
            return difficulty;
        }

        public void setDifficulty(int difficulty) {
            this.difficulty = difficulty;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
