/*
 * Connects a KechiFragment to its view tree. Four views (ivImg, tvLeft, tvRight, ivSerch) are both
 * stored in fields and wired to onViewClicked. Four more, for the empty state, the refresh layout
 * and the list, are only stored. unbind() nulls all eight fields and removes the four listeners,
 * and it works once; a repeat call throws.
 */
package com.example.intelligentlearning.ui.kechi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

/**
 * Binds KechiFragment's views and clicks by id; unbind() clears them.
 */
public class KechiFragment_ViewBinding implements Unbinder {
  private KechiFragment target;

  /**
   * These four View fields keep the raw clickable views so that unbind() can still detach their
   * listeners after the typed fields are nulled.
   */
  private View ivImgView;

  private View ivSerchView;

  private View tvRightView;

  private View tvLeftView;

  @UiThread
  public KechiFragment_ViewBinding(final KechiFragment target, View source) {
    this.target = target;

    View view;
    // For a view that is both a field and a click target, one lookup feeds both. findRequiredView
    // finds the view, castView checks that it is an ImageView or TextView, and the same instance
    // then gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    // Every listener forwards the clicked view itself, so onViewClicked must branch on its id to
    // tell the four apart. The debouncing base class drops clicks that arrive while one is still
    // in progress.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_serch, "field 'ivSerch' and method 'onViewClicked'");
    target.ivSerch = Utils.castView(view, R.id.iv_serch, "field 'ivSerch'", ImageView.class);
    ivSerchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four need no click handling, so findRequiredViewAsType looks up and casts each in a
    // single call.
    target.tv_empty_reset = Utils.findRequiredViewAsType(source, R.id.tv_empty_reset, "field 'tv_empty_reset'", TextView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KechiFragment target = this.target;
    // Clearing target first makes any second unbind() fail at the null check instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.ivSerch = null;
    target.tv_empty_reset = null;
    target.ll_empty = null;
    target.swiperefresh = null;
    target.recycler_view = null;

    // Listeners are removed in a different order from binding; this has no effect because each
    // view is independent.
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    ivSerchView.setOnClickListener(null);
    ivSerchView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
