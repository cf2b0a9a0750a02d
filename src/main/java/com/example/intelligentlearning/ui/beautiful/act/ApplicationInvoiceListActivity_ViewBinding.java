/*
 * Connects an ApplicationInvoiceListActivity to its layout. The title and list views are stored on
 * the activity, and the go-to-application and back views get listeners that forward to
 * gotoApplicationView and onBack. unbind reverses this and may run only once.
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

public class ApplicationInvoiceListActivity_ViewBinding implements Unbinder {
  private ApplicationInvoiceListActivity target;

  private View gotoApplicationClickTarget;

  private View backClickTarget;

  @UiThread
  public ApplicationInvoiceListActivity_ViewBinding(ApplicationInvoiceListActivity target) {
    // Uses the decor view as the search root, so the activity's content view must exist before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationInvoiceListActivity_ViewBinding(final ApplicationInvoiceListActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type raises IllegalStateException here, naming the field.
    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleView'", TextView.class);
    target.rvRV = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_goto_application, "method 'gotoApplicationView'");
    gotoApplicationClickTarget = view;
    // The debouncing listener discards a tap that follows another before the main thread has
    // handled it, so a quick double tap runs the selection check once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoApplicationView();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    backClickTarget = view;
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
    ApplicationInvoiceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleView = null;
    target.rvRV = null;

    // Both click targets were set in the constructor, so they are non-null here. A repeated unbind
    // never reaches this point, because the target check above rejects it first.
    gotoApplicationClickTarget.setOnClickListener(null);
    gotoApplicationClickTarget = null;
    backClickTarget.setOnClickListener(null);
    backClickTarget = null;
  }
}
