/*
 * Shows a shop's reviews as a paged list with loading, empty and error states. fetchData and the
 * empty and error retry handlers request page 1 as a refresh, while pulling up requests the next
 * page as an append. getEvaluationList records which mode applies in isRefresh and sends the
 * request, and getEvaluationListSuccess uses that flag to either replace or append. Each page
 * holds 10 reviews.
 */
package com.example.intelligentlearning.ui.beautiful.frg;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.EvaluationAdapter;
import com.example.intelligentlearning.base.LazyFragment;
import com.example.intelligentlearning.bean.EvaluationListBean;
import com.example.intelligentlearning.bean.EvaluationListVO;
import com.example.intelligentlearning.widget.MultiStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ShopEvaluationFragment extends LazyFragment {

    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRV;

    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;

    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;

    private String mShopId;
    /**
     * One-based page number; it is incremented before each load-more request.
     */
    private int mPage = 1;
    private EvaluationAdapter mEvaluationAdapter;
    /**
     * A single request object is reused for every call, and each call rewrites all of its fields.
     */
    private EvaluationListBean mRequestBody = new EvaluationListBean();
    /**
     * Mode of the latest request, read when a result arrives; starting a new request overwrites
     * it.
     */
    private boolean isRefresh;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mShopId = arguments.getString("shop_id");
        }
        initRecyclerView();
    }

    @Override
    protected void initListener() {
        super.initListener();

        srlRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the following page in append mode.
                mPage++;
                getEvaluationList(false, mPage);
            }
        });

        msvStatusView.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    @Override
    public void getEvaluationListSuccess(boolean state, String message, List<EvaluationListVO.ListDTO> resultData) {
        // The load-more spinner is stopped on every result, whether it succeeded or failed.
        srlRefreshLayout.finishLoadMore();
        if (state) {
            if (isRefresh) {
                // An empty first page clears the list and shows the empty view in its place.
                if (resultData == null || resultData.isEmpty()) {
                    mEvaluationAdapter.clear();
                    msvStatusView.showEmpty();
                    return;
                }
                msvStatusView.showContent();
                mEvaluationAdapter.clear();
                mEvaluationAdapter.addAll(resultData);
            } else {
                msvStatusView.showContent();
                // An appended page goes after the current last item.
                mEvaluationAdapter.addAllAt(mEvaluationAdapter.getItemCount(), resultData);
            }
        } else {
            // Any failure shows a toast and switches to the error view, whose click handler
            // retries from page 1.
            toast(message);
            msvStatusView.showError();
        }
    }

    private void getEvaluationList(boolean _Refresh, int current) {
        this.isRefresh = _Refresh;
        mPage = current;
        // On every call the goods id is cleared and the store id is set from the shop argument.
        mRequestBody.setGoodId("");
        mRequestBody.setFlowerStoreId(mShopId);
        mRequestBody.setPage(mPage);
        mRequestBody.setPageSize(10);
        mPresenter.getEvaluationList(mRequestBody);
    }

    private void initRecyclerView() {
        rvRV.setLayoutManager(new LinearLayoutManager(getContext()));
        mEvaluationAdapter = new EvaluationAdapter(getContext(), new ArrayList<>(), R.layout.item_evaluation);
        rvRV.setAdapter(mEvaluationAdapter);
    }

    public static ShopEvaluationFragment getInstance(String id) {
        ShopEvaluationFragment mShopBFrag = new ShopEvaluationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", id);
        mShopBFrag.setArguments(bundle);
        return mShopBFrag;
    }

    @Override
    public void fetchData() {
        // The first load shows the loading view and requests page 1 as a refresh.
        msvStatusView.showLoading();
        mPage = 1;
        getEvaluationList(true, mPage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_evaluation;
    }
}
