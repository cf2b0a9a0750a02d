/*
 * Binds ten RecordActivity2 fields to views by id and wires six of those views to the same
 * onViewClicked. The six listener views are also kept here so unbind can detach their listeners
 * after it clears the activity's fields. Binding requires an inflated layout, and unbind is
 * allowed once.
 */
package com.example.intelligentlearning.ui.publish;

import android.view.View;
import android.widget.FrameLayout;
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

/**
 * Binds RecordActivity2's views and clicks by id; unbind() clears them.
 */
public class RecordActivity2_ViewBinding implements Unbinder {
  /**
   * Reference to the bound activity; unbind clears it and uses it as the already-unbound check.
   */
  private RecordActivity2 target;

  /**
   * This field and the five below it exist only so unbind can take the listeners off the same
   * views it put them on.
   */
  private View ivBackView;

  private View rlWenziView;

  private View rlTimuView;

  private View rlTuigView;

  private View rlRedpacketView;

  private View tvNext2View;

  @UiThread
  public RecordActivity2_ViewBinding(RecordActivity2 target) {
    // The window's decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity2_ViewBinding(final RecordActivity2 target, View source) {
    this.target = target;

    View view;
    // The lookup throws if iv_back is missing, naming both the field and the click method in the
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that arrives while another click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The player container is looked up by type only and gets no listener.
    target.editerLayoutPlayer = Utils.findRequiredViewAsType(source, R.id.editer_layout_player, "field 'editerLayoutPlayer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_wenzi, "field 'rlWenzi' and method 'onViewClicked'");
    // The four option rows rlWenzi, rlTimu, rlTuig and rlRedpacket are LinearLayouts; castView
    // throws if the layout declares another class for any of them.
    target.rlWenzi = Utils.castView(view, R.id.rl_wenzi, "field 'rlWenzi'", LinearLayout.class);
    rlWenziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_timu, "field 'rlTimu' and method 'onViewClicked'");
    target.rlTimu = Utils.castView(view, R.id.rl_timu, "field 'rlTimu'", LinearLayout.class);
    rlTimuView = view;
    // Each row has its own listener instance, but all of them call the same onViewClicked and pass
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuig, "field 'rlTuig' and method 'onViewClicked'");
    target.rlTuig = Utils.castView(view, R.id.rl_tuig, "field 'rlTuig'", LinearLayout.class);
    rlTuigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_redpacket, "field 'rlRedpacket' and method 'onViewClicked'");
    target.rlRedpacket = Utils.castView(view, R.id.rl_redpacket, "field 'rlRedpacket'", LinearLayout.class);
    rlRedpacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next2, "field 'tvNext2' and method 'onViewClicked'");
    // tvNext2 is the last view that gets a listener; the three lookups after it only fill fields.
    target.tvNext2 = Utils.castView(view, R.id.tv_next2, "field 'tvNext2'", TextView.class);
    tvNext2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    // mVideoPlayerLayout is bound to id editer_fl_video, not to an id that matches its name, so
    // renaming either one means editing this line.
    target.mVideoPlayerLayout = Utils.findRequiredViewAsType(source, R.id.editer_fl_video, "field 'mVideoPlayerLayout'", FrameLayout.class);
    // recordProgressView must be a RecordProgressView in the layout, or the typed lookup throws.
    target.recordProgressView = Utils.findRequiredViewAsType(source, R.id.record_progress_view, "field 'recordProgressView'", RecordProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind fails at the guard.
    this.target = null;

    // All ten fields are cleared, so the activity stops holding its views after unbind.
    target.ivBack = null;
    target.editerLayoutPlayer = null;
    target.rlWenzi = null;
    target.rlTimu = null;
    target.rlTuig = null;
    target.rlRedpacket = null;
    target.tvNext2 = null;
    target.tv_progress = null;
    target.mVideoPlayerLayout = null;
    target.recordProgressView = null;

    // Listeners are removed from the kept views, not from the activity's fields, which are already
    // null at this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlWenziView.setOnClickListener(null);
    rlWenziView = null;
    rlTimuView.setOnClickListener(null);
    rlTimuView = null;
    rlTuigView.setOnClickListener(null);
    rlTuigView = null;
    rlRedpacketView.setOnClickListener(null);
    rlRedpacketView = null;
    tvNext2View.setOnClickListener(null);
    tvNext2View = null;
  }
}
