package com.example.intelligentlearning.utils;

import android.util.Log;

/**
 * Logs an exception caught while a reply is handled.
 */
public class ExceptionUtil {

    public static void handleException(Exception e) {
        LogUtil.e("ExceptionUtil", Log.getStackTraceString(e));
    }
}
