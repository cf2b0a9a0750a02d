/*
 * ButterKnife binding for NewFriendActivity. The constructor finds each required view under the
 * given root, casts it and assigns it to the activity's fields. It also attaches debounced click
 * listeners on the back icon and the right text, and both forward to onViewClicked. unbind
 * reverses this by nulling the fields and detaching both listeners, and a second call throws.
 */
package com.example.intelligentlearning.im.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewFriendActivity_ViewBinding implements Unbinder {
  private NewFriendActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners.
   */
  private View view7f090265;

  private View view7f0906b2;

  @UiThread
  public NewFriendActivity_ViewBinding(NewFriendActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFriendActivity_ViewBinding(final NewFriendActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout, and the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090265 = view;
    // The debouncing listener drops clicks that arrive while one is already being handled, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f0906b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    target.sbl = Utils.findRequiredViewAsType(source, R.id.sbl, "field 'sbl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFriendActivity target = this.target;
    // Guards against unbinding twice, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.rvDate = null;
    target.sbl = null;

    view7f090265.setOnClickListener(null);
    view7f090265 = null;
    view7f0906b2.setOnClickListener(null);
    view7f0906b2 = null;
  }
}
