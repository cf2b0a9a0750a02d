/*
 * Attaches ShopAnnouncementManagerActivity's fields to its layout views. It also wires the title
 * bar's right button and the back button to onModify and onBack, each through a
 * DebouncingOnClickListener that drops rapid repeat clicks. unbind clears the fields and
 * listeners, and it may run once only.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class ShopAnnouncementManagerActivity_ViewBinding implements Unbinder {
  private ShopAnnouncementManagerActivity target;

  private View view7f0906b2;

  private View view7f090265;

  @UiThread
  public ShopAnnouncementManagerActivity_ViewBinding(ShopAnnouncementManagerActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAnnouncementManagerActivity_ViewBinding(final ShopAnnouncementManagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleView'", TextView.class);
    target.etContentView = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContentView'", EditText.class);
    // tv_right is both a field and a click target, so a single lookup serves both; castView then
    // checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRightView' and method 'onModify'");
    target.tvRightView = Utils.castView(view, R.id.tv_right, "field 'tvRightView'", TextView.class);
    view7f0906b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModify();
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
    ShopAnnouncementManagerActivity target = this.target;
    // target is set to null first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvTitleView = null;
    target.etContentView = null;
    target.tvRightView = null;

    // Removing the listeners stops the kept views from calling the activity after unbind.
    view7f0906b2.setOnClickListener(null);
    view7f0906b2 = null;
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
  }
}
