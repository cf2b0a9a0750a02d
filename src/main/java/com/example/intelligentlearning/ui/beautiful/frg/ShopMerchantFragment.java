/*
 * Shows a shop's merchant details: name, announcement, opening hours, a four-column grid of door
 * photos, and a call action for the contact phone. fetchData requests the shop details.
 * getShopDetailsSuccess stores the result in mShopDetails and fills the views, and onCallPhone
 * reads the phone number from that stored result.
 */
package com.example.intelligentlearning.ui.beautiful.frg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.ImageGirdAdapter;
import com.example.intelligentlearning.base.LazyFragment;
import com.example.intelligentlearning.bean.ShopDetailsBean;
import com.example.intelligentlearning.bean.ShopDetailsVO;

import java.util.ArrayList;

public class ShopMerchantFragment extends LazyFragment {
    @BindView(R.id.tv_flower_title)
    TextView tvNameView;

    @BindView(R.id.tv_time)
    TextView tvTimeView;

    @BindView(R.id.tv_announcement)
    TextView tvPostView;

    @BindView(R.id.rv_grid_recycler_view)
    RecyclerView rvGridRV;

    ImageGirdAdapter mMerchantImageGridAdapter;

    /**
     * Null until the first successful result arrives; onCallPhone does nothing while it is null.
     */
    private ShopDetailsVO mShopDetails;
    private String mShopId;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mShopId = arguments.getString("shop_id");
        }
        initRecyclerView();
    }

    @Override
    public void getShopDetailsSuccess(boolean state, String message, ShopDetailsVO resultData) {
        // hideDialog runs on every result, whether it succeeded or failed.
        hideDialog();
        if (state) {
            mShopDetails = resultData;
            tvNameView.setText(resultData.getName());
            tvPostView.setText(resultData.getAnnouncement());
            // Start and end are joined with a hyphen after a fixed label; for example, 08:00 and
            // 20:00 end the text with "08:00-20:00".
            tvTimeView.setText(String.format("营业时间:%s-%s", resultData.getStartDate(), resultData.getEndDate()));
            // The grid is cleared first, so a reload replaces the photos instead of adding to
            // them.
            mMerchantImageGridAdapter.clear();
            mMerchantImageGridAdapter.addAll(resultData.getDoorPicList());
        } else {
            toast(message);
        }
    }

    private void initRecyclerView() {
        rvGridRV.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mMerchantImageGridAdapter = new ImageGirdAdapter(getContext(), new ArrayList<>(), R.layout.item_image_gird);
        rvGridRV.setAdapter(mMerchantImageGridAdapter);
    }

    /**
     * Does nothing before details have loaded or when the phone number is empty; otherwise it
     * passes the number to the inherited one-argument onCallPhone.
     */
    @OnClick(R.id.tv_phone_1)
    public void onCallPhone() {
        if (mShopDetails == null || TextUtils.isEmpty(mShopDetails.getContactPhone())) {
            return;
        }
        onCallPhone(mShopDetails.getContactPhone());
    }

    /**
     * Factory that stores the shop id in the arguments, which initView reads back.
     */
    public static ShopMerchantFragment getInstance(String id) {
        ShopMerchantFragment mShopBFrag = new ShopMerchantFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", id);
        mShopBFrag.setArguments(bundle);
        return mShopBFrag;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void fetchData() {
        mPresenter.getShopDetails(new ShopDetailsBean(mShopId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_details;
    }
}
