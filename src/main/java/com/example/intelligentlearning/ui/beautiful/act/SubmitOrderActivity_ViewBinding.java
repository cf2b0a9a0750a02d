/*
 * Binds SubmitOrderActivity's annotated fields and click handlers to views in its layout, and
 * undoes the binding on unbind. The constructor looks up each required view by id, casts it into
 * the matching activity field, and attaches debouncing click listeners that call showPayDialog,
 * onBack and onSubmit. It keeps those three clickable views so unbind can detach their listeners.
 * unbind nulls the target first, so any later call fails fast.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  private SubmitOrderActivity target;

  private View view__1;

  private View view__2;

  private View view__3;

  @UiThread
  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    // Searches the activity's decor view, so the content layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only describes the field in the exception thrown when the view is missing or
    // has the wrong type.
    target.rvRV = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRV'", RecyclerView.class);
    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleView'", TextView.class);
    target.tvUsernameView = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUsernameView'", TextView.class);
    target.tvPhoneView = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhoneView'", TextView.class);
    target.tvAddressView = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddressView'", TextView.class);
    target.tvDeliveryView = Utils.findRequiredViewAsType(source, R.id.tv_delivery_price, "field 'tvDeliveryView'", TextView.class);
    target.tvTotalView = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotalView'", TextView.class);
    target.tvTotalView_ = Utils.findRequiredViewAsType(source, R.id.tv_total_, "field 'tvTotalView_'", TextView.class);
    target.tvTotalCountView = Utils.findRequiredViewAsType(source, R.id.tvv_total_count, "field 'tvTotalCountView'", TextView.class);
    target.tvDeliveryTimeView = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTimeView'", TextView.class);
    target.tvTimeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTimeView'", TextView.class);
    // tv_pay_type is both a bound field and a click source, so it is found once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayTypeView' and method 'showPayDialog'");
    target.tvPayTypeView = Utils.castView(view, R.id.tv_pay_type, "field 'tvPayTypeView'", TextView.class);
    // Kept so unbind can remove this listener later.
    view__1 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap opens only one
    // pay-type dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showPayDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view__2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBack();
      }
    });
    // Submit is debounced too, so a quick double tap triggers onSubmit once rather than sending
    // two orders.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmit'");
    view__3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.rvRV = null;
    target.tvTitleView = null;
    target.tvUsernameView = null;
    target.tvPhoneView = null;
    target.tvAddressView = null;
    target.tvDeliveryView = null;
    target.tvTotalView = null;
    target.tvTotalView_ = null;
    target.tvTotalCountView = null;
    target.tvDeliveryTimeView = null;
    target.tvTimeView = null;
    target.tvPayTypeView = null;

    // Removing the listeners releases the anonymous classes that hold the target activity.
    view__1.setOnClickListener(null);
    view__1 = null;
    view__2.setOnClickListener(null);
    view__2 = null;
    view__3.setOnClickListener(null);
    view__3 = null;
  }
}
