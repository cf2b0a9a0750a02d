/*
 * Attaches the six views of one red-packet menu row to the fields of a MeMenusAdapter.MyViewHolder
 * and nulls them again on unbind. Every lookup requires the view to exist under the source view
 * with the given class. The stored target is cleared first, so unbind succeeds only once and a
 * repeat call throws IllegalStateException.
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

public class MeMenusAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MeMenusAdapter.MyViewHolder target;

  @UiThread
  public MeMenusAdapter$MyViewHolder_ViewBinding(MeMenusAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMaxMoney = Utils.findRequiredViewAsType(source, R.id.tv_max_money, "field 'tvMaxMoney'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tvGo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeMenusAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references after unbinding keeps the holder from holding on to the row's
    // views.
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvMaxMoney = null;
    target.tvTimes = null;
    target.tvNote = null;
    target.tvGo = null;
  }
}
