package com.example.intelligentlearning.widget.list_video;

/**
 * Told when a NiceVideoPlayer starts playing.
 */
public interface NiceVideoListener {
    void start();
}
