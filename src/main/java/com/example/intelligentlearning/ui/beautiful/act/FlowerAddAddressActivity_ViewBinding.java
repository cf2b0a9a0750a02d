/*
 * Connects FlowerAddAddressActivity's annotated fields and click handlers to the views of its
 * layout. The constructor looks up each view under the given root and fails if a view is missing
 * or has the wrong type. It assigns each view to its activity field, and for clickable views it
 * installs a debounced listener that calls the matching activity method. unbind undoes all of this
 * once, nulling every field and detaching the five listeners.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class FlowerAddAddressActivity_ViewBinding implements Unbinder {
  private FlowerAddAddressActivity target;

  /**
   * One reference per clickable view, kept only so unbind can clear the listener it set.
   */
  private View openMapClickView;

  private View deleteClickView;

  private View addressBookClickView;

  private View backClickView;

  private View saveClickView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set when this runs.
   */
  @UiThread
  public FlowerAddAddressActivity_ViewBinding(FlowerAddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowerAddAddressActivity_ViewBinding(final FlowerAddAddressActivity target, View source) {
    this.target = target;

    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleView'", TextView.class);
    target.etNameView = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etNameView'", EditText.class);
    target.etPhoneView = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhoneView'", EditText.class);
    View view;
    // The map-opener and delete views are both a field and a click target, so one lookup is cast
    // for the field and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_open_map, "field 'tvChooseAddressView' and method 'onGotoMapView'");
    target.tvChooseAddressView = Utils.castView(view, R.id.tv_open_map, "field 'tvChooseAddressView'", TextView.class);
    openMapClickView = view;
    // The debounced listener ignores clicks that come in quick succession, which limits repeated
    // opening of the map screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoMapView();
      }
    });
    target.rbManView = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbManView'", RadioButton.class);
    target.rbWomanView = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWomanView'", RadioButton.class);
    target.etAddressView = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddressView'", EditText.class);
    target.sIsDefaultView = Utils.findRequiredViewAsType(source, R.id.s_is_default, "field 'sIsDefaultView'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDeleteView' and method 'onDeleteAddress'");
    target.tvDeleteView = Utils.castView(view, R.id.tv_delete, "field 'tvDeleteView'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteAddress();
      }
    });
    target.rbHomeView = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHomeView'", RadioButton.class);
    target.rbSchoolView = Utils.findRequiredViewAsType(source, R.id.rb_school, "field 'rbSchoolView'", RadioButton.class);
    target.rvCompanyView = Utils.findRequiredViewAsType(source, R.id.rb_company, "field 'rvCompanyView'", RadioButton.class);
    // The address-book, back and save views are only click targets, so they get no activity field.
    view = Utils.findRequiredView(source, R.id.tv_open_address_book, "method 'openAddBookView'");
    addressBookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAddBookView();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSave'");
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowerAddAddressActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleView = null;
    target.etNameView = null;
    target.etPhoneView = null;
    target.tvChooseAddressView = null;
    target.rbManView = null;
    target.rbWomanView = null;
    target.etAddressView = null;
    target.sIsDefaultView = null;
    target.tvDeleteView = null;
    target.rbHomeView = null;
    target.rbSchoolView = null;
    target.rvCompanyView = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // activity through their listeners.
    openMapClickView.setOnClickListener(null);
    openMapClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    addressBookClickView.setOnClickListener(null);
    addressBookClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
