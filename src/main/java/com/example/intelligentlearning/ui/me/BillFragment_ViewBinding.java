/*
 * Assigns BillFragment's rvBill and sbl from the given root view and throws if either id is
 * missing or of another type; unbind clears both fields.
 */
package com.example.intelligentlearning.ui.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BillFragment_ViewBinding implements Unbinder {
  private BillFragment target;

  @UiThread
  public BillFragment_ViewBinding(BillFragment target, View source) {
    this.target = target;

    target.rvBill = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'rvBill'", RecyclerView.class);
    target.sbl = Utils.findRequiredViewAsType(source, R.id.sbl, "field 'sbl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillFragment target = this.target;
    // A second call to unbind throws, since the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBill = null;
    target.sbl = null;
  }
}
