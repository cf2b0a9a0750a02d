/*
 * Binds a friend list whose data starts with null placeholder entries, drawing each row as a photo
 * and a name and forwarding taps to a listener with a button code. convert branches on null:
 * placeholders get a fixed label chosen by position and no delete button, and real friends get
 * their nickname and a clickable delete button.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.OnItemBtnClickListener;
import com.example.intelligentlearning.bean.FriendBean;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

/**
 * Friend list. The null entries at positions 0 and 1 are the address-book and new-friend rows.
 * A tap on a row reports btn 0, the delete button of a friend reports btn 1.
 */
public class MyFriendAdapter extends BaseQuickAdapter<FriendBean, BaseViewHolder> {

    private Context context;

    public MyFriendAdapter(Context context, @Nullable List<FriendBean> data, OnItemBtnClickListener listener) {
        super(R.layout.item_my_friend, data);
        this.context = context;
        // The listener is used without a null check, so callers must pass one. The item reported
        // for a placeholder row is null.
        setOnItemClickListener((adapter, view, position) -> listener.OnClickItem(position, 0, getData().get(position)));
        setOnItemChildClickListener((adapter, view, position) -> listener.OnClickItem(position, 1, getData().get(position)));
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendBean item) {
        // The photo is set before the null branch and receives null as its URL for placeholder
        // rows.
        GlideUitl.setPhoto(context, (ImageView) helper.getView(R.id.iv_photo), item == null ? null : item.getHeadimg());
        if (item == null) {
            // Only position 0 reads 通讯录; any other null entry, such as one at position 2, is
            // labelled 新的朋友. setGone(..., false) hides the delete button, and because no child
            // view is registered, these rows report only btn 0.
            helper.setText(R.id.tv_nickname, helper.getAdapterPosition() == 0 ? "通讯录" : "新的朋友")
                    .setGone(R.id.tv_delete, false);
            return;
        }
        helper.setText(R.id.tv_nickname, item.getNickName())
                .setGone(R.id.tv_delete, true)
                .addOnClickListener(R.id.tv_delete);
    }
}
