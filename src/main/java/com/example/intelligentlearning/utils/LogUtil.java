/*
 * Forwards error, info and warning messages to android.util.Log only while the shared isDebug flag
 * is true. Prefixing an empty string turns a null message into the text null.
 */
package com.example.intelligentlearning.utils;

import android.util.Log;

public class LogUtil {
    public static boolean isDebug = true;

    public static void e(String tag, String str){
        if (isDebug){
            Log.e(tag, ""+str);
        }
    }

    public static void i(String tag, String str){
        if (isDebug){
            Log.i(tag, ""+str);
        }
    }

    public static void w(String tag, String str){
        if (isDebug){
            Log.w(tag, ""+str);
        }
    }
}
