/*
 * Stateless helpers that turn dp into pixels and read the screen and system bar sizes from
 * platform resources. They also format prices, dates, masked phone numbers and URL query strings.
 * addUrlTokenOrMobId reads the stored login token through MySharedPreferencesUtils on every call,
 * using the app-wide context.
 */
package com.example.intelligentlearning.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.example.intelligentlearning.app.MyApplication;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Sizes, prices, dates and small text helpers for the screens.
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // For positive values, adding 0.5 before the cast rounds to the nearest pixel. For
        // example, 5dp at density 2.75 is 13.75, plus 0.5 gives 14.25, so the result is 14; a
        // plain cast would give 13.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusHeight(Context context) {
        return getDimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getDimen(context, "navigation_bar_height");
    }

    private static int getDimen(Context context, String name) {
        Resources res = context.getResources();
        // Looks the name up among the platform's own dimens; an unknown name gives identifier 0,
        // and the method then returns 0.
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // Returns false when the platform defines no such flag.
        return id > 0 && res.getBoolean(id);
    }

    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static String getDateToString(long milliseconds, String pattern) {
        // A new formatter is made on each call, so no instance is shared between threads; an
        // invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(milliseconds));
    }

    //金额，两位小数
    public static String getPrice(double price) {
        // The pattern always prints two decimals: 3.5 gives "3.50" and 1234.567 gives "1234.57".
        return new DecimalFormat("0.00").format(price);
    }

    //KB，不带多余的零
    public static String getKBPrice(double price) {
        // The pattern drops trailing zeros: 3.50 gives "3.5" and 2.0 gives "2".
        return new DecimalFormat("0.##").format(price);
    }

    //138****5678
    public static String encodeTel(String tel) {
        if (tel == null || tel.length() < 11) {
            return tel;
        }
        // Keeps the first three characters and everything from index 7 on, so "13812345678"
        // becomes "138****5678". A null value or one shorter than 11 characters is returned
        // unchanged.
        return tel.substring(0, 3) + "****" + tel.substring(7);
    }

    /**
     * The query parameters of a URL, by name.
     */
    public static Map<String, String> URLRequest(String url) {
        Map<String, String> map = new HashMap<>();
        // The url must not be null. Without a '?' the map comes back empty.
        int start = url.indexOf('?');
        if (start < 0) {
            return map;
        }
        for (String pair : url.substring(start + 1).split("&")) {
            int eq = pair.indexOf('=');
            // Pairs with no '=' or an empty name are skipped. Values are not URL-decoded, and a
            // repeated name keeps its last value.
            if (eq > 0) {
                map.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return map;
    }

    /**
     * The URL with the login token and the MobLink id added as parameters.
     */
    public static String addUrlTokenOrMobId(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String token = MySharedPreferencesUtils.getInstance(MyApplication.getContext()).getToken();
        // Uses '&' when a query already exists, otherwise '?'. For example, "a?x=1" becomes
        // "a?x=1&token=T&mobid=M"; the token is appended as stored, without encoding.
        return url + (url.contains("?") ? "&" : "?") + "token=" + token + "&mobid=" + MyApplication.MobID;
    }
}
