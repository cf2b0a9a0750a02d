/*
 * Looks up each view of a fans row by id and stores it in the matching MyViewHolder field, then
 * clears those fields again on unbind. The constructor must run before unbind, and unbind may run
 * only once per binding.
 */
package com.example.intelligentlearning.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class FansAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FansAdapter.MyViewHolder target;

  @UiThread
  public FansAdapter$MyViewHolder_ViewBinding(FansAdapter.MyViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is missing from the row or the view
    // has another type, so a layout that drops one of these ids fails as soon as a holder is
    // created.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ivVipStatus = Utils.findRequiredViewAsType(source, R.id.iv_vip_status, "field 'ivVipStatus'", ImageView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvNickname = null;
    target.ivVipStatus = null;
    target.view = null;
    target.tvSignature = null;
    target.tvFocus = null;
  }
}
