/*
 * Links IDCarActivity to its layout. The constructor finds all fourteen annotated views by id in
 * the source view and stores them in the activity's fields. It also wires four of them to
 * onViewClicked: back, the two photo images and the submit text. unbind nulls every field and
 * detaches those four listeners, and it may run only once.
 */
package com.example.intelligentlearning.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class IDCarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind clears it, and that is how a second unbind is
   * detected.
   */
  private IDCarActivity target;

  /**
   * These four view fields are kept only so unbind can remove each click listener.
   */
  private View ivBackView;

  private View ivIdPositiveView;

  private View ivIdHandPositiveView;

  private View tvBindingView;

  @UiThread
  public IDCarActivity_ViewBinding(IDCarActivity target) {
    // With no source given, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IDCarActivity_ViewBinding(final IDCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener forwards to onViewClicked, dropping a click that comes right after
    // another, so one tap triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step; views bound this way get no click
    // listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdNumber'", EditText.class);
    target.llIdNumber = Utils.findRequiredViewAsType(source, R.id.ll_id_number, "field 'llIdNumber'", LinearLayout.class);
    // The camera icons are bound but not clickable; photo picking starts only from the two photo
    // images below.
    target.ivIdPositiveCamera = Utils.findRequiredViewAsType(source, R.id.iv_id_positive_camera, "field 'ivIdPositiveCamera'", ImageView.class);
    target.ivIdHandPositiveCamera = Utils.findRequiredViewAsType(source, R.id.iv_id_hand_positive_camera, "field 'ivIdHandPositiveCamera'", ImageView.class);
    target.tvIdHandPositive = Utils.findRequiredViewAsType(source, R.id.tv_id_hand_positive, "field 'tvIdHandPositive'", TextView.class);
    target.tvIdPositive = Utils.findRequiredViewAsType(source, R.id.tv_id_positive, "field 'tvIdPositive'", TextView.class);
    // The front photo image both stores the field and takes clicks, which onViewClicked checks
    // against the verification status.
    view = Utils.findRequiredView(source, R.id.iv_id_positive, "field 'ivIdPositive' and method 'onViewClicked'");
    target.ivIdPositive = Utils.castView(view, R.id.iv_id_positive, "field 'ivIdPositive'", ImageView.class);
    ivIdPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The hand-held photo image is wired the same way; onViewClicked tells the two apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.iv_id_hand_positive, "field 'ivIdHandPositive' and method 'onViewClicked'");
    target.ivIdHandPositive = Utils.castView(view, R.id.iv_id_hand_positive, "field 'ivIdHandPositive'", ImageView.class);
    ivIdHandPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit text: its click reaches onViewClicked, which runs the status check and then real.
    view = Utils.findRequiredView(source, R.id.tv_binding, "field 'tvBinding' and method 'onViewClicked'");
    target.tvBinding = Utils.castView(view, R.id.tv_binding, "field 'tvBinding'", TextView.class);
    tvBindingView = view;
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
    IDCarActivity target = this.target;
    // Clearing target below makes a second call fail here instead of acting on a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all fourteen fields keeps the activity from holding views after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.etName = null;
    target.llName = null;
    target.etIdNumber = null;
    target.llIdNumber = null;
    target.ivIdPositiveCamera = null;
    target.ivIdHandPositiveCamera = null;
    target.tvIdHandPositive = null;
    target.tvIdPositive = null;
    target.ivIdPositive = null;
    target.ivIdHandPositive = null;
    target.tvBinding = null;

    // Listeners are detached after the fields are cleared, so the views drop their references to
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivIdPositiveView.setOnClickListener(null);
    ivIdPositiveView = null;
    ivIdHandPositiveView.setOnClickListener(null);
    ivIdHandPositiveView = null;
    tvBindingView.setOnClickListener(null);
    tvBindingView = null;
  }
}
