/*
 * Shows two fragment pages, built by ShortCourseFragment and ShortCourseLikeFragment, in a
 * ViewPager with a two-tab bottom bar. The tab text colors mark the selected page. Tapping a tab
 * switches the page and swaps the two label colors, and the back icon finishes the activity.
 */
package com.example.intelligentlearning.ui.zhixue;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.ShortCoursePageAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;

import java.util.ArrayList;
import java.util.List;

public class ShortCourseActivity extends BaseNetActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_duanke)
    ImageView ivDuanke;
    @BindView(R.id.tv_duanke)
    TextView tvDuanke;
    @BindView(R.id.rl_duanke)
    RelativeLayout rlDuanke;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.rl_like)
    RelativeLayout rlLike;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * The order of this list sets the indices used by setCurrentItem: 0 is ShortCourseFragment and
     * 1 is ShortCourseLikeFragment.
     */
    private List<Fragment> datas = new ArrayList<>();
    private ShortCoursePageAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_short_course;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity after the base
        // class's onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("短课");

        datas.add(ShortCourseFragment.newInstance("我的短课"));
        datas.add(ShortCourseLikeFragment.newInstance("我喜欢的短课"));
        adapter = new ShortCoursePageAdapter(getSupportFragmentManager(), datas);

        viewPager.setAdapter(adapter);
        // Starts on page 0 and colors its tab as selected to match.
        viewPager.setCurrentItem(0);

        //底部1
        tvDuanke.setTextColor(getResources().getColor(R.color.c333333));
        tvLike.setTextColor(getResources().getColor(R.color.c999999));
    }

    /**
     * Tab colors change only in this handler; this class registers no page-change listener, so
     * swiping the pager leaves the colors as they were.
     */
    @OnClick({R.id.iv_back, R.id.rl_duanke, R.id.rl_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.rl_duanke:
                //切换到1
                viewPager.setCurrentItem(0);

                //底部1
                tvDuanke.setTextColor(getResources().getColor(R.color.c333333));
                tvLike.setTextColor(getResources().getColor(R.color.c999999));
                break;

            case R.id.rl_like:
                //切换到2
                viewPager.setCurrentItem(1);

                //底部2
                tvDuanke.setTextColor(getResources().getColor(R.color.c999999));
                tvLike.setTextColor(getResources().getColor(R.color.c333333));
                break;
        }
    }
}
