/*
 * Holds a Context, a Handler and a payInfo string set from outside. pay logs a start message, then
 * starts a new background thread whose runnable only writes two more log lines.
 */
package com.example.intelligentlearning.utils;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

public class Payutils {

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    public String payInfo;
    public static final int SDK_PAY_FLAG = 1;

    private Context context;
    private Handler handler;

    public Payutils(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void getSDKVersion() {
    }

    public void pay() {
        Log.e("this", "开始支付");
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                Log.e("this", "开始支付" + 1);
                Log.e("this", "开始支付" + 2);
            }
        };
        // Each pay call starts a fresh thread, and nothing is posted to the stored handler.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
