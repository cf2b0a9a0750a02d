/*
 * Wires the recommendation item's VIP and recommend images onto its holder. unbind later clears
 * the holder reference and both fields, and may be called only once.
 */
package com.example.intelligentlearning.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class GoodsListAdapter$RecommendViewHolder_ViewBinding implements Unbinder {
  private GoodsListAdapter.RecommendViewHolder target;

  @UiThread
  public GoodsListAdapter$RecommendViewHolder_ViewBinding(GoodsListAdapter.RecommendViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the inflated layout and be ImageViews, otherwise the lookup fails
    // with the quoted field name.
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecommend'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListAdapter.RecommendViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVip = null;
    target.ivRecommend = null;
  }
}
