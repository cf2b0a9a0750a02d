/*
 * Connects a UserHomeFragment to the views in its inflated layout. The constructor looks up each
 * required view by resource id, casts it to the type of the matching field and stores it on the
 * target. Ten of those views also get a debouncing click listener, and every one of them forwards
 * to the single target.onViewClicked method. The clickable views are kept in private fields so
 * that unbind can detach their listeners. unbind runs once after construction: it nulls every
 * injected field on the target and removes the listeners, and a second call throws.
 */
package com.example.intelligentlearning.ui;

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

public class UserHomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Null here marks the bindings as cleared, which is what the
   * guard in unbind checks.
   */
  private UserHomeFragment target;

  /**
   * This field and the nine View fields below keep each clickable view the constructor wires. They
   * are separate from the target's fields, so unbind can still reach the views after it has nulled
   * the target's references.
   */
  private View ivBackView;

  private View ivReportView;

  private View tvAttentionStatusView;

  private View tvAddFriendView;

  private View ivMoreView;

  private View llFansView;

  private View llFocusView;

  private View llZanView;

  private View llRankingView;

  private View rlOtherView;

  /**
   * Must run on the main thread, with source as the root of the fragment's layout. If a required
   * id is missing or has the wrong type, an exception stops binding midway, and fields assigned
   * before that point stay set on the target.
   */
  @UiThread
  public UserHomeFragment_ViewBinding(final UserHomeFragment target, View source) {
    this.target = target;

    // A scratch reference reused for each clickable view, between its lookup, its cast into the
    // target field and its listener registration.
    View view;
    // Bound as a plain View, so no cast or type check happens.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    // The description string is only used in the exception message when the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView.class and throws if the layout declares a
    // different widget under this id.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener passes the clicked view through, so onViewClicked has to tell the ten sources
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onViewClicked'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    ivReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for views that need no
    // listener and so need no saved reference.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivVipLogo = Utils.findRequiredViewAsType(source, R.id.iv_vip_logo, "field 'ivVipLogo'", ImageView.class);
    // The target field keeps its underscore name, matching the declaration on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_attention_status, "field 'tv_attention_status' and method 'onViewClicked'");
    target.tv_attention_status = Utils.castView(view, R.id.tv_attention_status, "field 'tv_attention_status'", TextView.class);
    tvAttentionStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_friend, "field 'tvAddFriend' and method 'onViewClicked'");
    target.tvAddFriend = Utils.castView(view, R.id.tv_add_friend, "field 'tvAddFriend'", TextView.class);
    tvAddFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound for display only: no listener is attached.
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.tvSingline = Utils.findRequiredViewAsType(source, R.id.tv_singline, "field 'tvSingline'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    // Same pattern as ivBack: the view is looked up, cast, saved for unbind, then wired to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlDesc = Utils.findRequiredViewAsType(source, R.id.rl_desc, "field 'rlDesc'", RelativeLayout.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    // A whole LinearLayout row is the click target here, rather than its number TextView bound
    // just above.
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onViewClicked'");
    target.llFans = Utils.castView(view, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    llFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFocusNum = Utils.findRequiredViewAsType(source, R.id.tv_focus_num, "field 'tvFocusNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_focus, "field 'llFocus' and method 'onViewClicked'");
    target.llFocus = Utils.castView(view, R.id.ll_focus, "field 'llFocus'", LinearLayout.class);
    llFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zan, "field 'llZan' and method 'onViewClicked'");
    target.llZan = Utils.castView(view, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
    llZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRankingNum = Utils.findRequiredViewAsType(source, R.id.tv_ranking_num, "field 'tvRankingNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ranking, "field 'llRanking' and method 'onViewClicked'");
    target.llRanking = Utils.castView(view, R.id.ll_ranking, "field 'llRanking'", LinearLayout.class);
    llRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // viewNeck, view1 and view2 are bound as untyped Views.
    target.viewNeck = Utils.findRequiredView(source, R.id.view_neck, "field 'viewNeck'");
    target.ivOtherLogo = Utils.findRequiredViewAsType(source, R.id.iv_other_logo, "field 'ivOtherLogo'", ImageView.class);
    target.tvOtherName = Utils.findRequiredViewAsType(source, R.id.tv_other_name, "field 'tvOtherName'", TextView.class);
    target.tvOtherSort = Utils.findRequiredViewAsType(source, R.id.tv_other_sort, "field 'tvOtherSort'", TextView.class);
    target.tvOtherJump = Utils.findRequiredViewAsType(source, R.id.tv_other_jump, "field 'tvOtherJump'", TextView.class);
    target.tvOtherDesc = Utils.findRequiredViewAsType(source, R.id.tv_other_desc, "field 'tvOtherDesc'", TextView.class);
    // The RelativeLayout as a whole is clickable, and the TextViews and ImageView inside it are
    // bound separately for content.
    view = Utils.findRequiredView(source, R.id.rl_other, "field 'rlOther' and method 'onViewClicked'");
    target.rlOther = Utils.castView(view, R.id.rl_other, "field 'rlOther'", RelativeLayout.class);
    rlOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // This is the last lookup, so a missing recycler_view id fails only after every earlier field
    // has been assigned.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomeFragment target = this.target;
    // A second call fails here, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first means any later call hits the guard above, even though the
    // remaining steps still use the local copy.
    this.target = null;

    // Nulls every injected field so the fragment keeps no references to the layout's views.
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

    // The listeners are removed through the saved views because the target's fields are already
    // null at this point. Each anonymous listener captures target, so detaching it drops that
    // reference from the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivReportView.setOnClickListener(null);
    ivReportView = null;
    tvAttentionStatusView.setOnClickListener(null);
    tvAttentionStatusView = null;
    tvAddFriendView.setOnClickListener(null);
    tvAddFriendView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    llFansView.setOnClickListener(null);
    llFansView = null;
    llFocusView.setOnClickListener(null);
    llFocusView = null;
    llZanView.setOnClickListener(null);
    llZanView = null;
    llRankingView.setOnClickListener(null);
    llRankingView = null;
    rlOtherView.setOnClickListener(null);
    // After this point the binding holds no views, and the binding object cannot be reused.
    rlOtherView = null;
  }
}
