/*
 * Reports whether the device has an active network that is currently available. It answers false
 * when the connectivity service is missing or when no network is active.
 */
package com.example.intelligentlearning.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
    public static boolean isNetworkAvailable(Context context) {

        // The service is looked up through the application context rather than the Context passed
        // in.
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getApplicationContext()
                        .getSystemService(
                                Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        } else {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            return info != null && info.isAvailable();
        }

    }
}
