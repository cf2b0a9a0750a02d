/*
 * Wires the four shortcut tiles of the goods home tool strip onto its holder as LinearLayouts.
 * unbind releases them again. The constructor fills all four fields, and the adapter later
 * attaches a click listener to each tile.
 */
package com.example.intelligentlearning.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class GoodsListAdapter$ToolViewHolder_ViewBinding implements Unbinder {
  private GoodsListAdapter.ToolViewHolder target;

  @UiThread
  public GoodsListAdapter$ToolViewHolder_ViewBinding(GoodsListAdapter.ToolViewHolder target,
      View source) {
    this.target = target;

    // Each tile must be a LinearLayout in the layout. A tile of another type or a missing id fails
    // this required lookup.
    target.llBaoyou = Utils.findRequiredViewAsType(source, R.id.ll_baoyou, "field 'llBaoyou'", LinearLayout.class);
    target.llQingchang = Utils.findRequiredViewAsType(source, R.id.ll_qingchang, "field 'llQingchang'", LinearLayout.class);
    target.llQianggou = Utils.findRequiredViewAsType(source, R.id.ll_qianggou, "field 'llQianggou'", LinearLayout.class);
    target.llHaitao = Utils.findRequiredViewAsType(source, R.id.ll_haitao, "field 'llHaitao'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListAdapter.ToolViewHolder target = this.target;
    // unbind is single-use: after the first call target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each tile drops this holder's hold on the tile views and the click listeners the
    // adapter set on them.
    target.llBaoyou = null;
    target.llQingchang = null;
    target.llQianggou = null;
    target.llHaitao = null;
  }
}
