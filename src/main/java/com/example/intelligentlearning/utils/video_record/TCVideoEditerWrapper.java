/*
 * A single process-wide holder (getInstance is synchronized) that carries a TXVideoEditer, its
 * video info, thumbnails and cut range from the record screen to later screens. setEditer
 * registers one preview listener on the editor, which passes each progress and finish event to
 * every wrapper added with addTXVideoPreviewListenerWrapper, so several screens can follow one
 * preview. clear resets every field.
 */
package com.example.intelligentlearning.utils.video_record;

import android.graphics.Bitmap;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the editor of a recorded video, its info and thumbnails from the record screen to the
 * screens after it, with the screens that follow its preview.
 */
public class TCVideoEditerWrapper {
    private static TCVideoEditerWrapper instance;

    private TXVideoEditer mTXVideoEditer;
    private TXVideoEditConstants.TXVideoInfo mTXVideoInfo;
    private final List<Bitmap> mThumbnailList = new ArrayList<>();
    private final List<TXVideoPreviewListenerWrapper> mPreviewWrapperList = new ArrayList<>();
    private long mCutterStartTime;
    private long mCutterEndTime;

    public interface TXVideoPreviewListenerWrapper {
        void onPreviewProgressWrapper(int progress);

        void onPreviewFinishedWrapper();
    }

    public static synchronized TCVideoEditerWrapper getInstance() {
        if (instance == null) {
            instance = new TCVideoEditerWrapper();
        }
        return instance;
    }

    public TXVideoEditer getEditer() {
        return mTXVideoEditer;
    }

    /**
     * Keeps the editor and passes its preview position (ms) and end on to the screens listening.
     */
    public void setEditer(TXVideoEditer editer) {
        mTXVideoEditer = editer;
        // editer must not be null.
        editer.setTXVideoPreviewListener(new TXVideoEditer.TXVideoPreviewListener() {
            @Override
            public void onPreviewProgress(int timeMs) {
                // The loop runs over a copy, so a listener can add or remove itself during the
                // callback without a ConcurrentModificationException.
                for (TXVideoPreviewListenerWrapper listener : new ArrayList<>(mPreviewWrapperList)) {
                    listener.onPreviewProgressWrapper(timeMs);
                }
            }

            @Override
            public void onPreviewFinished() {
                for (TXVideoPreviewListenerWrapper listener : new ArrayList<>(mPreviewWrapperList)) {
                    listener.onPreviewFinishedWrapper();
                }
            }
        });
    }

    public TXVideoEditConstants.TXVideoInfo getTXVideoInfo() {
        return mTXVideoInfo;
    }

    public void setTXVideoInfo(TXVideoEditConstants.TXVideoInfo info) {
        mTXVideoInfo = info;
    }

    public void addThumbnailBitmap(long timeMs, Bitmap bitmap) {
        // Thumbnails are kept in the order of the calls.
        mThumbnailList.add(bitmap);
    }

    /**
     * The cut range in ms; both 0 while no cut is set.
     */
    public long getCutterStartTime() {
        return mCutterStartTime;
    }

    public long getCutterEndTime() {
        return mCutterEndTime;
    }

    public void addTXVideoPreviewListenerWrapper(TXVideoPreviewListenerWrapper listener) {
        // Duplicates, judged by equals, are ignored, so a listener added twice gets each event
        // once.
        if (!mPreviewWrapperList.contains(listener)) {
            mPreviewWrapperList.add(listener);
        }
    }

    public void removeTXVideoPreviewListenerWrapper(TXVideoPreviewListenerWrapper listener) {
        mPreviewWrapperList.remove(listener);
    }

    /**
     * Only the references are dropped; no method of the editor or of the bitmaps is called here.
     */
    public void clear() {
        mTXVideoEditer = null;
        mTXVideoInfo = null;
        mThumbnailList.clear();
        mPreviewWrapperList.clear();
        mCutterStartTime = 0;
        mCutterEndTime = 0;
    }
}
