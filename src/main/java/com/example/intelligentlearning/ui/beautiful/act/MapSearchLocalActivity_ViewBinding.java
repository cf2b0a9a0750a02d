/*
 * Connects a MapSearchLocalActivity to its layout. Each annotated field is looked up by id under a
 * root view, cast to its declared type and stored on the activity, and clicks on the back view are
 * forwarded to onBack. unbind reverses this by nulling those fields and detaching the listener,
 * and it may be called only once per binding.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.example.intelligentlearning.R;

public class MapSearchLocalActivity_ViewBinding implements Unbinder {
  private MapSearchLocalActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set on the back view.
   */
  private View view7f0904b5;

  @UiThread
  public MapSearchLocalActivity_ViewBinding(MapSearchLocalActivity target) {
    // Uses the window's decor view as the search root, so ids are resolved anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSearchLocalActivity_ViewBinding(final MapSearchLocalActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested type, and the
    // quoted name appears in that error message.
    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleView'", TextView.class);
    target.mvMapView = Utils.findRequiredViewAsType(source, R.id.mv_map_view, "field 'mvMapView'", MapView.class);
    target.rvNearbyRV = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvNearbyRV'", RecyclerView.class);
    target.tvCurCityView = Utils.findRequiredViewAsType(source, R.id.tv_cur_city, "field 'tvCurCityView'", TextView.class);
    target.llNearbyLayout = Utils.findRequiredViewAsType(source, R.id.ll_nearby_layout, "field 'llNearbyLayout'", LinearLayout.class);
    target.rvSearchResultRV = Utils.findRequiredViewAsType(source, R.id.rv_search_result_recycler_view, "field 'rvSearchResultRV'", RecyclerView.class);
    target.etSearchView = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearchView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view7f0904b5 = view;
    // The listener is debounced, so a quick double tap triggers onBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapSearchLocalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleView = null;
    target.mvMapView = null;
    target.rvNearbyRV = null;
    target.tvCurCityView = null;
    target.llNearbyLayout = null;
    target.rvSearchResultRV = null;
    target.etSearchView = null;

    view7f0904b5.setOnClickListener(null);
    view7f0904b5 = null;
  }
}
