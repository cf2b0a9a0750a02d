/*
 * Connects GiftsInvitedActivity to its views. ivBack and tvTitle are filled by id, and clicks on
 * iv_back and tv_invite both go to onViewClicked, which tells them apart by id. unbind() clears
 * the fields and both listeners; a second call throws IllegalStateException.
 */
package com.example.intelligentlearning.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

/**
 * Wires GiftsInvitedActivity's fields and click handlers. unbind() undoes all of it.
 */
public class GiftsInvitedActivity_ViewBinding implements Unbinder {
  private GiftsInvitedActivity target;

  private View ivBackView;

  /**
   * tv_invite has no field in the activity, so this reference is the only way unbind() can reach
   * it.
   */
  private View tvInviteView;

  /**
   * Binds against the window's decor view, so the content view must already be set.
   */
  @UiThread
  public GiftsInvitedActivity_ViewBinding(GiftsInvitedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftsInvitedActivity_ViewBinding(final GiftsInvitedActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onViewClicked'");
    tvInviteView = view;
    // The debouncing listener drops a second tap while the first is still being handled, which
    // keeps a quick double tap from opening the QR screen twice.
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
    GiftsInvitedActivity target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
  }
}
