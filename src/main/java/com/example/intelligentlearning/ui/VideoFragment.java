/*
 * Hosts two child fragments in a pager whose swiping is turned off at setup: page 0 comes from
 * KechiFragment.getInstance and page 1 from UserHomeFragment.getInstance. Each page selection is
 * broadcast on the default EventBus. Events handled on the main thread can toggle swiping or jump
 * to page 1. When this fragment is hidden or shown, it tells the page-0 fragment whether it is
 * visible.
 */
package com.example.intelligentlearning.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.ShortCoursePageAdapter;
import com.example.intelligentlearning.base.BaseNetFragment;
import com.example.intelligentlearning.event.EventMessage;
import com.example.intelligentlearning.ui.kechi.KechiFragment;
import com.example.intelligentlearning.widget.NoScrollViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends BaseNetFragment {

    @BindView(R.id.noscroll_vp)
    NoScrollViewPager noscrollVp;

    public String HOME = "home";
    /**
     * Stays null until initViewPager runs, and onHiddenChanged returns early while it is null.
     */
    private ArrayList<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initViewPager();
    }

    /**
     * The list order matters: onHiddenChanged casts index 0 to KechiFragment, and onPageSelected
     * and onEvet treat position 1 as the user home page.
     */
    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(KechiFragment.getInstance());
        fragments.add(UserHomeFragment.getInstance());
        // The child fragment manager is used because the pages are nested inside this fragment.
        ShortCoursePageAdapter homePageAdapter = new ShortCoursePageAdapter(getChildFragmentManager(), fragments);
        noscrollVp.setAdapter(homePageAdapter);
        noscrollVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.d("onPageSelected: " + position);
                EventBus.getDefault().post(new EventMessage("用户主页",position));
                if (position == 1){
                    EventBus.getDefault().post(new EventMessage("刷新其他用户主页",KechiFragment.curUserID));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        noscrollVp.setCurrentItem(0);
        // Swiping starts disabled, and only the onEvet branch that reads a boolean can turn it
        // back on.
        noscrollVp.setScroll(false);
    }

    public static VideoFragment getInstance() {
        return new VideoFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvet(EventMessage message) {
        switch (message.getType()){
            case "vp禁止滑动":
                // The cast unboxes the event data, so anything other than a non-null Boolean
                // throws here.
                boolean scroll = (boolean) message.getData();
                noscrollVp.setScroll(scroll);
                break;
            case "滚动到用户主页":
                // Moving from page 0 to page 1 triggers onPageSelected, which then posts both of
                // its events.
                noscrollVp.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.d("HomeFragment: onHiddenChanged " + hidden);
        if (fragments == null) return;
        KechiFragment kechiFragment = (KechiFragment) fragments.get(0);
        if (hidden) {
            kechiFragment.onFragmentVisibleChange(false);
        } else {
            // Example: shown with page 1 current, the page-0 fragment is told false. It is told
            // true only when this fragment is shown and page 0 is current.
            if (noscrollVp.getCurrentItem() == 0) kechiFragment.onFragmentVisibleChange(true);
            else kechiFragment.onFragmentVisibleChange(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only delegates to the superclass, and adds no handling of its own.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
