package com.example.intelligentlearning.app;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The Application class named in the manifest. It keeps the application context for the classes
 * that have none of their own (NETModel, MySharedPreferencesUtils callers, the web pages) and the
 * MobLink id that MainActivity fetches for the invitation links.
 */
public class MyApplication extends Application {

    private static Context context;

    /**
     * Set by MainActivity once MobLink answers; read when an invitation or share link is built.
     */
    public static String MobID = "";

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // SPUtils, ToastUtils and AppUtils of utilcode work on this application.
        Utils.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
