/*
 * Binds and releases the fragment's three view fields from a root view: the constructor looks up
 * each one by id, and unbind sets them back to null.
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

public class FlowerOrderListFragment_ViewBinding implements Unbinder {
  private FlowerOrderListFragment target;

  @UiThread
  public FlowerOrderListFragment_ViewBinding(FlowerOrderListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the string names
    // the field in that error.
    target.rvRV = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRV'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowerOrderListFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRV = null;
    target.srlRefreshLayout = null;
    target.msvStatusView = null;
  }
}
