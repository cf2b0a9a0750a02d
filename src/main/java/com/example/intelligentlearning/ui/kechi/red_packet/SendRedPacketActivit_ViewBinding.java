/*
 * Connects SendRedPacketActivit's annotated fields to its views and sends back-button taps to
 * onViewClicked. The one-argument constructor uses the window's decor view as the root. Lookups
 * throw if a required view is missing. unbind nulls the fields and detaches the listener, and a
 * second call throws.
 */
package com.example.intelligentlearning.ui.kechi.red_packet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.google.android.material.tabs.TabLayout;

public class SendRedPacketActivit_ViewBinding implements Unbinder {
  private SendRedPacketActivit target;

  private View ivBackView;

  @UiThread
  public SendRedPacketActivit_ViewBinding(SendRedPacketActivit target) {
    // The decor view holds the whole activity layout, so every id can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendRedPacketActivit_ViewBinding(final SendRedPacketActivit target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced, so a rapid double tap triggers onBackPressed only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendRedPacketActivit target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.viewPager = null;
    target.tablayout = null;

    // Removes the back listener so it stops referencing the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
