/*
 * Shows BillListBean records in a RecyclerView, one item_bill row per record. onCreateViewHolder
 * inflates the row and MyViewHolder binds its views. onBindViewHolder then fills the icon, title,
 * timestamp and signed amount from the record at that position.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.BillListBean;
import com.example.intelligentlearning.utils.Constants;
import com.example.intelligentlearning.utils.DisplayUtil;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

public class BillAdapter extends RecyclerView.Adapter {

    Context context;
    List<BillListBean> list;

    public BillAdapter(Context context, List<BillListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(context).inflate(R.layout.item_bill, parent, false);
        return new MyViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        BillListBean data = list.get(position);
        // The icon is looked up by deal type through Constants.getBillIcon; the title at the end
        // of this method is keyed by the same value.
        GlideUitl.setCommon(context, holder.ivPhoto,
                Constants.getBillIcon(data.getDealType()));
        // Formats createTime with a date-and-time pattern precise to the second.
        holder.tvData.setText(DisplayUtil.getDateToString(data.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        // A type of "1" gets a plus sign and any other value a minus. The amount string is parsed
        // with Double.valueOf, so a non-numeric or null amount throws during binding.
        holder.tvMoney.setText((data.getType().equals("1") ? "+" : "-") + DisplayUtil.getPrice(Double.valueOf(data.getAmount())));
        // The deal type indexes BILL_TYPE directly, so a value outside the array throws.
        holder.tvTitle.setText(Constants.BILL_TYPE[data.getDealType()]);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        MyViewHolder(View viewItem) {
            super(viewItem);
            ButterKnife.bind(this, viewItem);
        }
    }
}
