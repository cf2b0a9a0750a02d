/*
 * A single shared instance remembers at most one playing NiceVideoPlayer. Making a player current
 * stops the previous one before recording the new one, and releasing stops and forgets whichever
 * is current. The instance is created lazily under the class lock.
 */
package com.example.intelligentlearning.widget.list_video;

/**
 * Keeps the one NiceVideoPlayer that is playing, so starting another (or leaving the page)
 * releases it.
 */
public class NiceVideoPlayerManager {
    private static NiceVideoPlayerManager sInstance;
    private NiceVideoPlayer mVideoPlayer;

    private NiceVideoPlayerManager() {
    }

    public static synchronized NiceVideoPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new NiceVideoPlayerManager();
        }
        return sInstance;
    }

    void setCurrentNiceVideoPlayer(NiceVideoPlayer videoPlayer) {
        // If the same player starts again, nothing is released, so it does not stop itself.
        if (mVideoPlayer != videoPlayer) {
            releaseNiceVideoPlayer();
            mVideoPlayer = videoPlayer;
        }
    }

    public void releaseNiceVideoPlayer() {
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
            // Cleared so that a second release, or the next player, has nothing left to stop.
            mVideoPlayer = null;
        }
    }
}
