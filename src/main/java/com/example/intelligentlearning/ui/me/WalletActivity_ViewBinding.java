/*
 * Binds WalletActivity's seven view fields and forwards clicks on five views to onViewClicked.
 * Three of the clicked ids, tv_withdraw, tv_bind_alipay and tv_bind_bank, have no activity field
 * and are held here only for their listeners. unbind() nulls the fields and detaches every
 * listener. It may run at most once per instance.
 */
package com.example.intelligentlearning.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

/**
 * Wires WalletActivity's fields and click handlers. unbind() undoes all of it.
 */
public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); null means the bindings have been released.
   */
  private WalletActivity target;

  /**
   * The five kept views exist only so unbind() can remove the listeners set on them.
   */
  private View ivBackView;

  private View tvRightView;

  /**
   * The three views from here have no field in WalletActivity; these references are the only ones
   * this class holds.
   */
  private View tvWithdrawView;

  private View tvBindAlipayView;

  private View tvBindBankView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, using the quoted name
    // in the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // The three inputs must be EditText views, since the activity reads and writes their text.
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.etAlipay = Utils.findRequiredViewAsType(source, R.id.et_alipay, "field 'etAlipay'", EditText.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    // iv_back and tv_right are looked up again for their clicks and resolve to the same views as
    // the fields above.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onViewClicked'");
    tvWithdrawView = view;
    // Debouncing drops repeat taps until the main thread has handled the first, so one double tap
    // sends a single withdraw request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_alipay, "method 'onViewClicked'");
    tvBindAlipayView = view;
    // The bind buttons share the forwarding listener; the activity distinguishes them by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_bank, "method 'onViewClicked'");
    tvBindBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind() throws here before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven activity fields are nulled; the three button views have no fields to clear.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvBalance = null;
    target.etAmount = null;
    target.etAlipay = null;
    target.etBank = null;

    // Each listener is removed before its reference is dropped, which releases the activity
    // captured by the anonymous classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    tvBindAlipayView.setOnClickListener(null);
    tvBindAlipayView = null;
    tvBindBankView.setOnClickListener(null);
    tvBindBankView = null;
  }
}
