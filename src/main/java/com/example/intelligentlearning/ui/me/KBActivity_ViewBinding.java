/*
 * Connects KBActivity's five view fields and its two click targets to the inflated views, and
 * disconnects them again in unbind(). The constructor looks up each id under the given root and
 * assigns the typed view to the activity's field. For iv_back and tv_right it also keeps the view
 * and installs a listener that forwards to onViewClicked. unbind() may run at most once per
 * instance.
 */
package com.example.intelligentlearning.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

/**
 * Wires KBActivity's fields and click handlers. unbind() undoes all of it.
 */
public class KBActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and nulled in unbind(); null here means the binding has already been
   * released.
   */
  private KBActivity target;

  /**
   * Kept only so unbind() can remove the listener installed on this view.
   */
  private View ivBackView;

  private View tvRightView;

  @UiThread
  public KBActivity_ViewBinding(KBActivity target) {
    // Uses the window's decor view as the search root, so ids resolve across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KBActivity_ViewBinding(final KBActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvKb = Utils.findRequiredViewAsType(source, R.id.tv_kb, "field 'tvKb'", TextView.class);
    target.rvKb = Utils.findRequiredViewAsType(source, R.id.rv_kb, "field 'rvKb'", RecyclerView.class);
    // iv_back is looked up a second time for the click, which returns the same view already stored
    // in ivBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread has
    // handled the first, so a double tap does not open KBUsedActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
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
    KBActivity target = this.target;
    // A second unbind() throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvKb = null;
    target.rvKb = null;

    // Removing the listeners stops the views from reaching the activity through the anonymous
    // classes that captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
