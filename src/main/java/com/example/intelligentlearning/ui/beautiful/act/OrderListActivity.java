/*
 * Shows delivery orders in five tabs, each backed by an OrderListFragment, with a tab strip and a
 * ViewPager kept on the same position. The starting position arrives as the cur_index extra,
 * normally set through toThisActivity. initView reads it, and then initTab builds the fragments,
 * the tab titles and the pager adapter. initListener links taps on the strip to pager changes, and
 * swipes on the pager back to the strip.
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
import com.example.intelligentlearning.ui.beautiful.frg.OrderListFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseNetActivity {
    /**
     * The tab and page position to open on. It stays 0 when the intent has no extras, and
     * Bundle.getInt also gives 0 if the key is absent.
     */
    private int mCurIndex = 0;
    private ArrayList<CustomTabEntity> mTabList = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();

    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;

    @BindView(R.id.tv_title)
    TextView tvTitleView;

    @BindView(R.id.vp_view_pager)
    ViewPager vpViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            mCurIndex = bundle.getInt("cur_index");
        }

        tvTitleView.setText("花店配送订单");

        initTab();
    }

    /**
     * curIndex is a tab position. With the five tabs built in initTab, 2 opens the "待确认" tab and
     * the fragment made with getInstance(2 - 1) = getInstance(1).
     */
    public static void toThisActivity(Activity activity, int curIndex) {
        Intent intent = new Intent(activity, OrderListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("cur_index", curIndex);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private void initTab() {
        // Both lists are cleared first, so calling initTab again does not append a second set of
        // tabs and fragments.
        mTabList.clear();
        mFragmentList.clear();

        // Fragment arguments run from -1 to 3, one below the tab position. The list order must
        // match the tab order below, because both are indexed by the same position.
        mFragmentList.add(OrderListFragment.getInstance(-1));
        mFragmentList.add(OrderListFragment.getInstance(0));
        mFragmentList.add(OrderListFragment.getInstance(1));
        mFragmentList.add(OrderListFragment.getInstance(2));
        mFragmentList.add(OrderListFragment.getInstance(3));

        // Each tab supplies only a title; both icon ids are 0, so no icon resource is given.
        mTabList.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "全部";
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
                return "待支付";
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

        mTabList.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "待评价";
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

        // With five fragments the limit is 4, so every page stays created once the pager is set up
        // instead of being rebuilt on each swipe.
        vpViewPager.setOffscreenPageLimit(mFragmentList.size() - 1);
        vpViewPager.setAdapter(new ShortCoursePageAdapter(getSupportFragmentManager(), mFragmentList));
        // Applied after the adapter is set, so the pager has pages to move to.
        vpViewPager.setCurrentItem(mCurIndex);
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Tab taps move the pager, and the page listener below does the reverse, so both stay on
        // the same index whichever one the user touches.
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        vpViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ctlTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }
}
