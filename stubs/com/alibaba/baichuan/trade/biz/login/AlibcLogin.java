// Stand-in for Alibaba Baichuan's Taobao sign-in (com.alibaba.baichuan.trade.biz.login). Sign-in
// is an outside service not available here: showLogin signs the device in at once, with no Taobao
// account behind it, and reports success to the callback on the main thread.
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

public class AlibcLogin {
    private static final AlibcLogin instance = new AlibcLogin();
    private boolean login;

    public static AlibcLogin getInstance() {
        return instance;
    }

    public boolean isLogin() {
        return login;
    }

    public void showLogin(AlibcLoginCallback callback) {
        login = true;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(0, "", ""));
    }
}
