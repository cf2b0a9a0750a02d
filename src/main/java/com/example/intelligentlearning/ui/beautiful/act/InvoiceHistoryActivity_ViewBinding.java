/*
 * Binds InvoiceHistoryActivity's title TextView and RecyclerView to required views under a root
 * view, and attaches a debouncing listener that sends back-icon clicks to onBack. The
 * single-argument constructor uses the activity window's decor view as that root. unbind must be
 * called at most once: it clears both fields and removes the back listener, and a second call
 * throws IllegalStateException.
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

public class InvoiceHistoryActivity_ViewBinding implements Unbinder {
  private InvoiceHistoryActivity target;

  /**
   * Holds the back-icon view only so unbind can remove its click listener later.
   */
  private View view7f090265;

  @UiThread
  public InvoiceHistoryActivity_ViewBinding(InvoiceHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceHistoryActivity_ViewBinding(final InvoiceHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleView'", TextView.class);
    target.rvRV = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRV'", RecyclerView.class);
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
    InvoiceHistoryActivity target = this.target;
    // Nulling this.target on the next line is what turns any later unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleView = null;
    target.rvRV = null;

    view7f090265.setOnClickListener(null);
    view7f090265 = null;
  }
}
