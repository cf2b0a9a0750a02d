/*
 * Binds SettingActivity's eight view fields and installs click forwarding on ten views, all routed
 * to onViewClicked. The ids tv_login_pwd, tv_pay_pwd and tv_logout have no field in the activity.
 * They are held here only as kept views that carry listeners. unbind() reverses both halves: it
 * nulls the fields and removes each listener. unbind() may run at most once per instance.
 */
package com.example.intelligentlearning.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

/**
 * Wires SettingActivity's fields and click handlers. unbind() undoes all of it.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null marks the binding as released.
   */
  private SettingActivity target;

  /**
   * One kept reference per clicked view, ten in all. Each is used only by unbind() to remove its
   * listener.
   */
  private View ivBackView;

  private View swAttentionView;

  private View swCommentView;

  private View swLikeView;

  private View swMessageAlarmView;

  private View swMessageShakeView;

  private View swNotificationView;

  /**
   * The three text views from here on are bound for clicks only; SettingActivity has no fields for
   * them.
   */
  private View tvLoginPwdView;

  private View tvPayPwdView;

  private View tvLogoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The window's decor view is the search root, so ids anywhere in the activity layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // These six lookups require android.widget.Switch; a layout that uses another class for these
    // ids fails here.
    target.swAttention = Utils.findRequiredViewAsType(source, R.id.sw_attention, "field 'swAttention'", Switch.class);
    target.swComment = Utils.findRequiredViewAsType(source, R.id.sw_comment, "field 'swComment'", Switch.class);
    target.swLike = Utils.findRequiredViewAsType(source, R.id.sw_like, "field 'swLike'", Switch.class);
    target.swMessageAlarm = Utils.findRequiredViewAsType(source, R.id.sw_message_alarm, "field 'swMessageAlarm'", Switch.class);
    target.swMessageShake = Utils.findRequiredViewAsType(source, R.id.sw_message_shake, "field 'swMessageShake'", Switch.class);
    target.swNotification = Utils.findRequiredViewAsType(source, R.id.sw_notification, "field 'swNotification'", Switch.class);
    // Each clicked view is fetched again by id, even when it was already assigned to a field
    // above.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_attention, "method 'onViewClicked'");
    swAttentionView = view;
    // Every switch gets the same forwarding listener; SettingActivity tells them apart only by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_comment, "method 'onViewClicked'");
    swCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_like, "method 'onViewClicked'");
    swLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_message_alarm, "method 'onViewClicked'");
    swMessageAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_message_shake, "method 'onViewClicked'");
    swMessageShakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_notification, "method 'onViewClicked'");
    swNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no activity field, so the kept reference is the only handle this class has
    // on them.
    view = Utils.findRequiredView(source, R.id.tv_login_pwd, "method 'onViewClicked'");
    tvLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_pwd, "method 'onViewClicked'");
    tvPayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    tvLogoutView = view;
    // A debounced logout click sends a single logout request rather than two from a double tap.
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
    SettingActivity target = this.target;
    // A second unbind() throws here before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight activity fields are nulled, because the three text views have none.
    target.ivBack = null;
    target.tvTitle = null;
    target.swAttention = null;
    target.swComment = null;
    target.swLike = null;
    target.swMessageAlarm = null;
    target.swMessageShake = null;
    target.swNotification = null;

    // Each listener is removed before its reference is dropped, which releases the activity
    // captured by the anonymous classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    swAttentionView.setOnClickListener(null);
    swAttentionView = null;
    swCommentView.setOnClickListener(null);
    swCommentView = null;
    swLikeView.setOnClickListener(null);
    swLikeView = null;
    swMessageAlarmView.setOnClickListener(null);
    swMessageAlarmView = null;
    swMessageShakeView.setOnClickListener(null);
    swMessageShakeView = null;
    swNotificationView.setOnClickListener(null);
    swNotificationView = null;
    tvLoginPwdView.setOnClickListener(null);
    tvLoginPwdView = null;
    tvPayPwdView.setOnClickListener(null);
    tvPayPwdView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
