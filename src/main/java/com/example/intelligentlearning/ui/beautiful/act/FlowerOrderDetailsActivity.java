/*
 * Shows one flower-shop order, fetched by its id, and lets the merchant act on it. initView reads
 * the id from the launching intent, sets up an empty item list and requests the details.
 * getOrderDetailsSuccess then fills the screen, picks the status icon, text and buttons, and runs
 * a close countdown for orders in status 1. The confirm and complete buttons open dialogs that
 * send a status update, and a successful update reloads the details, so the screen is redrawn from
 * a fresh fetch after each change. mOrderDetails keeps the last loaded order for the call and
 * navigation actions.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.FlowerOrderListVO;
import com.example.intelligentlearning.bean.OrderDetailsVO;
import com.example.intelligentlearning.bean.ShopDetailsBean;
import com.example.intelligentlearning.bean.UpdateOrderStatusBean;
import com.example.intelligentlearning.common.adapter.GoAdapter;
import com.example.intelligentlearning.common.adapter.GoViewHolder;
import com.example.intelligentlearning.utils.BaiduMapUtils;
import com.example.intelligentlearning.utils.Constants;
import com.example.intelligentlearning.utils.CountDownUtil;
import com.example.intelligentlearning.utils.DateUtil;
import com.example.intelligentlearning.utils.GlideUitl;
import com.example.intelligentlearning.widget.MultiStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * 花店订单详情
 */
public class FlowerOrderDetailsActivity extends BaseNetActivity {

    @BindView(R.id.tv_title)
    TextView tvTitleView;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;
    @BindView(R.id.iv_status)
    ImageView ivStatusView;
    @BindView(R.id.tv_status)
    TextView tvStatusView;

    @BindView(R.id.ll_down)
    LinearLayout llDownLayout;

    @BindView(R.id.tv_name)
    TextView tvNameView;
    @BindView(R.id.tv_phone)
    TextView tvPhoneView;
    @BindView(R.id.tv_address)
    TextView tvAddressView;

    @BindView(R.id.tv_order_time)
    TextView tvOrderTimeView;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPriceView;
    @BindView(R.id.tv_real_price)
    TextView tvRealPriceView;
    @BindView(R.id.tv_arrive_time)
    TextView tvArriveTimeView;
    @BindView(R.id.tv_delivery_price)
    TextView tvDeliveryPriceView;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRV;
    @BindView(R.id.tv_count_down)
    TextView tvCountDwonView;
    @BindView(R.id.btn_call)
    Button btnCallPhoneView;
    @BindView(R.id.btn_confirm)
    Button btnConfirmView;
    @BindView(R.id.btn_complete)
    Button btnCompleteView;

    /**
     * Order id from the "order_id" extra. It stays null when the intent has no extras, and that
     * null is still sent in each details and status request.
     */
    private String mOrderId;

    /**
     * Last order shown on screen. It is null until the first successful non-empty load, which is
     * why the call and navigation actions check it first.
     */
    private OrderDetailsVO mOrderDetails;

    /**
     * Created lazily for the first pending order that still has time left, then reused across
     * reloads. It is stopped when the order leaves that state and again in onDestroy.
     */
    private CountDownUtil mCountDownUtil;

    private ChildAdapter mChildAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flower_order_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleView.setText("订单详情");

        Bundle bundle = getIntent().getExtras();
        if(bundle!=null) {
            mOrderId = bundle.getString("order_id");
        }

        rvRV.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list and is refilled on each successful load.
        mChildAdapter = new ChildAdapter(this, new ArrayList<>(), R.layout.item_submit_order_flower_list_);
        rvRV.setAdapter(mChildAdapter);

