/*
 * Connects PracticeActivity's fields to views found by id under a root view, and sends taps on
 * eight of them to the activity's single onViewClicked method. The binder keeps each of those
 * eight views itself so unbind can later take their listeners off. unbind is one-shot: it nulls
 * the activity's bound fields, then detaches and forgets the kept views, and refuses to run again.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.widget.richtextview.RichTextView;

/**
 * Binds PracticeActivity's views and clicks by id; unbind() clears them.
 */
public class PracticeActivity_ViewBinding implements Unbinder {
  /**
   * Acts as the bound flag: set by the constructor, cleared at the start of unbind.
   */
  private PracticeActivity target;

  /**
   * The eight private *View fields exist only so unbind can reach the clickable views again;
   * nothing else reads them.
   */
  private View ivBackView;

  private View tvPreView;

  private View tvNextView;

  private View tvLookView;

  private View tvSendView;

  private View ivShareView;

  private View ivCollectView;

  private View tvRightView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * layout.
   */
  @UiThread
  public PracticeActivity_ViewBinding(PracticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * With a missing id or a view of another class, ButterKnife throws IllegalStateException whose
   * message names the field described in the string argument.
   */
  @UiThread
  public PracticeActivity_ViewBinding(final PracticeActivity target, View source) {
    this.target = target;

    View view;
    // The clickable pattern is repeated for each of the eight: look up once, cast into the
    // activity field, keep the raw view here, then attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Taps that come before the debouncing listener has re-enabled itself on the main thread are
    // dropped, so a quick double tap triggers one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views end up in this one method, which receives the tapped view and
        // has to branch on it.
        target.onViewClicked(p0);
      }
    });
    // tvTitle, and later tvTime, tvOrder, etCommon and similar fields, are display-only bindings
    // with no listener, so they are not kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onViewClicked'");
    target.tvLook = Utils.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
    tvLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    // tvSubject is typed as the app's RichTextView even though its name starts with tv, so the
    // layout must use that class at this id.
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", RichTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCommon = Utils.findRequiredViewAsType(source, R.id.et_common, "field 'etCommon'", EditText.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // tvPre and tvNext both forward to the same onViewClicked as the other clickable views;
    // stepping direction is decided there, not here.
    view = Utils.findRequiredView(source, R.id.tv_pre, "field 'tvPre' and method 'onViewClicked'");
    target.tvPre = Utils.castView(view, R.id.tv_pre, "field 'tvPre'", TextView.class);
    tvPreView = view;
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
    // rl_contain, iv1, iv2 and ll_selector keep their underscore names as they are declared on the
    // activity; the strings only feed error messages.
    target.rl_contain = Utils.findRequiredViewAsType(source, R.id.rl_contain, "field 'rl_contain'", RelativeLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.ll_selector = Utils.findRequiredViewAsType(source, R.id.ll_selector, "field 'll_selector'", LinearLayout.class);
    // tvRight is the last clickable binding, making eight kept views in all, each released in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlHint = Utils.findRequiredViewAsType(source, R.id.rl_hint, "field 'rlHint'", RelativeLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  /**
   * May be called once; after it returns, every bound field on the activity is null and must not
   * be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    PracticeActivity target = this.target;
    // A repeat call finds target already null and throws instead of releasing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-one fields assigned in the constructor are reset, including the clickable ones,
    // before their listeners are removed below.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvLook = null;
    target.ivCollect = null;
    target.ivShare = null;
    target.tvTime = null;
    target.tvOrder = null;
    target.tvSubject = null;
    target.tvSend = null;
    target.etCommon = null;
    target.llInput = null;
    target.recyclerView = null;
    target.tvPre = null;
    target.tvNext = null;
    target.rl_contain = null;
    target.iv1 = null;
    target.iv2 = null;
    target.ll_selector = null;
    target.tvRight = null;
    target.rlHint = null;
    target.tvHint = null;

    // Removing each listener drops the anonymous class that captured the activity, so a view that
    // outlives this binder no longer keeps the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvPreView.setOnClickListener(null);
    tvPreView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvLookView.setOnClickListener(null);
    tvLookView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
