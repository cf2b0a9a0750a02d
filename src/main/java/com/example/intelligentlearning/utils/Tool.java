/*
 * Reads the screen height in pixels from the context's display metrics.
 */
package com.example.intelligentlearning.utils;

import android.content.Context;

public class Tool {

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
