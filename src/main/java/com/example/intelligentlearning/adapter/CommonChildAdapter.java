/*
 * Binds one reply, a ReplyCommentDtoListVO, into item_common_child by the same rules as the parent
 * comment row: name, like count and state, avatar, and a body chosen by type. Taps on the like
 * icon, image and voice block are registered as item-child clicks, which CommonAdapter forwards to
 * its host.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.ReplyCommentDtoListVO;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

public class CommonChildAdapter extends BaseQuickAdapter<ReplyCommentDtoListVO, BaseViewHolder> {
    private Context context;

    public CommonChildAdapter(Context context, @Nullable List<ReplyCommentDtoListVO> data) {
        super(R.layout.item_common_child, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ReplyCommentDtoListVO item) {
        ImageView iv_common = holder.getView(R.id.iv_common);
        // The content is always loaded into the image view, though that view is shown only for
        // type "2".
        GlideUitl.normalPhoto(context, iv_common, item.getContent());
        // Concatenating with "" hands setText a string, so a numeric like count is shown as digits
        // rather than taken as a string resource id.
        holder.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_dianzan_num, item.getLikeNum() + "")
                .setImageResource(R.id.iv_dianzan, TextUtils.equals("1", item.getIsLike()) ? R.mipmap.yd_dz : R.mipmap.wd_dz)
                .addOnClickListener(R.id.iv_dianzan)
                .setGone(R.id.tv_common, TextUtils.equals("1", item.getType()))
                .setGone(R.id.iv_common, TextUtils.equals("2", item.getType()))
                .setGone(R.id.ll_common_voice, TextUtils.equals("3", item.getType()))
                .setVisible(R.id.iv_voice_normal, !item.isPlay())
                .setVisible(R.id.iv_voice_play, item.isPlay())
                .setText(R.id.tv_common, item.getContent())
                .addOnClickListener(R.id.iv_common)
                .addOnClickListener(R.id.ll_common_voice)
                .setText(R.id.tv_common_voice, item.getVoiceLength());
        ImageView iv_header = holder.getView(R.id.iv_header);
        GlideUitl.setPhoto(context, iv_header, item.getUserPic());
    }
}
