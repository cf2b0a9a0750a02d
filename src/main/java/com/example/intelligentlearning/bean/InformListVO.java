/*
 * Holds one list entry as an id, a type name, an introduce text and a boolean hasSelect. All of it
 * is plain get/set state with no other logic.
 */
package com.example.intelligentlearning.bean;

public class InformListVO {

    private String id;
    private String typeName;
    private String typeIntroduce;
    /**
     * Starts false until setHasSelect runs; under the JavaBeans naming rule the getter isHasSelect
     * maps to the property hasSelect.
     */
    private boolean hasSelect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeIntroduce() {
        return typeIntroduce;
    }

    public void setTypeIntroduce(String typeIntroduce) {
        this.typeIntroduce = typeIntroduce;
    }

    public boolean isHasSelect() {
        return hasSelect;
    }

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }
}
