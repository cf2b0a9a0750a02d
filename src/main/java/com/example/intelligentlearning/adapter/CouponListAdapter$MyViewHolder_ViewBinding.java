/*
 * Fills the seven coupon-row TextView fields of a CouponListAdapter.MyViewHolder from the row view
 * and clears them again on unbind.
 */
package com.example.intelligentlearning.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class CouponListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CouponListAdapter.MyViewHolder target;

  @UiThread
  public CouponListAdapter$MyViewHolder_ViewBinding(CouponListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view that is not a TextView, throws with the
    // quoted field name, so the layout must keep all seven ids.
    target.tvY = Utils.findRequiredViewAsType(source, R.id.tv_y, "field 'tvY'", TextView.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvCouponQualification = Utils.findRequiredViewAsType(source, R.id.tv_coupon_qualification, "field 'tvCouponQualification'", TextView.class);
    target.tvCouponFrom = Utils.findRequiredViewAsType(source, R.id.tv_coupon_from, "field 'tvCouponFrom'", TextView.class);
    target.tvCouponValidity = Utils.findRequiredViewAsType(source, R.id.tv_coupon_validity, "field 'tvCouponValidity'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListAdapter.MyViewHolder target = this.target;
    // The target reference is the only state; once it is null, a later unbind throws instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder drop its view references after release.
    target.tvY = null;
    target.tvCouponNum = null;
    target.tvCouponName = null;
    target.tvCouponQualification = null;
    target.tvCouponFrom = null;
    target.tvCouponValidity = null;
    target.tvUse = null;
  }
}
