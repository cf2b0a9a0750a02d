/*
 * Coupon list screen: sets its title, gives the list a vertical layout and a CouponListAdapter
 * built from this context alone, and closes when back is pressed.
 */
package com.example.intelligentlearning.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.CouponListAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;

/**
 * 优惠券
 */
public class CouponListActivity extends BaseNetActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("优惠券");
        rvCoupon.setLayoutManager(new LinearLayoutManager(this));
        // No data is passed here; whatever the list shows comes from the adapter itself.
        rvCoupon.setAdapter(new CouponListAdapter(this));
    }

    /**
     * Only the back view is routed here, so the view argument is not inspected.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        finish();
    }
}
