/*
 * Looks up FlashFragment's rvDate and sbl by id under the given root view and assigns them to its
 * fields. unbind clears both fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.example.intelligentlearning.ui.zhixue.shopping;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FlashFragment_ViewBinding implements Unbinder {
  private FlashFragment target;

  @UiThread
  public FlashFragment_ViewBinding(FlashFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or if the view found is not the requested type, and the message
    // names the field.
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    target.sbl = Utils.findRequiredViewAsType(source, R.id.sbl, "field 'sbl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the null check instead of clearing the fields
    // again.
    this.target = null;

    target.rvDate = null;
    target.sbl = null;
  }
}
