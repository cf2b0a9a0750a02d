// Stand-in for Baidu's map view (com.baidu.mapapi.map): no tiles are drawn here. A plain
// FrameLayout holding, like the real view, four children (map, logo, zoom controls, scale), which
// the app may remove; its BaiduMap keeps the map state.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();
    private final View zoomControls;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new View(context));
        addView(new View(context));
        zoomControls = new View(context);
        addView(zoomControls);
        addView(new View(context));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
