/*
 * Binds one video card: a cover image with rounded corners, the like count formatted by num2Wan,
 * and the video title.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.cc.library.WindowUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.VideoUserListContentBean;
import com.example.intelligentlearning.utils.ConfigFieldUtils;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

public class ShortCourseChildAdapter extends BaseQuickAdapter<VideoUserListContentBean, BaseViewHolder> {

    private Context context;

    public ShortCourseChildAdapter(Context context, List<VideoUserListContentBean> data) {
        super(R.layout.item_user_home_video_content, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoUserListContentBean item) {

        // The corner radius is 8 dp converted by WindowUtils.dp2px before GlideUitl.rounded uses
        // it, so the rounding follows the screen density.
        GlideUitl.rounded(context, (ImageView) helper.getView(R.id.iv_img), item.getIamge(), WindowUtils.dp2px(context, 8));
        helper.setText(R.id.tv_zan_num, ConfigFieldUtils.num2Wan(item.getLikeNum()))
                .setText(R.id.tv_name, item.getVideoTitle());
    }
}
