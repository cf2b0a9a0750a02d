/*
 * Shows a paged list of shops for one goods category near the user's location. initView builds the
 * list and shows the loading state, then starts a location request; when the listener receives a
 * fix, it stores the coordinates and loads page 1. Refresh, retry from the empty or error view,
 * and load-more all go through getHomeInfo. It records whether the request replaces or extends the
 * list and fills the shared request body with coordinates, page and category. getHomeInfoSuccess
 * then ends both refresh animations and replaces the adapter contents, shows the empty state,
 * appends items, or shows an error.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.HomePageParentAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.HomeInfoBean;
import com.example.intelligentlearning.bean.HomeInfoVO;
import com.example.intelligentlearning.common.adapter.callback.OnItemClickListener;
import com.example.intelligentlearning.widget.MultiStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FlowerCategoryActivity extends BaseNetActivity {
    @BindView(R.id.tv_title)
    TextView tvTitleView;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRV;
    private FlowerCategoryActivity self = this;
    private HomePageParentAdapter mHomePageParentAdapter;
    /**
     * Set by each request and read by the response callback to choose between replacing and
     * appending, so a response is treated as whatever kind of request was made last.
     */
    private boolean isRefresh;
    /**
     * Current page. Every refresh path resets it to 1 and load-more pre-increments it.
     */
    private int mPage = 1;
    /**
     * A single request body is reused and overwritten field by field for every call.
     */
    private HomeInfoBean mRequestBody = new HomeInfoBean();
    /**
     * Stays empty when the intent has no extras; if extras exist without the key, getString leaves
     * it null.
     */
    private String mCategoryId = "";
    private LocationClient mLocationClient;
    private MyLocationListener mLocationListener;
    /**
     * These stay 0.0 until the first fix, so a retry tapped before then sends "0.0" coordinates.
     */
    private double mLat;
    private double mLng;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flower_category;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // 获取参数
            mCategoryId = bundle.getString("category_id");
        }
        rvRV.setLayoutManager(new LinearLayoutManager(self));
        mHomePageParentAdapter = new HomePageParentAdapter(self, new ArrayList<>(), R.layout.item_home_page_parent);
        rvRV.setAdapter(mHomePageParentAdapter);
        msvStatusView.showLoading();
        initLocation();
    }

    private void initLocation() {
        // 新建一个定位客户端
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationListener = new MyLocationListener();
        // 注册定位回调
        mLocationClient.registerLocationListener(mLocationListener);
        // 启动定位服务
        mLocationClient.start();
        LocationClientOption locationOption = new LocationClientOption();
        // 设置是否需要地址信息，默认为不需要，即参数为false
        locationOption.setIsNeedAddress(true);
        // 设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe中得到，如：“在天安门附近”，可以用作地址信息的补充。默认不需要，即参数为false
        locationOption.setIsNeedLocationDescribe(true);
        // 非必须设置，设置是否需要POI结果，可以在BDLocation.getPoiList中得到
        locationOption.setIsNeedLocationPoiList(true);
        locationOption.setOpenGps(true);
        locationOption.setCoorType("bd09ll");
        // 设置扫描时间,即多少毫秒定位一次
        locationOption.setScanSpan(0);
        // 设置locationClientOption
        mLocationClient.setLocOption(locationOption);
    }

    @Override
    protected void initListener() {
        super.initListener();
        msvStatusView.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                msvStatusView.showLoading();
                // The assignment inside the argument resets mPage, so a later load-more asks for
                // page 2.
                getHomeInfo(true, mPage = 1);
            }
        });
        msvStatusView.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                msvStatusView.showLoading();
                getHomeInfo(true, mPage = 1);
            }
        });
        srlRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getHomeInfo(true, mPage = 1);
            }
        });
        srlRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The pre-increment sends the next page: from page 1 this requests page 2 and
                // leaves mPage at 2.
                getHomeInfo(false, ++mPage);
            }
        });
        mHomePageParentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                // Items are cast to the list DTO the adapter was filled with; a click opens that
                // shop's details by id.
                HomeInfoVO.ListDTO info = (HomeInfoVO.ListDTO) item;
                if (info != null) {
                    ShopDetailsActivity.toThisActivity(self, info.getId());
                }
            }
        });
    }

    private void getHomeInfo(boolean isRefresh, int page) {
        this.isRefresh = isRefresh;
        // 定位坐标
        mRequestBody.setLat(mLat + "");
        mRequestBody.setLng(mLng + "");
        mRequestBody.setPage(page);
        mRequestBody.setGoodsCategoryId(mCategoryId);
        mPresenter.getHomeInfo(mRequestBody);
    }

    @Override
    public void getHomeInfoSuccess(boolean success, String message, List<HomeInfoVO.ListDTO> list) {
        // Both finish calls run because the response may end either a refresh or a load-more.
        srlRefreshLayout.finishLoadMore();
        srlRefreshLayout.finishRefresh();
        if (success) {
            if (isRefresh) {
                // An empty first page shows the empty state and clears the adapter.
                if (list == null || list.isEmpty()) {
                    mHomePageParentAdapter.clear();
                    msvStatusView.showEmpty();
                } else {
                    msvStatusView.showContent();
                    mHomePageParentAdapter.clear();
                    mHomePageParentAdapter.addAll(list);
                }
            } else {
                msvStatusView.showContent();
                // Appended pages go after the current last item; an empty page still switches to
                // the content view.
                mHomePageParentAdapter.addAllAt(mHomePageParentAdapter.getItemCount(), list);
            }
        } else {
            // Any failure, including one on a load-more, replaces the list with the error view.
            msvStatusView.showError();
            toast(message);
        }
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering and stopping before super means no later fix can call getHomeInfo on a
        // destroyed screen.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * An inner class, so the callback can write the activity's coordinates and trigger loading.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix only clears the loading view. No request is made, so the list stays empty
            // until a refresh or retry.
            if (location == null) {
                msvStatusView.showContent();
                return;
            }
            mLat = location.getLatitude();
            mLng = location.getLongitude();
            // Any fix starts the first load, whether or not it includes POIs.
            getHomeInfo(true, mPage = 1);
        }
    }
}
