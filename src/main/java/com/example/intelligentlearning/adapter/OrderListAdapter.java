/*
 * Shows order rows and maps the status string to a label: "0" is 待付款, "1" is 已付款 and any other
 * value is 待收货. Only the pay button raises a child click, and it reaches the listener set through
 * setListener with btn 0.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.OnItemBtnClickListener;
import com.example.intelligentlearning.bean.OrderListBean;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

/**
 * Cloud-coin orders with picture, title, total and status. Unpaid orders (status "0") have a pay
 * button that reports the row position to the listener.
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    private Context context;
    /**
     * Optional and set after construction. The child-click lambda reads it at tap time, so a
     * listener set later still works, and taps before that are ignored.
     */
    private OnItemBtnClickListener listener;

    public OrderListAdapter(Context context, @Nullable List<OrderListBean> data) {
        super(R.layout.item_order_list, data);
        this.context = context;
        setOnItemChildClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.OnClickItem(position, 0, getData().get(position));
            }
        });
    }

    public void setListener(OnItemBtnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        GlideUitl.load(context, item.getPictUrl(), (ImageView) helper.getView(R.id.iv_img));
        // "0".equals(...) accepts a null status, which falls through to 待收货.
        String status = "0".equals(item.getStatus()) ? "待付款" : "1".equals(item.getStatus()) ? "已付款" : "待收货";
        // totalKb is appended as text, so 120 shows as 120云币. The pay button is registered on
        // every row but is visible only when status is "0".
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_num, item.getTotalKb() + "云币")
                .setText(R.id.tv_status, status)
                .setGone(R.id.tv_pay, "0".equals(item.getStatus()))
                .addOnClickListener(R.id.tv_pay);
    }
}
