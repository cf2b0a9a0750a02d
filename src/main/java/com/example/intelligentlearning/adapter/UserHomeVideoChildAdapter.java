/*
 * Binds one video card inside a user-home topic grid. It shows a cover image, a round avatar, the
 * title, a formatted like count and the nickname. Both images are loaded through Glide, with a
 * default picture shown while loading and on error.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.VideoUserListContentBean;
import com.example.intelligentlearning.utils.ConfigFieldUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class UserHomeVideoChildAdapter extends BaseQuickAdapter<VideoUserListContentBean, BaseViewHolder> {

    private Context context;

    /**
     * Wraps the same context as the field above. Both Glide requests obtain their context through
     * this reference.
     */
    WeakReference<Context> weakReference;

    public UserHomeVideoChildAdapter(Context context, List<VideoUserListContentBean> data) {
        super(R.layout.item_user_home_video_content, data);
        this.context = context;
        weakReference = new WeakReference<>(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoUserListContentBean item) {
        ImageView topPhotoView = helper.getView(R.id.iv_img);
        ImageView imageView = helper.getView(R.id.iv_header);

        // The cover is scaled with FitCenter and dontAnimate, so the loaded image replaces the
        // placeholder without a fade.
        RequestOptions options = RequestOptions.bitmapTransform(new FitCenter())
                .error(R.mipmap.icon_default)
                .placeholder(R.mipmap.icon_default);
        Glide.with(weakReference.get()).load(item.getIamge())
                .apply(options.dontAnimate())
                .into(topPhotoView);

        // The avatar is cropped to a circle, and ic_photo_my stands in while loading or when
        // loading fails.
        RequestOptions backgroundOptions = RequestOptions.bitmapTransform(new CircleCrop())
                .error(R.drawable.ic_photo_my)
                .placeholder(R.drawable.ic_photo_my);
        Glide.with(weakReference.get()).load(item.getUserPic())
                .apply(backgroundOptions)
                .into(imageView);

        // The like count goes through ConfigFieldUtils.num2Wan instead of raw concatenation.
        helper.setText(R.id.tv_desc, item.getVideoTitle())
                .setText(R.id.tv_zan_num, ConfigFieldUtils.num2Wan(item.getLikeNum()))
                .setText(R.id.tv_name, item.getUserNickname());

    }
}
