/*
 * Connects an ApplicationFlowerShopActivity to its layout. The constructor looks up each required
 * view by id, stores it in the activity's package-visible fields, and attaches click listeners
 * that forward to the activity's handler methods. Nine of the clicked views are also kept in this
 * object's own fields so that unbind can later remove their listeners. Binding has to happen after
 * the activity's content view is set. unbind may run at most once, and afterwards the activity's
 * view fields are null again.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.widget.NiceImageView;

public class ApplicationFlowerShopActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how unbind detects a second call.
   */
  private ApplicationFlowerShopActivity target;

  /**
   * Each ...ClickTarget field keeps the view a listener was set on. Three of these views (back,
   * start time and end time) are not stored on the activity, so without these fields unbind could
   * not reach them.
   */
  private View yyzzClickTarget;

  private View sfzzClickTarget;

  private View sfzfClickTarget;

  private View dpxxClickTarget;

  private View locationClickTarget;

  private View submitClickTarget;

  private View backClickTarget;

  private View startTimeClickTarget;

  private View endTimeClickTarget;

  @UiThread
  public ApplicationFlowerShopActivity_ViewBinding(ApplicationFlowerShopActivity target) {
    // Binds against the window's decor view, so the whole content hierarchy is searched. The
    // activity's content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationFlowerShopActivity_ViewBinding(final ApplicationFlowerShopActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has another type. A layout change therefore fails here at bind
    // time rather than later as a null.
    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleView'", TextView.class);
    target.rvGirdRV = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvGirdRV'", RecyclerView.class);
    target.tvStartTimeView = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTimeView'", TextView.class);
    target.tvEndTimeView = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTimeView'", TextView.class);
    target.etUserNameView = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUserNameView'", EditText.class);
    target.etIdCardView = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCardView'", EditText.class);
    target.etContactView = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContactView'", EditText.class);
    target.etPhoneView = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhoneView'", EditText.class);
    // Views that are both a field and a click source are looked up once and then cast. The same
    // instance is stored on the activity and receives the listener.
    view = Utils.findRequiredView(source, R.id.niv_yyzz, "field 'nivYYZZView' and method 'uploadYYZZ'");
    target.nivYYZZView = Utils.castView(view, R.id.niv_yyzz, "field 'nivYYZZView'", NiceImageView.class);
    yyzzClickTarget = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released on the main thread. A quick double tap therefore calls uploadYYZZ only once, and
    // the clicked view is passed through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadYYZZ(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.niv_sfzz, "field 'nivSFZZView' and method 'uploadSFZZ'");
    target.nivSFZZView = Utils.castView(view, R.id.niv_sfzz, "field 'nivSFZZView'", NiceImageView.class);
    sfzzClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadSFZZ(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.niv_sfzf, "field 'nivSFZFView' and method 'uploadSFZF'");
    target.nivSFZFView = Utils.castView(view, R.id.niv_sfzf, "field 'nivSFZFView'", NiceImageView.class);
    sfzfClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadSFZF(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.niv_dpxx, "field 'nivDPXXView' and method 'uploadDPXX'");
    target.nivDPXXView = Utils.castView(view, R.id.niv_dpxx, "field 'nivDPXXView'", NiceImageView.class);
    dpxxClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadDPXX(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocationView' and method 'gotoLocationView'");
    target.tvLocationView = Utils.castView(view, R.id.tv_location, "field 'tvLocationView'", TextView.class);
    locationClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // gotoLocationView takes no argument, so the clicked view is dropped here.
        target.gotoLocationView();
      }
    });
    target.etShopNameView = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopNameView'", EditText.class);
    target.etDeliverPriceView = Utils.findRequiredViewAsType(source, R.id.et_delivery_price, "field 'etDeliverPriceView'", EditText.class);
    target.etMinPriceView = Utils.findRequiredViewAsType(source, R.id.et_min_price, "field 'etMinPriceView'", EditText.class);
    target.etDurationView = Utils.findRequiredViewAsType(source, R.id.et_duration, "field 'etDurationView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmitView' and method 'onSubmitApplication'");
    target.btnSubmitView = Utils.castView(view, R.id.btn_submit, "field 'btnSubmitView'", Button.class);
    submitClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitApplication();
      }
    });
    // The back button and the two time setters are found only for their listeners; the activity
    // gets no field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    backClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_start_time, "method 'showStartTimeDialog'");
    startTimeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showStartTimeDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_end_time, "method 'showEndTimeDialog'");
    endTimeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEndTimeDialog(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationFlowerShopActivity target = this.target;
    // A second unbind finds target null and fails fast instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields releases its references to the views.
    target.tvTitleView = null;
    target.rvGirdRV = null;
    target.tvStartTimeView = null;
    target.tvEndTimeView = null;
    target.etUserNameView = null;
    target.etIdCardView = null;
    target.etContactView = null;
    target.etPhoneView = null;
    target.nivYYZZView = null;
    target.nivSFZZView = null;
    target.nivSFZFView = null;
    target.nivDPXXView = null;
    target.tvLocationView = null;
    target.etShopNameView = null;
    target.etDeliverPriceView = null;
    target.etMinPriceView = null;
    target.etDurationView = null;
    target.btnSubmitView = null;

    // Removing each listener detaches the anonymous classes, which capture the activity, from the
    // views. The click-target fields are non-null here because the constructor sets every one of
    // them or throws.
    yyzzClickTarget.setOnClickListener(null);
    yyzzClickTarget = null;
    sfzzClickTarget.setOnClickListener(null);
    sfzzClickTarget = null;
    sfzfClickTarget.setOnClickListener(null);
    sfzfClickTarget = null;
    dpxxClickTarget.setOnClickListener(null);
    dpxxClickTarget = null;
    locationClickTarget.setOnClickListener(null);
    locationClickTarget = null;
    submitClickTarget.setOnClickListener(null);
    submitClickTarget = null;
    backClickTarget.setOnClickListener(null);
    backClickTarget = null;
    startTimeClickTarget.setOnClickListener(null);
    startTimeClickTarget = null;
    endTimeClickTarget.setOnClickListener(null);
    endTimeClickTarget = null;
  }
}
