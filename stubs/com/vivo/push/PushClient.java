// Stand-in for vivo's push client (com.vivo.push). vivo push is not on this device: turning push
// on reports a non-zero (failed) state to the listener on the main thread, and there is no
// registration id.
package com.vivo.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushClient {
    private static final int UNAVAILABLE = -1;
    private static final PushClient instance = new PushClient();

    public static PushClient getInstance(Context context) {
        return instance;
    }

    public void turnOnPush(IPushActionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onStateChanged(UNAVAILABLE));
    }

    public String getRegId() {
        return null;
    }
}
