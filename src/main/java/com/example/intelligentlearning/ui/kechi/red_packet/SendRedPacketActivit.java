/*
 * Hosts six red-packet kinds as tabs over a ViewPager, each page a fragment built with the "time"
 * extra. initView builds the titles and fragments, installs a custom view per tab and styles the
 * selected tab. onEvent relays untagged event-bus messages, posting them again with the tag of the
 * page now shown, so a fragment such as NormalFragment acts only while it is current. Back reports
 * RESULT_OK with no data; a fragment that completes payment adds an "id" extra.
 */
package com.example.intelligentlearning.ui.kechi.red_packet;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.RedPacketAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.event.EventMessage;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendRedPacketActivit extends BaseNetActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;

    /**
     * Parallel to fragments: index i is the title of page i, and the order must match the tag
     * switch in onEvent.
     */
    private List<String> titles;
    private List<Fragment> fragments;
    private RedPacketAdapter adapter;

    private int time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_red_packet;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(this, R.color.cFB2A46);
        tvTitle.setText("发红包");
        // Defaults to 0 when the extra is absent.
        time = getIntent().getIntExtra("time",0);
        // Must run before the adapter, which takes both lists.
        initData();
        adapter = new RedPacketAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewPager);
        // setupWithViewPager made one tab per page, so getTabAt(i) exists for each index.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item);
            //设置第一个tab的TextView是被选择的样式
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);//第一个tab被选中
            }
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
            textView.setText(titles.get(i));
        }
        // Tab changes restyle the custom text and move the pager to the chosen page.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                //选择状态的背景
                textView.setBackground(getResources().getDrawable(R.drawable.rounded_white_16dp));
                textView.setTextColor(getResources().getColor(R.color.cFB2A46));
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                //未选中状态的背景，透明
                textView.setBackground(null);
                textView.setTextColor(getResources().getColor(R.color.cFFD8D8));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The first tab was already selected before the listener was added, so its selected style
        // is applied by hand here.
        viewPager.setCurrentItem(0);
        TextView textView = (TextView) tablayout.getTabAt(0).getCustomView().findViewById(R.id.tab_text);
        //选择状态的背景
        textView.setBackground(getResources().getDrawable(R.drawable.rounded_white_16dp));
        textView.setTextColor(getResources().getColor(R.color.cFB2A46));
    }

    private void initData() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("普通");
        titles.add("手气");
        titles.add("抢答");
        titles.add("关注");
        titles.add("分享");
        titles.add("点赞");
        fragments.add(NormalFragment.getInstance(time));
        fragments.add(LuckFragment.getInstance(time));
        fragments.add(AnswerFragment.getInstance(time));
        fragments.add(AttentionFragment.getInstance(time));
        fragments.add(ShareFragment.getInstance(time));
        fragments.add(LikeFragment.getInstance(time));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the back-button click to this activity.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * Reports RESULT_OK with no extras and closes the screen.
     */
    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        if(!TextUtils.isEmpty(message.getTag()))return;
        String tag = "";
        switch (viewPager.getCurrentItem()) {
            case 0:
                tag = NormalFragment.tag;
                break;
            case 1:
                tag = "luck";
                break;
            case 2:
                tag = "answer";
                break;
            case 3:
                tag = "attention";
                break;
            case 4:
                tag = "share";
                break;
            case 5:
                tag = "like";
                break;
        }
        // E.g. on page 0 an untagged payment choice is posted again with tag "nomal", which
        // NormalFragment.onEvent accepts.
        EventBus.getDefault().post(new EventMessage(message.getType(),message.getData(),tag));
    }
}
