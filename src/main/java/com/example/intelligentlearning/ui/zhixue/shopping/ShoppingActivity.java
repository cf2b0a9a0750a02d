package com.example.intelligentlearning.ui.zhixue.shopping;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.ShoppingPageAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.ClassifyBean;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * The mall: the goods feed, the recommended page first and then a page for each category that
 * classify() answers, and the categories, the search and the "my" page. The bottom tabs show one
 * of them at a time.
 */
public class ShoppingActivity extends BaseNetActivity {
    Fragment[] fragments = {new GoodsClassFragment(), new SearchGoodsActivity(), new ShoppingMyFragment()};
    /** Index of the fragment shown, or -1 while the feed is shown. */
    int currentSelect = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        RadioGroup tabs = findViewById(R.id.rg_tab);
        // The feed is the first tab, so the fragments' tabs follow it in their array's order.
        tabs.setOnCheckedChangeListener((group, checkedId) -> chooseFragment(group.indexOfChild(group.findViewById(checkedId)) - 1));
        mPresenter.classify();
    }

    @Override
    public void classify(List<ClassifyBean> data) {
        ViewPager vpGoods = findViewById(R.id.vp_goods);
        ClassifyBean recommend = new ClassifyBean();
        recommend.setIndustryName("推荐");
        data.add(0, recommend);
        vpGoods.setAdapter(new ShoppingPageAdapter(getSupportFragmentManager(), data));
        ((TabLayout) findViewById(R.id.tl_title)).setupWithViewPager(vpGoods);
    }

    public void chooseFragment(int position) {
        findViewById(R.id.ll_goods).setVisibility(position < 0 ? View.VISIBLE : View.GONE);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (currentSelect >= 0) ft.hide(fragments[currentSelect]);
        if (position >= 0 && !fragments[position].isAdded()) ft.add(R.id.fl_contain, fragments[position]);
        else if (position >= 0) ft.show(fragments[position]);
        ft.commitAllowingStateLoss();
        currentSelect = position;
    }
}
