/*
 * Wires a banner item's two views onto its holder and later releases them. The constructor looks
 * up each id under the inflated item view and stores the cast view in the holder's field. unbind
 * nulls those fields again, and the pair is meant to run once each.
 */
package com.example.intelligentlearning.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.intelligentlearning.R;

public class GoodsListAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private GoodsListAdapter.BannerViewHolder target;

  @UiThread
  public GoodsListAdapter$BannerViewHolder_ViewBinding(GoodsListAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts it to the given class. The quoted
    // field name only labels the error it raises when the view is missing.
    target.cbImg = Utils.findRequiredViewAsType(source, R.id.cb_img, "field 'cbImg'", ConvenientBanner.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListAdapter.BannerViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbImg = null;
    target.tvPage = null;
  }
}
