/*
 * Hosts the leaderboard screen: a ViewPager fed with fragments from list, plus a RadioGroup whose
 * checked button picks the page. Only one LeaderBoardFragment is added, of type "1", for the user
 * id read from the launching intent, so only the rb_fans case moves the pager. initView sets the
 * status bar colour and title, builds the pager, and then checks rbFans after the group listener
 * is attached.
 */
package com.example.intelligentlearning.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.ShortCoursePageAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜
 */
public class LeaderBoardActivity extends BaseNetActivity implements RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rb_gift)
    RadioButton rbGift;
    @BindView(R.id.rb_fans)
    RadioButton rbFans;
    @BindView(R.id.rb_contribution)
    RadioButton rbContribution;
    @BindView(R.id.rg_title)
    RadioGroup rgTitle;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    List<Fragment> list = new ArrayList<>();
    ShortCoursePageAdapter fragmentAdapter;
    /**
     * Intent extra key under which callers pass the user id to this screen.
     */
    public static String UserID="UserID";

    public String getUserID() {
        // Read on every call; it is null if the launching intent carries no such extra.
        return getIntent().getStringExtra(UserID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leader_board;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(this, R.color.bg_FFD917);
        tvTitle.setText("排行榜");

        // Type "1" makes LeaderBoardFragment request the fans ranking; this fragment sits at pager
        // index 0.
        list.add(LeaderBoardFragment.newInstance("1",getUserID()));//粉丝
        fragmentAdapter = new ShortCoursePageAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Attached before setChecked so that the initial check also goes through onCheckedChanged.
        rgTitle.setOnCheckedChangeListener(this);
        rbFans.setChecked(true);

    }
    @OnClick({R.id.iv_back, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title:
                break;
        }
    }

    /**
     * i is the id of the newly checked button; rb_gift and rb_contribution have no page, so they
     * leave the pager where it is.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_gift:
                break;
            case R.id.rb_fans:
                // Index 0 is the only fragment in list.
                viewPager.setCurrentItem(0);
                break;
            case R.id.rb_contribution:
                break;
        }
    }
}
