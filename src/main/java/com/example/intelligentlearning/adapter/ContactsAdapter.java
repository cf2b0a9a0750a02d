/*
 * Shows address-book entries of two kinds in one RecyclerView. Entries whose isUser is 1 get a
 * friend row with avatar, nickname, signature and an add button; all others get a contacts row
 * showing the phone number and an add button. The view type comes straight from isUser:
 * onCreateViewHolder picks the layout from it, and onBindViewHolder picks the binding by holder
 * class. Add-button taps go to the OnItemBtnClickListener passed in, tagged 1 for friend rows and
 * 0 for contacts rows.
 */
package com.example.intelligentlearning.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.OnItemBtnClickListener;
import com.example.intelligentlearning.bean.AddressBookUserBean;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter {
    Context context;
    OnItemBtnClickListener listener;
    /**
     * The constructor stores this reference and every adapter callback reads it, so changes to the
     * list must be followed by a notify call on the adapter.
     */
    List<AddressBookUserBean> list;

    public ContactsAdapter(Context context, List<AddressBookUserBean> list, OnItemBtnClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only 1 selects the friend layout; 0, 2 or any other isUser value falls through to the
        // contacts layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_contacts_friend, parent, false);
            return new FriendViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_contacts, parent, false);
            return new ContactsViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // isUser doubles as the view type, so it must be 1 for an entry to get the friend layout.
        return list.get(position).getIsUser();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        AddressBookUserBean bean = list.get(position);
        // Dispatching by holder class matches the type chosen in onCreateViewHolder, since both
        // come from the same isUser value.
        if (holder instanceof FriendViewHolder) {
            FriendViewHolder viewHolder = (FriendViewHolder) holder;
            GlideUitl.setPhoto(context, viewHolder.ivPhoto, bean.getHeadimg());
            viewHolder.tvNickname.setText(bean.getNickName());
            viewHolder.tvSignature.setText(bean.getSign());
            // The add button is hidden only when isFriend is 1 and is shown otherwise, so a
            // recycled friend row never keeps the previous entry's state.
            if (bean.getIsFriend() == 1) {
                viewHolder.tvAdd.setVisibility(View.GONE);
            } else {
                viewHolder.tvAdd.setVisibility(View.VISIBLE);
            }
            viewHolder.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Reports the position given at this bind with kind 1 and no extra data.
                        listener.OnClickItem(position, 1, null);
                    }
                }
            });
        } else {
            ContactsViewHolder viewHolder = (ContactsViewHolder) holder;
            // Contacts rows show the phone number in the nickname view; the photo view is left as
            // inflated.
            viewHolder.tvNickname.setText(bean.getPhone());
            viewHolder.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Kind 0 marks a contacts row.
                        listener.OnClickItem(position, 0, null);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Both holders bind their views through ButterKnife in the constructor, so the fields are set
     * before any onBindViewHolder call.
     */
    static class FriendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_signature)
        TextView tvSignature;
        @BindView(R.id.tv_add)
        TextView tvAdd;

        public FriendViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ContactsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_add)
        TextView tvAdd;

        public ContactsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
