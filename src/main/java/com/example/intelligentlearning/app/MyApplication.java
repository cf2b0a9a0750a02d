package com.example.intelligentlearning.app;

import android.app.Application;
import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.Utils;
import com.example.intelligentlearning.bean.LocationBean;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;

/**
 * The Application class named in the manifest. It keeps the application context for the classes
 * that have none of their own (NETModel, MySharedPreferencesUtils callers, the web pages) and the
 * MobLink id that MainActivity fetches for the invitation links, and stores the device's place.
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
        // The device's place, kept for the screens that read it (the publish form, adverts, the mall).
        LocationClient client = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        client.setLocOption(option);
        client.registerLocationListener(location -> MySharedPreferencesUtils.getInstance(this).setLocationBean(new LocationBean(
                location.getLatitude(), location.getLongitude(), location.getAddress().country, location.getAddress().province,
                location.getAddress().city, location.getAddress().district, "")));
        client.start();
    }

    public static Context getContext() {
        return context;
    }
}
