/*
 * Connects CreatorCertificationActivity's annotated fields to views in its layout, routes clicks
 * on five views to onViewClicked, and undoes all of it in unbind. The constructor looks up each
 * view by id under a root view, casts it to the field's type and stores it on the activity.
 * Clickable views are also kept in private fields so unbind can remove their listeners. Each click
 * passes through ButterKnife's DebouncingOnClickListener, which drops clicks that come too soon
 * after one another.
 */
package com.example.intelligentlearning.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class CreatorCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets this to null, which also marks the binding as
   * cleared.
   */
  private CreatorCertificationActivity target;

  /**
   * These are kept only so unbind can detach the click listeners; the activity's fields are nulled
   * separately.
   */
  private View ivBackView;
  private View llChooseCardView;
  private View ivCardView;
  private View tvChooseCardView;
  private View tvBindingView;

  @UiThread
  public CreatorCertificationActivity_ViewBinding(CreatorCertificationActivity target) {
    // Uses the window's decor view as root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatorCertificationActivity_ViewBinding(final CreatorCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Clicks are debounced before they reach onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in one call and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.clName = Utils.findRequiredViewAsType(source, R.id.cl_name, "field 'clName'", ConstraintLayout.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_card, "field 'llChooseCard' and method 'onViewClicked'");
    target.llChooseCard = Utils.castView(view, R.id.ll_choose_card, "field 'llChooseCard'", LinearLayout.class);
    llChooseCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card, "field 'ivCard' and method 'onViewClicked'");
    target.ivCard = Utils.castView(view, R.id.iv_card, "field 'ivCard'", ImageView.class);
    ivCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_card, "field 'tvChooseCard' and method 'onViewClicked'");
    target.tvChooseCard = Utils.castView(view, R.id.tv_choose_card, "field 'tvChooseCard'", TextView.class);
    tvChooseCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    CreatorCertificationActivity target = this.target;
    // A second unbind call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.clName = null;
    target.tvCar = null;
    target.llChooseCard = null;
    target.ivCard = null;
    target.tvChooseCard = null;
    target.tvBinding = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listener classes hold through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llChooseCardView.setOnClickListener(null);
    llChooseCardView = null;
    ivCardView.setOnClickListener(null);
    ivCardView = null;
    tvChooseCardView.setOnClickListener(null);
    tvChooseCardView = null;
    tvBindingView.setOnClickListener(null);
    tvBindingView = null;
  }
}
