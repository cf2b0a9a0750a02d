/*
 * Shows a list of fans: each row is inflated from item_fans, its views are found through
 * ButterKnife in MyViewHolder, and onBindViewHolder fills them from the FansBean at that position.
 * Taps on the follow button and on the whole row go to one OnItemBtnClickListener with a code that
 * tells them apart. The listener may be set at any time; taps while it is null are ignored.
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
import com.example.intelligentlearning.base.OnItemBtnClickListener;
import com.example.intelligentlearning.bean.FansBean;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

public class FansAdapter extends RecyclerView.Adapter {
    Context context;
    List<FansBean> list;
    OnItemBtnClickListener listener;

    public FansAdapter(Context context, List<FansBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fans, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FansBean fansBean = list.get(position);
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        MyViewHolder myHolder = (MyViewHolder) holder;
        GlideUitl.setPhoto(context, myHolder.ivPhoto, fansBean.getHeadimg());

        // VIP values of 1 or less hide the badge; 2 or more show it, so vip 2 gives VISIBLE and
        // vip 0 gives GONE.
        if (fansBean.getVip() <= 1 ) {
            myHolder.ivVipStatus.setVisibility(View.GONE);
        }else {
            myHolder.ivVipStatus.setVisibility(View.VISIBLE);
        }
        // Attention 0 means not yet followed, so the button offers "follow"; any other value
        // offers "unfollow".
        if (fansBean.getAttention() == 0){
            myHolder.tvFocus.setText("关注");
        }else {
            myHolder.tvFocus.setText("取消关注");

        }

        myHolder.tvNickname.setText(fansBean.getName());
        myHolder.tvSignature.setText(fansBean.getSign());


        // Action code 1 marks the follow button, while the row click below uses 0; both pass the
        // position and bean captured at this bind.
        myHolder.tvFocus.setOnClickListener(view -> {
            if (listener != null) {
                listener.OnClickItem(position,1,fansBean);
            }
        });

        myHolder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.OnClickItem(position,0,fansBean);
            }
        });


    }

    /**
     * Replaces any earlier listener; passing null turns click forwarding off.
     */
    public void setListener(OnItemBtnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.iv_vip_status)
        ImageView ivVipStatus;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.tv_signature)
        TextView tvSignature;
        @BindView(R.id.tv_focus)
        TextView tvFocus;

        MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
