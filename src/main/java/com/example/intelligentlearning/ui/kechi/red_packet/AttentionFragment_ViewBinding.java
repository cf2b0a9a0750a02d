/*
 * Connects AttentionFragment to its layout. The constructor looks up the seven views by id and
 * writes them into the fragment's fields, and it routes clicks on the send view to onViewClicked.
 * unbind nulls those fields and removes the listener, and a second call to unbind throws.
 */
package com.example.intelligentlearning.ui.kechi.red_packet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class AttentionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AttentionFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View viewSend;

  @UiThread
  public AttentionFragment_ViewBinding(final AttentionFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent or the view has the wrong type. The quoted text names
    // the field in that error.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et_1, "field 'et1'", EditText.class);
    target.tvUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_unit1, "field 'tvUnit1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et_2, "field 'et2'", EditText.class);
    target.tvUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'tvUnit2'", TextView.class);
    // One lookup serves both the tvSend field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewSend = view;
    // The debouncing listener filters out rapid repeat clicks, so one tap sends a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionFragment target = this.target;
    // Guards against a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.et1 = null;
    target.tvUnit1 = null;
    target.tv2 = null;
    target.et2 = null;
    target.tvUnit2 = null;
    target.tvSend = null;

    // Detaching the listener drops the view's reference to the fragment.
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
