/*
 * Lists a customer's flower orders. convert maps each order's numeric status to a label and to the
 * action buttons that show, fills the price texts and nests the order's items through
 * ChildAdapter. Button taps go to one OnItemChildClickListener to call the store, close, pay or
 * evaluate; with no listener set they do nothing.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.FlowerOrderListVO;
import com.example.intelligentlearning.common.adapter.GoAdapter;
import com.example.intelligentlearning.common.adapter.GoViewHolder;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

/**
 * 花店订单
 */
public class FlowerOrderListAdapter extends GoAdapter<FlowerOrderListVO.ListDTO> {
    /**
     * Shared by all rows and read only when a button is tapped, so setting it after rows are bound
     * still takes effect.
     */
    private OnItemChildClickListener onItemChildClickListener;

    public FlowerOrderListAdapter(Context mContext, List<FlowerOrderListVO.ListDTO> values, int layoutId) {
        super(mContext, values, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, FlowerOrderListVO.ListDTO result, int position) {
        // Status drives the buttons: 0 shows pay and a black-outlined close button with grey text,
        // 1 shows close with the search outline and primary color, 3 shows evaluate; status 2
        // hides pay, close and evaluate. Both price lines show getTotalAmount, labelled total
        // price and amount paid.
        holder.setText(R.id.tv_name, result.getFlowerStoreName())
                .setText(R.id.tv_status, getStatus(result.getOrderStatus()))
                .setVisibility(R.id.tv_play, result.getOrderStatus() == 0 ? View.VISIBLE : View.GONE)
                .setText(R.id.tv_total_price, String.format("总价：¥%s", result.getTotalAmount().toString()))
                .setText(R.id.tv_real_price, String.format("实付款：%s", result.getTotalAmount().toString()))
                .setVisibility(R.id.tv_close_order, (result.getOrderStatus() == 0 || result.getOrderStatus() == 1) ? View.VISIBLE : View.GONE)
                .setVisibility(R.id.tv_evaluation, result.getOrderStatus() == 3 ? View.VISIBLE : View.GONE)
                .setBackgroundRes(R.id.tv_close_order, result.getOrderStatus() == 0 ? R.drawable.bg_stroke_circle_black : R.drawable.bg_stroke_search)
                .setTextColor(R.id.tv_close_order, result.getOrderStatus() == 0 ? mContext.getResources().getColor(R.color.text_FF707070) : mContext.getResources().getColor(R.color.color_primary))
                .setChildClickListener(R.id.tv_call_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemChildClickListener != null) {
                            // Only the store's phone number is passed on; placing the call is left
                            // to the listener.
                            onItemChildClickListener.onCall(result.getFlowerStorePhone());
                        }
                    }
                })
                .setChildClickListener(R.id.tv_close_order, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemChildClickListener != null) {
                            // Close and pay pass just the order id, while evaluation receives the
                            // whole order.
                            onItemChildClickListener.onClose(result.getId());
                        }
                    }
                })
                .setChildClickListener(R.id.tv_play, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemChildClickListener != null) {
                            onItemChildClickListener.onPay(result.getId());
                        }
                    }
                })
                .setChildClickListener(R.id.tv_evaluation, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemChildClickListener != null) {
                            onItemChildClickListener.onEvaluation(result);
                        }
                    }
                });

        // Each bind sets a new vertical LinearLayoutManager and ChildAdapter, so a recycled row
        // lists only this order's items.
        RecyclerView recyclerView = holder.getView(R.id.rv_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new ChildAdapter(mContext, result.getOrderItems(), R.layout.item_submit_order_flower_list));
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    /**
     * Binds one order item: photo, name, unit price and quantity shown as "X n", so num 3 gives "X
     * 3".
     */
    class ChildAdapter extends GoAdapter<FlowerOrderListVO.ListDTO.OrderItemsDTO> {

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
     * Maps codes 0 to 6 to awaiting payment, awaiting confirmation, delivering, awaiting review,
     * reviewed, cancelled and refunded; any other code yields an empty label.
     */
    private String getStatus(Integer status) {

        //0=待付款 1=待确认 2=配送中 3=待评价 4=已评价 5=已取消 6=已退款
        String string = "";
        switch (status) {
            case 0: {
                string = "待付款";
                break;
            }
            case 1: {
                string = "待确认";
                break;
            }
            case 2: {
                string = "配送中";
                break;
            }
            case 3: {
                string = "待评价";
                break;
            }
            case 4: {
                string = "已评价";
                break;
            }
            case 5: {
                string = "已取消";
                break;
            }
            case 6: {
                string = "已退款";
                break;
            }
        }
        return string;
    }


    /**
     * Each method receives only what its action needs: the phone for calls, an id for close and
     * pay, and the full order for evaluation.
     */
    public interface OnItemChildClickListener {

        void onCall(String phone);

        void onClose(String id);

        void onPay(String id);

        void onEvaluation(FlowerOrderListVO.ListDTO result);

    }
}
