/*
 * Binds ShopQualificationInfoActivity's title, text fields and license image, and wires the image
 * and back button clicks. The image view is both a field and a click target, so it is looked up
 * once and then cast. unbind clears all fields and detaches both listeners. It throws if called
 * again.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class ShopQualificationInfoActivity_ViewBinding implements Unbinder {
  private ShopQualificationInfoActivity target;

  /**
   * Image view kept for unbind, because it also carries the gotoBigImageView listener.
   */
  private View view7f090294;

  private View view7f090265;

  @UiThread
  public ShopQualificationInfoActivity_ViewBinding(ShopQualificationInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopQualificationInfoActivity_ViewBinding(final ShopQualificationInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleView'", TextView.class);
    target.tvUsernameView = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUsernameView'", TextView.class);
    target.tvContactView = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContactView'", TextView.class);
    target.tvPhoneView = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhoneView'", TextView.class);
    // A single lookup serves both the field and the method. The message names both, so a missing
    // id reports each use.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImageView' and method 'gotoBigImageView'");
    // castView checks that the found view is an ImageView before it is stored in the field.
    target.ivImageView = Utils.castView(view, R.id.iv_image, "field 'ivImageView'", ImageView.class);
    view7f090294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBigImageView();
      }
    });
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
    ShopQualificationInfoActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleView = null;
    target.tvUsernameView = null;
    target.tvContactView = null;
    target.tvPhoneView = null;
    target.ivImageView = null;

    // Both listeners are removed so neither the image nor the back button calls into the finished
    // activity.
    view7f090294.setOnClickListener(null);
    view7f090294 = null;
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
  }
}
