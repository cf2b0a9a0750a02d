/*
 * Connects ShopLocationInfoActivity's four annotated fields to views found under a root view, and
 * wires tv_view_location to gotoMapView and iv_back to onBack through debouncing listeners. The
 * two views with listeners are kept in fields so unbind can detach them. unbind nulls every field
 * and may run only once.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class ShopLocationInfoActivity_ViewBinding implements Unbinder {
  private ShopLocationInfoActivity target;

  private View view7f090705;

  private View view7f090265;

  @UiThread
  public ShopLocationInfoActivity_ViewBinding(ShopLocationInfoActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopLocationInfoActivity_ViewBinding(final ShopLocationInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleView'", TextView.class);
    target.rvRV = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRV'", RecyclerView.class);
    target.tvAddressView = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddressView'", TextView.class);
    target.tvShopNameView = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopNameView'", TextView.class);
    // This view has no field on the activity; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_view_location, "method 'gotoMapView'");
    view7f090705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMapView();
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopLocationInfoActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleView = null;
    target.rvRV = null;
    target.tvAddressView = null;
    target.tvShopNameView = null;

    // Detaching the listeners stops the views from keeping a reference to the activity after
    // unbind.
    view7f090705.setOnClickListener(null);
    view7f090705 = null;
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
  }
}
