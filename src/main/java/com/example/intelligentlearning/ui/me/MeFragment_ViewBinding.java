/*
 * Connects a MeFragment to its inflated layout. The constructor looks up each view by id, stores
 * it in the fragment's fields and attaches click listeners that all pass the tap to
 * MeFragment.onViewClicked; unbind undoes both. Views that only take clicks are kept in private
 * fields here, because the fragment holds no reference to them, so unbind can still detach their
 * listeners. The constructor runs against a layout that must contain every id used. unbind may
 * then be called only once, since a second call throws after target has been cleared.
 */
package com.example.intelligentlearning.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.intelligentlearning.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MeFragment target;

  /**
   * Each clickable view is kept so unbind can remove its listener. Together these cover every id
   * routed to onViewClicked, including ids the fragment has no field for.
   */
  private View settingView;
  private View photoView;
  private View userIdView;
  private View userNameView;
  private View vipLogoView;
  private View shareView;
  private View fansView;
  private View focusView;
  private View zanView;
  private View rankingView;
  private View vipView;
  private View authenticateView;
  private View walletView;
  private View kbView;
  private View couponView;
  private View cooperationView;
  private View inviteView;
  private View yqyjView;

  /**
   * Must run on the main thread. Each id is looked up in source, and a missing required view makes
   * the lookup fail with the quoted description. The layout and the fragment's annotations
   * therefore have to stay in step.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Reused holder for each clickable view across its lookup, cast and listener registration.
    View view;
    // The title is bound by type only and gets no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views are fetched as a plain View first, then cast to the field type. This keeps
    // one reference that can be stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    // Stored apart from target.ivSetting, so unbind can still reach the view after it has nulled
    // the fragment's field.
    settingView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick. doClick hands
    // the tapped view to onViewClicked, which tells views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_id, "field 'tvUserId' and method 'onViewClicked'");
    target.tvUserId = Utils.castView(view, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    userIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_logo, "field 'ivVipLogo' and method 'onViewClicked'");
    target.ivVipLogo = Utils.castView(view, R.id.iv_vip_logo, "field 'ivVipLogo'", ImageView.class);
    vipLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The count labels only display values. They are bound to fields with no listener, while their
    // enclosing layouts take the taps.
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onViewClicked'");
    target.llFans = Utils.castView(view, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    fansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFocusNum = Utils.findRequiredViewAsType(source, R.id.tv_focus_num, "field 'tvFocusNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_focus, "field 'llFocus' and method 'onViewClicked'");
    target.llFocus = Utils.castView(view, R.id.ll_focus, "field 'llFocus'", LinearLayout.class);
    focusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zan, "field 'llZan' and method 'onViewClicked'");
    target.llZan = Utils.castView(view, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
    zanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRankingNum = Utils.findRequiredViewAsType(source, R.id.tv_ranking_num, "field 'tvRankingNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ranking, "field 'llRanking' and method 'onViewClicked'");
    target.llRanking = Utils.castView(view, R.id.ll_ranking, "field 'llRanking'", LinearLayout.class);
    rankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner also gets a listener, though onViewClicked has no case for its id.
    view = Utils.findRequiredView(source, R.id.iv_vip, "field 'ivVip' and method 'onViewClicked'");
    target.ivVip = Utils.castView(view, R.id.iv_vip, "field 'ivVip'", ConvenientBanner.class);
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both recycler views, the icon and the banner background are display-only fields.
    target.rvMenus = Utils.findRequiredViewAsType(source, R.id.rv_menus, "field 'rvMenus'", RecyclerView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_authenticate, "field 'llAuthenticate' and method 'onViewClicked'");
    target.llAuthenticate = Utils.castView(view, R.id.ll_authenticate, "field 'llAuthenticate'", LinearLayout.class);
    authenticateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onViewClicked'");
    target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    target.ivVipBg = Utils.findRequiredViewAsType(source, R.id.iv_vip_bg, "field 'ivVipBg'", ImageView.class);
    // From here on the views only take clicks. The fragment has no field for them, so the lookup
    // message names just the method and no cast is done.
    view = Utils.findRequiredView(source, R.id.ll_kb, "method 'onViewClicked'");
    kbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onViewClicked'");
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cooperation, "method 'onViewClicked'");
    cooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite, "method 'onViewClicked'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yqyj, "method 'onViewClicked'");
    yqyjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper means any subclass that overrides unbind must call this version, so fields and
   * listeners are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second call, or any call after target was cleared, throws here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the release runs, so any later call is caught by the check above.
    this.target = null;

    // Nulling the fragment's view fields drops its references into the released layout.
    target.tvTitle = null;
    target.ivSetting = null;
    target.ivPhoto = null;
    target.tvUserId = null;
    target.tvUserName = null;
    target.ivVipLogo = null;
    target.llShare = null;
    target.tvFansNum = null;
    target.llFans = null;
    target.tvFocusNum = null;
    target.llFocus = null;
    target.tvZanNum = null;
    target.llZan = null;
    target.tvRankingNum = null;
    target.llRanking = null;
    target.ivVip = null;
    target.rvMenus = null;
    target.ivIcon = null;
    target.llAuthenticate = null;
    target.llWallet = null;
    target.rvMenu = null;
    target.ivVipBg = null;

    // Each listener is removed before its stored view is dropped. The listeners capture the
    // fragment, so a tap arriving afterwards can no longer reach onViewClicked.
    settingView.setOnClickListener(null);
    settingView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    userIdView.setOnClickListener(null);
    userIdView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    vipLogoView.setOnClickListener(null);
    vipLogoView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    focusView.setOnClickListener(null);
    focusView = null;
    zanView.setOnClickListener(null);
    zanView = null;
    rankingView.setOnClickListener(null);
    rankingView = null;
    vipView.setOnClickListener(null);
    vipView = null;
    authenticateView.setOnClickListener(null);
    authenticateView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    // These views have no fragment field, so this is the only place their listeners are released.
    kbView.setOnClickListener(null);
    kbView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    cooperationView.setOnClickListener(null);
    cooperationView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    yqyjView.setOnClickListener(null);
    yqyjView = null;
  }
}
