/*
 * Binds one ranked video row per list entry. Each row shows the cover, the uploader's avatar,
 * rank, title, nickname and like count. The two badge icons are driven by the vip flag. All image
 * loading goes through the GlideUitl helpers with the context passed in at construction.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.VideoUserListContentBean;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

public class SubjectAdapter  extends BaseQuickAdapter<VideoUserListContentBean, BaseViewHolder> {

    private Context context;
    /**
     * The context is held only for the image helpers in convert. The row layout is fixed to
     * item_subject, and the list is handed straight to the base adapter.
     */
    public SubjectAdapter(Context context,@Nullable List<VideoUserListContentBean> data) {
        super(R.layout.item_subject, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoUserListContentBean item) {
        GlideUitl.normalPhoto(context, (ImageView) helper.getView(R.id.iv_img), item.getIamge());
        GlideUitl.setPhoto(context, (ImageView) helper.getView(R.id.iv_header), item.getUserPic());
        // setGone here shows a view when the flag is true and hides it when false. Any vip value
        // other than 0 shows both the member and the real-name logos, so vip 0 hides both. The
        // like count is turned into text by concatenation, so 12 becomes "12".
        helper.setText(R.id.tv_number, item.getRanking())
                .setText(R.id.tv_desc, item.getVideoTitle())
                .setText(R.id.tv_name, item.getUserNickname())
                .setText(R.id.tv_zan_num, item.getLikeNum() + "")
                .setGone(R.id.iv_member_logo, item.getVip() == 0 ? false : true)
                .setGone(R.id.iv_real_logo, item.getVip() == 0 ? false : true);

    }
}
