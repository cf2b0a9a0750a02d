// Stands in for the Android support library (com.android.support, pre-androidx), which the served
// SmartRefreshLayout 2.0.5 (io.github.scwang90) is built against; the app itself is on androidx.
package android.support.v4.view;

public interface NestedScrollingChild {
}
