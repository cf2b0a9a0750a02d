/*
 * Looks up LuckFragment's views in the inflated layout by id, including the greeting label and
 * field, and routes clicks on the send view to onViewClicked. unbind clears those fields and the
 * listener again. The constructor runs on the UI thread with the fragment's root view as source. A
 * missing id makes the lookup fail at bind time instead of leaving a null field. unbind works
 * once; a second call throws.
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

public class LuckFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind. Its null state is what makes a repeat call throw.
   */
  private LuckFragment target;

  /**
   * Remembered so unbind can remove the listener from this exact view.
   */
  private View tvSendClickView;

  @UiThread
  public LuckFragment_ViewBinding(final LuckFragment target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et_1, "field 'et1'", EditText.class);
    target.tvUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_unit1, "field 'tvUnit1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et_2, "field 'et2'", EditText.class);
    target.tvUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'tvUnit2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.et3 = Utils.findRequiredViewAsType(source, R.id.et_3, "field 'et3'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendClickView = view;
    // The debouncing wrapper suppresses a quick repeat tap, which limits duplicate order requests
    // from a double tap.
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
    LuckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above catches any second call.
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

    // Removing the listener keeps taps from calling onViewClicked after its views are gone.
    tvSendClickView.setOnClickListener(null);
    tvSendClickView = null;
  }
}
