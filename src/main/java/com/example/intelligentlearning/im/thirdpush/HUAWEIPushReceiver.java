/*
 * Handles Huawei HMS push callbacks. When the push service issues a device token, the token is
 * stored in the ThirdPushTokenMgr singleton and then registered with the Tencent IM SDK. For a
 * pass-through message, the payload bytes are decoded as UTF-8 on API 19 and above, any exception
 * is printed, and the method returns false.
 */
package com.example.intelligentlearning.im.thirdpush;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.huawei.hms.support.api.push.PushReceiver;

import java.nio.charset.StandardCharsets;

public class HUAWEIPushReceiver extends PushReceiver {
    private static final String TAG = "HUAWEIPushReceiver";

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        // The token is handed to the manager before setPushTokenToTIM, which takes no argument, is
        // called.
        ThirdPushTokenMgr.getInstance().setThirdPushToken(token);
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msgBytes, Bundle extras) {
        try {
            // StandardCharsets was added in API 19 (KITKAT), so the decode is guarded by that
            // version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                String content = new String(msgBytes, StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
