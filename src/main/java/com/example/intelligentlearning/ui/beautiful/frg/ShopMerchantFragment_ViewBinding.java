/*
 * Connects a ShopMerchantFragment to a view tree it is given. Four views go into the fragment's
 * fields, and a click on tv_phone_1 calls onCallPhone. unbind() nulls those fields and drops the
 * listener; calling it a second time throws IllegalStateException.
 */
package com.example.intelligentlearning.ui.beautiful.frg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

/**
 * Binds ShopMerchantFragment's views and clicks by id; unbind() clears them.
 */
public class ShopMerchantFragment_ViewBinding implements Unbinder {
  private ShopMerchantFragment target;

  /**
   * Held only so that unbind() can clear its listener.
   */
  private View tvPhone1View;

  /**
   * There is no single-argument form here, so the caller supplies source, the root that every id
   * is looked up under. A missing view, or one of the wrong type, throws.
   */
  @UiThread
  public ShopMerchantFragment_ViewBinding(final ShopMerchantFragment target, View source) {
    this.target = target;

    View view;
    target.tvNameView = Utils.findRequiredViewAsType(source, R.id.tv_flower_title, "field 'tvNameView'", TextView.class);
    target.tvTimeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTimeView'", TextView.class);
    target.tvPostView = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'tvPostView'", TextView.class);
    target.rvGridRV = Utils.findRequiredViewAsType(source, R.id.rv_grid_recycler_view, "field 'rvGridRV'", RecyclerView.class);
    // The clicked view is not passed on, since onCallPhone takes no arguments.
    view = Utils.findRequiredView(source, R.id.tv_phone_1, "method 'onCallPhone'");
    tvPhone1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMerchantFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameView = null;
    target.tvTimeView = null;
    target.tvPostView = null;
    target.rvGridRV = null;

    tvPhone1View.setOnClickListener(null);
    tvPhone1View = null;
  }
}
