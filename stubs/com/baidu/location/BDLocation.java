// Stand-in for Baidu's location fix (com.baidu.location), made by the stand-in LocationClient.
package com.baidu.location;

import java.util.List;

/**
 * Every value is fixed in the package-private constructor, unlike Baidu's BDLocation, which also
 * has public setters such as setLatitude.
 */
public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final Address address;
    private final List<Poi> poiList;

    BDLocation(double latitude, double longitude, float radius, Address address, List<Poi> poiList) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.address = address;
        this.poiList = poiList;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    /** No compass here: always north. */
    public float getDirection() {
        return 0f;
    }

    public Address getAddress() {
        return address;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
