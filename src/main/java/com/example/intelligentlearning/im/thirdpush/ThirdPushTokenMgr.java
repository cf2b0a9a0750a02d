package com.example.intelligentlearning.im.thirdpush;

import com.example.intelligentlearning.utils.LogUtil;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushToken;
import com.tencent.imsdk.utils.IMFunc;

/**
 * Keeps the token of the phone maker's push service (Huawei, vivo) until it is handed to the IM
 * service for offline messages.
 */
public class ThirdPushTokenMgr {
    private static final String TAG = "ThirdPushTokenMgr";
    private static ThirdPushTokenMgr instance;
    private String thirdPushToken;

    public static ThirdPushTokenMgr getInstance() {
        if (instance == null) {
            instance = new ThirdPushTokenMgr();
        }
        return instance;
    }

    public void setThirdPushToken(String token) {
        thirdPushToken = token;
    }

    /**
     * No token yet (no maker push service on this device): nothing to hand over.
     */
    public void setPushTokenToTIM() {
        if (thirdPushToken == null || thirdPushToken.isEmpty()) {
            LogUtil.i(TAG, "no third push token");
            return;
        }
        LogUtil.i(TAG, "third push token " + thirdPushToken);
        long bussId = IMFunc.isBrandHuawei() ? PrivateConstants.HW_PUSH_BUZID : PrivateConstants.VIVO_PUSH_BUZID;
        TIMManager.getInstance().setOfflinePushToken(new TIMOfflinePushToken(bussId, thirdPushToken));
    }
}
