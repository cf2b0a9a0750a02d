/*
 * Gives PictureSelector image loading backed by Glide, through one shared instance from
 * createGlideEngine. Each method starts a Glide request tied to the given context and puts the
 * result into the given ImageView; they differ only in bitmap decoding and cropping.
 */
package com.example.intelligentlearning.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image engine on Glide (the picker's counterpart of photo_matisse.Glide4Engine).
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    /**
     * The instance is created on the first call and the same one is returned afterwards.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // This overload loads into the plain ImageView, the same way as the three-argument one.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers are decoded with asBitmap, so an animated GIF shows a single still frame,
        // and they are center-cropped to fill the view.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells are center-cropped to fill the view, cutting off what does not fit.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
