/*
 * Lists the users invited by the current user under a summary header. initView attaches a
 * PromoteAdapter that shares the list, then sends two requests. inviteMy(PromoteTitleBean) hands
 * the summary to the adapter, and inviteList(OutListBean) replaces the rows and refreshes them.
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
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.PromoteAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.OutListBean;
import com.example.intelligentlearning.bean.PageBean;
import com.example.intelligentlearning.bean.PromoteItemBean;
import com.example.intelligentlearning.bean.PromoteTitleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广：我的邀请统计与邀请的人
 */
public class PromoteActivity extends BaseNetActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_promote)
    RecyclerView rvPromote;

    PromoteAdapter adapter;
    /**
     * Passed to the adapter by reference; inviteList edits it in place instead of replacing it.
     */
    List<PromoteItemBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promote;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("推广");
        adapter = new PromoteAdapter(this, list);
        rvPromote.setLayoutManager(new LinearLayoutManager(this));
        rvPromote.setAdapter(adapter);
        mPresenter.inviteMy();
        // Only this PageBean(1, 20) request is made; nothing here asks for more pages.
        mPresenter.inviteList(new PageBean(1, 20));
    }

    @Override
    public void inviteMy(PromoteTitleBean bean) {
        // This method makes no notify call of its own.
        adapter.setTitleBean(bean);
    }

    @Override
    public void inviteList(OutListBean bean) {
        // Clear and then addAll, so a repeated reply replaces the rows rather than duplicating
        // them.
        list.clear();
        list.addAll(JSON.parseArray(bean.getList(), PromoteItemBean.class));
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        finish();
    }
}
