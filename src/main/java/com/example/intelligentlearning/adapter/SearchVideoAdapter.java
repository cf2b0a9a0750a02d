/*
 * Binds video search results: a cover image, the uploader's avatar, the video title, the like
 * count formatted by num2Wan, and the uploader's nickname.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.VideoUserListContentBean;
import com.example.intelligentlearning.utils.ConfigFieldUtils;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

public class SearchVideoAdapter extends BaseQuickAdapter<VideoUserListContentBean, BaseViewHolder> {

    /**
     * Used only as the context for the GlideUitl image calls in convert.
     */
    private Context context;

    public SearchVideoAdapter(Context context, @Nullable List<VideoUserListContentBean> data) {
        super(R.layout.item_search_video, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoUserListContentBean item) {
        // The cover goes through GlideUitl.normalPhoto and the avatar through GlideUitl.setPhoto,
        // two separate helpers for the two image views.
        GlideUitl.normalPhoto(context, (ImageView) helper.getView(R.id.iv_img), item.getIamge());
        GlideUitl.setPhoto(context, (ImageView) helper.getView(R.id.iv_header), item.getUserPic());
        helper.setText(R.id.tv_desc, item.getVideoTitle())
                .setText(R.id.tv_zan_num, ConfigFieldUtils.num2Wan(item.getLikeNum()))
                .setText(R.id.tv_name, item.getUserNickname());
    }

}
