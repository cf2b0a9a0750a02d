/*
 * Attaches a ModifyOperateTimeActivity to its views. Four label fields are resolved by id and
 * cast, and four clickable views forward debounced clicks to the activity's handlers; the two
 * picker buttons pass the clicked view along. Each clickable view is held in its own field so that
 * unbind can detach every listener after nulling the activity's fields, and a second unbind call
 * throws.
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

public class ModifyOperateTimeActivity_ViewBinding implements Unbinder {
  private ModifyOperateTimeActivity target;

  private View view7f0907ce;

  private View view7f0905eb;

  private View view7f0905d7;

  private View view7f0904b5;

  @UiThread
  public ModifyOperateTimeActivity_ViewBinding(ModifyOperateTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyOperateTimeActivity_ViewBinding(final ModifyOperateTimeActivity target, View source) {
    this.target = target;

    View view;
    target.tvStartTimeView = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTimeView'", TextView.class);
    target.tvEndTimeView = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTimeView'", TextView.class);
    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleView'", TextView.class);
    // tv_right is both a bound field and a click target, so it is looked up once as a plain View,
    // then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRightView' and method 'onModifyTime'");
    target.tvRightView = Utils.castView(view, R.id.tv_right, "field 'tvRightView'", TextView.class);
    view7f0907ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_start_time, "method 'showStartTimeDialog'");
    view7f0905eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, because showTimeDialog chooses the start or end label from
        // its id.
        target.showStartTimeDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_end_time, "method 'showEndTimeDialog'");
    view7f0905d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEndTimeDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view7f0904b5 = view;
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
    ModifyOperateTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above instead of
    // touching released views.
    this.target = null;

    target.tvStartTimeView = null;
    target.tvEndTimeView = null;
    target.tvTitleView = null;
    target.tvRightView = null;

    // Each listener set in the constructor is removed here, one for each stored view.
    view7f0907ce.setOnClickListener(null);
    view7f0907ce = null;
    view7f0905eb.setOnClickListener(null);
    view7f0905eb = null;
    view7f0905d7.setOnClickListener(null);
    view7f0905d7 = null;
    view7f0904b5.setOnClickListener(null);
    view7f0904b5 = null;
  }
}
