/*
 * Binds ShowBigImageActivity's PhotoView field and routes the back button to onBack. The back
 * button view is stored so unbind can detach its listener after clearing the field. Calling unbind
 * twice throws.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.lxj.xpopup.photoview.PhotoView;

public class ShowBigImageActivity_ViewBinding implements Unbinder {
  private ShowBigImageActivity target;

  private View view7f090265;

  @UiThread
  public ShowBigImageActivity_ViewBinding(ShowBigImageActivity target) {
    // Looks up views under the window's decor view when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowBigImageActivity_ViewBinding(final ShowBigImageActivity target, View source) {
    this.target = target;

    View view;
    // Fails if pv_photo is missing or is not a PhotoView; the quoted text names the field in that
    // error.
    target.pvPhotoView = Utils.findRequiredViewAsType(source, R.id.pv_photo, "field 'pvPhotoView'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view7f090265 = view;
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
    ShowBigImageActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind is reported instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pvPhotoView = null;

    // The back button no longer calls onBack on the finished activity.
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
  }
}
