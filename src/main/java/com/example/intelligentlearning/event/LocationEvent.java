/*
 * Wraps one Baidu map point-of-interest record in a mutable holder; the constructor and setter
 * keep the reference as given.
 */
package com.example.intelligentlearning.event;

import com.baidu.mapapi.search.core.PoiInfo;

public class LocationEvent {
    private PoiInfo info;

    public LocationEvent(PoiInfo info) {
        this.info = info;
    }

    public PoiInfo getInfo() {
        return info;
    }

    public void setInfo(PoiInfo info) {
        this.info = info;
    }
}
