/*
 * Connects ShopManagerActivity's annotated fields to views in its layout and routes the back
 * button to onBack. The constructor looks up each id under the source view and assigns the result
 * straight into the activity's fields. unbind reverses this: it clears those fields and detaches
 * the back button's listener. A second call to unbind throws.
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
import com.example.intelligentlearning.widget.ShopManagerItemView;

public class ShopManagerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which marks the binding as cleared.
   */
  private ShopManagerActivity target;

  /**
   * Back button view, kept so unbind can remove its click listener.
   */
  private View view7f090265;

  @UiThread
  public ShopManagerActivity_ViewBinding(ShopManagerActivity target) {
    // With only the activity given, lookups start from the window's decor view and so search the
    // whole view tree of the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopManagerActivity_ViewBinding(final ShopManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view is of another type. The quoted
    // text names the field in that error.
    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleView'", TextView.class);
    target.smivOperateStatusView = Utils.findRequiredViewAsType(source, R.id.smiv_operate_status, "field 'smivOperateStatusView'", ShopManagerItemView.class);
    target.smivAnnouncementView = Utils.findRequiredViewAsType(source, R.id.smiv_announcement, "field 'smivAnnouncementView'", ShopManagerItemView.class);
    target.smivQualifcationView = Utils.findRequiredViewAsType(source, R.id.smiv_qualification, "field 'smivQualifcationView'", ShopManagerItemView.class);
    target.smivLocationView = Utils.findRequiredViewAsType(source, R.id.smiv_location, "field 'smivLocationView'", ShopManagerItemView.class);
    target.smivTimeView = Utils.findRequiredViewAsType(source, R.id.smiv_time, "field 'smivTimeView'", ShopManagerItemView.class);
    target.smivMinPriceView = Utils.findRequiredViewAsType(source, R.id.smiv_min_price, "field 'smivMinPriceView'", ShopManagerItemView.class);
    target.smivDeliveryPriceView = Utils.findRequiredViewAsType(source, R.id.smiv_delivery_price, "field 'smivDeliveryPriceView'", ShopManagerItemView.class);
    target.smivDurationView = Utils.findRequiredViewAsType(source, R.id.smiv_duration, "field 'smivDurationView'", ShopManagerItemView.class);
    target.smivContactView = Utils.findRequiredViewAsType(source, R.id.smiv_contact, "field 'smivContactView'", ShopManagerItemView.class);
    target.smivPhoneView = Utils.findRequiredViewAsType(source, R.id.smiv_phone, "field 'smivPhoneView'", ShopManagerItemView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view7f090265 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a quick
    // double tap does not run onBack twice.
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
    ShopManagerActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleView = null;
    target.smivOperateStatusView = null;
    target.smivAnnouncementView = null;
    target.smivQualifcationView = null;
    target.smivLocationView = null;
    target.smivTimeView = null;
    target.smivMinPriceView = null;
    target.smivDeliveryPriceView = null;
    target.smivDurationView = null;
    target.smivContactView = null;
    target.smivPhoneView = null;

    // Removing the listener stops the back button from holding a reference to the finished
    // activity through onBack.
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
  }
}
