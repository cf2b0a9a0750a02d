/*
 * Connects ShopBuyFragment's three view fields to views found by id in the given root view, and
 * clears them again on unbind. The constructor fails if a view is missing or has the wrong type.
 */
package com.example.intelligentlearning.ui.beautiful.frg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class ShopBuyFragment_ViewBinding implements Unbinder {
  private ShopBuyFragment target;

  @UiThread
  public ShopBuyFragment_ViewBinding(ShopBuyFragment target, View source) {
    this.target = target;

    target.rvLeftRV = Utils.findRequiredViewAsType(source, R.id.rv_left_recycler_view, "field 'rvLeftRV'", RecyclerView.class);
    target.rvRightRV = Utils.findRequiredViewAsType(source, R.id.rv_right_recycler_view, "field 'rvRightRV'", RecyclerView.class);
    target.tvStickHeadView = Utils.findRequiredViewAsType(source, R.id.tv_stick_head, "field 'tvStickHeadView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopBuyFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeftRV = null;
    target.rvRightRV = null;
    target.tvStickHeadView = null;
  }
}
