// Stand-in for Baidu's place near a location fix (com.baidu.location).
package com.baidu.location;

public class Poi {
    private final String name;

    Poi(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
