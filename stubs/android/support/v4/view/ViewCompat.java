// Stands in for the Android support library (com.android.support, pre-androidx), which the served
// SmartRefreshLayout 2.0.5 (io.github.scwang90) is built against; the app itself is on androidx.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {

    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
