/*
 * Connects the two RecyclerView fields of SearchHistoryFragment to the views found by id in the
 * root view, and sets them to null on unbind; calling unbind a second time throws
 * IllegalStateException.
 */
package com.example.intelligentlearning.ui.beautiful.frg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class SearchHistoryFragment_ViewBinding implements Unbinder {
  private SearchHistoryFragment target;

  @UiThread
  public SearchHistoryFragment_ViewBinding(SearchHistoryFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is absent or the view is not
    // a RecyclerView.
    target.rvHotRV = Utils.findRequiredViewAsType(source, R.id.rv_hot_recycler_view, "field 'rvHotRV'", RecyclerView.class);
    target.rvHistoryRV = Utils.findRequiredViewAsType(source, R.id.rv_history_recycler_view, "field 'rvHistoryRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHotRV = null;
    target.rvHistoryRV = null;
  }
}
