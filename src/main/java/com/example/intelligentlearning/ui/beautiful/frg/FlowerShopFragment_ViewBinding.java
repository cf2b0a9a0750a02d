/*
 * Connects FlowerShopFragment's annotated fields and click methods to the views under a root view,
 * and undoes that in unbind. The constructor looks up six required views by id and casts each to
 * its field type. It also keeps the search and location layouts so their listeners can be removed
 * later. unbind clears the target before clearing anything else, so a second call throws.
 */
package com.example.intelligentlearning.ui.beautiful.frg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.widget.MultiStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FlowerShopFragment_ViewBinding implements Unbinder {
  private FlowerShopFragment target;

  /**
   * The search and location layouts are held only so that unbind can remove their click listeners.
   */
  private View view7f090363;

  private View view7f09034a;

  @UiThread
  public FlowerShopFragment_ViewBinding(final FlowerShopFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // type. The text given names the field in that error.
    target.bBanner = Utils.findRequiredViewAsType(source, R.id.b_banner, "field 'bBanner'", Banner.class);
    target.rvCategoryRV = Utils.findRequiredViewAsType(source, R.id.rv_category_rv, "field 'rvCategoryRV'", RecyclerView.class);
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
    target.tvCurLocationView = Utils.findRequiredViewAsType(source, R.id.tv_cur_location, "field 'tvCurLocationView'", TextView.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search_layout, "method 'gotoSearchView'");
    view7f090363 = view;
    // The debouncing listener filters rapid repeated taps before calling the fragment's method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSearchView();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_local, "method 'gotoChooseAddressView'");
    view7f09034a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoChooseAddressView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowerShopFragment target = this.target;
    // Calling unbind a second time fails here, because target was already set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bBanner = null;
    target.rvCategoryRV = null;
    target.rvRecyclerView = null;
    target.tvCurLocationView = null;
    target.msvStatusView = null;
    target.srlRefreshLayout = null;

    // Removing the listeners drops their references to the fragment.
    view7f090363.setOnClickListener(null);
    view7f090363 = null;
    view7f09034a.setOnClickListener(null);
    view7f09034a = null;
  }
}
