// Stand-in for Baidu's place record (com.baidu.mapapi.search.core), made by Places.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * Read-only and without uid or phone number, unlike Baidu's PoiInfo, which has setters for them.
 */
public class PoiInfo {
    private final String name;
    private final String address;
    private final LatLng location;
    private final String province;
    private final String city;
    private final String area;

    PoiInfo(String name, String address, LatLng location, String province, String city, String area) {
        this.name = name;
        this.address = address;
        this.location = location;
        this.province = province;
        this.city = city;
        this.area = area;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }
}
