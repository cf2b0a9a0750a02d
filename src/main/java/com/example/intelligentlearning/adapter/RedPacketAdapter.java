/*
 * Feeds a pager from a list of fragments and a parallel list of tab titles, both indexed by page
 * position.
 */
package com.example.intelligentlearning.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RedPacketAdapter extends FragmentPagerAdapter {

    List<Fragment> list;
    List<String> titles;

    public RedPacketAdapter(@NonNull FragmentManager fm, List<Fragment> list,List<String> titles) {
        super(fm);
        this.list = list;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must have an entry at every position below list.size(), or this get throws.
        return titles.get(position);
    }

    /**
     * This constructor starts with an empty fragment list, so getCount is 0 until fragments are
     * added to list. The behavior flag goes straight to FragmentPagerAdapter.
     */
    public RedPacketAdapter(@NonNull FragmentManager fm, int behavior,List<String> titles) {
        super(fm, behavior);
        this.list = new ArrayList<>();
        this.titles = titles;
    }
}
