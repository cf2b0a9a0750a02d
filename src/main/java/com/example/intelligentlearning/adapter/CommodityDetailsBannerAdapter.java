/*
 * Binds a list of image paths or URLs to banner pages, loading each into iv_image through
 * GlideUitl.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.common.adapter.GoAdapter;
import com.example.intelligentlearning.common.adapter.GoViewHolder;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

public class CommodityDetailsBannerAdapter extends GoAdapter<String> {
    public CommodityDetailsBannerAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(GoViewHolder viewHolder, String result, int position) {
        // Loading goes through an ImageLoader callback that receives the image view; the string it
        // loads is the one captured for this position.
        viewHolder.setImageLoader(R.id.iv_image, new GoViewHolder.ImageLoader() {
            @Override
            public void loadImage(ImageView imageView) {
                GlideUitl.load(mContext, result, imageView);
            }
        });
    }
}
