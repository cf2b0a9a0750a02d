/*
 * Lists orders on the shop side. Each row maps the status to a label and to the actions that show,
 * formats the arrival time, shows the store's door picture and both prices, and nests the order's
 * items in ChildAdapter. Row buttons report to OnItemChildClickListener, while tapping an item
 * opens FlowerOrderDetailsActivity directly, so the adapter must be built with an Activity
 * context.
 */
package com.example.intelligentlearning.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.FlowerOrderListVO;
import com.example.intelligentlearning.common.adapter.GoAdapter;
import com.example.intelligentlearning.common.adapter.GoViewHolder;
import com.example.intelligentlearning.common.adapter.callback.OnItemClickListener;
import com.example.intelligentlearning.ui.beautiful.act.FlowerOrderDetailsActivity;
import com.example.intelligentlearning.utils.DateUtil;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;
import java.util.Timer;

public class FlowerShopOrderListAdapter extends GoAdapter<FlowerOrderListVO.ListDTO> {
    /**
     * Read only when a button is tapped, so it can be set after the rows are bound; while it is
     * null, button taps do nothing.
     */
    private OnItemChildClickListener onItemChildClickListener;
    private Timer mTimer;

    public FlowerShopOrderListAdapter(Context mContext, List<FlowerOrderListVO.ListDTO> values, int layoutId) {
        super(mContext, values, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, FlowerOrderListVO.ListDTO result, int position) {

        // Status sets the buttons: 1 shows close and confirm, 2 shows complete, 3 or more hides
        // call, and only 3 turns the details button green with primary text, others grey; status 2
        // shows call, complete and a grey details button. The arrival value is divided by 1000 and
        // turned into a string before DateUtil formats it with the date-time pattern.
        holder.setText(R.id.tv_status, getStatus(result.getOrderStatus()))
                .setText(R.id.tv_title, result.getFlowerStoreName())
                .setText(R.id.tv_delivery_time, String.format("预计送达:%s", DateUtil.timeStamp2Date(result.getArriveTime() / 1000 + "", "yyyy-MM-dd HH:mm:ss")))
                .setImageLoader(R.id.iv_logo, new GoViewHolder.ImageLoader() {
                    @Override
                    public void loadImage(ImageView imageView) {
                        GlideUitl.load(mContext, result.getDoorPics(), imageView);
                    }
                })
                .setText(R.id.tv_total_price, String.format("¥%s", result.getTotalAmount().toString()))
                .setText(R.id.tv_real_price, String.format("¥%s", result.getTotalAmount().toString()))
                .setVisibility(R.id.tv_close, result.getOrderStatus() == 1 ? View.VISIBLE : View.GONE)
                .setVisibility(R.id.tv_call_phone, result.getOrderStatus() >= 3 ? View.GONE : View.VISIBLE)
                .setVisibility(R.id.tv_confirm, result.getOrderStatus() == 1 ? View.VISIBLE : View.GONE)
                .setVisibility(R.id.tv_complete, result.getOrderStatus() == 2 ? View.VISIBLE : View.GONE)
                .setBackgroundRes(R.id.tv_details, result.getOrderStatus() == 3 ? R.drawable.bg_stroke_circle_green : R.drawable.bg_stroke_circle_gay)
                .setTextColor(R.id.tv_details, result.getOrderStatus() == 3 ? mContext.getResources().getColor(R.color.color_primary) : mContext.getResources().getColor(R.color.text_AAAAAA))
                .setChildClickListener(R.id.tv_call_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemChildClickListener != null) onItemChildClickListener.call(result.getUserPhone());
                    }
                })
                .setChildClickListener(R.id.tv_details, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemChildClickListener != null) onItemChildClickListener.details(result);
                    }
                })
                .setChildClickListener(R.id.tv_complete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemChildClickListener != null) onItemChildClickListener.complete(result.getId());
                    }
                })
                .setChildClickListener(R.id.tv_confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemChildClickListener != null) onItemChildClickListener.confirm(result.getId());
                    }
                });
        // A new layout manager and ChildAdapter per bind keep a recycled row from listing another
        // order's items.
        RecyclerView recyclerView = holder.getView(R.id.rv_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ChildAdapter childAdapter = new ChildAdapter(mContext, result.getOrderItems(), R.layout.item_submit_order_flower_list_);
        recyclerView.setAdapter(childAdapter);
        // Any item tap opens the details screen for the whole order, whichever item was tapped;
        // the cast throws ClassCastException unless mContext is an Activity.
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {

                FlowerOrderDetailsActivity.toThisActivity((Activity) mContext, result);
            }
        });

    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    /**
     * Maps 1 to awaiting confirmation, 2 to delivering and 3 to completed; 0 and codes above 3
     * give an empty label.
     */
    private String getStatus(Integer status) {

        String string = "";
        switch (status) {
            case 1: {
                string = "待确认";
                break;
            }
            case 2: {
                string = "配送中";
                break;
            }
            case 3: {
                string = "已完成";
                break;
            }
        }
        return string;
    }

    /**
     * Binds one order item the same way as the customer-side child adapter: photo, name, unit
     * price and quantity as "X n".
     */
    public class ChildAdapter extends GoAdapter<FlowerOrderListVO.ListDTO.OrderItemsDTO> {

        public ChildAdapter(Context mContext, List<FlowerOrderListVO.ListDTO.OrderItemsDTO> values, int layoutId) {
            super(mContext, values, layoutId);
        }

        @Override
        public void convert(GoViewHolder holder, FlowerOrderListVO.ListDTO.OrderItemsDTO result, int position) {
            holder.setImageLoader(R.id.iv_left_logo, new GoViewHolder.ImageLoader() {
                        @Override
                        public void loadImage(ImageView imageView) {
                            GlideUitl.load(mContext, result.getPhoto(), imageView);
                        }
                    }).setText(R.id.tv_name, result.getName())
                    .setText(R.id.tv_price, result.getUnitPrice().toString())
                    .setText(R.id.tv_count, String.format("X %s", result.getNum()));
        }
    }


    /**
     * details receives the whole order, complete and confirm only the id, and call only the phone
     * number.
     */
    public interface OnItemChildClickListener {

        void call(String phone);

        void details(FlowerOrderListVO.ListDTO result);

        void complete(String id);

        void confirm(String id);
    }
}
