/*
 * Shows each URL string of its data in the item_image layout. Glide center-crops the picture and
 * then rounds its corners with radius 5 and no margin. The crop runs first, so the rounding
 * applies to the final shape of the image.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public ImageAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.item_image, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        // Glide is scoped to the stored context, so loads follow that context's lifecycle rather
        // than the item view's.
        Glide.with(context).
                load(item).
                transform(new CenterCrop(), new RoundedCornersTransformation(5, 0)).
                into(ivImg);
    }


}
