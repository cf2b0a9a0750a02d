// Stand-in for Tencent UGC's video editor; there is no decoder or encoder. processVideo() checks
// the video through TXVideoInfoReader and, on the main thread, hands out the requested thumbnails
// (plain Bitmaps) with progress, then completes with GENERATE_RESULT_OK (or GENERATE_RESULT_FAILED
// when the video cannot be read). The preview draws nothing but runs on a virtual clock
// (SystemClock.uptimeMillis): while it plays, the preview listener hears the position in ms every
// 100 ms on the main thread, and onPreviewFinished at the end time. The cut and watermark calls
// keep their settings.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Stores the SDK's editing settings without acting on them. The context and the preview view are
 * never used, and the cut range and tail watermark reach neither preview nor processing. The SDK,
 * by contrast, renders into the view and applies both the cut and the watermark to what it
 * generates.
 */
public class TXVideoEditer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    // the preview has its own handler, so cancel() stops processing only
    private final Handler previewHandler = new Handler(Looper.getMainLooper());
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
    private long previewPositionMs;
    private long previewResumedAt;
    private TXVideoPreviewListener previewListener;
    private final Runnable previewTick = new Runnable() {
        @Override
        public void run() {
            long position = previewPositionMs + SystemClock.uptimeMillis() - previewResumedAt;
            if (position >= playEndMs) {
                previewPlaying = false;
                if (previewListener != null) {
                    previewListener.onPreviewFinished();
                }
                return;
            }
            if (previewListener != null) {
                previewListener.onPreviewProgress((int) position);
            }
            previewHandler.postDelayed(this, 100);
        }
    };
    private Bitmap tailWaterMark;
    private TXVideoEditConstants.TXRect tailWaterMarkRect;
    private int tailWaterMarkDuration;

    public TXVideoEditer(Context context) {
    }

    /**
     * Returns 0 for any path, even a missing file; an unreadable video shows up only later, as
     * GENERATE_RESULT_FAILED from processVideo, whereas the SDK's return value carries the error.
     */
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
        previewListener = null;
        previewPlaying = false;
        previewHandler.removeCallbacks(previewTick);
    }

    public void initWithPreview(TXVideoEditConstants.TXPreviewParam param) {
        previewParam = param;
    }

    public void setCutFromTime(long startMs, long endMs) {
        cutStartMs = startMs;
        cutEndMs = endMs;
    }

    public void setTXVideoPreviewListener(TXVideoPreviewListener listener) {
        previewListener = listener;
    }

    public void startPlayFromTime(long startMs, long endMs) {
        playStartMs = startMs;
        playEndMs = endMs;
        previewPositionMs = startMs;
        previewPlaying = false;
        resumePlay();
    }

    public void pausePlay() {
        if (previewPlaying) {
            previewPositionMs += SystemClock.uptimeMillis() - previewResumedAt;
            previewPlaying = false;
            previewHandler.removeCallbacks(previewTick);
        }
    }

    public void resumePlay() {
        if (!previewPlaying) {
            previewPlaying = true;
            previewResumedAt = SystemClock.uptimeMillis();
            previewHandler.removeCallbacks(previewTick);
            previewHandler.post(previewTick);
        }
    }

    public void stopPlay() {
        pausePlay();
        previewPositionMs = playStartMs;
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

    public interface TXVideoPreviewListener {
        void onPreviewProgress(int timeMs);

        void onPreviewFinished();
    }

    public interface TXThumbnailListener {
        void onThumbnail(int index, long timeMs, Bitmap bitmap);
    }

    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }
}
