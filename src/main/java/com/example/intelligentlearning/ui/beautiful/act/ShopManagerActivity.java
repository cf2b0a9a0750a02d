/*
 * Shows a shop's management screen. The shop id comes from the launching intent, and the presenter
 * is asked for the shop's details on every resume. getShopManagerInfoSuccess then fills the rows
 * and keeps the result in mShopManagerInfo. Each clickable row reads that stored result to build a
 * Bundle for its own view or edit screen, so taps before the first successful load do nothing. The
 * price, duration, contact and phone rows only display values and have no click handlers here.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.ShopManagerVO;
import com.example.intelligentlearning.widget.ShopManagerItemView;

/**
 * 店铺管理
 */
public class ShopManagerActivity extends BaseNetActivity {
    @BindView(R.id.tv_title) TextView tvTitleView;
    @BindView(R.id.smiv_operate_status) ShopManagerItemView smivOperateStatusView;
    @BindView(R.id.smiv_announcement) ShopManagerItemView smivAnnouncementView;
    @BindView(R.id.smiv_qualification) ShopManagerItemView smivQualifcationView;
    @BindView(R.id.smiv_location) ShopManagerItemView smivLocationView;
    @BindView(R.id.smiv_time) ShopManagerItemView smivTimeView;
    @BindView(R.id.smiv_min_price) ShopManagerItemView smivMinPriceView;
    @BindView(R.id.smiv_delivery_price) ShopManagerItemView smivDeliveryPriceView;
    @BindView(R.id.smiv_duration) ShopManagerItemView smivDurationView;
    @BindView(R.id.smiv_contact) ShopManagerItemView smivContactView;
    @BindView(R.id.smiv_phone) ShopManagerItemView smivPhoneView;

    /**
     * Last successful result from the presenter, or null until one arrives. Every row click
     * handler checks it before building extras, so early taps are ignored.
     */
    private ShopManagerVO mShopManagerInfo;
    /**
     * Starts empty and is replaced by the "shop_id" extra when the intent carries extras. The same
     * value goes to the presenter and is forwarded to the child screens.
     */
    private String mShopId = "";

    /**
     * 跳转到店铺管理页面
     * @param activity
     */
    public static void toThisActivity(Activity activity, String shopId){
        // Stores the id under "shop_id", the same key initView reads back.
        Intent intent = new Intent(activity, ShopManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", shopId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_manager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null) {
            mShopId = bundle.getString("shop_id");
        }
        tvTitleView.setText("店铺管理");

        // The loading dialog opened here is closed at the top of getShopManagerInfoSuccess,
        // whichever branch runs.
        showDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching here rather than in initView reloads the rows each time the screen returns to
        // the foreground, including after coming back from a child screen launched below.
        mPresenter.getShopManagerInfo(mShopId);
    }

    @Override
    public void getShopManagerInfoSuccess(boolean success, String msg, ShopManagerVO info) {
        // Hidden before branching so the dialog closes on failure as well as success.
        hideDialog();
        if (success) {
            mShopManagerInfo = info;
            // Only 0 shows the closed text; any other value, for example 1, shows the open text.
            // ShopOperateStatusActivity uses the same 0 test.
            smivOperateStatusView.setCenterText(info.getIsBusiness()==0?"已打烊":"营业中");
            // Joins start and end with a hyphen; for example "08:00" and "22:00" give
            // "08:00-22:00". The status screen receives this same text as "time".
            smivTimeView.setCenterText(String.format("%s-%s", info.getStartDate(), info.getEndDate()));
            // Appends the yuan sign to the price's toString form; the delivery price below is
            // formatted the same way.
            smivMinPriceView.setCenterText(String.format("%s元", info.getMinPrice().toString()));
            smivDeliveryPriceView.setCenterText(String.format("%s元", info.getDeliveryPrice().toString()));
            // The delivery count is shown as a number of minutes.
            smivDurationView.setCenterText(String.format("%s分钟", info.getDeliveryCount()));
            smivContactView.setCenterText(info.getContact());
            smivPhoneView.setCenterText(info.getContactPhone());
        } else {
            toast(msg);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();

        //营业状态
        smivOperateStatusView.setOnChildClickListener(new ShopManagerItemView.OnChildClickListener() {
            @Override
            public void onRightClick(View v) {
                if (mShopManagerInfo!=null) {
                    Bundle bundle = new Bundle();
                    // Passes isBusiness through as an int, which the status screen reads with
                    // getInt and tests against 0.
                    bundle.putInt("is_online", mShopManagerInfo.getIsBusiness());
                    bundle.putString("time", String.format("%s-%s", mShopManagerInfo.getStartDate(), mShopManagerInfo.getEndDate()));
                    bundle.putString("shop_id", mShopId);
                    startActivity(ShopOperateStatusActivity.class, bundle);
                }
            }
        });

        //店铺公告
        smivAnnouncementView.setOnChildClickListener(new ShopManagerItemView.OnChildClickListener() {
            @Override
            public void onRightClick(View v) {
                if (mShopManagerInfo!=null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("shop_id", mShopId);
                    // A null announcement is replaced by an empty string, so the announcement
                    // screen always receives a string.
                    bundle.putString("content", mShopManagerInfo.getAnnouncement()==null?"":mShopManagerInfo.getAnnouncement());
                    startActivity(ShopAnnouncementManagerActivity.class, bundle);
                }
            }
        });

        //店铺资质证明
        smivQualifcationView.setOnChildClickListener(new ShopManagerItemView.OnChildClickListener() {
            @Override
            public void onRightClick(View v) {
                if (mShopManagerInfo!=null) {
                    Bundle bundle = new Bundle();
                    // The whole info object travels as a Serializable under "info".
                    // ShopQualificationInfoActivity casts it back to ShopManagerVO, so the key and
                    // type must match on both sides.
                    bundle.putSerializable("info", mShopManagerInfo);
                    startActivity(ShopQualificationInfoActivity.class, bundle);
                }
            }
        });

        //店铺位置
        smivLocationView.setOnChildClickListener(new ShopManagerItemView.OnChildClickListener() {
            @Override
            public void onRightClick(View v) {
                if (mShopManagerInfo!=null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("info", mShopManagerInfo);
                    startActivity(ShopLocationInfoActivity.class, bundle);
                }
            }
        });

        //营业时间
        smivTimeView.setOnChildClickListener(new ShopManagerItemView.OnChildClickListener() {
            @Override
            public void onRightClick(View v) {
                if (mShopManagerInfo!=null) {
                    Bundle bundle = new Bundle();
                    // Start and end go as separate strings here, unlike the single combined "time"
                    // string sent to the status screen.
                    bundle.putString("start_time", mShopManagerInfo.getStartDate());
                    bundle.putString("end_time", mShopManagerInfo.getEndDate());
                    bundle.putString("shop_id", mShopId);
                    startActivity(ModifyOperateTimeActivity.class, bundle);
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onBack(){
        finish();
    }
}
