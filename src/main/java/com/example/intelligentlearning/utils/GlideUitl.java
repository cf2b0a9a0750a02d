/*
 * Static wrappers that each run one Glide request from a context and URL into an ImageView; they
 * differ only in the transformation and the error image. setPhoto crops to a circle and falls back
 * to R.mipmap.icon_default. rounded and roundedError crop to fill, then round the corners by the
 * given radius in pixels.
 */
package com.example.intelligentlearning.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.intelligentlearning.R;

/**
 * Image loading through Glide: plain, avatar (circle), rounded and with an error image.
 */
public class GlideUitl {

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void setCommon(Context context, ImageView imageView, String url) {
        // Center crop scales the image to cover the view and trims the overflow.
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    public static void setPhoto(Context context, ImageView imageView, String url) {
        // The image is cropped to a circle, and R.mipmap.icon_default is shown when the load
        // fails.
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().error(R.mipmap.icon_default))
                .into(imageView);
    }

    public static void normalPhoto(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void normalPhoto(Context context, ImageView imageView, String url, int errorRes) {
        // errorRes is a drawable resource id shown when the load fails.
        Glide.with(context).load(url).apply(new RequestOptions().error(errorRes)).into(imageView);
    }

    public static void rounded(Context context, ImageView imageView, String url, int radius) {
        // The transforms run in order: CenterCrop first, then RoundedCorners on the cropped
        // result. In the reverse order the crop would cut the rounded corners away.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    public static void roundedError(Context context, ImageView imageView, String url, int radius, int errorRes) {
        // Works like rounded, and shows errorRes when the load fails.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(radius))
                .apply(new RequestOptions().error(errorRes)).into(imageView);
    }
}
