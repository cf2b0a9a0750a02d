/*
 * Finds each view of the goods detail screen inside a source view tree and stores it in the
 * matching field of a GoodsDetailsActivity. It also sends clicks on seven of those views to the
 * activity's single onViewClicked handler. Each lookup goes through Utils.findRequiredView or
 * findRequiredViewAsType, which throw when an id is absent or the view has another type, so the
 * layout must already be in place. The clickable views are also kept in this object's own fields,
 * so unbind can detach their listeners after it has cleared the activity's fields. A second unbind
 * call throws IllegalStateException.
 */
package com.example.intelligentlearning.ui.zhixue.shopping;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.intelligentlearning.R;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  private GoodsDetailsActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener. The six fields below do the same
   * for the share, receive, bottom share, coupon buy, kb buy and shop views.
   */
  private View view7f090265;

  private View view7f0902cc;

  private View view7f0906ef;

  private View view7f0906c4;

  private View view7f0905ef;

  private View view7f09064b;

  private View view7f090125;

  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps here because the found view is also stored and
    // given a listener. The description names both the field and the method so that a failure
    // message points at both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090265 = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks that arrive before a first one
    // has been handled, so rapid taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views call this same handler and pass the clicked view, so the
        // activity has to tell them apart, for example by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.cbImg = Utils.findRequiredViewAsType(source, R.id.cb_img, "field 'cbImg'", ConvenientBanner.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvKbChange = Utils.findRequiredViewAsType(source, R.id.tv_kb_change, "field 'tvKbChange'", TextView.class);
    target.tvTextOld = Utils.findRequiredViewAsType(source, R.id.tv_text_old, "field 'tvTextOld'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.ImageView = Utils.findRequiredViewAsType(source, R.id.ImageView, "field 'ImageView'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    target.tvShareNote = Utils.findRequiredViewAsType(source, R.id.tv_share_note, "field 'tvShareNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view7f0902cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.tvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tvCouponTitle'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // Bound as a plain View with no type check, so any view type at this id is accepted.
    target.verticalDashedLines = Utils.findRequiredView(source, R.id.vertical_dashed_lines, "field 'verticalDashedLines'");
    target.topSemicircleW = Utils.findRequiredViewAsType(source, R.id.top_semicircle_w, "field 'topSemicircleW'", ImageView.class);
    target.bottomSemicircleW = Utils.findRequiredViewAsType(source, R.id.bottom_semicircle_w, "field 'bottomSemicircleW'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_receive, "field 'tvToReceive' and method 'onViewClicked'");
    target.tvToReceive = Utils.castView(view, R.id.tv_to_receive, "field 'tvToReceive'", TextView.class);
    view7f0906ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", TextView.class);
    target.tvGiftMoney = Utils.findRequiredViewAsType(source, R.id.tv_gift_money, "field 'tvGiftMoney'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvGoodsDetails = Utils.findRequiredViewAsType(source, R.id.tv_goods_details, "field 'tvGoodsDetails'", TextView.class);
    target.tvGoodsSize = Utils.findRequiredViewAsType(source, R.id.tv_goods_size, "field 'tvGoodsSize'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_share_note_bottom, "field 'tvShareNoteBottom' and method 'onViewClicked'");
    target.tvShareNoteBottom = Utils.castView(view, R.id.tv_share_note_bottom, "field 'tvShareNoteBottom'", TextView.class);
    view7f0906c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon_buy, "field 'tvCouponBuy' and method 'onViewClicked'");
    target.tvCouponBuy = Utils.castView(view, R.id.tv_coupon_buy, "field 'tvCouponBuy'", TextView.class);
    view7f0905ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kb_buy, "field 'tvKbBuy' and method 'onViewClicked'");
    target.tvKbBuy = Utils.castView(view, R.id.tv_kb_buy, "field 'tvKbBuy'", TextView.class);
    view7f09064b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_shop, "field 'clShop' and method 'onViewClicked'");
    target.clShop = Utils.castView(view, R.id.cl_shop, "field 'clShop'", ConstraintLayout.class);
    view7f090125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookups run in order. If one throws, the fields assigned before it stay set on the
    // activity and the listeners attached so far remain.
    target.clCoupon = Utils.findRequiredViewAsType(source, R.id.cl_coupon, "field 'clCoupon'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and then nulled before the fields are cleared, so a repeated
    // call reaches the null check and throws instead of clearing twice.
    GoodsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that still reads these fields gets null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.cbImg = null;
    target.tvPage = null;
    target.tvGoodsTitle = null;
    target.tvText = null;
    target.tvPrice = null;
    target.tvKbChange = null;
    target.tvTextOld = null;
    target.tvOldPrice = null;
    target.tvSales = null;
    target.ImageView = null;
    target.tvMsg = null;
    target.llMsg = null;
    target.tvShareNote = null;
    target.ivShare = null;
    target.llShare = null;
    target.tvCouponTitle = null;
    target.ivBg = null;
    target.verticalDashedLines = null;
    target.topSemicircleW = null;
    target.bottomSemicircleW = null;
    target.tvToReceive = null;
    target.tvRmb = null;
    target.tvGiftMoney = null;
    target.tvValidity = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvNote = null;
    target.ivMore = null;
    target.tvGoodsDetails = null;
    target.tvGoodsSize = null;
    target.webView = null;
    target.tvShareNoteBottom = null;
    target.tvCouponBuy = null;
    target.tvKbBuy = null;
    target.llBottom = null;
    target.clShop = null;
    target.clCoupon = null;

    // Listeners are removed through this object's own references because the activity's fields,
    // which point at the same views, are already null by this point.
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
    view7f0902cc.setOnClickListener(null);
    view7f0902cc = null;
    view7f0906ef.setOnClickListener(null);
    view7f0906ef = null;
    view7f0906c4.setOnClickListener(null);
    view7f0906c4 = null;
    view7f0905ef.setOnClickListener(null);
    view7f0905ef = null;
    view7f09064b.setOnClickListener(null);
    view7f09064b = null;
    view7f090125.setOnClickListener(null);
    view7f090125 = null;
  }
}
