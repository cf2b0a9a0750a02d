package com.example.intelligentlearning.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;

import java.io.File;

/**
 * Helpers for handing navigation to the Baidu Maps app.
 */
public class BaiduMapUtils {
    private static LocationClient mLocationClient;

    /**
     * 检查手机上是否安装了指定的软件
     */
    public static boolean isInstallByread(String packageName) {
        // Only tests whether a directory with the package name exists. startNav does not rely on
        // it.
        return new File("/data/data/" + packageName).exists();
    }

    /**
     * 启动导航
     */
    public static void startNav(final Context ctx, LatLng ll, final String name) {
        Intent intent = new Intent();

        // The destination goes in as latitude, longitude, then name. With no app to open it, a
        // toast asks for the map app.
        intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:"
                + ll.latitude + "," + ll.longitude + "|name:" + name
                + "&mode=driving"));
        try {
            ctx.startActivity(intent); //启动调用
        } catch (ActivityNotFoundException e) {//未安装
            Toast.makeText(ctx, "请安装百度地图", Toast.LENGTH_SHORT).show();
        }
    }
}
