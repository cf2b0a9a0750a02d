/*
 * A Matisse filter that applies only to GIF items. It resolves the item's file path and reads only
 * the image's pixel size. It returns an IncapableCause when the width or height is below the
 * minimum or the file is over maxSize bytes; null lets the item be picked.
 */
package com.example.intelligentlearning.utils.photo_matisse;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Rejects a GIF smaller than minWidth x minHeight or larger than maxSize bytes.
 */
public class GifSizeFilter extends Filter {
    private int mMinWidth;
    private int mMinHeight;
    private int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        return new HashSet<MimeType>() {{
            add(MimeType.GIF);
        }};
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // needFiltering passes items whose type is not in constraintTypes, so only GIFs are
        // checked.
        if (!needFiltering(context, item)) {
            return null;
        }
        String path = PhotoMetadataUtils.getPath(context.getContentResolver(), item.getContentUri());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated. If decoding fails they are set to -1, so the item is rejected as too small.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Size is checked before bytes, so a GIF that is both too small and too big gets the size
        // message.
        if (options.outWidth < mMinWidth || options.outHeight < mMinHeight) {
            return new IncapableCause(0, "图片尺寸过小");
        }
        // File.length returns 0 for a missing file, so such a path passes this check.
        if (new File(path).length() > mMaxSize) {
            return new IncapableCause(0, "图片过大");
        }
        return null;
    }
}
