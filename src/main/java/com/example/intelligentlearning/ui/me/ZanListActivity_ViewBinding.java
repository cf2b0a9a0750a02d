/*
 * Connects the activity's four annotated view fields to views found by id under a root view, and
 * sends back-button clicks to onViewClicked. unbind reverses every step and may run only once per
 * binding.
 */
package com.example.intelligentlearning.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

/**
 * Wires ZanListActivity's fields and click handlers. unbind() undoes all of it.
 */
public class ZanListActivity_ViewBinding implements Unbinder {
  private ZanListActivity target;

  private View ivBackView;

  @UiThread
  public ZanListActivity_ViewBinding(ZanListActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZanListActivity_ViewBinding(final ZanListActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw when an id is missing or the view has another type, so
    // a layout mismatch shows up at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvZan = Utils.findRequiredViewAsType(source, R.id.rv_zan, "field 'rvZan'", RecyclerView.class);
    target.sbl = Utils.findRequiredViewAsType(source, R.id.sbl, "field 'sbl'", SmartRefreshLayout.class);
    // The back view is looked up a second time for its listener and kept in ivBackView, so unbind
    // can detach it after the field is cleared.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZanListActivity target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvZan = null;
    target.sbl = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
