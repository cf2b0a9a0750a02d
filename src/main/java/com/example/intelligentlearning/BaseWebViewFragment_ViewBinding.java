/*
 * Wires BaseWebViewFragment to the views found under a given root view and fills the fragment's
 * fields. Clicks on four of those views go to onClick1 through debounced listeners. Construction
 * and unbind() come as a pair: the constructor fills the fields and sets the listeners, and
 * unbind() nulls the fields, detaches the listeners and can run only once.
 */
package com.example.intelligentlearning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.widget.BaseWebView;

/**
 * Binds BaseWebViewFragment's views and clicks by id; unbind() clears them.
 */
public class BaseWebViewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null here means the bindings were already cleared.
   */
  private BaseWebViewFragment target;

  private View ivBackView;

  /**
   * Holds tv_header_close, which the fragment has no field for; unbind() needs it to remove the
   * listener.
   */
  private View tvHeaderCloseView;

  private View tvHeaderRightView;

  private View ivShareView;

  /**
   * There is no one-argument form. source must be the fragment's inflated root, and any id not
   * found under it makes findRequiredView throw IllegalStateException.
   */
  @UiThread
  public BaseWebViewFragment_ViewBinding(final BaseWebViewFragment target, View source) {
    this.target = target;

    View view;
    target.commonLayoutHeader = Utils.findRequiredViewAsType(source, R.id.common_layout_header, "field 'commonLayoutHeader'", RelativeLayout.class);
    target.myWebview = Utils.findRequiredViewAsType(source, R.id.my_webview, "field 'myWebview'", BaseWebView.class);
    target.tvHeaderCenter = Utils.findRequiredViewAsType(source, R.id.tv_header_center, "field 'tvHeaderCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_header_right, "field 'tvHeaderRight' and method 'onClick1'");
    // The cast comes after the lookup so the same view can be assigned to the field and also given
    // a listener. A view of another type throws IllegalStateException.
    target.tvHeaderRight = Utils.castView(view, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    tvHeaderRightView = view;
    // DebouncingOnClickListener ignores a tap while its shared enabled flag is off. The flag comes
    // back on through a main-thread post, so near-simultaneous taps on different bound views count
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick1'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick1'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    // The one field the activity binding lacks. It is found and cast but gets no listener.
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.rlNonet = Utils.findRequiredViewAsType(source, R.id.rl_nonet, "field 'rlNonet'", RelativeLayout.class);
    // Bound only for its click, with a description that names just the method.
    view = Utils.findRequiredView(source, R.id.tv_header_close, "method 'onClick1'");
    tvHeaderCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWebViewFragment target = this.target;
    // A repeated unbind() throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonLayoutHeader = null;
    target.myWebview = null;
    target.tvHeaderCenter = null;
    target.tvHeaderRight = null;
    target.ivBack = null;
    target.ivShare = null;
    target.progressBar = null;
    target.llAll = null;
    target.tv_reset = null;
    target.rlNonet = null;

    // The listeners hold the fragment through the captured target; removing them stops the views
    // referencing it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvHeaderCloseView.setOnClickListener(null);
    tvHeaderCloseView = null;
    tvHeaderRightView.setOnClickListener(null);
    tvHeaderRightView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
