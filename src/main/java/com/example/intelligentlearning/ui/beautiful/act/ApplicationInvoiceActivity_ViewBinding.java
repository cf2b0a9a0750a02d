/*
 * Connects an ApplicationInvoiceActivity to its layout. The constructor fills the activity's nine
 * view fields by id and wires the address selector and back button to showSelectAddressDialog and
 * onBack. The two clicked views are kept here so that unbind can remove their listeners, and
 * unbind clears both the activity's fields and its own.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class ApplicationInvoiceActivity_ViewBinding implements Unbinder {
  private ApplicationInvoiceActivity target;

  private View selectAddressClickTarget;

  private View backClickTarget;

  @UiThread
  public ApplicationInvoiceActivity_ViewBinding(ApplicationInvoiceActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationInvoiceActivity_ViewBinding(final ApplicationInvoiceActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleView'", TextView.class);
    target.tvAddressView = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddressView'", TextView.class);
    // The two included sections are only toggled for visibility, so they are fetched as plain View
    // with no type check. The other lookups throw if the view has the wrong type.
    target.vInvoiceTypeLayout = Utils.findRequiredView(source, R.id.inc_invoice_type, "field 'vInvoiceTypeLayout'");
    target.vLookUpLayout = Utils.findRequiredView(source, R.id.inc_look_up, "field 'vLookUpLayout'");
    target.llEmailLayout = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'llEmailLayout'", LinearLayout.class);
    target.rbElectronicView = Utils.findRequiredViewAsType(source, R.id.rb_electronic, "field 'rbElectronicView'", RadioButton.class);
    target.rbPaperView = Utils.findRequiredViewAsType(source, R.id.rb_paper, "field 'rbPaperView'", RadioButton.class);
    target.rbEnterpriseView = Utils.findRequiredViewAsType(source, R.id.rb_enterprise, "field 'rbEnterpriseView'", RadioButton.class);
    target.rbPersonalView = Utils.findRequiredViewAsType(source, R.id.rb_personal, "field 'rbPersonalView'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_select_address, "method 'showSelectAddressDialog'");
    selectAddressClickTarget = view;
    // Debouncing drops a second tap that arrives before the first has been handled, so a quick
    // double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSelectAddressDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    backClickTarget = view;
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
    ApplicationInvoiceActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleView = null;
    target.tvAddressView = null;
    target.vInvoiceTypeLayout = null;
    target.vLookUpLayout = null;
    target.llEmailLayout = null;
    target.rbElectronicView = null;
    target.rbPaperView = null;
    target.rbEnterpriseView = null;
    target.rbPersonalView = null;

    // Removing the listeners lets the views drop the anonymous classes that hold the activity.
    selectAddressClickTarget.setOnClickListener(null);
    selectAddressClickTarget = null;
    backClickTarget.setOnClickListener(null);
    backClickTarget = null;
  }
}
