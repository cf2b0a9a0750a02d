/*
 * Connects a UserHomeActivity to the views of its layout through ButterKnife's Utils helpers, and
 * undoes that connection in unbind. The constructor looks up each id in the source view, casts the
 * result to the field's type and stores it on the activity. Ten of these views also get a
 * DebouncingOnClickListener that forwards the click to target.onViewClicked along with the tapped
 * view. Those ten are also kept in this object's view fields so unbind can detach their listeners.
 * unbind may run once, after which the activity's bound fields and these references are all null.
 */
package com.example.intelligentlearning.ui.me.subject;

import android.view.View;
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

/**
 * As an Unbinder, it lets the owner release every binding made here through the single unbind
 * call.
 */
public class UserHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private UserHomeActivity target;

  /**
   * Each view field here holds one clickable view only so unbind can remove its listener; this one
   * holds R.id.iv_back.
   */
  private View view2131296349;

  private View view2131296445;

  private View view2131296689;

  private View view2131296690;

  /**
   * Holds R.id.iv_more. The four fields after it hold the fans, focus, zan and ranking rows, and
   * the last holds R.id.rl_other.
   */
  private View view2131296312;

  private View view2131296489;

  private View view2131296522;

  private View view2131296540;

  private View view2131296533;

  private View view2131296710;

  /**
   * Uses the activity's window decor view as source, so ids are searched across the whole window
   * and the content view must already be set.
   */
  @UiThread
  public UserHomeActivity_ViewBinding(UserHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHomeActivity_ViewBinding(final UserHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails when its id is absent from source, and the quoted text names
    // the field in the error, so a layout missing any id here stops binding.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    // Clickable views are first found as plain Views, so one View can be cast into the activity
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296349 = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession before
    // passing p0, the tapped view, to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onViewClicked'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    view2131296445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener and are not kept here, so unbind only nulls their
    // activity field.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivVipLogo = Utils.findRequiredViewAsType(source, R.id.iv_vip_logo, "field 'ivVipLogo'", ImageView.class);
    // tv_attention_status keeps its underscore name in both the field and the description text,
    // unlike the camel-case fields around it.
    view = Utils.findRequiredView(source, R.id.tv_attention_status, "field 'tv_attention_status' and method 'onViewClicked'");
    target.tv_attention_status = Utils.castView(view, R.id.tv_attention_status, "field 'tv_attention_status'", TextView.class);
    view2131296689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_friend, "field 'tvAddFriend' and method 'onViewClicked'");
    target.tvAddFriend = Utils.castView(view, R.id.tv_add_friend, "field 'tvAddFriend'", TextView.class);
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.tvSingline = Utils.findRequiredViewAsType(source, R.id.tv_singline, "field 'tvSingline'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    // ivMore forwards clicks, while tvMore beside it is display-only.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view2131296312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDesc = Utils.findRequiredViewAsType(source, R.id.rl_desc, "field 'rlDesc'", RelativeLayout.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    // The fans, focus, zan and ranking rows are clickable LinearLayouts; their count TextViews are
    // display-only.
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onViewClicked'");
    target.llFans = Utils.castView(view, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFocusNum = Utils.findRequiredViewAsType(source, R.id.tv_focus_num, "field 'tvFocusNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_focus, "field 'llFocus' and method 'onViewClicked'");
    target.llFocus = Utils.castView(view, R.id.ll_focus, "field 'llFocus'", LinearLayout.class);
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zan, "field 'llZan' and method 'onViewClicked'");
    target.llZan = Utils.castView(view, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRankingNum = Utils.findRequiredViewAsType(source, R.id.tv_ranking_num, "field 'tvRankingNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ranking, "field 'llRanking' and method 'onViewClicked'");
    target.llRanking = Utils.castView(view, R.id.ll_ranking, "field 'llRanking'", LinearLayout.class);
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewNeck, view1 and view2 come from findRequiredView without a cast, so they are bound only
    // as plain View.
    target.viewNeck = Utils.findRequiredView(source, R.id.view_neck, "field 'viewNeck'");
    target.ivOtherLogo = Utils.findRequiredViewAsType(source, R.id.iv_other_logo, "field 'ivOtherLogo'", ImageView.class);
    target.tvOtherName = Utils.findRequiredViewAsType(source, R.id.tv_other_name, "field 'tvOtherName'", TextView.class);
    target.tvOtherSort = Utils.findRequiredViewAsType(source, R.id.tv_other_sort, "field 'tvOtherSort'", TextView.class);
    target.tvOtherJump = Utils.findRequiredViewAsType(source, R.id.tv_other_jump, "field 'tvOtherJump'", TextView.class);
    target.tvOtherDesc = Utils.findRequiredViewAsType(source, R.id.tv_other_desc, "field 'tvOtherDesc'", TextView.class);
    // rlOther is the last clickable view; every view bound after it is display-only.
    view = Utils.findRequiredView(source, R.id.rl_other, "field 'rlOther' and method 'onViewClicked'");
    target.rlOther = Utils.castView(view, R.id.rl_other, "field 'rlOther'", RelativeLayout.class);
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Any field added to the constructor needs a matching null in unbind, and a new clickable view
    // also needs its own reference field.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  /**
   * Clears in the same order the constructor bound: first the activity's fields, then the ten
   * listeners and their references.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserHomeActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set on the activity is reset to null, including the display-only
    // views.
    target.viewBg = null;
    target.ivBack = null;
    target.ivReport = null;
    target.ivPhoto = null;
    target.tvUserId = null;
    target.tvUserName = null;
    target.ivVipLogo = null;
    target.tv_attention_status = null;
    target.tvAddFriend = null;
    target.llShare = null;
    target.tvSingline = null;
    target.tvMore = null;
    target.ivMore = null;
    target.rlDesc = null;
    target.tvFansNum = null;
    target.llFans = null;
    target.tvFocusNum = null;
    target.llFocus = null;
    target.tvZanNum = null;
    target.llZan = null;
    target.tvRankingNum = null;
    target.llRanking = null;
    target.viewNeck = null;
    target.ivOtherLogo = null;
    target.tvOtherName = null;
    target.tvOtherSort = null;
    target.tvOtherJump = null;
    target.tvOtherDesc = null;
    target.rlOther = null;
    target.tv1 = null;
    target.view1 = null;
    target.tv2 = null;
    target.view2 = null;
    target.rlTitle = null;
    target.recycler_view = null;

    // Each listener is detached before its reference is dropped, because the listener captures
    // target and would otherwise stay attached to the view. All ten fields are non-null here
    // because the constructor set them.
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
  }
}
