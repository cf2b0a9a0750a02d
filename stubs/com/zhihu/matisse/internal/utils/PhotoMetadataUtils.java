// Stands in for Matisse's PhotoMetadataUtils (com.zhihu.matisse), which no registry serves for
// androidx: the file path behind a content Uri.
package com.zhihu.matisse.internal.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class PhotoMetadataUtils {
    /** A file Uri's path, or the media store's DATA column of a content Uri; null when there is none. */
    public static String getPath(ContentResolver resolver, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
