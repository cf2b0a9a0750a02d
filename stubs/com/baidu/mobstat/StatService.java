// Stands in for Baidu Mobile Statistics (com.baidu.mobstat, served as mtj-sdk), an outside analytics
// service: the served jar fails the JVM's bytecode verifier (StatService.getSdkVersion has no stack
// map frames) and would report to Baidu's servers. This one times each page visit and logs it.
package com.baidu.mobstat;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class StatService {
    private static final Map<String, Long> started = new HashMap<>();

    public static void onPageStart(Context context, String pageName) {
        started.put(pageName, SystemClock.elapsedRealtime());
    }

    public static void onPageEnd(Context context, String pageName) {
        Long start = started.remove(pageName);
        if (start != null) {
            Log.i("StatService", pageName + " " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
