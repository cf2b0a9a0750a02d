// Stands in for Matisse's Item (com.zhihu.matisse), which no registry serves for androidx: one
// media item, its content Uri and mime type.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

public class Item {
    public final String mimeType;
    private final Uri uri;

    public Item(Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }

    public Uri getContentUri() {
        return uri;
    }
}
