/*
 * Lists RedPacketBean entries in a RecyclerView, one item_red_packet row each. Each row shows the
 * name, the win amount prefixed with ¥ and a trigger-type label. A tap on a row's tv_go view
 * passes that row's position to the OnItemBtnClickListener given at construction, which is
 * null-checked before each call.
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
import com.example.intelligentlearning.bean.RedPacketBean;
import com.example.intelligentlearning.utils.Constants;

import java.util.List;

public class MeMenusAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * Read directly for both the count and each bind, so changes to it need an adapter notify
     * before they show.
     */
    List<RedPacketBean> list;
    OnItemBtnClickListener listener;

    public MeMenusAdapter(Context context, List<RedPacketBean> list, OnItemBtnClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_red_packet, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        RedPacketBean bean = list.get(position);
        viewHolder.tvTitle.setText(bean.getRedName());
        viewHolder.tvMaxMoney.setText("¥" + bean.getWinMoney());
        // getTriggerType is used as an index into Constants.RED_TYPE, so it must lie between 0 and
        // that array's length minus one, or the bind throws ArrayIndexOutOfBoundsException.
        viewHolder.tvNote.setText(Constants.RED_TYPE[bean.getTriggerType()]);
        viewHolder.tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Sends the position captured when this row was bound, with 0 and null as the
                    // other arguments.
                    listener.OnClickItem(position, 0,null);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife fills these fields from the ids under the inflated item_red_packet view;
     * onBindViewHolder writes tvTitle, tvMaxMoney, tvNote and tvGo.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_max_money)
        TextView tvMaxMoney;
        @BindView(R.id.tv_times)
        TextView tvTimes;
        @BindView(R.id.tv_note)
        TextView tvNote;
        @BindView(R.id.tv_go)
        TextView tvGo;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
