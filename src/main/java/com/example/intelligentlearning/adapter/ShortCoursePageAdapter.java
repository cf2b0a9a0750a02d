/*
 * Hands a pager a list of fragments built by the caller; the page count and page order follow that
 * list, and no titles are provided.
 */
package com.example.intelligentlearning.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ShortCoursePageAdapter extends FragmentPagerAdapter {

    List<Fragment> listBeans;

    public ShortCoursePageAdapter(@NonNull FragmentManager fm, List<Fragment> listBeans) {
        super(fm);
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the stored fragment as it is, so the caller owns creating each one and its
        // arguments.
        return listBeans.get(position);
    }

    @Override
    public int getCount() {
        return listBeans.size();
    }


}
