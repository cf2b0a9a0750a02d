/*
 * Fills BillListActivity's view fields from a root view and routes taps on iv_back and tv_right to
 * its onViewClicked(View); unbind reverses both. The one-argument constructor uses the activity
 * window's decor view as that root, so it only succeeds once the content view is set. Each lookup
 * throws if the id is missing or its view is not of the declared type.
 */
package com.example.intelligentlearning.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BillListActivity_ViewBinding implements Unbinder {
  private BillListActivity target;

  /**
   * The two clickable views are held separately so that unbind can remove their listeners after
   * the activity's fields are nulled.
   */
  private View ivBackView;

  private View tvRightView;

  @UiThread
  public BillListActivity_ViewBinding(BillListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillListActivity_ViewBinding(final BillListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView is used here instead of findRequiredViewAsType because the
    // same view also needs a click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced: a second tap before the next frame is ignored, and the tapped view is passed on
    // so that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Same debounced listener; onViewClicked tells the two views apart by id and opens the month
    // picker for tv_right.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only looked up and cast, and none gets a listener here; the activity
    // sets the radio group's listener itself.
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rbRedPack = Utils.findRequiredViewAsType(source, R.id.rb_red_pack, "field 'rbRedPack'", RadioButton.class);
    target.rbRefund = Utils.findRequiredViewAsType(source, R.id.rb_refund, "field 'rbRefund'", RadioButton.class);
    target.rbWithdrawal = Utils.findRequiredViewAsType(source, R.id.rb_withdrawal, "field 'rbWithdrawal'", RadioButton.class);
    target.rbConsumption = Utils.findRequiredViewAsType(source, R.id.rb_consumption, "field 'rbConsumption'", RadioButton.class);
    target.rgBill = Utils.findRequiredViewAsType(source, R.id.rg_bill, "field 'rgBill'", RadioGroup.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.clEmpty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'clEmpty'", ConstraintLayout.class);
    target.rvBill = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'rvBill'", RecyclerView.class);
    target.sbl = Utils.findRequiredViewAsType(source, R.id.sbl, "field 'sbl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillListActivity target = this.target;
    // A second unbind throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rbAll = null;
    target.rbRedPack = null;
    target.rbRefund = null;
    target.rbWithdrawal = null;
    target.rbConsumption = null;
    target.rgBill = null;
    target.ivRight = null;
    target.ivIcon = null;
    target.tvNote = null;
    target.clEmpty = null;
    target.rvBill = null;
    target.sbl = null;

    // Listeners are detached last, through the kept references, because the activity's fields are
    // already null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
