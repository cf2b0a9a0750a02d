/*
 * Shows a paged list of either followers or followed users, chosen by FROM_TYPE, for the user id
 * in the UserID extra. getDate asks the presenter for the current page, 20 rows at a time, and
 * both the fans and the attentions callbacks feed setList, which replaces the list on page 1 and
 * appends otherwise. The refresh layout drives page: pull-to-refresh resets it to 1, and load-more
 * raises it while the last response reports a next page. hideDialog stops both refresh spinners
 * when a request ends.
 */
package com.example.intelligentlearning.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.FansAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.FansBean;
import com.example.intelligentlearning.bean.OutListBean;
import com.example.intelligentlearning.bean.OtherPageBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝 / 关注列表，FROM_TYPE 选择哪一个
 */
public class FansActivity extends BaseNetActivity {
    public static String UserID = "UserID";
    /**
     * Intent extra keys and the two FROM_TYPE values; a missing FROM_TYPE means FANS.
     */
    public static String FROM_TYPE = "FROM_TYPE";
    public static int FANS = 1;
    public static int FOCUS = 2;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_fans)
    RecyclerView rvFans;
    @BindView(R.id.sbl)
    SmartRefreshLayout sbl;

    FansAdapter adapter;
    List<FansBean> list = new ArrayList<>();
    int page = 1;
    /**
     * The last page response. It is null until the first response arrives, and load-more reads its
     * hasNextPage.
     */
    OutListBean outListBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(isFans() ? "粉丝" : "关注");
        adapter = new FansAdapter(this, list);
        rvFans.setLayoutManager(new LinearLayoutManager(this));
        rvFans.setAdapter(adapter);
        sbl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before any response, or on the last page, load-more only stops its spinner and
                // sends no request.
                if (outListBean != null && outListBean.isHasNextPage()) {
                    page++;
                    getDate();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getDate();
            }
        });
        getDate();
    }

    private boolean isFans() {
        return getIntent().getIntExtra(FROM_TYPE, FANS) == FANS;
    }

    private void getDate() {
        if (isFans()) {
            // Page size is fixed at 20, and the same user id and page go to either endpoint.
            mPresenter.fans(new OtherPageBean(page, 20, getIntent().getStringExtra(UserID)));
        } else {
            mPresenter.attentions(new OtherPageBean(page, 20, getIntent().getStringExtra(UserID)));
        }
    }

    @Override
    public void fans(OutListBean bean) {
        setList(bean);
    }

    @Override
    public void attentions(OutListBean bean) {
        setList(bean);
    }

    private void setList(OutListBean bean) {
        outListBean = bean;
        // page still holds the value used for this request, so page 1 marks a fresh load or a
        // refresh.
        if (page == 1) {
            list.clear();
        }
        // bean.getList() is parsed as a JSON array string into FansBean rows.
        list.addAll(JSON.parseArray(bean.getList(), FansBean.class));
        adapter.notifyDataSetChanged();
        // Turning load-more off on the last page keeps the layout from asking for more rows.
        sbl.setEnableLoadMore(bean.isHasNextPage());
    }

    /**
     * Stops both the refresh and the load-more spinners together with the base dialog, since
     * either one could have started the request.
     */
    @Override
    public void hideDialog() {
        super.hideDialog();
        sbl.finishLoadMore();
        sbl.finishRefresh();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        finish();
    }
}
