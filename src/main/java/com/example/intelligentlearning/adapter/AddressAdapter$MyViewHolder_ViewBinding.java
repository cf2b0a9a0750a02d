/*
 * Binds the address row views of AddressAdapter.MyViewHolder from an inflated item view, and
 * clears them on unbind. Each field is found by its resource id and cast to its declared widget
 * type. A view that is missing or has the wrong type fails here, at construction, rather than
 * later. Unbinding nulls every field so the holder drops its view references.
 */
package com.example.intelligentlearning.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class AddressAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.MyViewHolder target;

  @UiThread
  public AddressAdapter$MyViewHolder_ViewBinding(AddressAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvNameTel = Utils.findRequiredViewAsType(source, R.id.tv_name_tel, "field 'tvNameTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // The divider is only used as a plain View, so it is looked up without a type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", CheckBox.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapter.MyViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameTel = null;
    target.tvAddress = null;
    target.ivMore = null;
    target.line = null;
    target.cbDefault = null;
    target.tvEdit = null;
    target.tvDelete = null;
  }
}
