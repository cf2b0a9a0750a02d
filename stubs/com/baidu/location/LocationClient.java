// Stand-in for Baidu's location client (com.baidu.location). There is no GPS or Baidu location
// service here: the device position is a setting, read once from the system property
// "mock.location" as "latitude,longitude,province,city,district" (bd09ll), by default central
// Beijing. Tests may change the public static fields below before starting a client. start()
// hands the listeners one fix at that position on the main thread; the named places around it
// (com.baidu.mapapi.search.core.Places) give the fix its POI list.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final String[] SETTING =
            System.getProperty("mock.location", "39.915119,116.403963,北京市,北京市,东城区").split(",");
    public static double mockLatitude = Double.parseDouble(SETTING[0]);
    public static double mockLongitude = Double.parseDouble(SETTING[1]);
    public static String mockProvince = SETTING[2];
    public static String mockCity = SETTING[3];
    public static String mockDistrict = SETTING[4];

    /** Accuracy of the fix in metres. */
    private static final float RADIUS = 30f;

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) {
                return;
            }
            BDLocation location = locate();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation locate() {
        List<Poi> pois = null;
        if (option.needPoiList) {
            pois = new ArrayList<>();
            for (PoiInfo info : Places.around(new LatLng(mockLatitude, mockLongitude), 1000, null)) {
                pois.add(new Poi(info.getName()));
            }
        }
        return new BDLocation(mockLatitude, mockLongitude, RADIUS,
                option.needAddress ? new Address("中国", mockProvince, mockCity, mockDistrict) : new Address(null, null, null, null), pois);
    }
}
