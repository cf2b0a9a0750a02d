/*
 * Wires InvoiceManagerActivity: it binds the title TextView and attaches debouncing click
 * listeners for three views. The history card calls gotoHistoryView, the application card calls
 * gotoApplicationView, and the back icon calls onBack. The one-argument constructor searches the
 * window decor view. unbind clears the field, then removes and forgets each listener-holding view;
 * once it has run, target is null and calling it again throws.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class InvoiceManagerActivity_ViewBinding implements Unbinder {
  private InvoiceManagerActivity target;

  /**
   * One field per clicked view, so unbind can detach each listener separately; these three fields
   * are the exact counterpart of the three setOnClickListener calls in the constructor.
   */
  private View view7f090172;

  private View view7f090171;

  private View view7f090265;

  @UiThread
  public InvoiceManagerActivity_ViewBinding(InvoiceManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceManagerActivity_ViewBinding(final InvoiceManagerActivity target, View source) {
    this.target = target;

    // The local view is reused for each click target; each lookup's result is copied into its own
    // field before the next lookup overwrites it.
    View view;
    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_goto_history, "method 'gotoHistoryView'");
    view7f090172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoHistoryView();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_goto_application, "method 'gotoApplicationView'");
    view7f090171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoApplicationView();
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
    InvoiceManagerActivity target = this.target;
    // The guard relies on this.target being nulled on the next line; without that, a second unbind
    // would call setOnClickListener on the already-nulled view fields and fail with a
    // NullPointerException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleView = null;

    view7f090172.setOnClickListener(null);
    view7f090172 = null;
    view7f090171.setOnClickListener(null);
    view7f090171 = null;
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
  }
}
