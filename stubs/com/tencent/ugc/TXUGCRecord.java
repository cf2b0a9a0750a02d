// Stand-in for Tencent UGC's camera recorder; there is no camera or microphone. Recording runs on
// a virtual clock (SystemClock.uptimeMillis, which Robolectric advances): onRecordProgress ticks
// every 100 ms on the main thread with the total length recorded, and recording stops by itself
// at the configured maxDuration. pauseRecord() closes a part (EVT_ID_PAUSE); stopRecord() joins
// the parts: the video is written as a small placeholder that carries its length (see
// TXVideoInfoReader) and the cover as a real JPEG, then onRecordComplete is called. The camera
// and beauty setters keep their values and do nothing else; getMaxZoom() is 0 (no camera to zoom).
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class TXUGCRecord {
    private static final long PROGRESS_INTERVAL_MS = 100;
    private static TXUGCRecord instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TXUGCPartsManager partsManager = new TXUGCPartsManager();
    private final File partsDir;
    private int partCount;
    private TXRecordCommon.ITXVideoRecordListener listener;
    private TXRecordCommon.TXUGCCustomConfig config;
    private TXCloudVideoView previewView;
    private String videoPath;
    private String coverPath;
    private boolean recording;
    private boolean partRunning;
    private long partStartedAt;

    private int aspectRatio, homeOrientation, renderRotation, recordSpeed, zoom;
    private boolean mute, front;
    private float focusX, focusY;
    private int beautyStyle, beautyLevel, whiteningLevel, ruddyLevel;
    private int faceScaleLevel, eyeScaleLevel, faceVLevel, faceShortLevel, chinLevel, noseSlimLevel;
    private float specialRatio, leftFilterRatio, rightFilterRatio, filterSplit;
    private Bitmap filter, rightFilter;
    private String greenScreenFile, motionTmpl;
    private boolean greenScreenLoop;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long recorded = partsManager.getDuration() + SystemClock.uptimeMillis() - partStartedAt;
            if (listener != null) {
                listener.onRecordProgress(recorded);
            }
            if (config != null && config.maxDuration > 0 && recorded >= config.maxDuration) {
                stopRecord();
            } else {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    private TXUGCRecord(Context context) {
        partsDir = new File(context.getCacheDir(), "TXUGCParts");
    }

    public static synchronized TXUGCRecord getInstance(Context context) {
        if (instance == null) {
            instance = new TXUGCRecord(context.getApplicationContext());
        }
        return instance;
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
        this.listener = listener;
    }

    /**
     * Only the config and the view are kept: no camera is opened and nothing is drawn into the
     * view, whereas the SDK starts the camera and shows its preview there. Of the config, only
     * isFront and maxDuration are ever read.
     */
    public void startCameraCustomPreview(TXRecordCommon.TXUGCCustomConfig config, TXCloudVideoView view) {
        this.config = config;
        previewView = view;
        front = config.isFront;
    }

    public void stopCameraPreview() {
        previewView = null;
    }

    public int startRecord(String videoPath, String coverPath) {
        if (previewView == null) {
            return TXRecordCommon.START_RECORD_ERR_NOT_INIT;
        }
        if (partRunning) {
            return TXRecordCommon.START_RECORD_ERR_IS_IN_RECORDING;
        }
        if (TextUtils.isEmpty(videoPath)) {
            return TXRecordCommon.START_RECORD_ERR_VIDEO_PATH_IS_EMPTY;
        }
        this.videoPath = videoPath;
        this.coverPath = coverPath;
        recording = true;
        startPart();
        return TXRecordCommon.START_RECORD_OK;
    }

    public int pauseRecord() {
        if (!partRunning) {
            return -1;
        }
        endPart();
        final Bundle param = new Bundle();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRecordEvent(TXRecordCommon.EVT_ID_PAUSE, param);
                }
            }
        });
        return 0;
    }

    public int resumeRecord() {
        if (!recording || partRunning) {
            return -1;
        }
        startPart();
        return 0;
    }

    public int stopRecord() {
        if (partRunning) {
            endPart();
        }
        if (!recording) {
            return -1;
        }
        recording = false;
        final TXRecordCommon.TXRecordResult result;
        if (partsManager.getPartsPathList().isEmpty()) {
            result = new TXRecordCommon.TXRecordResult(TXRecordCommon.RECORD_RESULT_FAILED, "no part recorded", videoPath, coverPath);
        } else if (!TXVideoInfoReader.writeVideo(videoPath, partsManager.getDuration()) || !writeCover()) {
            result = new TXRecordCommon.TXRecordResult(TXRecordCommon.RECORD_RESULT_FAILED, "cannot write " + videoPath, videoPath, coverPath);
        } else {
            result = new TXRecordCommon.TXRecordResult(TXRecordCommon.RECORD_RESULT_OK, "", videoPath, coverPath);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRecordComplete(result);
                }
            }
        });
        return 0;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        partRunning = false;
        recording = false;
        listener = null;
        previewView = null;
    }

    public TXUGCPartsManager getPartsManager() {
        return partsManager;
    }

    private void startPart() {
        partRunning = true;
        partStartedAt = SystemClock.uptimeMillis();
        handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
    }

    private void endPart() {
        handler.removeCallbacks(tick);
        partRunning = false;
        long duration = SystemClock.uptimeMillis() - partStartedAt;
        String path = new File(partsDir, "part_" + (++partCount) + ".mp4").getPath();
        TXVideoInfoReader.writeVideo(path, duration);
        partsManager.addPart(path, duration);
    }

    private boolean writeCover() {
        if (TextUtils.isEmpty(coverPath)) {
            return true;
        }
        File file = new File(coverPath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return TXVideoInfoReader.getInstance().getSampleImage(0, videoPath).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setHomeOrientation(int homeOrientation) {
        this.homeOrientation = homeOrientation;
    }

    public void setRenderRotation(int renderRotation) {
        this.renderRotation = renderRotation;
    }

    /**
     * Only stored: no audio is captured here either way, whereas the SDK's recording has no sound
     * while muted.
     */
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setRecordSpeed(int recordSpeed) {
        this.recordSpeed = recordSpeed;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public int getMaxZoom() {
        return 0;
    }

    public void setFocusPosition(float x, float y) {
        focusX = x;
        focusY = y;
    }

    public void switchCamera(boolean front) {
        this.front = front;
    }

    /**
     * No background music is ever set, so there is none to pause or stop.
     */
    public void pauseBGM() {
    }

    public void stopBGM() {
    }

    public void setBeautyDepth(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        beautyStyle = style;
        this.beautyLevel = beautyLevel;
        this.whiteningLevel = whiteningLevel;
        this.ruddyLevel = ruddyLevel;
    }

    public void setFaceScaleLevel(int level) {
        faceScaleLevel = level;
    }

    public void setEyeScaleLevel(int level) {
        eyeScaleLevel = level;
    }

    public void setFaceVLevel(int level) {
        faceVLevel = level;
    }

    public void setFaceShortLevel(int level) {
        faceShortLevel = level;
    }

    public void setChinLevel(int level) {
        chinLevel = level;
    }

    public void setNoseSlimLevel(int level) {
        noseSlimLevel = level;
    }

    public void setSpecialRatio(float ratio) {
        specialRatio = ratio;
    }

    /**
     * The filter bitmaps are only kept, since there are no frames to colour; the SDK applies them
     * to the camera picture. The one-filter form clears the right-hand filter.
     */
    public void setFilter(Bitmap filter) {
        this.filter = filter;
        rightFilter = null;
    }

    public void setFilter(Bitmap leftFilter, float leftRatio, Bitmap rightFilter, float rightRatio, float split) {
        filter = leftFilter;
        leftFilterRatio = leftRatio;
        this.rightFilter = rightFilter;
        rightFilterRatio = rightRatio;
        filterSplit = split;
    }

    /**
     * The green-screen video and, below, the motion template are only kept, since there are no
     * frames to composite; the SDK blends them into the recorded picture.
     */
    public void setGreenScreenFile(String file, boolean loop) {
        greenScreenFile = file;
        greenScreenLoop = loop;
    }

    public void setMotionTmpl(String path) {
        motionTmpl = path;
    }
}
