// Stand-in for vivo's push receiver (com.vivo.push.sdk). vivo push is not on this device, so
// nothing sends it broadcasts; a broadcast carrying a "regId" String is handed to onReceiveRegId,
// any other to onNotificationMessageClicked.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    public abstract void onReceiveRegId(Context context, String regId);

    public abstract void onNotificationMessageClicked(Context context, UPSNotificationMessage msg);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra("regId")) {
            onReceiveRegId(context, intent.getStringExtra("regId"));
        } else {
            onNotificationMessageClicked(context, new UPSNotificationMessage());
        }
    }
}
