/*
 * Attaches the six views of one leaderboard row to the matching fields of a
 * LeaderBoardListAdapter.MyViewHolder and later detaches them. The constructor looks each view up
 * under the source view by id and class, and unbind nulls every field again. The two must run in
 * that order, and unbind succeeds only once.
 */
package com.example.intelligentlearning.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class LeaderBoardListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LeaderBoardListAdapter.MyViewHolder target;

  @UiThread
  public LeaderBoardListAdapter$MyViewHolder_ViewBinding(LeaderBoardListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the view to exist under source with the given class; the quoted field
    // name is the text used in the error raised when that check fails.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.ivHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'ivHot'", ImageView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderBoardListAdapter.MyViewHolder target = this.target;
    // Nulling this.target before the fields makes any second unbind call land here and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.ivPhoto = null;
    target.tvNickname = null;
    target.tvSignature = null;
    target.ivHot = null;
    target.tvHot = null;
  }
}
