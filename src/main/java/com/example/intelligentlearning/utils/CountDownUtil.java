/*
 * Counts down on the main thread: start posts a Runnable that works out the whole seconds left,
 * reports them as days, hours, minutes and seconds, and posts itself again one second later. At
 * zero or below it calls onFinish once and stops. onDestroy cancels a countdown that is still
 * running.
 */
package com.example.intelligentlearning.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts down to a target time (ms since the epoch) on the main thread, once a second.
 */
public class CountDownUtil {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable tick;

    public interface OnCountDownCallBack {
        void onProcess(int day, int hour, int minute, int second);

        void onFinish();
    }

    public void start(long targetTime, OnCountDownCallBack callBack) {
        // Cancels any earlier countdown first, so two runs never report to callbacks at the same
        // time.
        onDestroy();
        tick = new Runnable() {
            @Override
            public void run() {
                // Whole seconds, rounded toward zero; a target less than a second away already
                // counts as finished.
                long left = (targetTime - System.currentTimeMillis()) / 1000;
                if (left <= 0) {
                    // Cleared before onFinish, so an onDestroy call after finishing does nothing.
                    tick = null;
                    callBack.onFinish();
                    return;
                }
                // For example, 90061 seconds left gives 1 day, 1 hour, 1 minute and 1 second.
                callBack.onProcess((int) (left / 86400), (int) (left % 86400 / 3600), (int) (left % 3600 / 60), (int) (left % 60));
                handler.postDelayed(this, 1000);
            }
        };
        handler.post(tick);
    }

    /**
     * Should be called when the screen goes away; otherwise the Runnable keeps posting itself and
     * calling back until the target time passes.
     */
    public void onDestroy() {
        if (tick != null) {
            handler.removeCallbacks(tick);
            tick = null;
        }
    }
}
