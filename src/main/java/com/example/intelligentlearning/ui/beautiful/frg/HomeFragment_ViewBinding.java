/*
 * Binds HomeFragment's float button field to the view under a root view and clears it in unbind. A
 * missing view or one of the wrong type throws during binding. A second unbind throws because
 * target is already null.
 */
package com.example.intelligentlearning.ui.beautiful.frg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.widget.DragFloatActionButton;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.fabFloatButton = Utils.findRequiredViewAsType(source, R.id.fab_float, "field 'fabFloatButton'", DragFloatActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabFloatButton = null;
  }
}
