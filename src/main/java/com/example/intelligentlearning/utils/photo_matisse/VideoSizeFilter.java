/*
 * Matisse picker filter that applies to video MIME types and marks a video unselectable when its
 * file can no longer be read from disk. It resolves the item's content URI to a file path and
 * rejects the item if the path is null, the file is missing, or the file is empty.
 */
package com.example.intelligentlearning.utils.photo_matisse;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class VideoSizeFilter extends Filter {
    private int mMinWidth;
    private int mMinHeight;
    private int mMaxSize;

    @Override
    public Set<MimeType> constraintTypes() {
        // Each call builds a new set through an anonymous HashSet subclass whose initializer adds
        // the nine video types.
        return new HashSet<MimeType>() {{
            // mime type style: video/mp4
            // MPEG, MP4, QUICKTIME, THREEGPP, THREEGPP2, MKV, WEBM, TS, AVI
            add(MimeType.MPEG);
            add(MimeType.MP4);
            add(MimeType.QUICKTIME);
            add(MimeType.THREEGPP);
            add(MimeType.THREEGPP2);
            add(MimeType.MKV);
            add(MimeType.WEBM);
            add(MimeType.TS);
            add(MimeType.AVI);
        }};
    }

    @Override
    public IncapableCause filter(Context context, Item item) {

        // Items outside the constrained types get null, which the picker treats as selectable.
        if (!needFiltering(context, item)) {
            return null;
        }

        // 只检查视频文件是否已删除
        // 获取 视频path
        String videoPath = PhotoMetadataUtils.getPath(context.getContentResolver(), item.getContentUri());
        LogUtils.d("选择的路径: " + videoPath);
        File videoFile = videoPath == null ? null : new File(videoPath);
        // A zero-length file counts as deleted here too, and the returned cause carries code 0
        // with that message.
        if(videoFile == null || !(videoFile.exists() && videoFile.length() != 0)) {
            return new IncapableCause(0,"视频文件已删除");
        }
        return null;

    }
}
