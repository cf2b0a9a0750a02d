/*
 * Connects ShopEvaluationFragment's list, refresh layout and status view fields to views found by
 * id in the given root view, and clears them again on unbind. Each lookup fails if the view is
 * missing or has the wrong type.
 */
package com.example.intelligentlearning.ui.beautiful.frg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.widget.MultiStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopEvaluationFragment_ViewBinding implements Unbinder {
  private ShopEvaluationFragment target;

  @UiThread
  public ShopEvaluationFragment_ViewBinding(ShopEvaluationFragment target, View source) {
    this.target = target;

    target.rvRV = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRV'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopEvaluationFragment target = this.target;
    // target is nulled before the fields are cleared, so unbind can succeed only once and any
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRV = null;
    target.srlRefreshLayout = null;
    target.msvStatusView = null;
  }
}
