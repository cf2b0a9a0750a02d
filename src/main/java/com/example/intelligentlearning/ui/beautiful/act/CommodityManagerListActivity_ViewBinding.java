/*
 * Binds CommodityManagerListActivity's title, recycler view, right-hand text, status view and
 * refresh layout to its fields. Clicks on the right-hand text go to gotoAddCommodityView, and
 * clicks on the back view go to onBack. Each view is looked up by id and cast to the field's type,
 * and the two clickable views are kept here so unbind can detach their listeners. unbind nulls the
 * target first, so a second call throws.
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
import com.example.intelligentlearning.widget.MultiStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommodityManagerListActivity_ViewBinding implements Unbinder {
  private CommodityManagerListActivity target;

  /**
   * Keeps the right-hand text view, and the field below keeps the back view, so unbind can remove
   * their click listeners.
   */
  private View view7f0906b2;

  private View view7f090265;

  @UiThread
  public CommodityManagerListActivity_ViewBinding(CommodityManagerListActivity target) {
    // The search starts from the decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityManagerListActivity_ViewBinding(final CommodityManagerListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleView'", TextView.class);
    target.rvRV = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRV'", RecyclerView.class);
    // This view fills a field and also gets a listener, so it is found once and then cast, and the
    // same instance is used for both.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRightView' and method 'gotoAddCommodityView'");
    target.tvRightView = Utils.castView(view, R.id.tv_right, "field 'tvRightView'", TextView.class);
    view7f0906b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoAddCommodityView();
      }
    });
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    // The back view is only given a listener, and the activity has no field for it.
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
    CommodityManagerListActivity target = this.target;
    // A second unbind throws here because the first unbind already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleView = null;
    target.rvRV = null;
    target.tvRightView = null;
    target.msvStatusView = null;
    target.srlRefreshLayout = null;

    // Detaching the listeners drops the last references from these views back to the activity.
    view7f0906b2.setOnClickListener(null);
    view7f0906b2 = null;
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
  }
}
