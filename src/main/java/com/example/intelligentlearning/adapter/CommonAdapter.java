/*
 * Fills each comment row of item_common from a CommentListVO.ListBean and nests a
 * CommonChildAdapter for that comment's replies inside the row's own RecyclerView. Taps on the
 * like icon, avatar, name, image and voice block go through BaseQuickAdapter's item-child click
 * mechanism. Taps on replies are relayed to the single OnChildClickListener the host sets. A reply
 * item tap is reported as the parent comment's index in the list given to the constructor, so that
 * list must stay the one the adapter displays.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.CommentListVO;
import com.example.intelligentlearning.utils.Constants;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

public class CommonAdapter extends BaseQuickAdapter<CommentListVO.ListBean, BaseViewHolder> {
    private Context context;
    /**
     * Same list handed to the base class; kept here so reply taps can look up the parent row with
     * indexOf.
     */
    private List<CommentListVO.ListBean> data;

    /**
     * Optional; both forwarding lambdas check it for null, so a reply tapped before it is set does
     * nothing.
     */
    private OnChildClickListener onChildClickListener;

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public CommonAdapter(Context context, @Nullable List<CommentListVO.ListBean> data) {
        super(R.layout.item_common, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentListVO.ListBean item) {
        // The tag view is shown only when the comment's userId equals the id stored under
        // Constants.CURRENT_VIDEI_USER_ID. The like icon uses yd_dz when isLike is "1"; any other
        // value, including null, gives wd_dz.
        holder.setGone(R.id.tv_has_auth, TextUtils.equals(item.getUserId(), SPUtils.getInstance().getString(Constants.CURRENT_VIDEI_USER_ID)))
                .setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_dianzan_num, item.getLikeNum() + "")
                .setImageResource(R.id.iv_dianzan, TextUtils.equals("1", item.getIsLike()) ? R.mipmap.yd_dz : R.mipmap.wd_dz)
                .addOnClickListener(R.id.iv_dianzan)
                .addOnClickListener(R.id.iv_header)
                .addOnClickListener(R.id.tv_name);
        ImageView iv_header = holder.getView(R.id.iv_header);
        GlideUitl.setPhoto(context, iv_header, item.getUserPic());

        ImageView iv_common = holder.getView(R.id.iv_common);
        GlideUitl.normalPhoto(context, iv_common, item.getContent());
        // Exactly one body view is visible for types "1", "2" and "3", and any other type hides
        // all three. The content string is both loaded into the image view above and set as text,
        // whatever the type. The two voice icons are opposite, so isPlay true shows only the
        // playing icon.
        holder.setGone(R.id.tv_common, TextUtils.equals("1", item.getType()))
                .setGone(R.id.iv_common, TextUtils.equals("2", item.getType()))
                .setGone(R.id.ll_common_voice, TextUtils.equals("3", item.getType()))
                .setVisible(R.id.iv_voice_normal, !item.isPlay())
                .setVisible(R.id.iv_voice_play, item.isPlay())
                .setText(R.id.tv_common, item.getContent())
                .addOnClickListener(R.id.iv_common)
                .setText(R.id.tv_common_voice, item.getVoiceLength())
                .addOnClickListener(R.id.ll_common_voice);

        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        // A new layout manager and child adapter are built on every bind, so a recycled row never
        // keeps the reply list of the comment it showed before.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CommonChildAdapter commentChildAdapter = new CommonChildAdapter(context, item.getReplyCommentDtoList());
        recyclerView.setAdapter(commentChildAdapter);
        commentChildAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (onChildClickListener != null) {
                onChildClickListener.onChildItemChildClickListener(adapter, view, position);
            }
        });
        commentChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onChildClickListener != null) {
                // Reports the parent row: indexOf returns the first equal element, or -1 if the
                // item is no longer in the stored list.
                onChildClickListener.onChildItemClickListener(data.indexOf(item));
            }
        });
    }

    /**
     * Lets the host handle reply taps without reaching into each nested adapter; the first method
     * passes the reply adapter, view and reply position unchanged.
     */
    public interface OnChildClickListener {
        void onChildItemChildClickListener(BaseQuickAdapter adapter, View view, int position);

        void onChildItemClickListener(int parentPosition);
    }
}
