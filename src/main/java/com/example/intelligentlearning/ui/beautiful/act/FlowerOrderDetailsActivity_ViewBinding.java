/*
 * Connects FlowerOrderDetailsActivity's annotated fields and click methods to views in its layout
 * using ButterKnife, and undoes that link in unbind. The constructor looks up each id under a
 * source view, casts it and assigns the target field, then wires the navigation and back views to
 * gotoNavView and onBack. The two views that get listeners are kept in fields so unbind can detach
 * them. unbind nulls every bound field and may run only once per binding.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.widget.MultiStatusView;

public class FlowerOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private FlowerOrderDetailsActivity target;

  /**
   * Kept only so unbind can remove the navigation view's click listener.
   */
  private View view7f0901f8;

  /**
   * Kept only so unbind can remove the back view's click listener.
   */
  private View view7f090265;

  @UiThread
  public FlowerOrderDetailsActivity_ViewBinding(FlowerOrderDetailsActivity target) {
    // Uses the window's decor view as the root for lookups, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowerOrderDetailsActivity_ViewBinding(final FlowerOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or the view is not of the expected class.
    // The quoted text names the field in that error.
    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleView'", TextView.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
    target.ivStatusView = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatusView'", ImageView.class);
    target.tvStatusView = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatusView'", TextView.class);
    target.llDownLayout = Utils.findRequiredViewAsType(source, R.id.ll_down, "field 'llDownLayout'", LinearLayout.class);
    target.tvNameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvNameView'", TextView.class);
    target.tvPhoneView = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhoneView'", TextView.class);
    target.tvAddressView = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddressView'", TextView.class);
    target.tvOrderTimeView = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTimeView'", TextView.class);
    target.tvTotalPriceView = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPriceView'", TextView.class);
    target.tvRealPriceView = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPriceView'", TextView.class);
    target.tvArriveTimeView = Utils.findRequiredViewAsType(source, R.id.tv_arrive_time, "field 'tvArriveTimeView'", TextView.class);
    target.tvDeliveryPriceView = Utils.findRequiredViewAsType(source, R.id.tv_delivery_price, "field 'tvDeliveryPriceView'", TextView.class);
    target.rvRV = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRV'", RecyclerView.class);
    target.tvCountDwonView = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDwonView'", TextView.class);
    target.btnCallPhoneView = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCallPhoneView'", Button.class);
    target.btnConfirmView = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirmView'", Button.class);
    target.btnCompleteView = Utils.findRequiredViewAsType(source, R.id.btn_complete, "field 'btnCompleteView'", Button.class);
    view = Utils.findRequiredView(source, R.id.goto_navigation, "method 'gotoNavView'");
    view7f0901f8 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not start navigation or finish the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoNavView();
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
    FlowerOrderDetailsActivity target = this.target;
    // A second unbind throws here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleView = null;
    target.msvStatusView = null;
    target.ivStatusView = null;
    target.tvStatusView = null;
    target.llDownLayout = null;
    target.tvNameView = null;
    target.tvPhoneView = null;
    target.tvAddressView = null;
    target.tvOrderTimeView = null;
    target.tvTotalPriceView = null;
    target.tvRealPriceView = null;
    target.tvArriveTimeView = null;
    target.tvDeliveryPriceView = null;
    target.rvRV = null;
    target.tvCountDwonView = null;
    target.btnCallPhoneView = null;
    target.btnConfirmView = null;
    target.btnCompleteView = null;

    // The listeners are removed so the views no longer call into the released target.
    view7f0901f8.setOnClickListener(null);
    view7f0901f8 = null;
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
  }
}
