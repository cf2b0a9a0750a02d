/*
 * Shows a shop's name, address and door photos from a ShopManagerVO passed under the "info" extra.
 * The photos fill a vertical list, and tapping one opens it full size. The view-location button
 * opens a map at the shop's coordinates, or shows a toast when none are stored.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.CommodityDetailsBannerAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.ShopManagerVO;
import com.example.intelligentlearning.common.adapter.callback.OnItemClickListener;

import java.util.ArrayList;

/**
 * 店铺位置页面
 */
public class ShopLocationInfoActivity extends BaseNetActivity {
    @BindView(R.id.tv_title)
    TextView tvTitleView;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRV;
    @BindView(R.id.tv_address)
    TextView tvAddressView;
    @BindView(R.id.tv_shop_name)
    TextView tvShopNameView;


    private ShopManagerVO mShopInfo;
    private CommodityDetailsBannerAdapter mImageAdapter;

    /**
     * Alias for the activity, used inside anonymous listeners where this would mean the listener.
     */
    private ShopLocationInfoActivity self = this;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_location;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleView.setText("店铺位置信息查看");
        // 设置图片
        rvRV.setLayoutManager(new LinearLayoutManager(self));
        // The adapter starts with an empty list and is filled below once the extras are read;
        // initListener uses it, so it relies on initView having run first.
        mImageAdapter = new CommodityDetailsBannerAdapter(self, new ArrayList<>(), R.layout.item_shop_location_image);
        rvRV.setAdapter(mImageAdapter);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mShopInfo = (ShopManagerVO) bundle.getSerializable("info");
            tvAddressView.setText(mShopInfo.getAddress());
            tvShopNameView.setText(mShopInfo.getName());
            mImageAdapter.addAll(mShopInfo.getDoorPicList());
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        mImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                // Items are the door photo entries, handed on as strings to the full-size viewer.
                ShowBigImageActivity.toThisActivity(self,(String)item);
            }
        });
    }

    @OnClick(R.id.tv_view_location)
    public void gotoMapView() {
        // Lat and lng are stored as text; a missing shop or an empty value toasts "暂无位置信息" (no
        // location yet). Otherwise the text is parsed, e.g. "39.9" and "116.4" give LatLng(39.9,
        // 116.4).
        if (mShopInfo == null || TextUtils.isEmpty(mShopInfo.getLat()) || TextUtils.isEmpty(mShopInfo.getLng())) {
            toast("暂无位置信息");
            return;
        }
        MapSearchLocalActivity.toThisActivity(self, new LatLng(Double.parseDouble(mShopInfo.getLat()), Double.parseDouble(mShopInfo.getLng())));
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }
}
