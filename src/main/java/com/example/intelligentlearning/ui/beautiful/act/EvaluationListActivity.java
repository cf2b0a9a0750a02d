/*
 * Shows a paged list of evaluations for the item whose id arrives in the "id" extra, under the
 * title from the "title" extra. getEvaluationList records the refresh flag and the page, then
 * sends the shared request at 10 per page. getEvaluationListSuccess reads that flag to replace the
 * rows or append to them. The first load is sent once from initView, not on every resume.
 * Pull-to-refresh and taps on the empty or error view reload page 1, and load-more asks for the
 * next page.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.EvaluationListAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.EvaluationListBean;
import com.example.intelligentlearning.bean.EvaluationListVO;
import com.example.intelligentlearning.widget.MultiStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价列表界面
 */
public class EvaluationListActivity extends BaseNetActivity {
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRV;
    @BindView(R.id.tv_title)
    TextView tvTitleView;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;

    private final EvaluationListActivity self = this;
    private EvaluationListAdapter mEvaluationListAdapter;
    private String mTitle = "";
    private String mId = "";
    private int mPage = 1;
    /**
     * Starts false, but initView requests with true before any response can read it.
     */
    private boolean isRefresh;
    /**
     * One request object reused for every query, with its fields overwritten on each call.
     */
    private EvaluationListBean mRequestBody = new EvaluationListBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // The adapter is created before the first request is sent, so it exists when the response
        // arrives.
        initRecyclerView();
        if (bundle != null) {
            // Bundle.getString returns null for a missing key, so either value can become null
            // here.
            mTitle = bundle.getString("title");
            mId = bundle.getString("id");
        }
        tvTitleView.setText(mTitle);
        msvStatusView.showLoading();
        mPage = 1;
        // This is the only automatic load; coming back to the screen does not reload it.
        getEvaluationList(true, mPage);
    }

    private void getEvaluationList(boolean isRefresh, int page) {
        this.isRefresh = isRefresh;
        this.mPage = page;
        mRequestBody.setGoodId(mId);
        // Every request sends the store id as "" and the page size as 10; only the goods id and
        // the page change.
        mRequestBody.setFlowerStoreId("");
        mRequestBody.setPage(mPage);
        mRequestBody.setPageSize(10);
        mPresenter.getEvaluationList(mRequestBody);
    }

    @Override
    protected void initListener() {
        super.initListener();
        srlRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after page 1, a load-more asks for page 2 as a non-refresh, so its
                // rows are appended.
                ++mPage;
                getEvaluationList(false, mPage);
            }
        });
        srlRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh requests page 1 again, and the response replaces the rows.
                mPage = 1;
                getEvaluationList(true, mPage);
            }
        });

        msvStatusView.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty and error views retry the same way: they show the loading view, then
                // request page 1 as a refresh.
                msvStatusView.showLoading();
                mPage = 1;
                getEvaluationList(true, mPage);
            }
        });

        msvStatusView.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msvStatusView.showLoading();
                mPage = 1;
                getEvaluationList(true, mPage);
            }
        });

    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    @Override
    public void getEvaluationListSuccess(boolean success, String message, List<EvaluationListVO.ListDTO> list) {
        // Both indicators are stopped whichever gesture started the request.
        srlRefreshLayout.finishLoadMore();
        srlRefreshLayout.finishRefresh();
        if (success) {
            if (isRefresh) {
                // An empty first page shows the empty view and clears rows already in the
                // adapter.
                if (list == null || list.isEmpty()) {
                    mEvaluationListAdapter.clear();
                    msvStatusView.showEmpty();
                } else {
                    msvStatusView.showContent();
                    mEvaluationListAdapter.clear();
                    mEvaluationListAdapter.addAll(list);
                }
            } else {
                msvStatusView.showContent();
                // Appends after the existing rows: with 10 rows shown, page 2 is inserted from
                // position 10. An empty later page adds nothing.
                mEvaluationListAdapter.addAllAt(mEvaluationListAdapter.getItemCount(), list);
            }
        } else {
            // A failed load-more also replaces the whole list with the error view.
            toast(message);
            msvStatusView.showError();
        }
    }

    private void initRecyclerView() {
        // Vertical linear list, backed by an adapter that starts with an empty list and uses the
        // item_evaluation row layout.
        rvRV.setLayoutManager(new LinearLayoutManager(self));
        mEvaluationListAdapter = new EvaluationListAdapter(self, new ArrayList<>(), R.layout.item_evaluation);
        rvRV.setAdapter(mEvaluationListAdapter);
    }

}
