/*
 * Shows a list of AddressBean rows in a RecyclerView. Each row shows the full address, contact
 * name and phone, and a default-address checkbox. Every tap is sent to a single
 * OnItemBtnClickListener as the row position plus an action code: 0 for the row, 1 for delete, 2
 * for edit and 3 for the checkbox. The listener is called without a null check, so setListener
 * must be called before any row can be tapped.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.OnItemBtnClickListener;
import com.example.intelligentlearning.bean.AddressBean;

import java.util.List;

/**
 * 地址
 */
public class AddressAdapter extends RecyclerView.Adapter {

    /**
     * The bean list is kept by reference, so changes the caller makes show up after a notify call.
     */
    Context context;
    List<AddressBean> list;
    OnItemBtnClickListener listener;
    public AddressAdapter(Context context, List<AddressBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holders, int position) {
        AddressBean addressBean = list.get(position);
        MyViewHolder holder = (MyViewHolder) holders;
        // The parts are joined with no separators, in the order province, city, county, then the
        // detailed address.
        holder.tvAddress.setText(addressBean.getAddressProvinces() + addressBean.getAddressCity() + addressBean.getAddressCounty()
                + addressBean.getDetailsAddress());
        // The name and phone are separated by five spaces on one line.
        holder.tvNameTel.setText(addressBean.getLinkman() +"     " + addressBean.getPhone());
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 1 means the delete button was tapped. The third argument is always null in
                // this adapter.
                listener.OnClickItem(position, 1,null);
            }
        });
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 2 means the edit button was tapped.
                listener.OnClickItem(position, 2,null);
            }
        });
        // The checkbox shows the bean's default state and reports a click through code 3.
        holder.cbDefault.setChecked(addressBean.isIsDefault());
        // A tap toggles the checkbox on screen right away. The next bind resets it from the bean's
        // default flag.
        holder.cbDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnClickItem(position, 3,null);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 0 means the row itself was tapped.
                listener.OnClickItem(position, 0,null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setListener(OnItemBtnClickListener listener) {
        this.listener = listener;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name_tel)
        TextView tvNameTel;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.cb_default)
        CheckBox cbDefault;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
