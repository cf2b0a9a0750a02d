/*
 * Connects ShortCourseActivity's fields to views found by id under a root view, and routes taps on
 * three of them to the activity's onViewClicked. Those three views are also kept here so unbind
 * can remove their listeners. unbind can run once: it nulls the twelve activity fields, then
 * detaches and drops the three kept views.
 */
package com.example.intelligentlearning.ui.zhixue;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

/**
 * Binds ShortCourseActivity's views and clicks by id; unbind() clears them.
 */
public class ShortCourseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null afterwards, which unbind uses to
   * reject a second call.
   */
  private ShortCourseActivity target;

  /**
   * ivBackView, rlDuankeView and rlLikeView exist only so unbind can reach the three clickable
   * views after the activity's fields are nulled.
   */
  private View ivBackView;

  private View rlDuankeView;

  private View rlLikeView;

  /**
   * Searches the whole window via its decor view, so the activity's layout must already be set or
   * the first lookup throws.
   */
  @UiThread
  public ShortCourseActivity_ViewBinding(ShortCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, citing the quoted field description, if the
   * id is absent or the view has another class.
   */
  @UiThread
  public ShortCourseActivity_ViewBinding(final ShortCourseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores taps that arrive before it has re-enabled itself on the main
    // thread, so a fast double tap causes one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvRight and ivRight get no listener here, so taps on them do not reach onViewClicked through
    // this binder.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ivDuanke = Utils.findRequiredViewAsType(source, R.id.iv_duanke, "field 'ivDuanke'", ImageView.class);
    target.tvDuanke = Utils.findRequiredViewAsType(source, R.id.tv_duanke, "field 'tvDuanke'", TextView.class);
    // rlDuanke is the clickable container, not its ivDuanke or tvDuanke children bound above, so
    // taps land on this RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_duanke, "field 'rlDuanke' and method 'onViewClicked'");
    target.rlDuanke = Utils.castView(view, R.id.rl_duanke, "field 'rlDuanke'", RelativeLayout.class);
    rlDuankeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    // rlLike repeats the container pattern for ivLike and tvLike, again forwarding to the shared
    // onViewClicked, which must branch on the tapped view.
    view = Utils.findRequiredView(source, R.id.rl_like, "field 'rlLike' and method 'onViewClicked'");
    target.rlLike = Utils.castView(view, R.id.rl_like, "field 'rlLike'", RelativeLayout.class);
    rlLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortCourseActivity target = this.target;
    // A repeat call finds target null and throws rather than releasing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.viewPager = null;
    target.ivDuanke = null;
    target.tvDuanke = null;
    target.rlDuanke = null;
    target.ivLike = null;
    target.tvLike = null;
    target.rlLike = null;
    target.llBottom = null;

    // Detaching each listener drops the anonymous class that captured the activity, so these views
    // no longer keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlDuankeView.setOnClickListener(null);
    rlDuankeView = null;
    rlLikeView.setOnClickListener(null);
    rlLikeView = null;
  }
}
