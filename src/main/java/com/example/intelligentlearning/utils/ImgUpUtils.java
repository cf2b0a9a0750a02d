/*
 * Uploads an image to Qiniu cloud storage from a File, a byte array, a path string or a Bitmap.
 * Each overload builds its own AutoZone configuration and UploadManager on every call, then passes
 * the key, token and completion handler straight to put with no extra upload options. The Bitmap
 * overload first calls getFile, which JPEG-encodes the bitmap into a new timestamped file on
 * external storage, so that upload reads from disk. The outcome reaches the caller only through
 * the UpCompletionHandler.
 */
package com.example.intelligentlearning.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import com.qiniu.android.common.AutoZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class ImgUpUtils {
   public static void upData(File file, String key, String token, UpCompletionHandler listener){
       Configuration config = new Configuration.Builder()
               .zone(AutoZone.autoZone)
               .build();
       UploadManager uploadManager = new UploadManager(config);
       uploadManager.put(file, key, token,listener, null);
   }

    public static void upData(byte[] bytes,String key, String token, UpCompletionHandler listener){
        Configuration config = new Configuration.Builder()
                .zone(AutoZone.autoZone)
                .build();
        UploadManager uploadManager = new UploadManager(config);
        uploadManager.put(bytes, key, token,listener, null);

    }

    public static void upData(String path, String key, String token, UpCompletionHandler listener){
        Configuration config = new Configuration.Builder()
                .zone(AutoZone.autoZone)
                .build();
        UploadManager uploadManager = new UploadManager(config);
        uploadManager.put(path, key, token,listener, null);
    }

    public static void upData(Bitmap bitmap, String key, String token, UpCompletionHandler listener){
        Configuration config = new Configuration.Builder()
                .zone(AutoZone.autoZone)
                .build();
        UploadManager uploadManager = new UploadManager(config);
        // getFile always returns a File, even when writing failed, so this can hand the uploader a
        // missing or partial file.
        uploadManager.put(getFile(bitmap), key, token,listener, null);
    }

    public static File getFile(Bitmap bitmap){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 50 of 100 trades detail for size, and the whole JPEG is held in memory before
        // anything is written.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        // The millisecond timestamp keeps repeated calls from reusing one name, unless two calls
        // land in the same millisecond.
        File file = new File(Environment.getExternalStorageDirectory(), "signature_image" + System.currentTimeMillis() + ".jpg");

        try {
            //保存图片到SD卡文件中
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            try {
                InputStream is = new ByteArrayInputStream(baos.toByteArray());

                // Copies in 100 KB chunks: a 250 KB JPEG (256000 bytes) is written as 102400,
                // 102400 and 51200 bytes before read returns -1.
                byte[] buffer = new byte[100 * 1024];
                int count = 0;
                while ((count = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, count);
                }
            } finally {
                // Closing in finally releases the stream even when a write throws; that exception
                // then reaches the outer catch.
                fos.close();
            }
            return file;

        }catch (Exception e){
            // On any failure the error is only printed and the same File is still returned, so it
            // may not exist or may hold a partial image.
            e.printStackTrace();
        }
       return file;

    }

}
