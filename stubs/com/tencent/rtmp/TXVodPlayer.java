// Stand-in for Tencent LiteAV's VOD player: no decoder and no network. Playback runs on a virtual
// clock (SystemClock.uptimeMillis, which Robolectric advances) and is reported to the
// ITXVodPlayListener on the main thread as playback would be: PLAY_EVT_VOD_PLAY_PREPARED, then
// (at once with auto-play, else on resume()) PLAY_EVT_RCV_FIRST_I_FRAME and PLAY_EVT_PLAY_BEGIN,
// PLAY_EVT_PLAY_PROGRESS every 500 ms and PLAY_EVT_PLAY_END at the end. Since nothing is fetched,
// every URL has a fixed nominal length of 60 s; a local file's length is read by
// TXVideoInfoReader (a recording made by the TXUGCRecord stand-in carries its own length), and a
// missing local file gives PLAY_ERR_FILE_NOT_FOUND. resume() after the end plays again from 0.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoInfoReader;

public class TXVodPlayer {
    private static final long NOMINAL_DURATION_MS = 60 * 1000;
    private static final long PROGRESS_INTERVAL_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXCloudVideoView playerView;
    private TXVodPlayConfig config;
    private ITXVodPlayListener listener;
    private int renderMode;
    private int renderRotation;
    private boolean autoPlay = true;
    private boolean mute;

    private boolean prepared;
    private boolean begun;
    private boolean playing;
    private long durationMs;
    private long positionMs;
    private long startedAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long position = currentPositionMs();
            if (position >= durationMs) {
                positionMs = durationMs;
                playing = false;
                progressEvent();
                event(TXLiveConstants.PLAY_EVT_PLAY_END, "play end");
            } else {
                progressEvent();
                handler.postDelayed(this, Math.min(PROGRESS_INTERVAL_MS, durationMs - position));
            }
        }
    };

    /**
     * The context is ignored, as there is no decoder or renderer to set up.
     */
    public TXVodPlayer(Context context) {
    }

    /**
     * The view is only stored and no frame ever reaches it, whereas the LiteAV player renders the
     * decoded video into this view.
     */
    public void setPlayerView(TXCloudVideoView playerView) {
        this.playerView = playerView;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /**
     * Render mode and rotation are only stored here, while the LiteAV player applies them to the
     * picture it draws.
     */
    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void setRenderRotation(int renderRotation) {
        this.renderRotation = renderRotation;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public int startPlay(String url) {
        stopPlay(true);
        if (url == null || url.isEmpty()) {
            return -1;
        }
        if (url.contains("://") && !url.startsWith("file://")) {
            durationMs = NOMINAL_DURATION_MS;
        } else {
            TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(url.replaceFirst("^file://", ""));
            if (info == null) {
                event(TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND, "file not found: " + url);
                return 0;
            }
            durationMs = info.duration;
        }
        prepared = true;
        event(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, "prepared");
        if (autoPlay) {
            begin();
        }
        return 0;
    }

    /**
     * clearLastFrame is ignored, since no frame was ever drawn; the LiteAV player uses it to
     * decide whether the view keeps the last picture.
     */
    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        prepared = false;
        begun = false;
        playing = false;
        durationMs = 0;
        positionMs = 0;
        return 0;
    }

    public void pause() {
        if (playing) {
            positionMs = currentPositionMs();
            playing = false;
            handler.removeCallbacks(tick);
        }
    }

    public void resume() {
        if (prepared && !playing) {
            if (positionMs >= durationMs) {
                positionMs = 0;
            }
            begin();
        }
    }

    public void seek(float seconds) {
        positionMs = Math.max(0, Math.min(durationMs, (long) (seconds * 1000)));
        startedAt = SystemClock.uptimeMillis();
    }

    public boolean isPlaying() {
        return playing;
    }

    public float getDuration() {
        return durationMs / 1000f;
    }

    public float getCurrentPlaybackTime() {
        return currentPositionMs() / 1000f;
    }

    /**
     * There is one stream per URL, so the index is always 0.
     */
    public int getBitrateIndex() {
        return 0;
    }

    private void begin() {
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        if (!begun) {
            begun = true;
            event(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, "first frame");
        }
        event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, "play begin");
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, Math.min(PROGRESS_INTERVAL_MS, durationMs - positionMs));
    }

    private long currentPositionMs() {
        if (!playing) {
            return positionMs;
        }
        return Math.min(durationMs, positionMs + SystemClock.uptimeMillis() - startedAt);
    }

    private void progressEvent() {
        Bundle param = new Bundle();
        param.putString(TXLiveConstants.EVT_MSG, "progress");
        param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, (int) currentPositionMs());
        param.putInt(TXLiveConstants.EVT_PLAY_DURATION, (int) durationMs);
        post(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, param);
    }

    private void event(int event, String message) {
        Bundle param = new Bundle();
        param.putString(TXLiveConstants.EVT_MSG, message);
        post(event, param);
    }

    private void post(final int event, final Bundle param) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPlayEvent(TXVodPlayer.this, event, param);
                }
            }
        });
    }
}
