// Stand-in for Huawei's push receiver (com.huawei.hms.support.api.push). Huawei push is not on this
// device, so nothing sends it broadcasts; a broadcast carrying a "token" String or a "message"
// byte array is handed to onToken or onPushMsg.
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class PushReceiver extends BroadcastReceiver {
    public abstract void onToken(Context context, String token, Bundle extras);

    public abstract boolean onPushMsg(Context context, byte[] msg, Bundle extras);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra("token")) {
            onToken(context, intent.getStringExtra("token"), intent.getExtras());
        } else if (intent.hasExtra("message")) {
            onPushMsg(context, intent.getByteArrayExtra("message"), intent.getExtras());
        }
    }
}
