/*
 * Shows a paged list of KBBean records in a RecyclerView inside a SmartRefreshLayout, with
 * pull-to-refresh and load-more. A shared page counter drives every request: refresh resets it to
 * 1, load-more raises it only when the last OutListBean reported a next page, and getDate sends
 * that page with pageSize to the presenter. kbUse(OutListBean) parses each page into the shared
 * list, and hideDialog stops whichever indicator is running.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.KBUsedAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.KBBean;
import com.example.intelligentlearning.bean.OutListBean;
import com.example.intelligentlearning.bean.PageBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用记录
 */
public class KBUsedActivity extends BaseNetActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.rv_kb_used)
    RecyclerView rvKbUsed;

    @BindView(R.id.sbl)
    SmartRefreshLayout sbl;

    /**
     * Built over the same list instance held in list, so rows added there appear after
     * notifyDataSetChanged.
     */
    KBUsedAdapter adapter;
    List<KBBean> list = new ArrayList<>();
    int pageSize = 20;
    int page = 1;
    /**
     * Last page response; null until one arrives, so load-more does nothing before then.
     */
    OutListBean outListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kbused;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("使用记录");
        adapter = new KBUsedAdapter(this, list);
        rvKbUsed.setLayoutManager(new LinearLayoutManager(this));
        rvKbUsed.setAdapter(adapter);
        sbl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (outListBean == null) {
                    return;
                }
                // Example: page 1 came back with hasNextPage true, so page becomes 2 and getDate
                // asks for rows 21-40 with pageSize 20.
                if (outListBean.isHasNextPage()) {
                    page++;
                    getDate();
                } else {
                    toast("没有更多数据");
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to 1 makes kbUse clear the old rows instead of appending to them.
                page = 1;
                getDate();
            }
        });
        getDate();
    }

    private void getDate() {
        mPresenter.kbUse(new PageBean(page, pageSize));
    }

    @Override
    public void kbUse(OutListBean bean) {
        if (bean == null) {
            return;
        }
        this.outListBean = bean;
        // Page 1 replaces the rows; any later page appends, so page 2 follows the 20 rows of page
        // 1.
        if (page == 1) {
            this.list.clear();
        }
        List list = JSON.parseArray(bean.getList(), KBBean.class);
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
        // Turns load-more off once a response says there is no next page, and back on after a
        // refresh that has one.
        sbl.setEnableLoadMore(bean.isHasNextPage());
    }

    @Override
    public void hideDialog() {
        super.hideDialog();
        // Both are finished because this one hook ends either a refresh or a load-more request.
        sbl.finishLoadMore();
        sbl.finishRefresh();
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                break;
        }
    }
}
