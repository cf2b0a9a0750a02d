/*
 * Fills a FriendViewHolder's four view fields from a friend row, including the signature view that
 * contacts rows lack, and clears them again on unbind.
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

public class ContactsAdapter$FriendViewHolder_ViewBinding implements Unbinder {
  private ContactsAdapter.FriendViewHolder target;

  @UiThread
  public ContactsAdapter$FriendViewHolder_ViewBinding(ContactsAdapter.FriendViewHolder target,
      View source) {
    this.target = target;

    // Each id must be present and castable to the given type; otherwise the lookup throws with the
    // quoted field description.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsAdapter.FriendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the null check above and throw.
    this.target = null;

    target.ivPhoto = null;
    target.tvNickname = null;
    target.tvSignature = null;
    target.tvAdd = null;
  }
}