        // The loading state is shown before the request, so the status view can move to content,
        // empty or error when the result arrives.
        msvStatusView.showLoading();
        mPresenter.getOrderDetails(new ShopDetailsBean(mOrderId));
    }

    @Override
    public void getOrderDetailsSuccess(boolean isSuccess, String msg, OrderDetailsVO obj) {
        if(isSuccess) {
            if(obj==null) {
                msvStatusView.showEmpty();
                return;
            }
            mOrderDetails = obj;
            msvStatusView.showContent();

            ivStatusView.setImageResource(getImageRes(obj.getOrderStatus()));
            tvStatusView.setText(getStatus(obj.getOrderStatus()));

            // The countdown row is visible only for status 1, which matches the branch below that
            // starts the timer.
            llDownLayout.setVisibility(obj.getOrderStatus()==1?View.VISIBLE:View.GONE);

            if(obj.getOrderStatus()==1) {
                // The deadline is the order time plus ORDER_CLOSE_DURATION, both in milliseconds.
                // The timer runs only while that deadline lies ahead; otherwise any timer left
                // from an earlier load is stopped.
                if(obj.getOrderTime()+Constants.ORDER_CLOSE_DURATION>System.currentTimeMillis()) {
                    if(mCountDownUtil==null) {
                        mCountDownUtil = new CountDownUtil();
                    }
                    mCountDownUtil.start(obj.getOrderTime()+Constants.ORDER_CLOSE_DURATION, new CountDownUtil.OnCountDownCallBack() {
                        @Override
                        public void onProcess(int day, int hour, int minute, int second) {
                            // Only minutes and seconds are shown, without zero padding, so 4
                            // minutes and 5 seconds left reads "4:5". The day and hour values are
                            // not displayed.
                            tvCountDwonView.setText(String.format("%s:%s", minute, second));
                        }

                        @Override
                        public void onFinish() {
                            toast("订单已关闭");
                            // When the deadline passes, the order is reported closed and the
                            // screen closes with it.
                            finish();
                        }
                    });
                }else {
                    if(mCountDownUtil!=null) {
                        mCountDownUtil.onDestroy();
                    }
                }
            }else {
                if(mCountDownUtil!=null) {
                    mCountDownUtil.onDestroy();
                }
            }

            tvNameView.setText(obj.getReciveName());
            tvPhoneView.setText(obj.getRecivePhone());
            tvAddressView.setText(obj.getReciveAddress());

            // Order and arrival times are in milliseconds and are divided by 1000, so DateUtil
            // receives whole seconds as a string.
            tvOrderTimeView.setText(DateUtil.timeStamp2Date((obj.getOrderTime()/1000)+"", ""));
            tvArriveTimeView.setText(DateUtil.timeStamp2Date((obj.getArriveTime()/1000)+"", ""));
            // getTotalAmount and getPackingFee must be non-null, since toString is called on them
            // directly. Both the total and the paid-price fields show the total amount.
            tvTotalPriceView.setText(String.format("¥%s", obj.getTotalAmount().toString()));
            tvRealPriceView.setText(String.format("¥%s", obj.getTotalAmount().toString()));
            tvDeliveryPriceView.setText(String.format("¥%s", obj.getPackingFee().toString()));

            // Buttons by status: 1 shows call and confirm, 2 shows call and complete, and any
            // other status shows none of them.
            btnCallPhoneView.setVisibility(obj.getOrderStatus()==1||obj.getOrderStatus()==2?View.VISIBLE:View.GONE);
            btnConfirmView.setVisibility(obj.getOrderStatus()==1?View.VISIBLE:View.GONE);
            btnCompleteView.setVisibility(obj.getOrderStatus()==2?View.VISIBLE:View.GONE);

            // Clearing before addAll makes a reload replace the item rows instead of appending to
            // them.
            mChildAdapter.clear();
            mChildAdapter.addAll(obj.getOrderItems());

        }else {
            msvStatusView.showError();
            toast(msg);
        }
    }

    @OnClick(R.id.goto_navigation)
    public void gotoNavView() {
        if(mOrderDetails!=null) {
            BaiduMapUtils.startNav(this, new LatLng(mOrderDetails.getReciveLat(), mOrderDetails.getReciveLng()), mOrderDetails.getReciveAddress());
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Tapping the empty or error state retries the same details request with the same id.
        msvStatusView.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msvStatusView.showLoading();
                mPresenter.getOrderDetails(new ShopDetailsBean(mOrderId));
            }
        });
        msvStatusView.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msvStatusView.showLoading();
                mPresenter.getOrderDetails(new ShopDetailsBean(mOrderId));
            }
        });

        btnCallPhoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOrderDetails!=null) {
                    callPhone(mOrderDetails.getRecivePhone());
                }
            }
        });
        btnConfirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm and complete dialogs use mOrderId, not the loaded order, so they
                // work even before details arrive.
                showConfirmDialog(mOrderId);
            }
        });
        btnCompleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCompleteDialog(mOrderId);
            }
        });
    }

    /**
     * Asks before sending status update 0 for the given order. Cancel does nothing, and
     * setCancelable(false) stops back or an outside touch from closing the dialog.
     */
    private void showConfirmDialog(String id) {
        new AlertDialog.Builder(this)
                .setTitle("确认接单")
                .setMessage("确认接单?")
                .setCancelable(false)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.updateOrderStatus(new UpdateOrderStatusBean(id, 0));
                    }
                }).create().show();
    }

    /**
     * Same dialog flow as showConfirmDialog, but the confirm button sends status update 1.
     */
    private void showCompleteDialog(String id) {
        new AlertDialog.Builder(this)
                .setTitle("确认送达")
                .setMessage("确认接单已送达?")
                .setCancelable(false)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.updateOrderStatus(new UpdateOrderStatusBean(id, 1));
                    }
                }).create().show();
    }

    @Override
    public void updateOrderStatusSuccess(boolean isSuccess, String msg) {
        if(isSuccess) {
            msvStatusView.showLoading();
            mPresenter.getOrderDetails(new ShopDetailsBean(mOrderId));
        }else {
            toast(msg);
        }
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(mCountDownUtil!=null) {
            mCountDownUtil.onDestroy();
        }
    }

    /**
     * Only the order's id is passed on; the details screen fetches everything else itself.
     */
    public static void toThisActivity(Activity activity, FlowerOrderListVO.ListDTO data) {
        Intent intent = new Intent(activity, FlowerOrderDetailsActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("order_id", data.getId());

        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Statuses 1 and 2 have their own icons. Every other value, including 0 or unknown codes,
     * falls back to ic_order_3.
     */
    private int getImageRes(int status) {
        int res;
        switch (status) {
            case 1:
                res = R.drawable.ic_order_1;
                break;
            case 2:
                res = R.drawable.ic_order_2;
                break;
            default:
                res = R.drawable.ic_order_3;
                break;
        }
        return res;
    }

    /**
     * Uses the same split as getImageRes: 1 is pending confirmation, 2 is in delivery, and
     * anything else counts as completed.
     */
    private String getStatus(int status) {
        String tmp;
        switch (status) {
            case 1:
                tmp = "待确认";
                break;
            case 2:
                tmp = "配送中";
                break;
            default:
                tmp = "已完成";
                break;
        }
        return tmp;
    }

    /**
     * Binds each order item row: the photo is loaded through GlideUitl, and the name, unit price
     * and quantity are filled in. A quantity of 3 reads "X 3".
     */
    public class ChildAdapter extends GoAdapter<OrderDetailsVO.OrderItemsDTO> {

        public ChildAdapter(Context context, List<OrderDetailsVO.OrderItemsDTO> result, int layoutId) {
            super(context, result, layoutId);
        }

        @Override
        public void convert(GoViewHolder holder, OrderDetailsVO.OrderItemsDTO result, int position) {
            holder.setImageLoader(R.id.iv_left_logo, new GoViewHolder.ImageLoader() {
                        @Override
                        public void loadImage(ImageView view) {
                            GlideUitl.load(mContext, result.getPhoto(), view);
                        }
                    })
                    .setText(R.id.tv_name, result.getName())
                    .setText(R.id.tv_price, result.getUnitPrice().toString())
                    .setText(R.id.tv_count, String.format("X %s", result.getNum()));
        }
    }

}
