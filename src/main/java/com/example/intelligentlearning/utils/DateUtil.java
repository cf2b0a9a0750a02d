package com.example.intelligentlearning.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * "HH:mm" of a time in ms, e.g. the one a time picker gives.
     */
    public static String getMillseconds2HoursMinute(long millseconds) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millseconds));
    }

    /**
     * Formats a time given in seconds as text; an empty format means "yyyy-MM-dd HH:mm:ss".
     */
    public static String timeStamp2Date(String seconds, String format) {
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        if (TextUtils.isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000));
    }
}
