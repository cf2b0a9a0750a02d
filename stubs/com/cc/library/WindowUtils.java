// Stands in for SmartDialog's WindowUtils (com.cc.library), which no registry serves: screen
// measures from the display metrics.
package com.cc.library;

import android.content.Context;

public class WindowUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
