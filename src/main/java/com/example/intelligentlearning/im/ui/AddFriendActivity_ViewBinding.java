/*
 * Finds the activity's views under a source view and stores them in the activity's fields. Clicks
 * on seven of them, iv_back, tv_search and the five ll_share rows, go to the single onViewClicked
 * handler, which receives the clicked view and must tell them apart by its id. The binding keeps
 * its own references to those seven views so that unbind can detach their listeners. Construct it
 * once after the layout exists and unbind it once; a second unbind throws.
 */
package com.example.intelligentlearning.im.ui;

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

/**
 * Binds AddFriendActivity's views and clicks by id; unbind() clears them.
 */
public class AddFriendActivity_ViewBinding implements Unbinder {
  private AddFriendActivity target;

  /**
   * The clickable views are held here as well as in the activity's fields, so their listeners can
   * still be removed after unbind nulls those fields.
   */
  private View ivBackView;

  private View tvSearchView;

  private View llShareWxView;

  private View llSharePyView;

  private View llShareWbView;

  private View llShareQqView;

  private View llShareQqZoneView;

  @UiThread
  public AddFriendActivity_ViewBinding(AddFriendActivity target) {
    // Searches under the window's decor view, so it must run after the activity's content view is
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendActivity_ViewBinding(final AddFriendActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is not in the layout; the quoted text names the field
    // and method in that message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing listeners share one enabled flag, so a second tap on any bound view before the
    // re-enable posted to the view has run is dropped, and the handler runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and need no local reference,
    // since there is no listener to remove later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each share row routes to the same handler as iv_back and tv_search.
    view = Utils.findRequiredView(source, R.id.ll_share_wx, "field 'llShareWx' and method 'onViewClicked'");
    target.llShareWx = Utils.castView(view, R.id.ll_share_wx, "field 'llShareWx'", LinearLayout.class);
    llShareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_py, "field 'llSharePy' and method 'onViewClicked'");
    target.llSharePy = Utils.castView(view, R.id.ll_share_py, "field 'llSharePy'", LinearLayout.class);
    llSharePyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wb, "field 'llShareWb' and method 'onViewClicked'");
    target.llShareWb = Utils.castView(view, R.id.ll_share_wb, "field 'llShareWb'", LinearLayout.class);
    llShareWbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qq, "field 'llShareQq' and method 'onViewClicked'");
    target.llShareQq = Utils.castView(view, R.id.ll_share_qq, "field 'llShareQq'", LinearLayout.class);
    llShareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qq_zone, "field 'llShareQqZone' and method 'onViewClicked'");
    target.llShareQqZone = Utils.castView(view, R.id.ll_share_qq_zone, "field 'llShareQqZone'", LinearLayout.class);
    llShareQqZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMoreShare gets no listener here, so its clicks never reach onViewClicked.
    target.tvMoreShare = Utils.findRequiredViewAsType(source, R.id.tv_more_share, "field 'tvMoreShare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails the check above instead of
    // running again.
    this.target = null;

    // After this, the fields are null, so activity code that runs later and touches them throws
    // NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.etInput = null;
    target.tvSearch = null;
    target.llShareWx = null;
    target.llSharePy = null;
    target.llShareWb = null;
    target.llShareQq = null;
    target.llShareQqZone = null;
    target.tvMoreShare = null;

    // Each listener captures target, so removing it drops the view's hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llShareWxView.setOnClickListener(null);
    llShareWxView = null;
    llSharePyView.setOnClickListener(null);
    llSharePyView = null;
    llShareWbView.setOnClickListener(null);
    llShareWbView = null;
    llShareQqView.setOnClickListener(null);
    llShareQqView = null;
    llShareQqZoneView.setOnClickListener(null);
    llShareQqZoneView = null;
  }
}
