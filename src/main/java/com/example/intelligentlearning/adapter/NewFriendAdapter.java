/*
 * Lists friend requests and turns taps on them into listener calls with a button code. convert
 * derives a pending flag from acceptState and uses it to show either the accept and decline
 * buttons or a state label, never both.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.OnItemBtnClickListener;
import com.example.intelligentlearning.bean.ApplyFriendBean;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

/**
 * Friend requests. A pending one (acceptState 1) offers accept (btn 1) and decline (btn 2); a
 * handled one shows its state (2 accepted, 3 declined). A tap on the row reports btn 0.
 */
public class NewFriendAdapter extends BaseQuickAdapter<ApplyFriendBean, BaseViewHolder> {

    private Context context;

    public NewFriendAdapter(Context context, @Nullable List<ApplyFriendBean> data, OnItemBtnClickListener listener) {
        super(R.layout.item_new_friend, data);
        this.context = context;
        setOnItemClickListener((adapter, view, position) -> listener.OnClickItem(position, 0, getData().get(position)));
        // Only tv_agree and tv_refuse are registered as child clicks, so any child view other than
        // tv_agree reports 2.
        setOnItemChildClickListener((adapter, view, position) ->
                listener.OnClickItem(position, view.getId() == R.id.tv_agree ? 1 : 2, getData().get(position)));
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyFriendBean item) {
        // The state text is chosen even for pending rows but stays hidden there. Any state other
        // than 2, such as 3 or 0, reads 已拒绝.
        boolean pending = item.getAcceptState() == 1;
        GlideUitl.setPhoto(context, (ImageView) helper.getView(R.id.iv_photo), item.getHeadimg());
        helper.setText(R.id.tv_nickname, item.getNickName())
                .setText(R.id.tv_state, item.getAcceptState() == 2 ? "已添加" : "已拒绝")
                .setGone(R.id.tv_state, !pending)
                .setGone(R.id.tv_agree, pending)
                .setGone(R.id.tv_refuse, pending)
                .addOnClickListener(R.id.tv_agree)
                .addOnClickListener(R.id.tv_refuse);
    }
}
