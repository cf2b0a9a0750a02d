/*
 * Connects PopAddFriend's llAdd and llCleaner fields to the ll_add and ll_cleaner views and sends
 * clicks on both to onViewClicked. Unbind clears the fields and detaches the listeners. The views
 * are also held in private fields, so unbind can still reach them after the target's fields are
 * set to null.
 */
package com.example.intelligentlearning.ui.msg;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class PopAddFriend_ViewBinding implements Unbinder {
  private PopAddFriend target;

  private View llAddView;

  private View llCleanerView;

  @UiThread
  public PopAddFriend_ViewBinding(final PopAddFriend target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    llAddView = view;
    // Both rows share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cleaner, "field 'llCleaner' and method 'onViewClicked'");
    target.llCleaner = Utils.castView(view, R.id.ll_cleaner, "field 'llCleaner'", LinearLayout.class);
    llCleanerView = view;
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
    PopAddFriend target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAdd = null;
    target.llCleaner = null;

    // Detaching the listeners drops the views' references to the popup.
    llAddView.setOnClickListener(null);
    llAddView = null;
    llCleanerView.setOnClickListener(null);
    llCleanerView = null;
  }
}
