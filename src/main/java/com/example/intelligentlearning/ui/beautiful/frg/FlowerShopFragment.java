/*
 * Builds a flower shop home page with an image banner, a horizontal category strip and a paged
 * list of shops near a latitude and longitude. The coordinates come from the default delivery
 * address, from a ChooseAddressEvent, or from the first usable location fix. Each of these sources
 * sets mLat and mLng and then calls getHomeInfo for page 1. getHomeInfo records in isRefresh
 * whether the rows should replace or extend the list, and getHomeInfoSuccess reads that flag when
 * the presenter calls back. Pull-to-refresh resets mPage to 1, and load-more increments it.
 */
package com.example.intelligentlearning.ui.beautiful.frg;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ali.auth.third.core.context.KernelContext;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.FlowerShopCategoryAdapter;
import com.example.intelligentlearning.adapter.HomePageParentAdapter;
import com.example.intelligentlearning.api.net.NETPresenter;
import com.example.intelligentlearning.base.BaseNetFragment;
import com.example.intelligentlearning.bean.AddressListVO;
import com.example.intelligentlearning.bean.BannerBean;
import com.example.intelligentlearning.bean.FlowerCategoryVO;
import com.example.intelligentlearning.bean.HomeInfoBean;
import com.example.intelligentlearning.bean.HomeInfoVO;
import com.example.intelligentlearning.common.adapter.callback.OnItemClickListener;
import com.example.intelligentlearning.event.ChooseAddressEvent;
import com.example.intelligentlearning.ui.beautiful.act.ApplicationFlowerShopActivity;
import com.example.intelligentlearning.ui.beautiful.act.ChooseAddressActivity;
import com.example.intelligentlearning.ui.beautiful.act.FlowerCategoryActivity;
import com.example.intelligentlearning.ui.beautiful.act.SearchFlowerActivity;
import com.example.intelligentlearning.ui.beautiful.act.ShopDetailsActivity;
import com.example.intelligentlearning.widget.MultiStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 功能 花店的首页Fragment
 */
public class FlowerShopFragment extends BaseNetFragment {

    private static final String TAG = "FlowerShopFragment";
    @BindView(R.id.b_banner)
    Banner bBanner;
    @BindView(R.id.rv_category_rv)
    RecyclerView rvCategoryRV;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;
    @BindView(R.id.tv_cur_location)
    TextView tvCurLocationView;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    /**
     * Created in initLocation, which runs only when there is no usable default address or when the
     * address request fails.
     */
    private LocationClient mLocationClient;

    /**
     * Holds the shop rows. getHomeInfoSuccess replaces them on a refresh and appends to them on
     * load-more.
     */
    HomePageParentAdapter mHomePageParentAdapter;
    private FlowerShopCategoryAdapter mFlowerShopCategoryAdapter;

