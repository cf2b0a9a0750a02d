/*
 * Connects KBUsedActivity's view fields to views found by id under a root view, and routes clicks
 * on the back and right views to onViewClicked through debouncing listeners. unbind undoes this:
 * it clears every field, removes both click listeners and drops the target. Because the target is
 * nulled on the first unbind, a second call throws.
 */
package com.example.intelligentlearning.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class KBUsedActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what the repeated-unbind check tests.
   */
  private KBUsedActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View ivBackView;

  private View tvRightView;

  @UiThread
  public KBUsedActivity_ViewBinding(KBUsedActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KBUsedActivity_ViewBinding(final KBUsedActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing; the message string names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvKbUsed = Utils.findRequiredViewAsType(source, R.id.rv_kb_used, "field 'rvKbUsed'", RecyclerView.class);
    target.sbl = Utils.findRequiredViewAsType(source, R.id.sbl, "field 'sbl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KBUsedActivity target = this.target;
    // A second call throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rvKbUsed = null;
    target.sbl = null;

    // Removing the listeners releases the anonymous listeners, which hold a reference to the
    // target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
