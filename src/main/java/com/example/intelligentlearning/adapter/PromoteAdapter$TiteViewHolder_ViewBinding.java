/*
 * Connects PromoteAdapter.TiteViewHolder's eight view fields to the views of the inflated
 * item_promote_title header. Each id is looked up in source and cast to the field's type, with
 * ConstraintLayout for the team block. unbind reverses this by nulling every field, and it throws
 * if called twice.
 */
package com.example.intelligentlearning.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class PromoteAdapter$TiteViewHolder_ViewBinding implements Unbinder {
  private PromoteAdapter.TiteViewHolder target;

  @UiThread
  public PromoteAdapter$TiteViewHolder_ViewBinding(PromoteAdapter.TiteViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the header layout lacks that id
    // or holds a view of another type.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvForce = Utils.findRequiredViewAsType(source, R.id.tv_force, "field 'tvForce'", TextView.class);
    target.ivForce = Utils.findRequiredViewAsType(source, R.id.iv_force, "field 'ivForce'", ImageView.class);
    target.tvForceNum = Utils.findRequiredViewAsType(source, R.id.tv_force_num, "field 'tvForceNum'", TextView.class);
    target.tvMyRanking = Utils.findRequiredViewAsType(source, R.id.tv_my_ranking, "field 'tvMyRanking'", TextView.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    target.tvTeam = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tvTeam'", TextView.class);
    // cl_team must be a ConstraintLayout in the layout, or this cast-checked lookup fails.
    target.clTeam = Utils.findRequiredViewAsType(source, R.id.cl_team, "field 'clTeam'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoteAdapter.TiteViewHolder target = this.target;
    // The guard is reached once target has been nulled by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvForce = null;
    target.ivForce = null;
    target.tvForceNum = null;
    target.tvMyRanking = null;
    target.ivAd = null;
    target.tvTeam = null;
    target.clTeam = null;
  }
}
