/*
 * Displays goods in a ViewPager with a TabLayout above it. FlashAdapter, built on the support
 * fragment manager, supplies both the pages and a custom view for each tab.
 */
package com.example.intelligentlearning.ui.zhixue.shopping;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.FlashAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.google.android.material.tabs.TabLayout;

public class FlashActivity extends BaseNetActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tl_title)
    TabLayout tlTitle;
    @BindView(R.id.vp_goods)
    ViewPager vpGoods;
    FlashAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flash;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter=new FlashAdapter(getSupportFragmentManager(),context);
        vpGoods.setAdapter(adapter);
        tlTitle.setupWithViewPager(vpGoods);
        // Tabs exist only after setupWithViewPager has run, so this loop must follow it. Each tab
        // from getTabAt is null-checked before its custom view is set.
        for (int i=0;i<tlTitle.getTabCount();i++){
            TabLayout.Tab tab=tlTitle.getTabAt(i);
            if(tab!=null) tab.setCustomView(adapter.getTabView(i));
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
    }
}
