/*
 * One ConvenientBanner page. initView finds the ImageView R.id.ivPost in the page view, and
 * updateUI loads the page's URL into it, center-cropped. initView must have run before updateUI,
 * because updateUI uses the field it sets.
 */
package com.example.intelligentlearning.utils;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.example.intelligentlearning.R;

/**
 * A banner page showing one image by its URL (layout item_img).
 */
public class ImageHolder extends Holder<String> {
    private ImageView imageView;

    public ImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        imageView = (ImageView) itemView.findViewById(R.id.ivPost);
    }

    @Override
    public void updateUI(String data) {
        // Uses the image view's own context, so the holder needs no context of its own.
        GlideUitl.setCommon(imageView.getContext(), imageView, data);
    }
}
