/*
 * Binds CertificationActivity's annotated view fields and click handling under ButterKnife's
 * Unbinder contract. The constructor looks up each view in the given source view and assigns it to
 * the activity's field. It attaches a DebouncingOnClickListener that forwards to onViewClicked on
 * the four clickable views and keeps each of those views in a view... field. unbind reverses this:
 * it clears the activity's fields and the four listeners, and it works only once.
 */
package com.example.intelligentlearning.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.intelligentlearning.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private CertificationActivity target;

  /**
   * Kept only so unbind can remove the click listener from iv_back; view2131297904, view2131297782
   * and view2131297994 do the same for tv_name, tv_create and tv_sign.
   */
  private View view2131296869;

  private View view2131297904;

  private View view2131297782;

  private View view2131297994;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity activity) {
    // The one-argument form searches the activity's whole window decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;
    View view;// 待使用的视图
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and method so the error points at this binding; castView then checks that the view
    // really is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);// 类型转换
    view2131296869 = view;
    // The debouncing listener drops a second click that arrives before its reset has run on the
    // main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // 设置tvTitle
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views without a click binding use findRequiredViewAsType, which does the lookup and the cast
    // in one step and keeps no reference in this object.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivHand = Utils.findRequiredViewAsType(source, R.id.iv_hand, "field 'ivHand'", ImageView.class);
    target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", ImageView.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.tvNameMsg = Utils.findRequiredViewAsType(source, R.id.tv_name_msg, "field 'tvNameMsg'", TextView.class);
    // tv_name needs both the field and a listener, so it takes the same two-step lookup as
    // iv_back.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view2131297904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout containers and icons are only assigned, never given listeners; the activity
    // itself only ever writes tvTitle, tvName, tvCreate and tvSign.
    target.clName = Utils.findRequiredViewAsType(source, R.id.cl_name, "field 'clName'", ConstraintLayout.class);
    target.ivCreate = Utils.findRequiredViewAsType(source, R.id.iv_create, "field 'ivCreate'", ImageView.class);
    target.tvCreateTitle = Utils.findRequiredViewAsType(source, R.id.tv_create_title, "field 'tvCreateTitle'", TextView.class);
    target.tvCreateMsg = Utils.findRequiredViewAsType(source, R.id.tv_create_msg, "field 'tvCreateMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    view2131297782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clCreate = Utils.findRequiredViewAsType(source, R.id.cl_create, "field 'clCreate'", ConstraintLayout.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    target.tvSignTitle = Utils.findRequiredViewAsType(source, R.id.tv_sign_title, "field 'tvSignTitle'", TextView.class);
    target.tvSignMsg = Utils.findRequiredViewAsType(source, R.id.tv_sign_msg, "field 'tvSignMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view2131297994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above already sees null if anything calls unbind
    // again.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, including those it
    // never uses.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivHand = null;
    target.ivName = null;
    target.tvNameTitle = null;
    target.tvNameMsg = null;
    target.tvName = null;
    target.clName = null;
    target.ivCreate = null;
    target.tvCreateTitle = null;
    target.tvCreateMsg = null;
    target.tvCreate = null;
    target.clCreate = null;
    target.ivSign = null;
    target.tvSignTitle = null;
    target.tvSignMsg = null;
    target.tvSign = null;
    target.ivRight = null;
    target.convenientBanner = null;

    // Each anonymous listener captured target, so removing it from its view breaks the path from
    // the view back to the activity.
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131297904.setOnClickListener(null);
    view2131297904 = null;
    view2131297782.setOnClickListener(null);
    view2131297782 = null;
    view2131297994.setOnClickListener(null);
    view2131297994 = null;
  }
}
