/*
 * Shows the user's 云币 balance above a list of earned entries. initView builds a BaseQuickAdapter
 * over the shared list and attaches it to rvKb, then sends two requests. info(UserBean) writes the
 * balance into tvKb, and kbGet(OutListBean) replaces the list contents and refreshes the adapter.
 * Nothing here orders the two replies, and each callback touches only its own view. The tv_right
 * label opens KBUsedActivity.
 */
package com.example.intelligentlearning.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.KBBean;
import com.example.intelligentlearning.bean.OutListBean;
import com.example.intelligentlearning.bean.PageBean;
import com.example.intelligentlearning.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 云币：余额与获得记录，右上角进入使用记录
 */
public class KBActivity extends BaseNetActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_kb)
    TextView tvKb;
    @BindView(R.id.rv_kb)
    RecyclerView rvKb;

    /**
     * Shared with the adapter by reference. kbGet edits it in place, so the adapter sees new rows
     * without being rebuilt.
     */
    List<KBBean> list = new ArrayList<>();
    BaseQuickAdapter<KBBean, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kb;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("云币");
        tvRight.setText("使用记录");
        // Each row shows the title, the amount with a leading plus sign (num 5 shows as "+5"), and
        // createTime read as milliseconds and formatted by TimeUtils' default pattern.
        adapter = new BaseQuickAdapter<KBBean, BaseViewHolder>(R.layout.item_kb_used, list) {
            @Override
            protected void convert(BaseViewHolder helper, KBBean item) {
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_num, "+" + item.getNum())
                        .setText(R.id.tv_time, TimeUtils.millis2String(item.getCreateTime()));
            }
        };
        rvKb.setLayoutManager(new LinearLayoutManager(this));
        rvKb.setAdapter(adapter);
        // Both requests are sent only after the adapter exists, because kbGet writes through it.
        mPresenter.info();
        // This PageBean(1, 20) request is the only one made; nothing in this class asks for a
        // further page.
        mPresenter.kbGet(new PageBean(1, 20));
    }

    @Override
    public void info(UserBean userBean) {
        // Concatenating with "" turns the getKb() value into a String for setText.
        tvKb.setText(userBean.getKb() + "");
    }

    @Override
    public void kbGet(OutListBean bean) {
        // Clearing first makes a repeated reply replace the rows rather than append to them.
        list.clear();
        list.addAll(JSON.parseArray(bean.getList(), KBBean.class));
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                startActivity(KBUsedActivity.class);
                break;
        }
    }
}
