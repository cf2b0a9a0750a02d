/*
 * Backs a RecyclerView grid of picked images followed by one trailing "add" tile. The LocalMedia
 * list is held by reference: the constructor stores the caller's list, getData returns it, and
 * every add or clear method changes it and then refreshes the whole view. getItemCount reports one
 * more than the list size and stores that count in mMaxPosition, which onBindViewHolder uses to
 * find the last slot. Item clicks report the position saved in the view tag. Delete clicks tell
 * the remove listener before the entry is dropped.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.utils.GlideUitl;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 添加商品
 */
public class AddCommodityImageAdapter extends RecyclerView.Adapter<AddCommodityImageAdapter.ViewHolder> {

    private Context context;
    private List<LocalMedia> list;
    /**
     * Count from the latest getItemCount call (list size + 1), so the add tile sits at index
     * mMaxPosition - 1.
     */
    private int mMaxPosition;

    public AddCommodityImageAdapter(Context context,List<LocalMedia> list) {
        this.context = context;
        this.list = list;
    }

    public void addData(String path) {
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(path);
        list.add(localMedia);
        notifyDataSetChanged();
    }



    public void addDataAll(List<LocalMedia> mList) {
        if(mList != null && !mList.isEmpty()) {
            list.addAll(mList);
            notifyDataSetChanged();
        }
    }

    public void addData(LocalMedia mList) {
        list.add(mList);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_image, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The click listener is attached once per holder. It reads the position from the tag set
        // in onBindViewHolder, so it follows the row's latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if(onItemClickListener != null){
                   onItemClickListener.onItemClick((Integer) view.getTag());
               }
            }
        });
        return holder;
    }

    public List<LocalMedia> getData(){
        return list;
    }

    public void clear() {
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // The last slot is the add tile. For example, with 3 images the count is 4, so position 3
        // shows the add icon and no delete button.
        if (position == mMaxPosition - 1) {
            Glide.with(context).load(R.drawable.ic_add_commodity).dontAnimate().centerCrop().into(holder.ivPhoto);
            holder.ivPhoto.setVisibility(View.VISIBLE);
            holder.ivDel.setVisibility(View.GONE);
            // With exactly five images the count is 6, and the add tile at position 5 is hidden.
            if(position == 5 && mMaxPosition == 6){
                holder.ivPhoto.setVisibility(View.GONE);
            }
        } else {
            // Image slots show the delete button and load the picked path.
            holder.ivDel.setVisibility(View.VISIBLE);
            holder.ivPhoto.setVisibility(View.VISIBLE);
                GlideUitl.load(context, list.get(position).getPath(), holder.ivPhoto);
        }

        // This listener uses the position captured at bind time. It is set on the add tile as
        // well, where the delete button is hidden.
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry is removed only when a remove listener is set. The listener sees the
                // position before the removal.
                if (onRemoveClickListener != null) {
                    onRemoveClickListener.onRemove(position);
                    list.remove(position);
                }
                notifyDataSetChanged();
            }
        });
    }

    private OnRemoveClickListener onRemoveClickListener;

    public void setOnRemoveClickListener(OnRemoveClickListener onRemoveClickListener) {
        this.onRemoveClickListener = onRemoveClickListener;
    }

    public interface OnRemoveClickListener {
        void onRemove(int position);
    }

    @Override
    public int getItemCount() {
        // This is recomputed on every call. An empty list still gives 1, which is the add tile
        // alone.
        mMaxPosition = list.size() + 1;
        return mMaxPosition;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.iv_del)
        ImageView ivDel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
