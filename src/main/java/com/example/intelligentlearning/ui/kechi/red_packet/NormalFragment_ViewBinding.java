/*
 * Connects NormalFragment's annotated fields to views in a given root view and sends taps on the
 * send button to onViewClicked. The constructor looks up each view by id and throws if a required
 * view is missing or has the wrong type. unbind reverses this: it nulls the fields and detaches
 * the click listener, and it may run only once.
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

public class NormalFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private NormalFragment target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View tvSendView;

  @UiThread
  public NormalFragment_ViewBinding(final NormalFragment target, View source) {
    this.target = target;

    View view;
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et_1, "field 'et1'", EditText.class);
    target.tvUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_unit1, "field 'tvUnit1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et_2, "field 'et2'", EditText.class);
    target.tvUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'tvUnit2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.et3 = Utils.findRequiredViewAsType(source, R.id.et_3, "field 'et3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not send two creation
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalFragment target = this.target;
    // A second call fails here instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.et1 = null;
    target.tvUnit1 = null;
    target.tv2 = null;
    target.et2 = null;
    target.tvUnit2 = null;
    target.tv3 = null;
    target.et3 = null;
    target.tvSend = null;

    // Detaching the listener stops it from holding the fragment after unbinding.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
