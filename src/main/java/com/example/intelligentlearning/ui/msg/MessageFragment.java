/*
 * Hosts the message tab: a pager that cannot be swiped, with the conversation list on page 0 and
 * the contact list on page 1, switched by two radio buttons. The pager and the radio group keep
 * each other in step: selecting a page checks its button, and checking a button moves the pager. A
 * popup opened from the search icon offers adding a friend or posting a CleanerEvent.
 */
package com.example.intelligentlearning.ui.msg;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.ShortCoursePageAdapter;
import com.example.intelligentlearning.base.BaseNetFragment;
import com.example.intelligentlearning.utils.DisplayUtil;
import com.example.intelligentlearning.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
public class MessageFragment extends BaseNetFragment implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.rb_message)
    RadioButton rbMessage;
    @BindView(R.id.rb_student)
    RadioButton rbStudent;
    @BindView(R.id.rg_message)
    RadioGroup rgMessage;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;

    /**
     * Filled only once, so the same fragment instances are reused when initView runs again for a
     * new view.
     */
    List<Fragment> fragments = new ArrayList<>();
    ShortCoursePageAdapter adapter;
    PopAddFriend pop;


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The size check stops a second pair of fragments from being added when the view is
        // rebuilt.
        if (fragments.size() < 1) {
            fragments.add(new ConversationFragment());
            fragments.add(new ContactFragment());
        }

        // The child fragment manager is used because the pages live inside this fragment.
        adapter = new ShortCoursePageAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checking the button calls onCheckedChanged, which sets the pager to the page it
                // is already on.
                if (position == 0) {
                    rbMessage.setChecked(true);
                }
                if (position == 1) {
                    rbStudent.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rgMessage.setOnCheckedChangeListener(this);
        // Set after the listener is attached, so onCheckedChanged runs once and shows page 0 at
        // start.
        rbMessage.setChecked(true);

        pop = new PopAddFriend(getActivity());
    }

    public static MessageFragment getInstance() {
        return new MessageFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }


    @OnClick({R.id.iv_camera, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                if (!pop.isShowing()) {
                    // The popup drops below the search icon, shifted 80 dp to the left; a second
                    // tap closes it.
                    pop.showAsDropDown(ivSearch, -DisplayUtil.dip2px(getActivity(), 80), 0);
                } else {
                    pop.dismiss();
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            //消息
            case R.id.rb_message:
                if (fragments.size() > 0) {
                    viewPager.setCurrentItem(0);
                }
                ivSearch.setVisibility(View.VISIBLE);
                break;

            //同学
            case R.id.rb_student:
                if (fragments.size() > 0) {
                    viewPager.setCurrentItem(1);
                }
                ivSearch.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the popup when the fragment is no longer in front.
        pop.dismiss();
    }
}
