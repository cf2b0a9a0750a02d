/*
 * Fills the five view fields of a BillAdapter.MyViewHolder (photo, title, date, type and money)
 * from an item view, and clears them on unbind. Each findRequiredViewAsType call checks that the
 * id exists and has the stated widget type, and names the field in its error otherwise.
 */
package com.example.intelligentlearning.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class BillAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BillAdapter.MyViewHolder target;

  @UiThread
  public BillAdapter$MyViewHolder_ViewBinding(BillAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvData = null;
    target.tvType = null;
    target.tvMoney = null;
  }
}
