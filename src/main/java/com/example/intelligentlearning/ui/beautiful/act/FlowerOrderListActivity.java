/*
 * Hosts the merchant's order list as three tabs, each backed by a FlowerOrderListFragment page.
 * initView reads the starting tab from the "cur_index" extra and builds tabs and pages in matching
 * order. initListener then keeps the tab strip and ViewPager in step, with each one moving the
 * other when it changes. toThisActivity is the entry point that supplies the starting index.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.ShortCoursePageAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.ui.beautiful.frg.FlowerOrderListFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家订单列表
 */
public class FlowerOrderListActivity extends BaseNetActivity {

    @BindView(R.id.tv_title)
    TextView tvTitleView;
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.vp_view_pager)
    ViewPager vpViewPager;

    /**
     * Starting tab and page. It is 0 (all orders) when no extras are present. Positions 0, 1 and 2
     * match the tab and fragment lists.
     */
    private int mCurIndex = 0;

    private ArrayList<CustomTabEntity> mTabList = new ArrayList<>();

    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flower_order_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null) {
            mCurIndex = bundle.getInt("cur_index");
        }

        tvTitleView.setText("订单管理");

        initTab();
    }

    /**
     * Both lists are cleared first so a repeat call rebuilds them instead of appending. Tab i and
     * fragment i must stay in the same order.
     */
    private void initTab() {
        mTabList.clear();
        mFragmentList.clear();

        // Fragment arguments are -1 for the all-orders tab, and 1 and 2 for the same status codes
        // the details screen labels pending confirmation and in delivery.
        mFragmentList.add(FlowerOrderListFragment.getInstance(-1));
        mFragmentList.add(FlowerOrderListFragment.getInstance(1));
        mFragmentList.add(FlowerOrderListFragment.getInstance(2));

        mTabList.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "全部";
            }

            @Override
            public int getTabSelectedIcon() {
                // No icon resources are supplied, so only the title differs between tabs.
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });

        mTabList.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "待确认";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });

        mTabList.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "配送中";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });

        ctlTabLayout.setTabData(mTabList);
        ctlTabLayout.setCurrentTab(mCurIndex);

        // With three pages the limit is 2, so the ViewPager keeps every page alive and switching
        // tabs does not recreate a list.
        vpViewPager.setOffscreenPageLimit(mFragmentList.size()-1);
        vpViewPager.setAdapter(new ShortCoursePageAdapter(getSupportFragmentManager(), mFragmentList));
        // Tab and page are set to the same index so they start in sync.
        vpViewPager.setCurrentItem(mCurIndex);
    }

    @Override
    protected void initListener() {
        super.initListener();

        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps move the pager here, and page swipes move the tab in onPageSelected
                // below, which keeps the two views aligned in both directions.
                vpViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        vpViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                ctlTabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * The index picks the starting tab: 0 for all orders, 1 for pending confirmation, 2 for in
     * delivery.
     */
    public static void toThisActivity(Activity activity, int index) {
        Intent intent = new Intent(activity, FlowerOrderListActivity.class);

        Bundle bundle = new Bundle();
        bundle.putInt("cur_index", index);

        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }
}
