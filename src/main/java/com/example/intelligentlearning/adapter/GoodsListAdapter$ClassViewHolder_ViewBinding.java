/*
 * Wires the category row's nested RecyclerView onto its holder, and unbind later nulls that field
 * so the holder no longer keeps the view.
 */
package com.example.intelligentlearning.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class GoodsListAdapter$ClassViewHolder_ViewBinding implements Unbinder {
  private GoodsListAdapter.ClassViewHolder target;

  @UiThread
  public GoodsListAdapter$ClassViewHolder_ViewBinding(GoodsListAdapter.ClassViewHolder target,
      View source) {
    this.target = target;

    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListAdapter.ClassViewHolder target = this.target;
    // Clearing this.target before the field means any later unbind call throws here instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClass = null;
  }
}
