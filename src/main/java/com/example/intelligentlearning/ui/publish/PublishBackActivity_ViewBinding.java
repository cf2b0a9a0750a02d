/*
 * Connects a PublishBackActivity to the views of its layout. The constructor looks up each
 * required view by id and stores it in a field of the activity. It also attaches debounced click
 * listeners to six of those views, and each listener forwards to the activity's single
 * onViewClicked handler. The clickable views are kept in this object as well, so unbind can detach
 * their listeners later. unbind works once per binding; a second call throws
 * IllegalStateException.
 */
package com.example.intelligentlearning.ui.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.utils.video_record.RecordProgressView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class PublishBackActivity_ViewBinding implements Unbinder {
  private PublishBackActivity target;

  /**
   * Each of these clickable views is held here, apart from the activity's fields, so that unbind
   * can still reach it to remove its listener.
   */
  private View ivBackClickView;

  private View rlRedpacketClickView;

  private View rlWenziClickView;

  private View rlTimuClickView;

  private View rlTuigClickView;

  private View tvNext2ClickView;

  @UiThread
  public PublishBackActivity_ViewBinding(PublishBackActivity target) {
    // The window's decor view is used as the search root, so setContentView must already have run
    // or the required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishBackActivity_ViewBinding(final PublishBackActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error message.
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.player_cloud_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // Six views share one handler, so onViewClicked must tell them apart by the id of clickedView;
    // the debouncing listener filters rapid repeat taps before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_redpacket, "field 'rlRedpacket' and method 'onViewClicked'");
    target.rlRedpacket = Utils.castView(view, R.id.rl_redpacket, "field 'rlRedpacket'", LinearLayout.class);
    rlRedpacketClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wenzi, "field 'rlWenzi' and method 'onViewClicked'");
    target.rlWenzi = Utils.castView(view, R.id.rl_wenzi, "field 'rlWenzi'", LinearLayout.class);
    rlWenziClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_timu, "field 'rlTimu' and method 'onViewClicked'");
    target.rlTimu = Utils.castView(view, R.id.rl_timu, "field 'rlTimu'", LinearLayout.class);
    rlTimuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuig, "field 'rlTuig' and method 'onViewClicked'");
    target.rlTuig = Utils.castView(view, R.id.rl_tuig, "field 'rlTuig'", LinearLayout.class);
    rlTuigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next2, "field 'tvNext2' and method 'onViewClicked'");
    target.tvNext2 = Utils.castView(view, R.id.tv_next2, "field 'tvNext2'", TextView.class);
    tvNext2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These two views only get field assignments and no click listener, so unbind has nothing to
    // detach for them.
    target.recordProgressView = Utils.findRequiredViewAsType(source, R.id.record_progress_view, "field 'recordProgressView'", RecordProgressView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishBackActivity target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other teardown step, so a repeated call fails at the check
    // above rather than running the teardown twice.
    this.target = null;

    target.mTXCloudVideoView = null;
    target.ivBack = null;
    target.rlRedpacket = null;
    target.rlWenzi = null;
    target.rlTimu = null;
    target.rlTuig = null;
    target.tvNext2 = null;
    target.recordProgressView = null;
    target.ivBg = null;

    // Each anonymous listener holds a reference to the activity, so removing it stops the views
    // from keeping the unbound activity alive.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    rlRedpacketClickView.setOnClickListener(null);
    rlRedpacketClickView = null;
    rlWenziClickView.setOnClickListener(null);
    rlWenziClickView = null;
    rlTimuClickView.setOnClickListener(null);
    rlTimuClickView = null;
    rlTuigClickView.setOnClickListener(null);
    rlTuigClickView = null;
    tvNext2ClickView.setOnClickListener(null);
    tvNext2ClickView = null;
  }
}
