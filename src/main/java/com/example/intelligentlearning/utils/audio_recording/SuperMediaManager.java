/*
 * Wraps one MediaRecorder and one MediaPlayer to record microphone audio to an MPEG-4/AAC file and
 * to play audio files back, reporting each state change through OnStatusListener. Starting a
 * recording first stops any playback, and a Handler timeout ends a recording after 180000 ms.
 * stopRecord, the timeout and destory all clear that Handler's pending callbacks. The isRecording
 * and hasPrepared flags gate repeated calls, and destory releases both native objects. The static
 * getDuration reads a file's length with its own short-lived player.
 */
package com.example.intelligentlearning.utils.audio_recording;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;

public class SuperMediaManager {
    /**
     * getDuration adds this to every duration it accepts.
     */
    private static int MAGIC_NUMBER = 500;
    /**
     * getDuration returns 0 for durations below this many milliseconds.
     */
    private static int MIN_RECORD_DURATION = 1000;
    public static final String TAG = "MYTAG";
    private MediaRecorder mMediaRecorder;
    private MediaPlayer mMediaPlayer;
    private Handler mHandler = new Handler();
    private OnStatusListener onStatusListener;
    private Context mContext;
    private boolean hasMax;  //判断是否录音时长开始到最大
    /**
     * Set true by the prepared callback and cleared on completion, stop or error; while true and
     * not playing, play ignores new requests.
     */
    private boolean hasPrepared = false;
    private boolean isRecording;

    /* 避免双击 */
    long time = 0;

    public SuperMediaManager(Context context, OnStatusListener onStatusListener) {
        mMediaPlayer = new MediaPlayer();
        this.onStatusListener = onStatusListener;
    }

    public void startRecord(String filepath) {
        Log.d(TAG, "startRecord startRecord");
        Log.d(TAG, "file path:" + filepath);
        // Playback is stopped first, so even a call made while already recording stops playback
        // before returning without touching the recorder.
        stopPlay();
        if (isRecording) return;
        try {
            if (mMediaRecorder != null) {//一定要先释放资源
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
            hasMax = false;
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mMediaRecorder.setOutputFile(filepath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();

            //3分钟后自动停止
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The timeout releases the recorder directly instead of going through
                    // stopRecord, then reports onCompletion(true) rather than stopRecord.
                    stopInternalRecord();
                    hasMax = true;
                    onRecordCompleted(hasMax);
                    ToastUtils.showShort("已达到最大语音长度");
                }
            }, 180000);

            if (onStatusListener != null) {
                onStatusListener.startRecord();
            }
            isRecording = true;
            Log.d(TAG, "startRecord record succ...");
        } catch (Exception e) {
            Log.d(TAG, "startRecord record fail:" + e.toString());
            if (onStatusListener != null) {
                onStatusListener.stopRecord(hasMax);
            }
        }
    }

    private void stopInternalRecord() {
        // Also cancels the timeout; isRecording is cleared only when a recorder existed.
        mHandler.removeCallbacksAndMessages(null);
        if (mMediaRecorder == null) return;
        mMediaRecorder.release();
        mMediaRecorder = null;
        isRecording = false;
    }

    private void onRecordCompleted(boolean hasMax) {
        if (onStatusListener != null) {
            onStatusListener.onCompletion(hasMax);
        }
        mMediaRecorder = null;
    }

    public void stopRecord() {
        mHandler.removeCallbacksAndMessages(null);
        // Together these checks make a second stop, or a stop after the timeout already ended the
        // recording, return silently.
        if (mMediaRecorder == null) return;
        if (!isRecording) return;

        Log.d(TAG, "stopRecord stopRecord");
        hasPrepared = false;
        try {
            // stop may throw if no valid audio was captured; the exception is only logged, and the
            // flag and the listener are still updated.
            mMediaRecorder.stop();
            // reset keeps the recorder object, which the next startRecord releases and replaces.
            mMediaRecorder.reset();
        } catch (Exception e) {
            LogUtils.e("stopRecord: " + e.getMessage());
        }

        isRecording = false;
        if (onStatusListener != null) {
            onStatusListener.stopRecord(hasMax);
        }
    }

    public void stopPlay() {
        if (mMediaPlayer == null) return;
        // Returning early when idle means the listener's stopPlay fires only if something was
        // actually playing.
        if (!mMediaPlayer.isPlaying()) return;

        mMediaPlayer.stop();
        mMediaPlayer.reset();
        hasPrepared = false;
        if (onStatusListener != null) {
            onStatusListener.stopPlay();
        }
    }

    /**
     * Acts as a toggle: a call while playing stops playback; otherwise it loads audioPath
     * asynchronously, and playback begins in the prepared callback.
     */
    public void play(String audioPath) {
        try {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                //停止播放
                mMediaPlayer.stop();
                mMediaPlayer.reset();
                hasPrepared = false;
                if (onStatusListener != null) {
                    onStatusListener.stopPlay();
                }
                return;
            }

            //未在播放
            if (hasPrepared) return;
            long currentTime = System.currentTimeMillis();
            long diff = currentTime - time;
            if (diff <= 1000) {
                return;
            }
            time = currentTime;

            /* 准备播放 */
            LogUtils.e("filepath: " + audioPath);
            mMediaPlayer.setDataSource(audioPath);
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(mp -> {
                mMediaPlayer.start();
                hasPrepared = true;
                if (onStatusListener != null) onStatusListener.startPlay();
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    hasPrepared = false;
                    // reset returns the player to idle so the next play can call setDataSource
                    // again.
                    mp.reset();
                    if (onStatusListener != null) {
                        onStatusListener.stopPlay();
                    }
                }
            });

            //异常
        } catch (IOException | IllegalStateException e) {
            LogUtils.d(e.getMessage());
            mMediaPlayer.reset();
            if (onStatusListener != null) {
                onStatusListener.stopPlay();
            }
            hasPrepared = false;
        }
    }

    public void destory() {
        // After this both fields are null, so stopPlay returns at once.
        mHandler.removeCallbacksAndMessages(null);
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * 获取本地录音文件的时长，出错或时长过短时返回 0
     */
    public static int getDuration(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return 0;
        }
        int duration = 0;
        MediaPlayer mp1 = new MediaPlayer();
        try {
            mp1.setDataSource(filePath);
            mp1.prepare();
            duration = mp1.getDuration();
            // Worked example: 2300 ms becomes 2800, while 800 ms becomes 0.
            if (duration < MIN_RECORD_DURATION) {
                duration = 0;
            } else {
                duration += MAGIC_NUMBER;
            }
        } catch (Exception e) {
            LogUtils.w("MYTAG", "getDuration failed", e);
        } finally {
            // The temporary player is released on every path, success or failure.
            mp1.release();
        }
        return duration < 0 ? 0 : duration;
    }

    /**
     * Receives record and playback events; hasMax is true in onCompletion from the timeout, and
     * stopRecord may also signal a failed start.
     */
    public interface OnStatusListener {
        void startRecord();

        void stopRecord(boolean hasMax);

        void onCompletion(boolean hasMax);

        void startPlay();

        void stopPlay();
    }
}
