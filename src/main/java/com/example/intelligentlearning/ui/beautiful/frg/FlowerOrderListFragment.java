/*
 * Shows a paged list of flower shop orders, filtered by an order status taken from the fragment
 * arguments, with pull-to-refresh, load-more and per-row actions. Every load goes through
 * getOrderList, which fills the shared request body and hands it to the presenter.
 * getOrderListSuccess then reads the isRefresh flag recorded by that call to decide whether to
 * replace the adapter's items or append to them. Accept and delivered actions open a confirmation
 * dialog first, and a successful status update reloads page 1.
 */
package com.example.intelligentlearning.ui.beautiful.frg;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.FlowerShopOrderListAdapter;
import com.example.intelligentlearning.api.net.NETPresenter;
import com.example.intelligentlearning.base.LazyFragment;
import com.example.intelligentlearning.bean.FlowerOrderListBean;
import com.example.intelligentlearning.bean.FlowerOrderListVO;
import com.example.intelligentlearning.bean.UpdateOrderStatusBean;
import com.example.intelligentlearning.common.adapter.callback.OnItemClickListener;
import com.example.intelligentlearning.ui.beautiful.act.FlowerOrderDetailsActivity;
import com.example.intelligentlearning.widget.MultiStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FlowerOrderListFragment extends LazyFragment {
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRV;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;
    /**
     * Reused for every request; getOrderList overwrites page, page size, type and status each
     * time, so no field keeps a stale value.
     */
    private FlowerOrderListBean mRequestBody = new FlowerOrderListBean();
    private FlowerShopOrderListAdapter mFlowerOrderListAdapter;
    /**
     * Set by getOrderList and read by getOrderListSuccess to choose between replacing and
     * appending items.
     */
    private boolean isRefresh = false;
    /**
     * 1-based page index; every refresh path resets it to 1 and only load-more increments it.
     */
    private int mPage = 1;
    private int mOrderStatus;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 when the key is absent, so a missing status filters by 0;
            // the key must match the one written in getInstance.
            mOrderStatus = arguments.getInt("order_status");
        }
        initRV();
    }

    /**
     * Shows the loading state first, then requests page 1 as a refresh so the result replaces the
     * list.
     */
    @Override
    public void fetchData() {
        msvStatusView.showLoading();
        mPage = 1;
        getOrderList(true, mPage);
    }

    /**
     * Reloads page 1 on every resume without switching to the loading view, unlike fetchData.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPage = 1;
        getOrderList(true, mPage);
    }

    /**
     * Example: load-more after page 1 calls this with (false, 2), so the request asks for page 2
     * with a page size of 10, and the result is appended.
     */
    private void getOrderList(boolean isRefresh, int page) {
        this.mPage = page;
        this.isRefresh = isRefresh;
        mRequestBody.setPageSize(10);
        mRequestBody.setPage(mPage);
        mRequestBody.setType(1);
        mRequestBody.setOrderStatus(mOrderStatus);
        mPresenter.getOrderList(mRequestBody);
    }


    @Override
    protected void initListener() {
        super.initListener();
        // The item data is cast to ListDTO, so the adapter must hold only ListDTO items, as initRV
        // sets it up.
        mFlowerOrderListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                FlowerOrderListVO.ListDTO listDTO = (FlowerOrderListVO.ListDTO) data;
                FlowerOrderDetailsActivity.toThisActivity(getActivity(), listDTO);
            }
        });
        // Confirm and complete only open a dialog; the status change is sent from that dialog's
        // positive button.
        mFlowerOrderListAdapter.setOnItemChildClickListener(new FlowerShopOrderListAdapter.OnItemChildClickListener() {
            @Override
            public void call(String phoneNumber) {
                onCallPhone(phoneNumber);
            }

            @Override
            public void details(FlowerOrderListVO.ListDTO list) {
                FlowerOrderDetailsActivity.toThisActivity(getActivity(), list);
            }

            @Override
            public void confirm(String orderNumber) {
                showConfirmDialog(orderNumber);
            }

            @Override
            public void complete(String orderNumber) {
                showCompleteDialog(orderNumber);
            }
        });

        msvStatusView.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msvStatusView.showLoading();
                mPage = 1;
                getOrderList(true, mPage);
            }
        });
        // Switches to content before reloading, so the list area is shown while the request runs
        // instead of the empty view.
        msvStatusView.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msvStatusView.showContent();
                mPage = 1;
                getOrderList(true, mPage);
            }
        });
        srlRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getOrderList(true, mPage);
            }
        });
        srlRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counter is advanced before the request is sent, so the next load-more
                // builds on this value.
                mPage += 1;
                getOrderList(false, mPage);
            }
        });
    }

    /**
     * On success the whole list is reloaded from page 1 rather than patched, so the changed order
     * shows its new status; on failure only the message is shown.
     */
    @Override
    public void updateOrderStatusSuccess(boolean success, String msg) {
        if (success) {
            mPage = 1;
            getOrderList(true, mPage);
        } else {
            toast(msg);
        }
    }

    private void showConfirmDialog(String orderNumber) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("确认接单");
        builder.setMessage("确认接单?");
        builder.setCancelable(false);//点击周围不能使之消失
        // AlertDialog buttons dismiss the dialog by default, so the empty handler just closes it.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        //设置对话框的按钮
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //0已接单 1送达
                NETPresenter presenter = (NETPresenter) mPresenter;
                // The cast assumes mPresenter is a NETPresenter; any other presenter type throws
                // ClassCastException here.
                presenter.updateOrderStatus(new UpdateOrderStatusBean(orderNumber, 0));
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showCompleteDialog(String orderNumber) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("确认送达");
        builder.setMessage("确认接单已送达?");
        builder.setCancelable(false);//点击周围不能使之消失
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        //设置对话框的按钮
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //订单状态:0已接单 1送达
                NETPresenter presenter = (NETPresenter) mPresenter;
                // Same cast and call as the confirm dialog, differing only in the status value
                // sent.
                presenter.updateOrderStatus(new UpdateOrderStatusBean(orderNumber, 1));
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void getOrderListSuccess(boolean success, String msg, List<FlowerOrderListVO.ListDTO> data) {
        // Both finish calls run on every result, because this method cannot tell which gesture
        // started the request.
        srlRefreshLayout.finishRefresh();
        srlRefreshLayout.finishLoadMore();
        if (success) {
            if (isRefresh) {
                // An empty first page switches to the empty view and removes the adapter's current
                // items.
                if (data == null || data.isEmpty()) {
                    mFlowerOrderListAdapter.clear();
                    msvStatusView.showEmpty();
                } else {
                    msvStatusView.showContent();
                    mFlowerOrderListAdapter.clear();
                    mFlowerOrderListAdapter.addAll(data);
                }
            } else {
                msvStatusView.showContent();
                // Appends after the last current item, keeping earlier pages in place; an empty
                // later page does not switch to the empty view.
                mFlowerOrderListAdapter.addAllAt(mFlowerOrderListAdapter.getItemCount(), data);
            }
        } else {
            // Any failure, on refresh or load-more, shows the error view, whose click handler
            // retries from page 1.
            msvStatusView.showError();
            toast(msg);
        }
    }

    /**
     * Starts the adapter with an empty list; initListener dereferences the adapter, so this must
     * run before it.
     */
    private void initRV() {
        rvRV.setLayoutManager(new LinearLayoutManager(getContext()));
        mFlowerOrderListAdapter = new FlowerShopOrderListAdapter(getContext(), new ArrayList<FlowerOrderListVO.ListDTO>(), R.layout.item_flower_shop_order_list);
        rvRV.setAdapter(mFlowerOrderListAdapter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取实例
     */
    public static FlowerOrderListFragment getInstance(int status) {
        // Writes the status under the same "order_status" key that initView reads back.
        FlowerOrderListFragment fragment = new FlowerOrderListFragment();
        final Bundle args = new Bundle();
        args.putInt("order_status", status);
        fragment.setArguments(args);
        return fragment;
    }
}
