/*
 * Wires the seven views of a goods card (image, title, sales, coupon, text, price and share
 * earnings) onto its holder. The constructor must run on the UI thread with the inflated item view
 * as source. unbind clears the holder reference first and then every field it set.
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

public class GoodsListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GoodsListAdapter.MyViewHolder target;

  @UiThread
  public GoodsListAdapter$MyViewHolder_ViewBinding(GoodsListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a layout missing any of these ids fails here, before the adapter
    // ever binds data. The quoted name only labels that failure.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvWant = Utils.findRequiredViewAsType(source, R.id.tv_want, "field 'tvWant'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvShareGet = Utils.findRequiredViewAsType(source, R.id.tv_share_get, "field 'tvShareGet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListAdapter.MyViewHolder target = this.target;
    // The null target doubles as the "already unbound" marker, so repeated unbind calls fail fast
    // rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing fields leaves this binding holding nothing, even if a
    // field reset below were to fail.
    this.target = null;

    target.ivGoods = null;
    target.tvTitle = null;
    target.tvWant = null;
    target.tvMoney = null;
    target.tvText = null;
    target.tvPrice = null;
    target.tvShareGet = null;
  }
}
