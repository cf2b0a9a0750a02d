/*
 * Shows a referral list as one header row followed by one row per PromoteItemBean. Position 0 is
 * always the header and is filled from titleBean; every later position p reads list entry p − 1.
 * The header shows only layout defaults until setTitleBean supplies a bean and refreshes position
 * 0. Both holders get their fields by ButterKnife binding in their constructors.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.PromoteItemBean;
import com.example.intelligentlearning.bean.PromoteTitleBean;
import com.example.intelligentlearning.utils.DisplayUtil;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

public class PromoteAdapter extends RecyclerView.Adapter {

    Context context;
    List<PromoteItemBean> list;
    /**
     * Null until setTitleBean is called; header binding skips while it is null.
     */
    PromoteTitleBean titleBean;

    /**
     * TITLE and ITEM only need to be distinct view-type ids. onCreateViewHolder treats any type
     * other than TITLE as an item row.
     */
    int TITLE = 16;
    int ITEM = 17;

    public PromoteAdapter(Context context, List<PromoteItemBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TITLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_promote_title, parent, false);
            return new TiteViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_promote, parent, false);
            return new ItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            // The header occupies position 0, so position 1 reads list.get(0), matching the extra
            // row counted in getItemCount.
            PromoteItemBean bean = list.get(position - 1);
            GlideUitl.setPhoto(context, holder1.ivPhoto, bean.getHeadimg());
            // A vip of 0 or 1 hides the badge; 2 and above show it.
            if (bean.getVip() <= 1) {
                holder1.ivVipStatus.setVisibility(View.GONE);
            } else {
                holder1.ivVipStatus.setVisibility(View.VISIBLE);
            }
            // Only 0 counts as not activated; any other value shows the activated label.
            if (bean.getActivate() == 0) {
                holder1.tvStatus.setText("未激活");
            } else {
                holder1.tvStatus.setText("已激活");
            }
            holder1.tvNickname.setText(bean.getName());
            // The signature line shows the phone number as transformed by DisplayUtil.encodeTel.
            holder1.tvSignature.setText(DisplayUtil.encodeTel(bean.getPhone()));
        } else {
            // Without a title bean the header keeps whatever its layout or an earlier bind left in
            // it.
            if (titleBean == null) return;
            TiteViewHolder holder1 = (TiteViewHolder) holder;
            // The integral is converted to Double and formatted by DisplayUtil.getPrice. Rank and
            // count are embedded in fixed Chinese labels.
            holder1.tvForce.setText("" + DisplayUtil.getPrice(Double.valueOf(titleBean.getIntegral())));
            holder1.tvMyRanking.setText("全网排行榜第：" + titleBean.getRank() + "名");
            holder1.tvForceNum.setText("成功邀请：" + titleBean.getCount() + "人");
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TITLE;
        } else {
            return ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // The header is counted even when list is empty, so the header always appears; list must
        // not be null.
        return list.size() + 1;
    }

    /**
     * Only position 0 is notified, so item rows are not rebound when the header data changes.
     */
    public void setTitleBean(PromoteTitleBean bean) {
        titleBean = bean;
        notifyItemChanged(0);
    }

    /**
     * Header holder; its fields are assigned by the ButterKnife bind call in the constructor.
     */
    static class TiteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bg)
        ImageView ivBg;
        @BindView(R.id.tv_force)
        TextView tvForce;
        @BindView(R.id.iv_force)
        ImageView ivForce;
        @BindView(R.id.tv_force_num)
        TextView tvForceNum;
        @BindView(R.id.tv_my_ranking)
        TextView tvMyRanking;
        @BindView(R.id.iv_ad)
        ImageView ivAd;
        @BindView(R.id.tv_team)
        TextView tvTeam;
        @BindView(R.id.cl_team)
        ConstraintLayout clTeam;

        public TiteViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
