/*
 * Deletes the file at a given path, skipping a null or empty path without touching the file
 * system.
 */
package com.example.intelligentlearning.utils.video_record;

import android.text.TextUtils;

import java.io.File;

public class VideoFileUtils {

    public static void deleteFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            new File(path).delete();
        }
    }
}
