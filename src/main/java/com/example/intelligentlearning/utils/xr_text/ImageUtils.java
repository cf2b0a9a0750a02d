package com.example.intelligentlearning.utils.xr_text;

import android.net.Uri;

import java.io.File;

public class ImageUtils {

    /**
     * A path with a scheme (http:, content:, file:) as it is; a plain file path as a file Uri.
     */
    public static Uri getUriFromPath(String path) {
        if (path.matches("^[a-zA-Z][a-zA-Z0-9+.-]*:.*")) {
            return Uri.parse(path);
        }
        return Uri.fromFile(new File(path));
    }
}
