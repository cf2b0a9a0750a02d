// Part of the stand-in for Baidu's search service (com.baidu.mapapi.search), which cannot be
// reached here: a small in-memory list of named places set around the device position of the
// stand-in LocationClient, which the stand-in GeoCoder and PoiSearch search by distance and
// keyword.
package com.baidu.mapapi.search.core;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Places {
    private static final double METRES_PER_DEGREE = 111320;

    /** Name, street, and metres north and east of the device position. */
    private static final Object[][] PLACES = {
            {"人民广场", "广场路1号", 60, 40},
            {"地铁站A口", "广场路3号", 150, -80},
            {"鲜花坊花店", "花园街12号", -120, 150},
            {"花卉市场", "花园街88号", 300, -200},
            {"第一中学", "学府路5号", -400, -250},
            {"科技大厦", "创业路18号", 500, 350},
            {"人民医院", "健康路2号", -650, 500},
            {"城市图书馆", "文化路9号", 800, -600},
            {"购物中心", "商业街66号", -250, -700},
            {"滨江公园", "滨江路1号", 2500, 1800},
            {"高铁站", "站前路1号", 12000, -9000},
    };

    /**
     * The places within radius metres of center whose name or address holds keyword (any place
     * when keyword is null), nearest first.
     */
    public static List<PoiInfo> around(LatLng center, int radius, String keyword) {
        List<PoiInfo> found = new ArrayList<>();
        if (center == null) {
            return found;
        }
        double cos = Math.cos(Math.toRadians(LocationClient.mockLatitude));
        for (Object[] place : PLACES) {
            String name = (String) place[0];
            String address = LocationClient.mockCity + LocationClient.mockDistrict + place[1];
            if (keyword != null && !name.contains(keyword) && !address.contains(keyword)) {
                continue;
            }
            LatLng location = new LatLng(
                    LocationClient.mockLatitude + (Integer) place[2] / METRES_PER_DEGREE,
                    LocationClient.mockLongitude + (Integer) place[3] / (METRES_PER_DEGREE * cos));
            if (distance(center, location) <= radius) {
                found.add(new PoiInfo(name, address, location, LocationClient.mockProvince,
                        LocationClient.mockCity, LocationClient.mockDistrict));
            }
        }
        Collections.sort(found, Comparator.comparingDouble(info -> distance(center, info.getLocation())));
        return found;
    }

    /** Metres between two nearby points. */
    private static double distance(LatLng a, LatLng b) {
        double north = (b.latitude - a.latitude) * METRES_PER_DEGREE;
        double east = (b.longitude - a.longitude) * METRES_PER_DEGREE
                * Math.cos(Math.toRadians((a.latitude + b.latitude) / 2));
        return Math.sqrt(north * north + east * east);
    }
}
