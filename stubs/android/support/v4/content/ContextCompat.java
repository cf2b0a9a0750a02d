// Stands in for the Android support library (com.android.support, pre-androidx), which the served
// SmartRefreshLayout 2.0.5 (io.github.scwang90) is built against; the app itself is on androidx.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
