/*
 * Shows a paged list of orders, filtered by an order status passed in the arguments, with
 * pull-to-refresh, load more and a status view for loading, empty and error states. Every request
 * goes through getOrderList, which stores the page and the refresh flag in fields that
 * getOrderListSuccess later reads to either replace or append the adapter's items. Row actions
 * from the adapter open a cancel confirmation, a payment-method sheet, a phone call or the
 * evaluation screen. Cancel results arrive through updateOrderStatusSuccess and payment results
 * through EventBus messages, and each success reloads page 1. initListener depends on initView
 * having already created the adapter.
 */
package com.example.intelligentlearning.ui.beautiful.frg;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.FlowerOrderListAdapter;
import com.example.intelligentlearning.base.LazyFragment;
import com.example.intelligentlearning.bean.FlowerOrderListBean;
import com.example.intelligentlearning.bean.FlowerOrderListVO;
import com.example.intelligentlearning.bean.PayBean;
import com.example.intelligentlearning.bean.UpdateOrderStatusBean;
import com.example.intelligentlearning.bean.WXPayVO_;
import com.example.intelligentlearning.common.adapter.callback.OnItemClickListener;
import com.example.intelligentlearning.dialog.BottomSheetListDialog;
import com.example.intelligentlearning.event.EventMessage;
import com.example.intelligentlearning.ui.beautiful.act.PublishEvaluationActivity;
import com.example.intelligentlearning.widget.MultiStatusView;
import com.example.intelligentlearning.widget.pay.PayDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 订单列表
 */
