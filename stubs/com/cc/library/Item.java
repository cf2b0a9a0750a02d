// Stands in for SmartDialog's Item (com.cc.library), which no registry serves: one entry of a
// dialog's item list (icon resource, name, id).
package com.cc.library;

public class Item {
    private final int icon;
    private final String name;
    private final String id;

    public Item(int icon, String name) {
        this(icon, name, null);
    }

    public Item(int icon, String name, String id) {
        this.icon = icon;
        this.name = name;
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
