// Stand-in for Alibaba Baichuan's Taobao sign-in (com.alibaba.baichuan.trade.biz.login). Sign-in
// is an outside service not available here: nobody is signed in, and showLogin reports failure
// to the callback on the main thread.
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

public class AlibcLogin {
    private static final int UNAVAILABLE = -1;
    private static final AlibcLogin instance = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return instance;
    }

    public boolean isLogin() {
        return false;
    }

    public void showLogin(AlibcLoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(UNAVAILABLE, "unavailable"));
    }
}
