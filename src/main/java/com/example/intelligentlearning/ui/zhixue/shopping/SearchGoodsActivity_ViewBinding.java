/*
 * Connects SearchGoodsActivity's view fields to views found under a given root. For four of the
 * views, the constructor stores the view and attaches a debounced click listener. Each listener
 * passes the clicked view to onViewClicked, whose switch on its id tells them apart. The other
 * views are only looked up, type-checked and assigned. unbind clears every field and detaches the
 * four listeners, and it can run only once, since it nulls target and throws if target is already
 * null.
 */
package com.example.intelligentlearning.ui.zhixue.shopping;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.widget.flowlayout.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private SearchGoodsActivity target;

  /**
   * This field and the three click-view fields after it keep the views that got listeners, so
   * unbind can remove them.
   */
  private View ivBackView;

  private View ivIconSearchView;

  private View tvCancelView;

  private View ivAdView;

  /**
   * This is the only constructor here, so the caller must supply the root view that holds the
   * layout.
   */
  @UiThread
  public SearchGoodsActivity_ViewBinding(final SearchGoodsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView fail with an error that uses this description of the
    // field and method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that come too soon after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked; onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    // The search icon is bound the same way and also calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_icon_search, "field 'ivIconSearch' and method 'onViewClicked'");
    target.ivIconSearch = Utils.castView(view, R.id.iv_icon_search, "field 'ivIconSearch'", ImageView.class);
    ivIconSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box gets no click listener here; initView attaches its editor action listener
    // instead.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flWords = Utils.findRequiredViewAsType(source, R.id.fl_words, "field 'flWords'", FlowLayout.class);
    // The ad image gets the same kind of listener, but onViewClicked has no case for its id, so a
    // tap on it does nothing.
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'ivAd' and method 'onViewClicked'");
    target.ivAd = Utils.castView(view, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    ivAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views must exist with the stated classes, or binding fails on the first one
    // missing.
    target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
    target.rbDel = Utils.findRequiredViewAsType(source, R.id.rb_del, "field 'rbDel'", RadioButton.class);
    target.rbNum = Utils.findRequiredViewAsType(source, R.id.rb_num, "field 'rbNum'", RadioButton.class);
    target.rbPrice = Utils.findRequiredViewAsType(source, R.id.rb_price, "field 'rbPrice'", RadioButton.class);
    target.rbKb = Utils.findRequiredViewAsType(source, R.id.rb_kb, "field 'rbKb'", RadioButton.class);
    target.rgTitle = Utils.findRequiredViewAsType(source, R.id.rg_title, "field 'rgTitle'", RadioGroup.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.sbl = Utils.findRequiredViewAsType(source, R.id.sbl, "field 'sbl'", SmartRefreshLayout.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsActivity target = this.target;
    // The null check makes a repeated unbind fail instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivIconSearch = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.flWords = null;
    target.ivAd = null;
    target.llStar = null;
    target.rbDel = null;
    target.rbNum = null;
    target.rbPrice = null;
    target.rbKb = null;
    target.rgTitle = null;
    target.rvGoods = null;
    target.sbl = null;
    target.llGoods = null;

    // Each stored view loses its listener so it no longer holds the fragment through the anonymous
    // class.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivIconSearchView.setOnClickListener(null);
    ivIconSearchView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivAdView.setOnClickListener(null);
    ivAdView = null;
  }
}
