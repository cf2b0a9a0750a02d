/*
 * Binds ShopOperateStatusActivity's title, its two panels and its two time labels. It also wires
 * the restore, stop and back buttons to the methods of the same names. Each clickable view is kept
 * in its own field, so unbind can detach all three listeners after clearing the activity's fields.
 * Calling unbind twice throws.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class ShopOperateStatusActivity_ViewBinding implements Unbinder {
  private ShopOperateStatusActivity target;

  private View view7f0900ba;

  private View view7f0900c9;

  private View view7f090265;

  @UiThread
  public ShopOperateStatusActivity_ViewBinding(ShopOperateStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopOperateStatusActivity_ViewBinding(final ShopOperateStatusActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleView'", TextView.class);
    // The panels are bound through findRequiredView without a type check because their fields are
    // plain View. It still fails if the id is missing.
    target.incOnlineView = Utils.findRequiredView(source, R.id.inc_online, "field 'incOnlineView'");
    target.incUnOnlineView = Utils.findRequiredView(source, R.id.inc_un_online, "field 'incUnOnlineView'");
    target.tvTimeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTimeView'", TextView.class);
    target.tvTimeView_ = Utils.findRequiredViewAsType(source, R.id.tv_time_, "field 'tvTimeView_'", TextView.class);
    // The local view is reused for each button, so each result is saved into its own field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.btn_restore, "method 'restore'");
    view7f0900ba = view;
    // Debounced like the other buttons, which keeps a fast double tap from sending the same status
    // request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.restore();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_stop, "method 'stop'");
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stop();
      }
    });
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
    ShopOperateStatusActivity target = this.target;
    // this.target is cleared right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleView = null;
    target.incOnlineView = null;
    target.incUnOnlineView = null;
    target.tvTimeView = null;
    target.tvTimeView_ = null;

    // Each of the three listeners is removed before its field is dropped, so no button keeps
    // calling into the finished activity.
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
  }
}
