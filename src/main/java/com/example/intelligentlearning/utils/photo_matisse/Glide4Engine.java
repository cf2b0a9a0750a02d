/*
 * Adapts Glide to the image-loading interface of the Matisse media picker. Thumbnails from both
 * thumbnail methods are decoded as static bitmaps, center-cropped to a resize-by-resize square,
 * and shown with the given placeholder. Full previews keep their aspect ratio with fitCenter
 * inside resizeX by resizeY and load at high priority. Only loadGifImage decodes with asGif, so
 * animation shows in the preview but not in the grid.
 */
package com.example.intelligentlearning.utils.photo_matisse;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * @apiNote 照片选择适配器
 */
public class Glide4Engine implements ImageEngine {
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder,
                              ImageView imageView, Uri uri) {
        Glide.with(context)
                .asBitmap()// some .jpeg files are actually gif
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // GIF thumbnails use the same static, cropped request as other thumbnails, so the grid
        // shows only one frame.
        Glide.with(context)
                .asBitmap() // some .jpeg files are actually gif
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Without asBitmap or asGif, Glide chooses the decoder from the data, so a GIF loaded here
        // may still animate.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        // Returning true lets the picker send GIF items to loadGifImage rather than loadImage.
        return true;
    }
}
