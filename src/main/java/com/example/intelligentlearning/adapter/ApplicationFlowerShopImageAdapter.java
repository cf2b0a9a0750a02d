/*
 * Feeds a RecyclerView image grid from a list of LocalMedia, plus one trailing tile that shows an
 * add icon. getItemCount sets mMaxPosition to the list size plus one, and onBindViewHolder
 * compares against that value to tell the add tile from image tiles, so a bind relies on an
 * earlier count query. Item clicks report the bound position kept in the view tag. Delete clicks
 * call the remove listener, drop the entry and refresh the whole grid.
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

public class ApplicationFlowerShopImageAdapter extends RecyclerView.Adapter<ApplicationFlowerShopImageAdapter.ViewHolder> {

    private Context context;
    private int mMaxPosition;//条目总数（含加号图片）
    private List<LocalMedia> list;
    private OnItemClickListener onItemClickListener;

    public ApplicationFlowerShopImageAdapter(Context context, List<LocalMedia> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Wraps a bare path in a new LocalMedia, appends it and redraws every tile.
     */
    public void addData(String data) {
        LocalMedia media = new LocalMedia();
        media.setPath(data);
        list.add(media);
        notifyDataSetChanged();
    }

    /**
     * Null or empty input leaves the list untouched and issues no refresh.
     */
    public void addDataAll(List<LocalMedia> data) {
        if (data != null && !data.isEmpty()) {
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void addData(LocalMedia data) {
        list.add(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_application_flower_shop_image, parent, false);
        ViewHolder mViewHolder = new ViewHolder(viewItem);

        // The listener is attached once per holder, so it reads the position from the tag set in
        // onBindViewHolder instead of capturing one.
        mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick((int) v.getTag());
                }
            }
        });

        return mViewHolder;
    }

    /**
     * Returns the backing list itself, so changes made through it bypass the adapter's notify
     * calls.
     */
    public List<LocalMedia> getData() {
        return list;
    }

    public void clear() {
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        //如果是最后一个则显示加号图片
        if (position == mMaxPosition - 1) {
            Glide.with(context).load(R.drawable.ic_sc).dontAnimate().centerCrop().into(holder.ivPhoto);
            holder.ivPhoto.setVisibility(View.VISIBLE);
            holder.ivDel.setVisibility(View.GONE);
            //已有5张图片时隐藏加号图片
            if (position == 5 && mMaxPosition == 6) {
                holder.ivPhoto.setVisibility(View.GONE);//隐藏图片
            }
        } else {
            holder.ivDel.setVisibility(View.VISIBLE);
            // Image tiles are positions below the list size, and each loads its LocalMedia path.
            GlideUitl.load(context, list.get(position).getPath(), holder.ivPhoto);
        }

        // 点击删除按钮
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is removed only when a remove listener is set, and the listener sees
                // the index before removal. The index is the one captured at bind time; the full
                // refresh that follows rebinds all tiles with current positions.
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

    // 删除图片
    public interface OnRemoveClickListener {
        void onRemove(int removeIndex);
    }

    @Override
    public int getItemCount() {
        mMaxPosition = list.size() + 1;//列表数量，其中默认一个加号图片不占名额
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

    // 点击图片
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
