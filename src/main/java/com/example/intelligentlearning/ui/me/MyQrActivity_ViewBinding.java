/*
 * Assigns MyQrActivity's five view fields from the inflated layout and routes clicks on iv_back to
 * onViewClicked. unbind() clears those fields and that one listener. The constructor must finish
 * before unbind() is called, and unbind() may run at most once per instance.
 */
package com.example.intelligentlearning.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

/**
 * Wires MyQrActivity's fields and click handlers. unbind() undoes all of it.
 */
public class MyQrActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); null marks the binding as released.
   */
  private MyQrActivity target;

  /**
   * Held only so unbind() can detach the back listener.
   */
  private View ivBackView;

  @UiThread
  public MyQrActivity_ViewBinding(MyQrActivity target) {
    // The decor view is the search root, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQrActivity_ViewBinding(final MyQrActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an ImageView; the quoted text is used in that
    // error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    // The same iv_back view is fetched again to carry the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Repeat clicks are ignored until the main thread has processed the first, so finish() is not
    // triggered twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQrActivity target = this.target;
    // Calling unbind() a second time fails here without touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.ivQr = null;

    // Detaching the listener drops the anonymous class's captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
