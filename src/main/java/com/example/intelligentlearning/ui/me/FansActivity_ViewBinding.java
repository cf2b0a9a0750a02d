/*
 * Connects FansActivity to its views. The back image, the title, the list and the
 * SmartRefreshLayout are stored into fields by id, and clicks on iv_back reach onViewClicked
 * through a debouncing listener. unbind() nulls those fields and removes the listener; it works
 * once and throws on a repeat call.
 */
package com.example.intelligentlearning.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

/**
 * Wires FansActivity's fields and click handlers. unbind() undoes all of it.
 */
public class FansActivity_ViewBinding implements Unbinder {
  private FansActivity target;

  /**
   * Kept only so that unbind() can detach the back view's listener.
   */
  private View ivBackView;

  /**
   * Looks up every id under the activity's window decor view.
   */
  @UiThread
  public FansActivity_ViewBinding(FansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansActivity_ViewBinding(final FansActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvFans = Utils.findRequiredViewAsType(source, R.id.rv_fans, "field 'rvFans'", RecyclerView.class);
    // sbl must be a SmartRefreshLayout; otherwise the type check throws at bind time.
    target.sbl = Utils.findRequiredViewAsType(source, R.id.sbl, "field 'sbl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    FansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind() into the IllegalStateException above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvFans = null;
    target.sbl = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
