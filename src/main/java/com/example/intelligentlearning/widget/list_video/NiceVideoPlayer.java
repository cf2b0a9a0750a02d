/*
 * Holds a VideoView with a controller overlay stacked above it, and plays one video address. setUp
 * only stores the address and headers, after stopping anything already playing. A tap on the
 * controller calls start. start registers this player with NiceVideoPlayerManager, loads and plays
 * the video, hides the overlay and tells the listener. When the video completes, or when release
 * runs, the overlay is shown again.
 */
package com.example.intelligentlearning.widget.list_video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

/**
 * An inline video player for lists: a VideoView under its controller. setUp gives the address;
 * the video loads when the controller is tapped, and only one player plays at a time
 * (NiceVideoPlayerManager).
 */
public class NiceVideoPlayer extends FrameLayout {
    /**
     * Added as the first child, so a controller added later draws above the video.
     */
    private final VideoView mVideoView;
    private NiceVideoPlayerController mController;
    private NiceVideoListener mNiceVideoListener;
    private String mUrl;
    private Map<String, String> mHeaders;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Shows the cover again at the end, so another tap reloads and replays the
                // address.
                if (mController != null) mController.onPlaying(false);
            }
        });
    }

    public void setUp(String url, Map<String, String> headers) {
        // Stops the old video and shows the overlay, so a new address never plays on under the old
        // one.
        release();
        mUrl = url;
        mHeaders = headers;
    }

    public void setController(NiceVideoPlayerController controller) {
        // Takes off a previous overlay so that only one overlay stays stacked over the video.
        if (mController != null) removeView(mController);
        mController = controller;
        controller.setNiceVideoPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setNiceVideoListener(NiceVideoListener niceVideoListener) {
        mNiceVideoListener = niceVideoListener;
    }

    void start() {
        // With no address a tap does nothing, and the manager is left untouched.
        if (mUrl == null) return;
        // This must come before loading. The manager first stops whichever other player was
        // playing, so two videos never play together.
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        mVideoView.setVideoURI(Uri.parse(mUrl), mHeaders);
        mVideoView.start();
        if (mController != null) mController.onPlaying(true);
        if (mNiceVideoListener != null) mNiceVideoListener.start();
    }

    /**
     * Called by setUp and by the manager when another player takes over.
     */
    void release() {
        mVideoView.stopPlayback();
        if (mController != null) mController.onPlaying(false);
    }
}
