/*
 * Binds the views of an inflated layout to fields of a ShoppingMyFragment and sends clicks on ten
 * of them to the fragment's single onViewClicked method. The constructor looks up each id, casts
 * it to its widget type and stores it in the target's field. For each clickable view it also keeps
 * the plain View in a private field and attaches a debouncing listener. unbind undoes all of this:
 * it nulls the target's fields, detaches the stored listeners and can run only once per binding.
 */
package com.example.intelligentlearning.ui.zhixue.shopping;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.intelligentlearning.R;

public class ShoppingMyFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets it to null; that null is also how a second unbind
   * is detected.
   */
  private ShoppingMyFragment target;

  /**
   * Each of these ten private View fields keeps a clickable view so unbind can remove its listener
   * after the matching target field has already been nulled.
   */
  private View ivBackView;

  private View clYesterdayView;

  private View clTodayView;

  private View clAllView;

  private View ivGoVipView;

  private View llOrderView;

  private View llKbOrderView;

  private View llCouponsView;

  private View llContactUsView;

  private View llAddressView;

  /**
   * Must run on the main thread, and source must contain every id looked up below. If any id is
   * missing, findRequiredView throws, and the fields assigned before that point stay set on the
   * target.
   */
  @UiThread
  public ShoppingMyFragment_ViewBinding(final ShoppingMyFragment target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable view, which needs both a cast and a
    // listener.
    View view;
    // The description string names the field and the click method; it appears in the exception
    // message if the id is absent or has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so the layout and the field type must
    // agree.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has
    // finished dispatching. The anonymous class captures the final target parameter, not
    // this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls the same method with itself as the argument, so onViewClicked
        // has to tell them apart by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which combines the lookup and the
    // cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvKb = Utils.findRequiredViewAsType(source, R.id.tv_kb, "field 'tvKb'", TextView.class);
    target.tvYesterdayMoney = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_money, "field 'tvYesterdayMoney'", TextView.class);
    target.tvYesterdayYuan = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_yuan, "field 'tvYesterdayYuan'", TextView.class);
    target.tvYesterday = Utils.findRequiredViewAsType(source, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
    // The whole yesterday ConstraintLayout is clickable, not only its text views; the today and
    // all-time blocks below follow the same pattern.
    view = Utils.findRequiredView(source, R.id.cl_yesterday, "field 'clYesterday' and method 'onViewClicked'");
    target.clYesterday = Utils.castView(view, R.id.cl_yesterday, "field 'clYesterday'", ConstraintLayout.class);
    clYesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTodayMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_money, "field 'tvTodayMoney'", TextView.class);
    target.tvTodayYuan = Utils.findRequiredViewAsType(source, R.id.tv_today_yuan, "field 'tvTodayYuan'", TextView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_today, "field 'clToday' and method 'onViewClicked'");
    target.clToday = Utils.castView(view, R.id.cl_today, "field 'clToday'", ConstraintLayout.class);
    clTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvAllYuan = Utils.findRequiredViewAsType(source, R.id.tv_all_yuan, "field 'tvAllYuan'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_all, "field 'clAll' and method 'onViewClicked'");
    target.clAll = Utils.castView(view, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
    clAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // carView and clMy are bound for display only and get no listener.
    target.carView = Utils.findRequiredViewAsType(source, R.id.car_view, "field 'carView'", CardView.class);
    target.clMy = Utils.findRequiredViewAsType(source, R.id.cl_my, "field 'clMy'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_go_vip, "field 'ivGoVip' and method 'onViewClicked'");
    target.ivGoVip = Utils.castView(view, R.id.iv_go_vip, "field 'ivGoVip'", ImageView.class);
    ivGoVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onViewClicked'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kb_order, "field 'llKbOrder' and method 'onViewClicked'");
    target.llKbOrder = Utils.castView(view, R.id.ll_kb_order, "field 'llKbOrder'", LinearLayout.class);
    llKbOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupons, "field 'llCoupons' and method 'onViewClicked'");
    target.llCoupons = Utils.castView(view, R.id.ll_coupons, "field 'llCoupons'", LinearLayout.class);
    llCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_us, "field 'llContactUs' and method 'onViewClicked'");
    target.llContactUs = Utils.castView(view, R.id.ll_contact_us, "field 'llContactUs'", LinearLayout.class);
    llContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The banner is the last lookup; the lookups do not depend on each other, so their order only
    // affects which fields are already set if one of them throws.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local first, so its fields can still be cleared after this.target is
    // reset.
    ShoppingMyFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even an exception further down leaves this binding
    // marked as unbound.
    this.target = null;

    // Nulling every bound field stops the fragment from holding views after its view hierarchy
    // goes away.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.ivBg = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.ivVip = null;
    target.tvKb = null;
    target.tvYesterdayMoney = null;
    target.tvYesterdayYuan = null;
    target.tvYesterday = null;
    target.clYesterday = null;
    target.tvTodayMoney = null;
    target.tvTodayYuan = null;
    target.tvToday = null;
    target.clToday = null;
    target.tvAllMoney = null;
    target.tvAllYuan = null;
    target.tvAll = null;
    target.clAll = null;
    target.carView = null;
    target.clMy = null;
    target.ivGoVip = null;
    target.ivIcon = null;
    target.tvNameTitle = null;
    target.llOrder = null;
    target.llKbOrder = null;
    target.llCoupons = null;
    target.llContactUs = null;
    target.llAddress = null;
    target.convenientBanner = null;

    // Detaching each listener also releases the anonymous listener, which holds a reference to the
    // fragment; the saved View fields are used here because the target's fields are already null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    clYesterdayView.setOnClickListener(null);
    clYesterdayView = null;
    clTodayView.setOnClickListener(null);
    clTodayView = null;
    clAllView.setOnClickListener(null);
    clAllView = null;
    ivGoVipView.setOnClickListener(null);
    ivGoVipView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llKbOrderView.setOnClickListener(null);
    llKbOrderView = null;
    llCouponsView.setOnClickListener(null);
    llCouponsView = null;
    llContactUsView.setOnClickListener(null);
    llContactUsView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
  }
}