    /**
     * These stay 0.0 until the default address, an address event or a location fix sets them.
     * Every home request sends them, and the search screen receives them.
     */
    private double mLat;
    private double mLng;
    /**
     * One request object is reused for every home request, so each call must overwrite the
     * latitude, longitude and page before sending.
     */
    private HomeInfoBean mRequestBody = new HomeInfoBean();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_flower_shop;
    }

    /**
     * Set by the latest getHomeInfo call. Because the flag is shared, a response is handled in the
     * mode of the most recent request.
     */
    private boolean isRefresh;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        //初始化页面信息
        msvStatusView.showLoading();
        initBanner();
        initCategory();
        initRecyclerView();
        // Home info is not requested here. It follows from the default address result or from a
        // location fix, because both need coordinates first.
        mPresenter.getDefaultAddr();
        mPresenter.getFlowerCategoryList();
    }

    @Override
    public void getDefaultAddressSuccess(boolean success, String message, AddressListVO.ListDTO data) {
        hideDialog();
        if (success) {
            // An address counts only if it exists and has both a phone and a name. For example, an
            // address with a name but an empty phone falls back to location and also shows the
            // prompt.
            if (data == null || TextUtils.isEmpty(data.getPhone()) || TextUtils.isEmpty(data.getName())) {
                initLocation();
                showNotDefaultDialog();
                return;
            }
            // The address and house number are joined with no separator, so "Garden Rd" and "12"
            // display as "Garden Rd12".
            tvCurLocationView.setText(String.format("%s%s", data.getAddress(), data.getHouseNumber()));
            mLat = data.getLat();
            mLng = data.getLng();
            // Assigning mPage = 1 inside the call resets the page counter, so the next load-more
            // asks for page 2.
            getHomeInfo(true, mPage = 1);
        } else {
            // When the request fails, location is used without showing the prompt dialog.
            initLocation();
        }
    }

    /**
     * The dialog cannot be cancelled by touching outside it, so the user must press a button.
     * Cancel only dismisses it, and confirm opens the address picker.
     */
    private void showNotDefaultDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("当前无默认配送地址");
        builder.setMessage("当前无默认配送地址,请前往选择");
        builder.setCancelable(false);
        //添加按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(ChooseAddressActivity.class);
            }
        });

        builder.create().show();

    }

    /**
     * Events without an address are ignored. Otherwise the label and coordinates are replaced and
     * the list reloads from page 1. The dialog shown here is hidden in getHomeInfoSuccess.
     */
    @Subscribe
    public void onEvent(ChooseAddressEvent event) {
        if (event == null || event.getAddress() == null) {
            return;
        }
        showDialog();
        tvCurLocationView.setText(String.format("%s%s", event.getAddress().getAddress(), event.getAddress().getHouseNumber()));
        mLat = event.getAddress().getLat();
        mLng = event.getAddress().getLng();
        getHomeInfo(true, mPage = 1);
    }

    private void getHomeInfo(boolean isRefresh, int page) {
        this.isRefresh = isRefresh;
        // The coordinates are sent as strings through concatenation, so 31.23 becomes "31.23".
        mRequestBody.setLat("" + mLat);
        mRequestBody.setLng("" + mLng);
        mRequestBody.setPage(page);
        mPresenter.getHomeInfo(mRequestBody);
    }

    @Override
    public void getFlowerCategorySuccess(boolean success, String message, List<FlowerCategoryVO> categoryVOS) {
        if (success) {
            // The category list is replaced as a whole. On failure the old categories stay and the
            // message is shown as a toast.
            mFlowerShopCategoryAdapter.clear();
            mFlowerShopCategoryAdapter.addAll(categoryVOS);
        } else {
            toast(message);
        }
    }

    @Override
    public void getHomeInfoSuccess(boolean success, String message, List<HomeInfoVO.ListDTO> data) {
        hideDialog();
        // Both the refresh and load-more animations are finished, whichever one started the
        // request.
        srlRefreshLayout.finishLoadMore();
        srlRefreshLayout.finishRefresh();
        msvStatusView.showContent();
        if (success) {
            // On a refresh with no rows the empty view is shown, and the adapter's rows are
            // cleared.
            if (isRefresh) {
                if (data == null || data.isEmpty()) {
                    mHomePageParentAdapter.clear();
                    msvStatusView.showEmpty();
                } else {
                    msvStatusView.showContent();
                    mHomePageParentAdapter.clear();
                    mHomePageParentAdapter.addAll(data);
                }
            } else {
                // Rows are inserted at the current item count, so page n follows the rows already
                // loaded.
                msvStatusView.showContent();
                mHomePageParentAdapter.addAllAt(mHomePageParentAdapter.getItemCount(), data);
            }
        } else {
            // The error view's click listener retries from page 1.
            msvStatusView.showError();
            toast(message);
        }
    }

    private void initLocation() {
        mLocationClient = new LocationClient(KernelContext.getApplicationContext());
        mLocationClient.registerLocationListener(new MyLocationListener());
        mLocationClient.start();

        // The address, a description and the POI list are requested so the listener can label the
        // location with the first POI's name. Coordinates use the bd09ll type.
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        mLocationClient.setLocOption(option);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The error and empty views both retry the same way, by reloading the categories and page
        // 1 of the shops.
        msvStatusView.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                ((NETPresenter) mPresenter).getFlowerCategoryList();
                getHomeInfo(true, mPage = 1);
            }
        });
        msvStatusView.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                ((NETPresenter) mPresenter).getFlowerCategoryList();
                getHomeInfo(true, mPage = 1);
            }
        });
        // Every banner image opens the same application screen, whatever data or position was
        // tapped.
        bBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                ApplicationFlowerShopActivity.toThisActivity(getActivity(), false, "");
            }
        });
        mHomePageParentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // Row data is cast to the shop DTO, and its id opens the shop details.
                HomeInfoVO.ListDTO dto = (HomeInfoVO.ListDTO) data;
                if (dto != null) {
                    ShopDetailsActivity.toThisActivity(getActivity(), dto.getId());
                }
            }
        });
        mFlowerShopCategoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                FlowerCategoryVO vo = (FlowerCategoryVO) data;
                if (vo != null) {
                    Bundle bundle = new Bundle();
                    // The category id is passed under the "category_id" key.
                    bundle.putString("category_id", vo.getId());
                    startActivity(FlowerCategoryActivity.class, bundle);
                }
            }
        });
        srlRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The pre-increment means that, starting from page 1, the first load-more requests
                // page 2.
                getHomeInfo(false, ++mPage);
            }
        });
        srlRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh resets paging and also reloads the category strip.
                getHomeInfo(true, mPage = 1);
                ((NETPresenter) mPresenter).getFlowerCategoryList();
            }
        });
    }

    private void initRecyclerView() {
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mHomePageParentAdapter = new HomePageParentAdapter(getContext(), new ArrayList<>(), R.layout.item_home_page_parent);
        rvRecyclerView.setAdapter(mHomePageParentAdapter);
    }

    private void initCategory() {
        rvCategoryRV.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mFlowerShopCategoryAdapter = new FlowerShopCategoryAdapter(getContext(), new ArrayList<>(), R.layout.item_flower_shop_category);
        rvCategoryRV.setAdapter(mFlowerShopCategoryAdapter);
    }


    /**
     * The banner shows a fixed local list of images rather than server data.
     */
    private void initBanner() {
        List<BannerBean> bannerBeans = new ArrayList<>();
        bannerBeans.add(new BannerBean("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2663636765,2012651130&fm=26&gp=0.jpg"));
        bannerBeans.add(new BannerBean("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2467509056,793983806&fm=26&gp=0.jpg"));
        bannerBeans.add(new BannerBean("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2011641635,1000022315&fm=26&gp=0.jpg"));
        bannerBeans.add(new BannerBean("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2663636765,2012651130&fm=26&gp=0.jpg"));
        bBanner.setAdapter(new BannerImageAdapter<BannerBean>(bannerBeans) {

            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                //图片加载自己实现
                Glide.with(holder.itemView)
                        .load(data.getImageUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(getContext()));
    }

    public static FlowerShopFragment getInstance() {
        return new FlowerShopFragment();
    }

    @OnClick(R.id.ll_search_layout)
    public void gotoSearchView() {
        Bundle bundle = new Bundle();
        // The coordinates are passed as strings, and they are "0.0" if no source has set them yet.
        bundle.putString("lat", mLat + "");
        bundle.putString("lng", mLng + "");
        startActivity(SearchFlowerActivity.class, bundle);
    }


    @OnClick(R.id.ll_local)
    public void gotoChooseAddressView() {
        startActivity(new Intent(getContext(), ChooseAddressActivity.class));
    }


    @Override
    public void onStart() {
        super.onStart();
        // Banner auto-play follows the fragment's start and stop, and the banner is released on
        // destroy.
        bBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        bBanner.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bBanner.destroy();
    }

    /**
     * Applies only the first non-null fix, guarded by isFirst. A null fix just shows content and
     * sends no request.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                msvStatusView.showContent();
                return;
            }
            if (!isFirst) {
                return;
            }
            isFirst = false;
            mLat = location.getLatitude();
            mLng = location.getLongitude();
            List<Poi> poiList = location.getPoiList();
            // Without a POI the home info is requested for the coordinates, and the location label
            // stays unchanged.
            if (poiList == null || poiList.isEmpty()) {
                getHomeInfo(true, mPage = 1);
                return;
            }
            // The first POI's name becomes the location label.
            tvCurLocationView.setText(location.getPoiList().get(0).getName());
            getHomeInfo(true, mPage = 1);
        }
    }

    /**
     * The current page: every refresh path resets it to 1, and load-more increments it.
     */
    private int mPage = 1;

    /**
     * This flag is never set back to true, so once one fix is applied, later fixes are ignored,
     * even those from a client created by a later initLocation call.
     */
    private boolean isFirst = true;

}
