// Stands in for the Android support library (com.android.support, pre-androidx), which the served
// SmartRefreshLayout 2.0.5 (io.github.scwang90) is built against; the app itself is on androidx.
// Only named in instanceof checks: no view of the app is one.
package android.support.design.widget;

public abstract class CoordinatorLayout {
}
