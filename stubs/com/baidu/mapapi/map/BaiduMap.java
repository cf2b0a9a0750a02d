// Stand-in for Baidu's map controller (com.baidu.mapapi.map): keeps the map status; the device
// marker is not drawn here. An update with a new centre is reported to the status listener on the
// main thread, as a settled pan would be.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

public class BaiduMap {
    private MapStatus status = new MapStatus.Builder().build();
    private OnMapStatusChangeListener listener;

    BaiduMap() {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.listener = listener;
    }

    public void setMapStatus(MapStatusUpdate update) {
        boolean moved = update.status.target != null;
        status = new MapStatus.Builder()
                .target(moved ? update.status.target : status.target)
                .zoom(update.status.zoom)
                .build();
        if (moved && listener != null) {
            MapStatus settled = status;
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.onMapStatusChangeStart(settled);
                listener.onMapStatusChange(settled);
                listener.onMapStatusChangeFinish(settled);
            });
        }
    }

    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
