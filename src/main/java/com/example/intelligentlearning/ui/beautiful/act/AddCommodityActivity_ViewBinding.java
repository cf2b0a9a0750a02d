/*
 * Connects AddCommodityActivity's annotated fields and click methods to views found under a root
 * view. The category text, save button and back button each get a DebouncingOnClickListener that
 * calls showCategoryDialog, onSave or onBack. The constructors do all lookups and wiring, and
 * unbind undoes it: it nulls the activity's view fields and removes the three listeners. A second
 * unbind throws because the target is already cleared.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class AddCommodityActivity_ViewBinding implements Unbinder {
  private AddCommodityActivity target;

  /**
   * The three view fields keep the clickable views so unbind can remove their listeners; the save
   * and back views have no field in the activity.
   */
  private View view2131296681;

  private View view2131296454;

  private View view2131296869;

  @UiThread
  public AddCommodityActivity_ViewBinding(AddCommodityActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCommodityActivity_ViewBinding(final AddCommodityActivity target, View source) {
    this.target = target;

    View view;
    target.rvGirdRV = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvGirdRV'", RecyclerView.class);
    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleView'", TextView.class);
    target.etNameView = Utils.findRequiredViewAsType(source, R.id.et_commodity_name, "field 'etNameView'", EditText.class);
    target.etPriceView = Utils.findRequiredViewAsType(source, R.id.et_commodity_price, "field 'etPriceView'", EditText.class);
    // The category view is looked up once, then cast into the field and given the listener that
    // opens the category picker.
    view = Utils.findRequiredView(source, R.id.et_commodity_category, "field 'etCategoryView' and method 'showCategoryDialog'");
    target.etCategoryView = Utils.castView(view, R.id.et_commodity_category, "field 'etCategoryView'", TextView.class);
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCategoryDialog();
      }
    });
    target.etWidgetView = Utils.findRequiredViewAsType(source, R.id.et_commodity_widget, "field 'etWidgetView'", EditText.class);
    target.rbBasketView = Utils.findRequiredViewAsType(source, R.id.rb_basket, "field 'rbBasketView'", RadioButton.class);
    target.rbBunchView = Utils.findRequiredViewAsType(source, R.id.rb_bunch, "field 'rbBunchView'", RadioButton.class);
    target.etMaterialView = Utils.findRequiredViewAsType(source, R.id.et_material, "field 'etMaterialView'", EditText.class);
    target.etNumberView = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumberView'", EditText.class);
    target.etPeiYeView = Utils.findRequiredViewAsType(source, R.id.et_peiye, "field 'etPeiYeView'", EditText.class);
    target.etDescView = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescView'", EditText.class);
    // The save and back views are used only for their click listeners.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSave'");
    view2131296454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view2131296869 = view;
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
    AddCommodityActivity target = this.target;
    // target is cleared right after this check, so calling unbind again reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGirdRV = null;
    target.tvTitleView = null;
    target.etNameView = null;
    target.etPriceView = null;
    target.etCategoryView = null;
    target.etWidgetView = null;
    target.rbBasketView = null;
    target.rbBunchView = null;
    target.etMaterialView = null;
    target.etNumberView = null;
    target.etPeiYeView = null;
    target.etDescView = null;

    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296454.setOnClickListener(null);
    view2131296454 = null;
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
  }
}
