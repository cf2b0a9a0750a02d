/*
 * Inflates item_coupon_list rows with ButterKnife-bound holders. The row count is fixed at three
 * and onBindViewHolder writes nothing, so each row shows the layout's own content.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.intelligentlearning.R;

public class CouponListAdapter extends RecyclerView.Adapter {

    /**
     * Used only to get a LayoutInflater when rows are created.
     */
    Context context;

    public CouponListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Independent of any data: RecyclerView always lays out three rows.
        return 3;
    }

    /**
     * Field binding happens in the constructor, so every created holder has its seven text views
     * set before any bind.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_y)
        TextView tvY;
        @BindView(R.id.tv_coupon_num)
        TextView tvCouponNum;
        @BindView(R.id.tv_coupon_name)
        TextView tvCouponName;
        @BindView(R.id.tv_coupon_qualification)
        TextView tvCouponQualification;
        @BindView(R.id.tv_coupon_from)
        TextView tvCouponFrom;
        @BindView(R.id.tv_coupon_validity)
        TextView tvCouponValidity;
        @BindView(R.id.tv_use)
        TextView tvUse;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
