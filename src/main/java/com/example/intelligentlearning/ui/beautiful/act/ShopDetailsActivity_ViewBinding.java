/*
 * Connects ShopDetailsActivity's annotated fields and click methods to views under a root view.
 * The constructor looks each view up by id, casts it to the field's type and stores it on the
 * target, then attaches debouncing click listeners: both back icons call onBack, and the
 * settlement button calls gotoSettlementView. unbind reverses this, nulling every field and
 * detaching the three listeners, and may only run once.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.widget.CartView;
import com.example.intelligentlearning.widget.MultiStatusView;
import com.example.intelligentlearning.widget.NiceImageView;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are active; unbind sets it to null, which is how a second call is
   * detected.
   */
  private ShopDetailsActivity target;

  /**
   * Kept only so unbind can remove the listener set on iv_back; the two fields below do the same
   * for iv_back_ and btn_goto_settlement.
   */
  private View view7f090265;

  private View view7f090266;

  private View view7f0900af;

  @UiThread
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error Utils raises when a required view is missing or
    // has the wrong type.
    target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
    target.vpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_view_pager, "field 'vpViewPager'", ViewPager.class);
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.ctlCollapsingLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'ctlCollapsingLayout'", CollapsingToolbarLayout.class);
    target.ablAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'ablAppBarLayout'", AppBarLayout.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    target.cvCartView = Utils.findRequiredViewAsType(source, R.id.inc_bottom_layout, "field 'cvCartView'", CartView.class);
    // Found and cast in two steps because this view needs both a field and a listener; the raw
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBackView' and method 'onBack'");
    target.ivBackView = Utils.castView(view, R.id.iv_back, "field 'ivBackView'", ImageView.class);
    view7f090265 = view;
    // A debouncing listener drops a quick repeat tap, so a double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_, "field 'ivBackView_' and method 'onBack'");
    target.ivBackView_ = Utils.castView(view, R.id.iv_back_, "field 'ivBackView_'", ImageView.class);
    view7f090266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.tvFlowerNameView = Utils.findRequiredViewAsType(source, R.id.tv_flower_name, "field 'tvFlowerNameView'", TextView.class);
    target.nivFlowerLogoView = Utils.findRequiredViewAsType(source, R.id.niv_flower_logo, "field 'nivFlowerLogoView'", NiceImageView.class);
    target.ivBgView = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBgView'", ImageView.class);
    target.tvAnnouncementView = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'tvAnnouncementView'", TextView.class);
    target.tvTimeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTimeView'", TextView.class);
    target.tvCountView = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCountView'", TextView.class);
    target.tvFreeView = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFreeView'", TextView.class);
    target.tvDeliveryPriceView = Utils.findRequiredViewAsType(source, R.id.tv_delivery_price, "field 'tvDeliveryPriceView'", TextView.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
    // The settlement button has no field, so only its view is kept, for detaching the listener
    // later.
    view = Utils.findRequiredView(source, R.id.btn_goto_settlement, "method 'gotoSettlementView'");
    view7f0900af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSettlementView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlTabLayout = null;
    target.vpViewPager = null;
    target.tlToolbar = null;
    target.ctlCollapsingLayout = null;
    target.ablAppBarLayout = null;
    target.tvToolbar = null;
    target.cvCartView = null;
    target.ivBackView = null;
    target.ivBackView_ = null;
    target.tvFlowerNameView = null;
    target.nivFlowerLogoView = null;
    target.ivBgView = null;
    target.tvAnnouncementView = null;
    target.tvTimeView = null;
    target.tvCountView = null;
    target.tvFreeView = null;
    target.tvDeliveryPriceView = null;
    target.msvStatusView = null;

    // Detaching the listeners stops the views from keeping a reference to the activity after
    // unbind.
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
    view7f090266.setOnClickListener(null);
    view7f090266 = null;
    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
  }
}
