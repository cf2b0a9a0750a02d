/*
 * Binds PersonalCenterActivity's five views and sends clicks on four of them to onViewClicked,
 * keeping each clicked view so unbind can detach it. iv_back is both a field and a click target,
 * so it is looked up twice, once by type and once plain. tv_title is a field only and gets no
 * listener. Every lookup is required, so a missing id fails at bind time.
 */
package com.example.intelligentlearning.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

/**
 * Wires PersonalCenterActivity's fields and click handlers. unbind() undoes all of it.
 */
public class PersonalCenterActivity_ViewBinding implements Unbinder {
  private PersonalCenterActivity target;

  private View ivBackView;

  private View ivPhotoView;

  private View tvNicknameView;

  private View tvSignatureView;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // The search root is the decor view, so binding needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the class, so an iv_back that is not an ImageView fails
    // here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Debouncing keeps two quick taps, for example on the photo, from opening the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo, "method 'onViewClicked'");
    ivPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nickname, "method 'onViewClicked'");
    tvNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signature, "method 'onViewClicked'");
    tvSignatureView = view;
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
    PersonalCenterActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's views are cleared so it holds none after unbind; tvTitle has no listener to
    // remove.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivPhoto = null;
    target.tvNickname = null;
    target.tvSignature = null;

    // Each listener is removed before its reference is dropped, so these views stop calling
    // onViewClicked on an unbound activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    tvNicknameView.setOnClickListener(null);
    tvNicknameView = null;
    tvSignatureView.setOnClickListener(null);
    tvSignatureView = null;
  }
}
