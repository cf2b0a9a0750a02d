// Stand-in for Huawei's HMS agent (com.huawei.android.hms.agent). Huawei Mobile Services are not
// on this device: connecting and asking for a push token report a non-zero (failed) code to the
// handler on the main thread.
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;

public class HMSAgent {
    private static final int UNAVAILABLE = -1;

    public static void connect(Activity activity, ConnectHandler handler) {
        new Handler(Looper.getMainLooper()).post(() -> handler.onConnect(UNAVAILABLE));
    }

    public static class Push {
        public static void getToken(GetTokenHandler handler) {
            new Handler(Looper.getMainLooper()).post(() -> handler.onResult(UNAVAILABLE));
        }
    }
}
