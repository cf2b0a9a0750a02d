/*
 * Attaches the header views of the leaderboard list to a LeaderBoardListAdapter.TitleViewHolder
 * and detaches them on unbind. The header has three podium slots plus refresh-time, own-ranking,
 * score and layout views. Each slot contributes the same five views in the same order: photo,
 * nickname, clickable layout, plain view and icon. The constructor must run first. unbind clears
 * the stored target before nulling the fields, so it can succeed only once per binding.
 */
package com.example.intelligentlearning.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class LeaderBoardListAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private LeaderBoardListAdapter.TitleViewHolder target;

  @UiThread
  public LeaderBoardListAdapter$TitleViewHolder_ViewBinding(LeaderBoardListAdapter.TitleViewHolder target, View source) {
    this.target = target;

    target.ivPhotoOne = Utils.findRequiredViewAsType(source, R.id.iv_photo_one, "field 'ivPhotoOne'", ImageView.class);
    target.tvNicknameOne = Utils.findRequiredViewAsType(source, R.id.tv_nickname_one, "field 'tvNicknameOne'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    // viewOne is declared as a plain View, so it uses the untyped lookup with no class check or
    // cast; viewTwo and viewThree follow the same pattern.
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.ivPhotoTwo = Utils.findRequiredViewAsType(source, R.id.iv_photo_two, "field 'ivPhotoTwo'", ImageView.class);
    target.tvNicknameTwo = Utils.findRequiredViewAsType(source, R.id.tv_nickname_two, "field 'tvNicknameTwo'", TextView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.ivPhotoThree = Utils.findRequiredViewAsType(source, R.id.iv_photo_three, "field 'ivPhotoThree'", ImageView.class);
    target.tvNicknameThree = Utils.findRequiredViewAsType(source, R.id.tv_nickname_three, "field 'tvNicknameThree'", TextView.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.viewThree = Utils.findRequiredView(source, R.id.view_three, "field 'viewThree'");
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    // The remaining four views belong to the header as a whole rather than to one podium slot;
    // tvMyRanking and tvHot are the ones the adapter fills from its MyRankBean.
    target.tvRefreshTime = Utils.findRequiredViewAsType(source, R.id.tv_refresh_time, "field 'tvRefreshTime'", TextView.class);
    target.tvMyRanking = Utils.findRequiredViewAsType(source, R.id.tv_my_ranking, "field 'tvMyRanking'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.llMy = Utils.findRequiredViewAsType(source, R.id.ll_my, "field 'llMy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderBoardListAdapter.TitleViewHolder target = this.target;
    // Reached when unbind is called a second time, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views once the binding is released.
    target.ivPhotoOne = null;
    target.tvNicknameOne = null;
    target.llOne = null;
    target.viewOne = null;
    target.ivOne = null;
    target.ivPhotoTwo = null;
    target.tvNicknameTwo = null;
    target.llTwo = null;
    target.viewTwo = null;
    target.ivTwo = null;
    target.ivPhotoThree = null;
    target.tvNicknameThree = null;
    target.llThree = null;
    target.viewThree = null;
    target.ivThree = null;
    target.tvRefreshTime = null;
    target.tvMyRanking = null;
    target.tvHot = null;
    target.llMy = null;
  }
}
