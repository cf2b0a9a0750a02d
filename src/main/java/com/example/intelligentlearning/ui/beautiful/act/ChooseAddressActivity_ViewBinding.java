/*
 * Wires ChooseAddressActivity's annotated fields and click handlers to views found under a root
 * view, which defaults to the window's decor view. Required lookups throw if a view is missing or
 * has the wrong type. Three clickable views are kept so unbind can detach their listeners. unbind
 * clears the target's view fields and those listeners, and a second call throws because target is
 * already null.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.widget.SkidRecyclerView;

public class ChooseAddressActivity_ViewBinding implements Unbinder {
  private ChooseAddressActivity target;

  /**
   * Held only so unbind can remove the click listener set on it; the same applies to the two
   * fields below.
   */
  private View view2131297969;

  private View view2131296869;

  private View view2131297721;

  @UiThread
  public ChooseAddressActivity_ViewBinding(ChooseAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAddressActivity_ViewBinding(final ChooseAddressActivity target, View source) {
    this.target = target;

    View view;
    target.rvChooseAddressRV = Utils.findRequiredViewAsType(source, R.id.rv_address_recycler_view, "field 'rvChooseAddressRV'", SkidRecyclerView.class);
    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleView'", TextView.class);
    target.tvCityView = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCityView'", TextView.class);
    target.tvCurLocationView = Utils.findRequiredViewAsType(source, R.id.tv_cur_location, "field 'tvCurLocationView'", TextView.class);
    // The retry view is both a bound field and a click source, so it is looked up once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_retry_location, "field 'tvRetryLocationView' and method 'onRetryLocation'");
    target.tvRetryLocationView = Utils.castView(view, R.id.tv_retry_location, "field 'tvRetryLocationView'", TextView.class);
    view2131297969 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryLocation();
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
    view = Utils.findRequiredView(source, R.id.tv_add_address, "method 'gotoAddAddressView'");
    view2131297721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoAddAddressView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAddressActivity target = this.target;
    // Nulling target first makes a repeated unbind fail at once instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChooseAddressRV = null;
    target.tvTitleView = null;
    target.tvCityView = null;
    target.tvCurLocationView = null;
    target.tvRetryLocationView = null;

    // Listeners are removed so the views no longer hold references back to the finished screen.
    view2131297969.setOnClickListener(null);
    view2131297969 = null;
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131297721.setOnClickListener(null);
    view2131297721 = null;
  }
}
