/*
 * Binds a FlowerOrderListActivity's title text, CommonTabLayout and ViewPager fields to required
 * views found under a root view. It also routes clicks on the back icon to the activity's onBack
 * through a debouncing listener. The one-argument constructor uses the window decor view as that
 * root, so the activity's content must already be in place when it runs. unbind nulls the fields
 * and detaches the listener.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.flyco.tablayout.CommonTabLayout;

public class FlowerOrderListActivity_ViewBinding implements Unbinder {
  private FlowerOrderListActivity target;

  /**
   * Keeps the back-icon view so unbind can detach the click listener the constructor attached.
   */
  private View view7f090265;

  @UiThread
  public FlowerOrderListActivity_ViewBinding(FlowerOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowerOrderListActivity_ViewBinding(final FlowerOrderListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleView'", TextView.class);
    target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
    target.vpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_view_pager, "field 'vpViewPager'", ViewPager.class);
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
    FlowerOrderListActivity target = this.target;
    // Because this.target is nulled right after this check, a repeated unbind call throws here
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleView = null;
    target.ctlTabLayout = null;
    target.vpViewPager = null;

    view7f090265.setOnClickListener(null);
    view7f090265 = null;
  }
}
