/*
 * Subclasses the vivo push SDK receiver to take its registration-ID and notification-click
 * callbacks. Both overrides have empty bodies, so the received ID and clicked message are ignored.
 */
package com.example.intelligentlearning.im.thirdpush;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VIVOPushMessageReceiverImpl extends OpenClientPushMessageReceiver {
    private static final String TAG = "VIVOPushMessageReceiverImpl";

    @Override
    public void onReceiveRegId(Context context, String regId) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
    }
}
