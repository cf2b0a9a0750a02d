/*
 * Wires PromoteAdapter.ItemViewHolder's six view fields to the matching views inside an inflated
 * item_promote row. The constructor looks each id up in source and assigns it to the holder.
 * unbind nulls the same fields again and may be called only once.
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

public class PromoteAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PromoteAdapter.ItemViewHolder target;

  @UiThread
  public PromoteAdapter$ItemViewHolder_ViewBinding(PromoteAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has another type, so a layout mismatch surfaces at bind time.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ivVipStatus = Utils.findRequiredViewAsType(source, R.id.iv_vip_status, "field 'ivVipStatus'", ImageView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoteAdapter.ItemViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvNickname = null;
    target.ivVipStatus = null;
    target.view = null;
    target.tvSignature = null;
    target.tvStatus = null;
  }
}
