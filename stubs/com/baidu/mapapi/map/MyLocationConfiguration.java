// Stand-in for Baidu's device marker settings (com.baidu.mapapi.map); the marker is not drawn
// here.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public int accuracyCircleFillColor;
    public int accuracyCircleStrokeColor;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, Object customMarker) {
    }

    public enum LocationMode {
        FOLLOWING
    }
}
