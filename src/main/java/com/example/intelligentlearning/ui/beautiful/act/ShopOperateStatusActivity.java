/*
 * Shows and toggles a shop's open or closed state. initView reads "is_online", "time" and
 * "shop_id" from the extras set by ShopManagerActivity and makes exactly one of two included
 * panels visible. The restore and stop buttons send a ShopOnlineBean with 1 or 0 to the presenter.
 * shopOnlineSuccess swaps the panels to match the state it reports.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.ShopOnlineBean;

/**
 * 营业状态管理
 */
public class ShopOperateStatusActivity extends BaseNetActivity {
    @BindView(R.id.tv_title) TextView tvTitleView;
    @BindView(R.id.inc_online) View incOnlineView;
    @BindView(R.id.inc_un_online) View incUnOnlineView;
    @BindView(R.id.tv_time) TextView tvTimeView;
    @BindView(R.id.tv_time_) TextView tvTimeView_;

    private String mTime;
    private int isOnline;
    private String mShopId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_operate_status;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null) {
            mTime = bundle.getString("time");
            isOnline = bundle.getInt("is_online");
            mShopId = bundle.getString("shop_id");
        }
        tvTitleView.setText("营业状态管理");
        // 0 shows only the closed panel and any other value only the open one. Without extras
        // isOnline stays 0, so the closed panel shows.
        incOnlineView.setVisibility(isOnline==0?View.GONE:View.VISIBLE);
        incUnOnlineView.setVisibility(isOnline==0?View.VISIBLE:View.GONE);

        // Each panel has its own time label, so both get the same text and whichever is visible
        // shows the hours.
        tvTimeView.setText(String.format("营业时间:%s", mTime));
        tvTimeView_.setText(String.format("营业时间:%s", mTime));
    }

    @Override
    public void shopOnlineSuccess(boolean success, String msg, boolean isOnline) {
        if (success) {
            toast("操作成功");
            // The panels follow the boolean reported by the callback, not the value that was sent.
            incOnlineView.setVisibility(isOnline?View.VISIBLE:View.GONE);
            incUnOnlineView.setVisibility(isOnline?View.GONE:View.VISIBLE);
        } else {
            toast(msg);
        }
    }

    @OnClick(R.id.btn_restore)
    public void restore(){
        // 1 means open here and 0 in stop means closed, matching the "is_online" test in initView.
        mPresenter.shopOnline(new ShopOnlineBean(mShopId, 1));
    }

    @OnClick(R.id.btn_stop)
    public void stop(){
        mPresenter.shopOnline(new ShopOnlineBean(mShopId, 0));
    }

    @OnClick(R.id.iv_back)
    public void onBack(){
        finish();
    }
}
