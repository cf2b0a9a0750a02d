/*
 * Holds an id, a name and a photograph string; the one-argument constructor sets only name,
 * leaving id and photograph null.
 */
package com.example.intelligentlearning.bean;

public class FlowerCategoryVO {

    private String id;
    private String name;
    private String photograph;

    /**
     * Kept because declaring the one-argument constructor removes the implicit no-argument
     * constructor.
     */
    public FlowerCategoryVO() {
    }

    public FlowerCategoryVO(String name) {
        this.name = name;
    }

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

    public String getPhotograph() {
        return photograph;
    }

    public void setPhotograph(String photograph) {
        this.photograph = photograph;
    }
}