public class OrderListFragment extends LazyFragment {
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRV;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;
    /**
     * Created in initRV and holds every loaded order: a refresh replaces its items and a load more
     * appends to them.
     */
    private FlowerOrderListAdapter mFlowerOrderListAdapter;
    /**
     * A single request object is reused for every fetch, and getOrderList overwrites its page,
     * size, type and status before each call.
     */
    private FlowerOrderListBean mRequestBody = new FlowerOrderListBean();
    /**
     * The 1-based page of the latest request; each load more raises it before fetching, for
     * example from 1 to 2 after the first page of ten.
     */
    private int mPage = 1;
    /**
     * The status filter read from the arguments; it stays 0 when the fragment was created without
     * arguments.
     */
    private int mOrderStatus;
    /**
     * Records what kind of request was sent last, and getOrderListSuccess uses it to choose
     * between replacing and appending; a newer request overwrites it before an older one is
     * answered.
     */
    private boolean isRefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Reads the same key that getInstance writes, so the two names must match.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mOrderStatus = arguments.getInt("order_status");
        }
        // This must run before initListener, which registers a listener on the adapter created
        // here.
        initRV();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, but only while the inherited isVisibleToUser flag is
        // set.
        if (isVisibleToUser) {
            mPage = 1;
            getOrderList(true, mPage);
        }
    }

    @Override
    public void fetchData() {
        // Runs the first load and shows the loading state, which getOrderListSuccess later
        // replaces with content, empty or error.
        msvStatusView.showLoading();
        mPage = 1;
        getOrderList(true, mPage);
    }

    /**
     * The single entry point for list requests: it records the page and the refresh flag, fills
     * the shared body with a page size of ten, type 0 and the status filter, and passes it to the
     * presenter.
     */
    private void getOrderList(boolean isRefresh, int page) {
        mPage = page;
        this.isRefresh = isRefresh;
        mRequestBody.setPageSize(10);
        mRequestBody.setPage(mPage);
        mRequestBody.setType(0);
        mRequestBody.setOrderStatus(mOrderStatus);
        mPresenter.getOrderList(mRequestBody);
    }

    @Override
    protected void initListener() {
        super.initListener();
        //重试回调
        msvStatusView.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msvStatusView.showLoading();
                // Retrying from the error view starts again from page 1 as a refresh.
                getOrderList(true, mPage = 1);
            }
        });
        //重试回调
        msvStatusView.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to content before reloading; the response brings back the empty view if
                // the list is still empty.
                msvStatusView.showContent();
                getOrderList(true, mPage = 1);
            }
        });
        //刷新
        srlRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getOrderList(true, mPage = 1);
            }
        });

        //加载更多
        srlRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The pre-increment makes the request ask for the next page, for example page 3
                // after two pages are loaded, and its result is appended.
                getOrderList(false, ++mPage);
            }
        });
        // Each callback receives the order id, the phone number or the whole row object, as chosen
        // by the adapter.
        mFlowerOrderListAdapter.setOnItemChildClickListener(new FlowerOrderListAdapter.OnItemChildClickListener() {
            @Override
            public void onClose(String orderId) {
                showCloseDialog(orderId);
            }

            @Override
            public void onPay(String orderId) {
                showPayDialog(orderId);
            }

            @Override
            public void onCall(String phone) {
                // A null or empty number shows a toast instead of starting a call.
                if (TextUtils.isEmpty(phone)) {
                    toast("暂无商家联系方式");
                } else {
                    onCallPhone(phone);
                }
            }

            @Override
            public void onEvaluation(FlowerOrderListVO.ListDTO listDTO) {
                Bundle bundle = new Bundle();
                // The whole row object is passed to the evaluation screen as a Serializable extra
                // under goods_info.
                bundle.putSerializable("goods_info", listDTO);
                startActivity(PublishEvaluationActivity.class, bundle);
            }
        });
    }

    /**
     * Builds a new bottom sheet on each call that offers two payment methods, and starts the
     * chosen one through the presenter.
     */
    public void showPayDialog(String orderId) {
        BottomSheetListDialog dialog = new BottomSheetListDialog(getContext());
        dialog.setItem("微信支付", "支付宝支付");
        dialog.setItemClickListener(new OnItemClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onItemClick(View view, Object item, int position) {
                // Position 0 is WeChat Pay and any other position is Alipay, which matches the
                // item order set above.
                if (position == 0) {
                    dialog.dismiss();
                    mPresenter.wxPay(new PayBean(orderId));
                } else {
                    dialog.dismiss();
                    mPresenter.alPay(new PayBean(orderId));
                }
                dialog.dismiss();
            }
        });
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }

    /**
     * On success, the payment data goes to PayDialog to open WeChat Pay; the list reloads later,
     * when the result event reaches onEvent.
     */
    @Override
    public void wxPaySuccess(boolean isSuccess, String error, WXPayVO_ data) {
        if (isSuccess) {
            PayDialog.toWxPay_(getContext(), data);
        } else {
            toast(error);
        }
    }

    /**
     * Alipay is started with the Activity rather than a Context, and the reload again waits for
     * the result event.
     */
    @Override
    public void alPaySuccess(boolean isSuccess, String error, String data) {
        if (isSuccess) {
            PayDialog.toAliPay(getActivity(), data);
        } else {
            toast(error);
        }
    }

    /**
     * Handles payment results: success from either channel shows a toast and reloads page 1,
     * cancel and failure only show a toast, and any other type is ignored.
     */
    @Subscribe
    public void onEvent(EventMessage message) {
        if (message.getType().equals("微信支付成功")) {
            toast("支付成功");
            mPage = 1;
            getOrderList(true, mPage);
        } else if (message.getType().equals("微信取消支付")) {
            toast("取消支付");
        } else if (message.getType().equals("支付宝支付成功")) {
            toast("支付成功");
            mPage = 1;
            getOrderList(true, mPage);
        } else if (message.getType().equals("微信支付失败")) {
            toast("支付失败");
        } else if (message.getType().equals("支付宝支付失败")) {
            toast("支付失败");
        }
    }

    @Override
    public void updateOrderStatusSuccess(boolean isSuccess, String error) {
        if (isSuccess) {
            // After a successful status change, the whole list reloads from page 1 as a refresh.
            getOrderList(true, mPage = 1);
        } else {
            toast(error);
        }
    }

    /**
     * Asks for confirmation before cancelling. The dialog cannot be dismissed with back or an
     * outside touch, and only the confirm button sends status 2 for this order id to the
     * presenter.
     */
    private void showCloseDialog(String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("取消订单");
        builder.setMessage("确认取消订单?");
        builder.setCancelable(false);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.updateOrderStatus(new UpdateOrderStatusBean(id, 2));
            }
        });
        builder.create().show();
    }

    @Override
    public void getOrderListSuccess(boolean isSuccess, String error, List<FlowerOrderListVO.ListDTO> dataBeans) {
        // Both indicators are stopped whatever kind of request was sent, so no spinner is left
        // running after a success or a failure.
        srlRefreshLayout.finishRefresh();
        srlRefreshLayout.finishLoadMore();
        if (isSuccess) {
            if (isRefresh) {
                // On refresh, a null or empty result clears the adapter's earlier items and shows
                // the empty view.
                if (dataBeans == null || dataBeans.isEmpty()) {
                    mFlowerOrderListAdapter.clear();
                    msvStatusView.showEmpty();
                } else {
                    msvStatusView.showContent();
                    mFlowerOrderListAdapter.clear();
                    mFlowerOrderListAdapter.addAll(dataBeans);
                }
            } else {
                msvStatusView.showContent();
                // Load more appends after the current last item, for example at index 10 when page
                // one filled the list.
                mFlowerOrderListAdapter.addAllAt(mFlowerOrderListAdapter.getItemCount(), dataBeans);
            }
        } else {
            // Any failure, including one during load more, switches to the error view and shows
            // the message.
            msvStatusView.showError();
            toast(error);
        }
    }

    /**
     * 初始化rv
     */
    private void initRV() {
        rvRV.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with an empty list, and items arrive only through
        // getOrderListSuccess.
        mFlowerOrderListAdapter = new FlowerOrderListAdapter(getContext(), new ArrayList<>(), R.layout.item_flower_order_list);
        rvRV.setAdapter(mFlowerOrderListAdapter);
    }

    /**
     * 获取实例
     *
     * @return {@link OrderListFragment}
     */
    public static OrderListFragment getInstance(int orderStatus) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("order_status", orderStatus);
        fragment.setArguments(bundle);
        return fragment;
    }
}
