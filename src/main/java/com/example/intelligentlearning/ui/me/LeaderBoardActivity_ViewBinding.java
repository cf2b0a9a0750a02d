/*
 * Connects LeaderBoardActivity's eight view fields to views found by id under a root view. Only
 * the back view and the title view get click listeners, each a debouncing wrapper that forwards to
 * onViewClicked; the tab buttons, the radio group and the pager are bound as fields only. unbind
 * nulls every field, removes both listeners and clears the target, so calling it twice throws.
 */
package com.example.intelligentlearning.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class LeaderBoardActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private LeaderBoardActivity target;

  /**
   * Stored only so unbind can remove its click listener; the same holds for tvTitleView.
   */
  private View ivBackView;

  private View tvTitleView;

  @UiThread
  public LeaderBoardActivity_ViewBinding(LeaderBoardActivity target) {
    // The decor view as root lets ids anywhere in the activity window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaderBoardActivity_ViewBinding(final LeaderBoardActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first, because it serves both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound the same way as the back view, since it is also listed for onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views need no listener, so each is looked up and type-checked in one call that fails
    // if the id is missing or the class differs.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rbGift = Utils.findRequiredViewAsType(source, R.id.rb_gift, "field 'rbGift'", RadioButton.class);
    target.rbFans = Utils.findRequiredViewAsType(source, R.id.rb_fans, "field 'rbFans'", RadioButton.class);
    target.rbContribution = Utils.findRequiredViewAsType(source, R.id.rb_contribution, "field 'rbContribution'", RadioButton.class);
    target.rgTitle = Utils.findRequiredViewAsType(source, R.id.rg_title, "field 'rgTitle'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderBoardActivity target = this.target;
    // Blocks a second unbind, which would otherwise act on already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rbGift = null;
    target.rbFans = null;
    target.rbContribution = null;
    target.rgTitle = null;
    target.viewPager = null;

    // Listeners are removed after the fields are cleared; only these two views ever had one.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
