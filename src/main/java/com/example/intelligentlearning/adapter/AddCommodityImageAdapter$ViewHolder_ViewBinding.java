/*
 * Binds the two image views of an AddCommodityImageAdapter.ViewHolder from an inflated item view
 * and later clears them. The constructor looks up each view by id and type, and unbind releases
 * them.
 */
package com.example.intelligentlearning.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class AddCommodityImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddCommodityImageAdapter.ViewHolder target;

  @UiThread
  public AddCommodityImageAdapter$ViewHolder_ViewBinding(AddCommodityImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCommodityImageAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivDel = null;
  }
}
