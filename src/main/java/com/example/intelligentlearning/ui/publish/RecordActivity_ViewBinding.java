/*
 * Binds sixteen RecordActivity fields to views by id; seven of those views also get a debouncing
 * listener that calls the same onViewClicked, with the clicked view as its argument. The seven
 * listener views are kept here so unbind can detach them after it nulls the activity's fields.
 * Binding requires the content view to be set, and unbind may run only once.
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
import com.example.intelligentlearning.utils.video_record.BeautySettingPannel;
import com.example.intelligentlearning.utils.video_record.ComposeRecordBtn;
import com.example.intelligentlearning.utils.video_record.RecordProgressView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds RecordActivity's views and clicks by id; unbind() clears them.
 */
public class RecordActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; a null value means unbind has already run.
   */
  private RecordActivity target;

  /**
   * This field and the six below it keep the clicked views only so their listeners can be removed
   * in unbind.
   */
  private View ivBackView;

  private View tvNextView;

  private View llNextView;

  private View ivResverView;

  private View llMeiyanView;

  private View llUploadView;

  private View ivDeleteView;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    // The decor view is the lookup root, so the layout must be inflated before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    View view;
    // Several field names differ from their ids, for example mVideoView and video_view or
    // mMaskLayout and mask, so renaming an id means editing the matching lookup here.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", TXCloudVideoView.class);
    // The typed lookups fail if the layout uses another class for these ids, such as a view other
    // than TXCloudVideoView for video_view.
    target.mBeautyPannelView = Utils.findRequiredViewAsType(source, R.id.beauty_pannel, "field 'mBeautyPannelView'", BeautySettingPannel.class);
    // ivRecord is bound as a field only and gets no listener from this class.
    target.ivRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'ivRecord'", ComposeRecordBtn.class);
    // The lookup throws when iv_resver is missing, naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_resver, "field 'ivResver' and method 'onViewClicked'");
    target.ivResver = Utils.castView(view, R.id.iv_resver, "field 'ivResver'", ImageView.class);
    ivResverView = view;
    // The debouncing listener drops a click that arrives while another click is still being
    // handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meiyan, "field 'llMeiyan' and method 'onViewClicked'");
    target.llMeiyan = Utils.castView(view, R.id.ll_meiyan, "field 'llMeiyan'", LinearLayout.class);
    llMeiyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llUpload is clickable, while iv_upload and tv_upload, bound further down, are plain fields
    // without listeners.
    view = Utils.findRequiredView(source, R.id.ll_upload, "field 'llUpload' and method 'onViewClicked'");
    target.llUpload = Utils.castView(view, R.id.ll_upload, "field 'llUpload'", LinearLayout.class);
    llUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llNext and tvNext each get a listener of their own, but both calls arrive at the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_next, "field 'llNext' and method 'onViewClicked'");
    target.llNext = Utils.castView(view, R.id.ll_next, "field 'llNext'", LinearLayout.class);
    llNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivDelete is the last view wired for clicks; the lookups after it only assign fields.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mProgressTime is bound to id tv_progress_time, so the field name does not follow the id.
    target.mProgressTime = Utils.findRequiredViewAsType(source, R.id.tv_progress_time, "field 'mProgressTime'", TextView.class);
    target.iv_upload = Utils.findRequiredViewAsType(source, R.id.iv_upload, "field 'iv_upload'", ImageView.class);
    target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    target.mRecordProgressView = Utils.findRequiredViewAsType(source, R.id.record_progress_view, "field 'mRecordProgressView'", RecordProgressView.class);
    // mMaskLayout must be a FrameLayout in the layout under id mask.
    target.mMaskLayout = Utils.findRequiredViewAsType(source, R.id.mask, "field 'mMaskLayout'", FrameLayout.class);
    // mTvFilter reads id record_tv_filter.
    target.mTvFilter = Utils.findRequiredViewAsType(source, R.id.record_tv_filter, "field 'mTvFilter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else is cleared, so a repeated call fails at the guard.
    this.target = null;

    // All sixteen fields are set back to null, so the activity keeps no views after unbind.
    target.mVideoView = null;
    target.mBeautyPannelView = null;
    target.ivRecord = null;
    target.ivResver = null;
    target.llMeiyan = null;
    target.llUpload = null;
    target.llNext = null;
    target.tvNext = null;
    target.ivBack = null;
    target.ivDelete = null;
    target.mProgressTime = null;
    target.iv_upload = null;
    target.tv_upload = null;
    target.mRecordProgressView = null;
    target.mMaskLayout = null;
    target.mTvFilter = null;

    // Listeners are detached in a different order from the one used when they were set, which is
    // harmless because each view is handled on its own.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    llNextView.setOnClickListener(null);
    llNextView = null;
    ivResverView.setOnClickListener(null);
    ivResverView = null;
    llMeiyanView.setOnClickListener(null);
    llMeiyanView = null;
    llUploadView.setOnClickListener(null);
    llUploadView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
