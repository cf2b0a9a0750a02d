// Stand-in for Tencent UGC's video editor; there is no decoder or encoder. processVideo() checks
// the video through TXVideoInfoReader and, on the main thread, hands out the requested thumbnails
// (plain Bitmaps) with progress, then completes with GENERATE_RESULT_OK (or GENERATE_RESULT_FAILED
// when the video cannot be read). The preview, cut and watermark calls keep their settings and
// draw nothing.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class TXVideoEditer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String videoPath;
    private TXVideoProcessListener processListener;
    private TXVideoEditConstants.TXThumbnail thumbnail;
    private TXThumbnailListener thumbnailListener;
    private TXVideoGenerateListener generateListener;
    private TXVideoEditConstants.TXPreviewParam previewParam;
    private long cutStartMs;
    private long cutEndMs;
    private long playStartMs;
    private long playEndMs;
    private boolean previewPlaying;
    private Bitmap tailWaterMark;
    private TXVideoEditConstants.TXRect tailWaterMarkRect;
    private int tailWaterMarkDuration;

    public TXVideoEditer(Context context) {
    }

    public int setVideoPath(String videoPath) {
        this.videoPath = videoPath;
        return 0;
    }

    public void setVideoProcessListener(TXVideoProcessListener listener) {
        processListener = listener;
    }

    public void setThumbnail(TXVideoEditConstants.TXThumbnail thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbnailListener(TXThumbnailListener listener) {
        thumbnailListener = listener;
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        generateListener = listener;
    }

    public void processVideo() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
                TXVideoEditConstants.TXVideoInfo info = videoPath == null ? null : TXVideoInfoReader.getInstance().getVideoFileInfo(videoPath);
                if (info == null) {
                    result.retCode = TXVideoEditConstants.GENERATE_RESULT_FAILED;
                    result.descMsg = "cannot read video " + videoPath;
                } else {
                    int count = thumbnail == null ? 0 : thumbnail.count;
                    for (int i = 0; i < count; i++) {
                        if (processListener != null) {
                            processListener.onProcessProgress((float) i / count);
                        }
                        if (thumbnailListener != null) {
                            thumbnailListener.onThumbnail(i, info.duration * i / count,
                                    TXVideoInfoReader.frame(videoPath, thumbnail.width, thumbnail.height));
                        }
                    }
                    if (processListener != null) {
                        processListener.onProcessProgress(1f);
                    }
                    result.retCode = TXVideoEditConstants.GENERATE_RESULT_OK;
                    result.descMsg = "";
                }
                if (processListener != null) {
                    processListener.onProcessComplete(result);
                }
            }
        });
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }

    public void release() {
        cancel();
        processListener = null;
        thumbnailListener = null;
        generateListener = null;
    }

    public void initWithPreview(TXVideoEditConstants.TXPreviewParam param) {
        previewParam = param;
    }

    public void setCutFromTime(long startMs, long endMs) {
        cutStartMs = startMs;
        cutEndMs = endMs;
    }

    public void startPlayFromTime(long startMs, long endMs) {
        playStartMs = startMs;
        playEndMs = endMs;
        previewPlaying = true;
    }

    public void pausePlay() {
        previewPlaying = false;
    }

    public void resumePlay() {
        previewPlaying = true;
    }

    public void stopPlay() {
        previewPlaying = false;
    }

    public void setTailWaterMark(Bitmap bitmap, TXVideoEditConstants.TXRect rect, int durationS) {
        tailWaterMark = bitmap;
        tailWaterMarkRect = rect;
        tailWaterMarkDuration = durationS;
    }

    public interface TXVideoProcessListener {
        void onProcessProgress(float progress);

        void onProcessComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    public interface TXThumbnailListener {
        void onThumbnail(int index, long timeMs, Bitmap bitmap);
    }

    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }
}
