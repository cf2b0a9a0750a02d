/*
 * Binds the evaluation list screen's title, recycler, status view and refresh layout from a root
 * view into the activity's fields, and routes back-button clicks to onBack through a debounced
 * listener. The one-argument constructor uses the window's decor view as the root, so it must run
 * after the activity's content view is set. unbind reverses the binding once: it nulls the
 * activity fields and detaches the click listener.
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
import com.example.intelligentlearning.widget.MultiStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EvaluationListActivity_ViewBinding implements Unbinder {
  private EvaluationListActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on the back button.
   */
  private View ivBackView;

  @UiThread
  public EvaluationListActivity_ViewBinding(EvaluationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationListActivity_ViewBinding(final EvaluationListActivity target, View source) {
    this.target = target;

    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleView'", TextView.class);
    target.rvRV = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRV'", RecyclerView.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    ivBackView = view;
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
    EvaluationListActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleView = null;
    target.rvRV = null;
    target.msvStatusView = null;
    target.srlRefreshLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
