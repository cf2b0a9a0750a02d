// Stand-in for Baidu's place search (com.baidu.mapapi.search.poi), which cannot be reached here:
// searches answer on the main thread from the named places of Places, filtered by keyword and
// distance, nearest first.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    /** Places of a city page in the city search. */
    private static final int CITY_PAGE_CAPACITY = 10;

    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    public void searchNearby(PoiNearbySearchOption option) {
        List<PoiInfo> places = Places.around(option.location, option.radius, option.keyword);
        answer(places.subList(0, Math.min(option.pageCapacity, places.size())));
    }

    /** The city's places are those around the device position; pageNum counts pages from 0. */
    public void searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> places = new ArrayList<>();
        if (LocationClient.mockCity.equals(option.city)) {
            places = Places.around(new LatLng(LocationClient.mockLatitude, LocationClient.mockLongitude),
                    Integer.MAX_VALUE, option.keyword);
        }
        int from = Math.min(option.pageNum * CITY_PAGE_CAPACITY, places.size());
        answer(places.subList(from, Math.min(from + CITY_PAGE_CAPACITY, places.size())));
    }

    private void answer(List<PoiInfo> places) {
        PoiResult result = new PoiResult(places);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
    }
}
