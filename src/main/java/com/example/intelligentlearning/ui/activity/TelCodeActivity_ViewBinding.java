/*
 * Connects a TelCodeActivity to its layout. The constructor looks up three views into the
 * activity's fields and routes clicks on the back and confirm views to onViewClicked, and unbind()
 * reverses each step. Binding must happen before unbind(), and unbind() may run only once, because
 * a second call finds target null and throws.
 */
package com.example.intelligentlearning.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

/**
 * Wires TelCodeActivity's fields and click handlers. unbind() undoes all of it.
 */
public class TelCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null means the bindings are already gone.
   */
  private TelCodeActivity target;

  /**
   * Kept only so that unbind() can detach the click listener from the back view.
   */
  private View ivBackView;

  private View tvSureView;

  /**
   * Binds against the activity's whole window, so each id must exist somewhere in its content
   * view.
   */
  @UiThread
  public TelCodeActivity_ViewBinding(TelCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TelCodeActivity_ViewBinding(final TelCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // Both click views share onViewClicked, which tells them apart by id. The debouncing listener
    // drops a click that arrives while another is still being handled.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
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
    TelCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTel = null;
    target.etCode = null;

    // Removing the listeners releases the anonymous classes, which hold the activity as target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
