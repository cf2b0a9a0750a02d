/*
 * Shrinks a bitmap into a small square and recompresses image files on disk. cropBitmap scales the
 * bitmap so its shorter side is at most 300 pixels, cuts a square from it and passes that to
 * compression. While the square takes more than 32 KB of pixel memory, compression scales it by
 * 0.8 and crops again, so the two methods recurse into each other until the size fits. reduce
 * separately recompresses a file through CompressHelper until it is 1 MB or less.
 */
package com.example.intelligentlearning.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.Log;

import com.nanchen.compresshelper.CompressHelper;

import java.io.File;

public class ImgUtil {

    /**
     * Turns on anti-aliasing and bitmap filtering for canvas drawing so that the scaled copy made
     * in scaleBitmapBO is smoothed.
     */
    public static PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
            | Paint.FILTER_BITMAP_FLAG);

    public static Bitmap cropBitmap(Bitmap bitmap) {
        Bitmap bo = scaleBitmapBO(bitmap);

        int w = bo.getWidth(); // 得到图片的宽，高
        int h = bo.getHeight();



        int retX = 0;
        int retY = 0;
        int nw = 0;
        int nh = 0;
        int setSize = 300;

        // Example: a 300x450 input takes the first case and gives a 300x300 square from x 0, y 75.
        // When both sides are under 300, the square is the shorter side taken from the top-left
        // corner, not from the center.
        if (w >= setSize && h >= setSize) {
            retX = (w - setSize) / 2;
            retY = (h - setSize) / 2;
            nw = setSize;
            nh = setSize;
        }
        if (w >= setSize && h < setSize) {
            retX = (w - h) / 2;
            retY = 0;
            nw = nh = h;
        }
        if (w < setSize && h >= setSize) {
            retX = 0;
            retY = (h - w) / 2;
            nw = nh = w;
        }
        if (w < setSize && h < setSize) {
            retX = 0;
            retY = 0;
            nw = nh = w > h ? h : w;
        }

        Bitmap heaader = Bitmap.createBitmap(bo, retX, retY, nw, nh, null, false);
        return compression(heaader);
    }

    public static Bitmap scaleBitmapBO(Bitmap bitmap) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float sc = 1f;

        // The shorter side picks the factor: 600x900 gives 300/600 = 0.5 and a 300x450 result. A
        // side already under 300 keeps factor 1, so images are never enlarged.
        if(width > height){

            if(height >= 300){
                sc = 300f/height;
            }else
                sc = 1f;

        }else{

            if(width >= 300){
                sc = 300f/width;
            }else
                sc = 1f;
        }

        Log.e("this",width+"   "+height+"  "+sc);

        Bitmap bmp;//声明一个bitmap
        bmp = Bitmap.createBitmap((int)(width * sc), (int)(height * sc), Bitmap.Config.ARGB_8888);
         //接下来我们需要一个Canvas和一个Paint
        Canvas canvas = new Canvas();
        Paint paint = new Paint();
        canvas.setBitmap(bmp);
        paint.setXfermode(null);
        paint.setAntiAlias(true);
        canvas.save();
        canvas.scale(sc, sc);
        canvas.setDrawFilter(pfd);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.restore();

        // The input bitmap is recycled here, so callers of this method and of cropBitmap must not
        // draw or read it afterwards.
        bitmap.recycle();
        return bmp;
    }

    public static Bitmap compression(Bitmap header){
       int size =  header.getByteCount();
       // With the ARGB_8888 bitmaps built here, memory is width*height*4 bytes. A 300x300 square
       // holds 360000 bytes and is shrunk again and again; only squares of about 90x90 or smaller
       // pass, since 90*90*4 = 32400 fits under 32768.
       if(size > 32*1024){
           return cropBitmap(scaleBitmap(header));
       }
       return header;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap){
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Matrix matrix = new Matrix();
        matrix.preScale(0.8f,0.8f);
        bitmap = Bitmap.createBitmap(bitmap,0,0,width,height,matrix,false);

        return bitmap;
    }

    //文件超过1MB时循环压缩
    public static File reduce(Context context, File fileSrc) {
        // Returns only once a file is at most 1048576 bytes; each pass compresses the output of
        // the pass before it.
        if (fileSrc.length() > 1024 * 1024) {
            File file = CompressHelper.getDefault(context).compressToFile(fileSrc);
            return reduce(context, file);
        }
        return fileSrc;
    }
}
