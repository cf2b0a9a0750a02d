/*
 * Connects SearchFlowerActivity to its layout. It looks up each view the activity declares as a
 * field, assigns it, and sets click listeners on five buttons that forward to the activity's
 * handlers. The listeners are DebouncingOnClickListener instances, which drop rapid repeat clicks.
 * unbind reverses all of this, and a binding can be unbound once only.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.widget.MultiStatusView;
import com.example.intelligentlearning.widget.MyRadioGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchFlowerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which is how a second unbind is detected.
   */
  private SearchFlowerActivity target;

  /**
   * Each clicked view is kept here so unbind can remove its listener.
   */
  private View view7f0900a7;

  private View view7f0900aa;

  private View view7f090353;

  private View view7f090265;

  private View view7f0906b8;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set.
   */
  @UiThread
  public SearchFlowerActivity_ViewBinding(SearchFlowerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFlowerActivity_ViewBinding(final SearchFlowerActivity target, View source) {
    this.target = target;

    View view;
    target.etSearchView = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearchView'", EditText.class);
    target.dlDrawerView = Utils.findRequiredViewAsType(source, R.id.dl_drawer_, "field 'dlDrawerView'", DrawerLayout.class);
    target.rvFlowerRV = Utils.findRequiredViewAsType(source, R.id.rv_flower_recycler_view, "field 'rvFlowerRV'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.mrgSortRadioGroup = Utils.findRequiredViewAsType(source, R.id.mrg_sort_radio_group, "field 'mrgSortRadioGroup'", MyRadioGroup.class);
    target.rbPrice = Utils.findRequiredViewAsType(source, R.id.rb_price, "field 'rbPrice'", RadioButton.class);
    target.ivRightDownView = Utils.findRequiredViewAsType(source, R.id.iv_right_down, "field 'ivRightDownView'", ImageView.class);
    target.rvTopRV = Utils.findRequiredViewAsType(source, R.id.rv_top_recycler_view, "field 'rvTopRV'", RecyclerView.class);
    target.rvBottomRV = Utils.findRequiredViewAsType(source, R.id.rv_bottom_recycler_view, "field 'rvBottomRV'", RecyclerView.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
    target.etMinPriceView = Utils.findRequiredViewAsType(source, R.id.et_min_price, "field 'etMinPriceView'", EditText.class);
    target.etMaxPriceView = Utils.findRequiredViewAsType(source, R.id.et_max_price, "field 'etMaxPriceView'", EditText.class);
    // Views used only for clicks are looked up without a cast and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseDrawer'");
    view7f0900a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseDrawer();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onConfirm'");
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open_drawer, "method 'onOpenDrawer'");
    view7f090353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenDrawer();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view7f090265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onSearch'");
    view7f0906b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFlowerActivity target = this.target;
    // Clearing target first makes any later call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.etSearchView = null;
    target.dlDrawerView = null;
    target.rvFlowerRV = null;
    target.srlRefreshLayout = null;
    target.mrgSortRadioGroup = null;
    target.rbPrice = null;
    target.ivRightDownView = null;
    target.rvTopRV = null;
    target.rvBottomRV = null;
    target.msvStatusView = null;
    target.etMinPriceView = null;
    target.etMaxPriceView = null;

    // Removing the listeners stops the kept views from calling into the activity.
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f090353.setOnClickListener(null);
    view7f090353 = null;
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
    view7f0906b8.setOnClickListener(null);
    view7f0906b8 = null;
  }
}
