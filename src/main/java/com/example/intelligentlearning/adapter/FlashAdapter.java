/*
 * Feeds a ViewPager with one FlashFragment per entry of the string array and builds a custom tab
 * view for each page. The array alone sets both the page count and the titles, so they always
 * change together.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.ui.zhixue.shopping.FlashFragment;

public class FlashAdapter extends FragmentPagerAdapter {
    String[] string ={"aaa","bbb","ccc","dddd","eeeeeeee","ffffffff"};
    Context context;
    public FlashAdapter(@NonNull FragmentManager fm,Context context) {
        super(fm);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it holds no fragment for that position yet,
        // so a new instance is not made on every swipe.
        return new FlashFragment();
    }

    @Override
    public int getCount() {
        return string.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return string[position];
    }

    public View getTabView(int position) {
        // Inflated without a parent, so the root layout params of the tab layout are not applied;
        // the text is the page title and the icon is always flash_title_sj.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_yout_flash, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_times);
        tv.setText((String) getPageTitle(position));
        ImageView img = (ImageView) view.findViewById(R.id.img);
        img.setImageResource(R.drawable.flash_title_sj);
        return view;
    }
}
