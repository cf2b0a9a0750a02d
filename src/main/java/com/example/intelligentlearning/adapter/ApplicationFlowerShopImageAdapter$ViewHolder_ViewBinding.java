/*
 * Looks up the photo and delete ImageViews in an inflated item view, stores them on an
 * ApplicationFlowerShopImageAdapter.ViewHolder, and clears them again on unbind.
 * findRequiredViewAsType checks that each id exists and is an ImageView, and names the field in
 * its error otherwise.
 */
package com.example.intelligentlearning.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class ApplicationFlowerShopImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplicationFlowerShopImageAdapter.ViewHolder target;

  @UiThread
  public ApplicationFlowerShopImageAdapter$ViewHolder_ViewBinding(
      ApplicationFlowerShopImageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationFlowerShopImageAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivDel = null;
  }
}
