// Stand-in for Baidu's geocoding service (com.baidu.mapapi.search.geocode), which cannot be
// reached here: a reverse geocode answers on the main thread with the named places of Places
// around the given location.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public void reverseGeoCode(ReverseGeoCodeOption option) {
        List<PoiInfo> places = Places.around(option.location, option.radius, null);
        ReverseGeoCodeResult result = new ReverseGeoCodeResult(places.subList(0, Math.min(option.pageSize, places.size())));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
