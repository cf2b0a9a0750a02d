/*
 * Lets the user pick a point of interest from a map and posts it on EventBus as a LocationEvent
 * before finishing. initView reads an optional "location" LatLng extra, then builds the nearby and
 * keyword-result lists, the POI searcher, the reverse geocoder and the map with its location
 * client. With an extra, the map centres there; without one, location fixes refill the nearby
 * list. Whenever the map stops moving, a reverse geocode around the new centre refreshes the
 * nearby list. A search-key press searches by keyword around the device's last fix, and lifecycle
 * callbacks forward to the MapView and release the searchers.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.Address;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.MapNearbyAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.common.adapter.callback.OnItemClickListener;
import com.example.intelligentlearning.event.LocationEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MapSearchLocalActivity extends BaseNetActivity {
    private static final String TAG = MapSearchLocalActivity.class.getSimpleName();

    @BindView(R.id.tv_cur_city)
    TextView tvCurCityView;
    @BindView(R.id.mv_map_view)
    MapView mvMapView;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvNearbyRV;
    @BindView(R.id.rv_search_result_recycler_view)
    RecyclerView rvSearchResultRV;
    @BindView(R.id.et_search)
    EditText etSearchView;
    @BindView(R.id.ll_nearby_layout)
    LinearLayout llNearbyLayout;
    @BindView(R.id.tv_title)
    TextView tvTitleView;

    private BaiduMap bdBaiduMap;
    /**
     * The device's most recent fix, written only by MyLocationListener; it stays null until the
     * first fix, and keyword search refuses to run while it is null.
     */
    private LatLng mCurLatLng;
    /**
     * Starting point passed in by the caller; when it is non-null, the my-location layer is
     * disabled and location fixes no longer trigger nearby searches.
     */
    private LatLng mLatLng;
    private Address mAddress;
    private MapNearbyAdapter mMapNearbyAdapter;
    private MapNearbyAdapter mMapResultAdapter;

    /**
     * Zoom used both for the initial map status and for gotoCenter, so a supplied start point
     * opens at the same scale as the default view.
     */
    private static final float ZOOM_LEVEL = 18f;

    private final MapSearchLocalActivity self = this;

    private PoiSearch mPoiSearch; //地址查询
    private GeoCoder mGeoCoder; //反地址编码 坐标转地址
    private LocationClient mLocationClient;

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // If the intent has extras but no "location" key, mLatLng stays null and the screen
            // behaves as if opened without a start point.
            mLatLng = extras.getParcelable("location");
        }
        tvTitleView.setText("搜索地址");
        // Order matters: the adapters must exist before the search callbacks write into them.
        // gotoCenter needs both bdBaiduMap from initMapView and mGeoCoder from initGeoCoder, so it
        // can only run after all four init calls.
        initRecyclerView();
        initPoiSearch();
        initGeoCoder();
        initMapView();
        if(mLatLng != null) {
            gotoCenter(mLatLng);
        }
    }

    private void initRecyclerView() {
        rvNearbyRV.setLayoutManager(new LinearLayoutManager(self));
        mMapNearbyAdapter = new MapNearbyAdapter(self, new ArrayList<>(), R.layout.item_map_location_item);
        rvNearbyRV.setAdapter(mMapNearbyAdapter);

        rvSearchResultRV.setLayoutManager(new LinearLayoutManager(self));
        mMapResultAdapter = new MapNearbyAdapter(self, new ArrayList<>(), R.layout.item_map_location_item);
        rvSearchResultRV.setAdapter(mMapResultAdapter);
    }

    /**
     * Shared by both lists: any tapped row ends the screen after handing its PoiInfo to whichever
     * subscriber listens for LocationEvent.
     */
    private void onFinish(PoiInfo info) {
        EventBus.getDefault().post(new LocationEvent(info));
        finish();
    }

    @Override
    protected void initListener() {
        // Uses the adapters and bdBaiduMap created in initView, so this must run after initView or
        // the first call here throws a NullPointerException.
        super.initListener();
        mMapNearbyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // The cast holds because both adapters are filled only from getPoiList and
                // getAllPoi results, which are PoiInfo lists.
                PoiInfo poiInfo = (PoiInfo) data;
                onFinish(poiInfo);
            }
        });
        mMapResultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                PoiInfo poiInfo = (PoiInfo) data;
                onFinish(poiInfo);
            }
        });
        bdBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Fires once the map settles, whether after a drag or after gotoCenter's
                // animation, and looks up up to 20 places around the new centre point.
                LatLng target = mapStatus.target;
                searchPoi(target, 20);
            }
        });
        etSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only toggles visibility: clearing the box brings the nearby panel back but
                // leaves the old keyword results in their adapter.
                if(TextUtils.isEmpty(editable.toString())) {
                    llNearbyLayout.setVisibility(View.VISIBLE);
                    rvSearchResultRV.setVisibility(View.GONE);
                } else  {
                    llNearbyLayout.setVisibility(View.GONE);
                    rvSearchResultRV.setVisibility(View.VISIBLE);
                }
            }
        });
        etSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME search action is handled, and every path returns false, so the
                // editor's default action handling still runs afterwards.
                if(i == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = etSearchView.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        toast("请输入搜索内容");
                    } else {
                        llNearbyLayout.setVisibility(View.GONE);
                        rvSearchResultRV.setVisibility(View.VISIBLE);
                        hideInputMethod();
                        // By this point the result list is already shown and the keyboard hidden,
                        // so without a fix the user sees the previous results plus this toast.
                        if(mCurLatLng == null) {
                            toast("获取位置失败");
                            return false;
                        }
                        // The loading dialog opened here is closed in onGetPoiResult, whether that
                        // search succeeds or fails.
                        showDialog();
                        searchPoiByKeyword(mCurLatLng, keyword);
                    }
                }
                return false;
            }
        });
    }
    private void initMapView() {
        mvMapView.showZoomControls(false);
        // remove default child views of the map
        mvMapView.removeViewAt(1);
        mvMapView.removeViewAt(2);
        bdBaiduMap = mvMapView.getMap();
        // The blue my-location layer is only shown when no start point was supplied.
        bdBaiduMap.setMyLocationEnabled(mLatLng == null);
        // This first status sets only the zoom to 18 and leaves the map centre unchanged.
        MapStatus mapStatus = new MapStatus.Builder()
                .zoom(ZOOM_LEVEL)
                .build();

        MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(mapStatus);
        bdBaiduMap.setMapStatus(msu);

        mLocationClient = new LocationClient(getApplicationContext());    // 声明LocationClient类
        mLocationClient.registerLocationListener(new MyLocationListener());    // 注册监听函数

        MyLocationConfiguration myLocationConfiguration = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.FOLLOWING,
                true,
                null);
        // Alpha 0 in both colours makes the accuracy circle fully transparent, so only the
        // location marker itself is drawn.
        myLocationConfiguration.accuracyCircleFillColor = Color.argb(0, 0, 0, 0);
        myLocationConfiguration.accuracyCircleStrokeColor = Color.argb(0, 0, 0, 0);
        bdBaiduMap.setMyLocationConfiguration(
                myLocationConfiguration
        );

        mLocationClient.start();
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedLocationDescribe(true); // 可选，设置是否需要位置语义化结果
        option.setIsNeedLocationPoiList(true); // 可选，设置是否需要 POI 结果

        // Address data is requested because onReceiveLocation reads location.getAddress().city for
        // the city label.
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setCoorType("bd09ll"); // 可选，定位结果的坐标系类型
        option.setScanSpan(0); // 主动定位，定位间隔为0。
        mLocationClient.setLocOption(option);
    }
    private void initGeoCoder() {
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // Closes the dialog first so that it disappears on both the success and the
                // failure branch.
                hideDialog();
                // On success the nearby list is replaced rather than appended to; on failure it
                // keeps its previous contents and only the toast appears.
                if(reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    mMapNearbyAdapter.clear();
                    mMapNearbyAdapter.addAll(reverseGeoCodeResult.getPoiList());
                } else {
                    toast("没有检测到结果");
                }
            }
        });
    }

    private void initPoiSearch() {
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                hideDialog();
                // Same replace-or-toast rule as the reverse geocoder, but this one writes to the
                // keyword-result list.
                if(poiResult != null && poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    mMapResultAdapter.clear();
                    mMapResultAdapter.addAll(poiResult.getAllPoi());
                } else {
                    toast("没有检测到结果");
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });
    }

    /**
     * Asks the geocoder for up to pageSize places within 1000 m of latLng. The answer arrives
     * asynchronously in onGetReverseGeoCodeResult, which also closes the dialog shown here.
     */
    private void searchPoi(LatLng latLng, int pageSize) {
        showDialog();
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(latLng)
                .newVersion(1)
                .pageSize(pageSize)
                .radius(1000)
        );
    }

    /**
     * Nearby keyword search within 50000 m (50 km) of latLng, 20 results per page. The caller
     * shows the dialog and onGetPoiResult delivers the results and hides it.
     */
    private void searchPoiByKeyword(LatLng latLng, String keyWord) {
        PoiNearbySearchOption option = new PoiNearbySearchOption();
        option.keyword(keyWord);
        option.location(latLng);
        option.radius(50000);
        option.pageCapacity(20);
        mPoiSearch.searchNearby(option);
    }

    /**
     * City-scoped keyword search; its results go to the same onGetPoiResult handler and
     * keyword-result list as the nearby search.
     */
    private void searchPoiByKeyword(String city, String keyword) {
        mPoiSearch.searchInCity(new PoiCitySearchOption()
                .city(city)
                .keyword(keyword)
                .pageNum(20)
        );
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mvMapView == null)
                return;

            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            // Shows the fix's city name, prefixed by a space, in the current-city label.
            tvCurCityView.setText(" " + location.getAddress().city);
            // Refreshed on each fix; this becomes the centre for the next keyword search.
            mCurLatLng = new LatLng(latitude, longitude);

            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.getDirection())

                    .latitude(latitude)
                    .longitude(longitude).build();
            bdBaiduMap.setMyLocationData(locData);
            // With a caller-supplied start point, the nearby list stays tied to that point and the
            // map's movements rather than to the device's position.
            if(mLatLng == null) {
                searchPoi(new LatLng(latitude, longitude), 20);
            }
        }
    }


    /**
     * The intent carries no "location" extra, so initView leaves mLatLng null and the device's own
     * fix drives the first nearby search.
     */
    public static void toThisActivity(Activity activity) {
        Intent intent = new Intent(activity, MapSearchLocalActivity.class);
        intent.putExtras(intent);
        activity.startActivity(intent);
    }
    public static void toThisActivity(Activity activity, LatLng latLng) {
        Intent intent = new Intent(activity, MapSearchLocalActivity.class);
        Bundle bundle = new Bundle();
        // Stored under "location", the key initView reads back with getParcelable.
        bundle.putParcelable("location", latLng);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Animates the map to latLng at zoom 18 and, without waiting for the animation, starts a
     * 20-place reverse geocode around that same point.
     */
    private void gotoCenter(LatLng latLng) {
        LatLng target = new LatLng(latLng.latitude, latLng.longitude);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(target).zoom(ZOOM_LEVEL);
        bdBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        searchPoi(latLng, 20);
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        mvMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
        mvMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the geocoder and POI searcher, stops location updates and destroys the map; all
        // four were created during initView, so it must have run.
        super.onDestroy();
        mGeoCoder.destroy();
        mPoiSearch.destroy();
        mLocationClient.stop();
        mvMapView.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_search_local;
    }

}
