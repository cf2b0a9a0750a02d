/*
 * Serves one GoodsListFragment per shopping category to a pager, with each tab titled by that
 * category's industry name.
 */
package com.example.intelligentlearning.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.intelligentlearning.bean.ClassifyBean;
import com.example.intelligentlearning.ui.zhixue.shopping.GoodsListFragment;

import java.util.List;

public class ShoppingPageAdapter extends FragmentPagerAdapter {

    List<ClassifyBean> listBeans;

    public ShoppingPageAdapter(@NonNull FragmentManager fm, List<ClassifyBean> listBeans) {
        super(fm);
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A new fragment is built from the category and its position each time the pager asks for
        // one; FragmentPagerAdapter asks only when it holds no fragment yet for that position.
        return GoodsListFragment.newInstance(listBeans.get(position), position);
    }

    @Override
    public int getCount() {
        return listBeans.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Tab titles follow the same index as getItem, so listBeans order sets both page order and
        // title order.
        return listBeans.get(position).getIndustryName();
    }


}
