/*
 * Connects AnalysisActivity's fields to views found by id under a root view and routes taps on
 * nine of them to the activity's onViewClicked. Each clickable view is also kept in a field of
 * this binder so that unbind can detach its listener. unbind first empties every field it filled
 * in the activity and then strips the listeners. It may run once only; the target reference
 * doubles as the "still bound" flag.
 */
package com.example.intelligentlearning.ui.zhixue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.widget.richtextview.RichTextView;
import pl.droidsonroids.gif.GifImageView;

/**
 * Binds AnalysisActivity's views and clicks by id; unbind() clears them.
 */
public class AnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to refuse a second release.
   */
  private AnalysisActivity target;

  /**
   * Each private *View field holds one of the nine clickable views purely so unbind can remove its
   * listener later.
   */
  private View ivBackView;

  private View tvSendView;

  private View tvCommonView;

  private View ivRecordVoiceView;

  private View ivRecordImgView;

  private View tvZkMoreView;

  private View ivZkView;

  private View ivKdView;

  private View ivGnView;

  /**
   * The activity form searches the whole window through its decor view. The content view must
   * already be set, otherwise the first required lookup throws.
   */
  @UiThread
  public AnalysisActivity_ViewBinding(AnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id makes ButterKnife throw IllegalStateException
   * whose message includes the quoted field description, and a view of the wrong class makes the
   * cast throw too.
   */
  @UiThread
  public AnalysisActivity_ViewBinding(final AnalysisActivity target, View source) {
    this.target = target;

    View view;
    // The raw view is fetched once and used three ways: cast into the activity field, kept for
    // unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable step has run on
    // the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine clickable views share one handler that receives the tapped view, so the
        // activity has to tell them apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.tvJl = Utils.findRequiredViewAsType(source, R.id.tv_jl, "field 'tvJl'", TextView.class);
    // vJl is bound as a plain View, so only its presence is checked, not its class; vKd, vGn and
    // vZk below are bound the same way.
    target.vJl = Utils.findRequiredView(source, R.id.v_jl, "field 'vJl'");
    target.rlSort = Utils.findRequiredViewAsType(source, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
    target.nestedScorll = Utils.findRequiredViewAsType(source, R.id.nestedScorll, "field 'nestedScorll'", NestedScrollView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // rtvAnswer, like rtvKd and rtvGn, must be the app's RichTextView in the layout, or the typed
    // lookup throws.
    target.rtvAnswer = Utils.findRequiredViewAsType(source, R.id.rtv_answer, "field 'rtvAnswer'", RichTextView.class);
    // The ivKd, ivGn and ivZk images each follow the fetch, cast, keep and listen pattern, and
    // each forwards to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_kd, "field 'ivKd' and method 'onViewClicked'");
    target.ivKd = Utils.castView(view, R.id.iv_kd, "field 'ivKd'", ImageView.class);
    ivKdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvKd = Utils.findRequiredViewAsType(source, R.id.tv_kd, "field 'tvKd'", TextView.class);
    target.vKd = Utils.findRequiredView(source, R.id.v_kd, "field 'vKd'");
    target.rtvKd = Utils.findRequiredViewAsType(source, R.id.rtv_kd, "field 'rtvKd'", RichTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_gn, "field 'ivGn' and method 'onViewClicked'");
    target.ivGn = Utils.castView(view, R.id.iv_gn, "field 'ivGn'", ImageView.class);
    ivGnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGn = Utils.findRequiredViewAsType(source, R.id.tv_gn, "field 'tvGn'", TextView.class);
    target.vGn = Utils.findRequiredView(source, R.id.v_gn, "field 'vGn'");
    target.rtvGn = Utils.findRequiredViewAsType(source, R.id.rtv_gn, "field 'rtvGn'", RichTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_zk, "field 'ivZk' and method 'onViewClicked'");
    target.ivZk = Utils.castView(view, R.id.iv_zk, "field 'ivZk'", ImageView.class);
    ivZkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZk = Utils.findRequiredViewAsType(source, R.id.tv_zk, "field 'tvZk'", TextView.class);
    target.vZk = Utils.findRequiredView(source, R.id.v_zk, "field 'vZk'");
    // tvZkMore is a TextView that is also clickable, so unlike tvZk it gets a kept view and a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_zk_more, "field 'tvZkMore' and method 'onViewClicked'");
    target.tvZkMore = Utils.castView(view, R.id.tv_zk_more, "field 'tvZkMore'", TextView.class);
    tvZkMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These typed lookups attach no listener, so the views are not stored in this binder and
    // unbind only nulls the activity fields.
    target.recyclerViewVideo = Utils.findRequiredViewAsType(source, R.id.recycler_view_video, "field 'recyclerViewVideo'", RecyclerView.class);
    target.rl_zk = Utils.findRequiredViewAsType(source, R.id.rl_zk, "field 'rl_zk'", RelativeLayout.class);
    target.recyclerViewCommon = Utils.findRequiredViewAsType(source, R.id.recycler_view_Common, "field 'recyclerViewCommon'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_record_img, "field 'ivRecordImg' and method 'onViewClicked'");
    target.ivRecordImg = Utils.castView(view, R.id.iv_record_img, "field 'ivRecordImg'", ImageView.class);
    ivRecordImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_voice, "field 'ivRecordVoice' and method 'onViewClicked'");
    target.ivRecordVoice = Utils.castView(view, R.id.iv_record_voice, "field 'ivRecordVoice'", ImageView.class);
    ivRecordVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCommon = Utils.findRequiredViewAsType(source, R.id.et_common, "field 'etCommon'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common, "field 'tvCommon' and method 'onViewClicked'");
    target.tvCommon = Utils.castView(view, R.id.tv_common, "field 'tvCommon'", TextView.class);
    tvCommonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // ivAnim must be a GifImageView from the android-gif-drawable library.
    target.ivAnim = Utils.findRequiredViewAsType(source, R.id.iv_anim, "field 'ivAnim'", GifImageView.class);
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
  }

  /**
   * Releases the binding. It must be called at most once; the activity must not use any bound
   * field afterwards, since each is set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnalysisActivity target = this.target;
    // Once target has been cleared by an earlier call, a repeat call fails loudly here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so even if a later step throws, a second unbind still hits
    // the check above.
    this.target = null;

    // Every field filled in the constructor is nulled here, both the clickable and the plain ones.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvSort = null;
    target.tvJl = null;
    target.vJl = null;
    target.rlSort = null;
    target.nestedScorll = null;
    target.llTitle = null;
    target.rtvAnswer = null;
    target.ivKd = null;
    target.tvKd = null;
    target.vKd = null;
    target.rtvKd = null;
    target.ivGn = null;
    target.tvGn = null;
    target.vGn = null;
    target.rtvGn = null;
    target.ivZk = null;
    target.tvZk = null;
    target.vZk = null;
    target.tvZkMore = null;
    target.recyclerViewVideo = null;
    target.rl_zk = null;
    target.recyclerViewCommon = null;
    target.ivRecordImg = null;
    target.ivRecordVoice = null;
    target.etCommon = null;
    target.tvSend = null;
    target.tvCommon = null;
    target.tvHint = null;
    target.ivAnim = null;
    target.llVoice = null;
    target.llInput = null;

    // Each anonymous listener captured the activity as final target, so removing it from the view
    // drops that reference along with the binder's own view field.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvCommonView.setOnClickListener(null);
    tvCommonView = null;
    ivRecordVoiceView.setOnClickListener(null);
    ivRecordVoiceView = null;
    ivRecordImgView.setOnClickListener(null);
    ivRecordImgView = null;
    tvZkMoreView.setOnClickListener(null);
    tvZkMoreView = null;
    ivZkView.setOnClickListener(null);
    ivZkView = null;
    ivKdView.setOnClickListener(null);
    ivKdView = null;
    ivGnView.setOnClickListener(null);
    ivGnView = null;
  }
}
