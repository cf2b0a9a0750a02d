/*
 * Drives a RecyclerView from one list and one layout. onCreateViewHolder inflates the layout into
 * a GoViewHolder, and onBindViewHolder wires the row click and then hands the row to the
 * subclass's convert. Each change method edits the list and then calls notifyDataSetChanged, so
 * every visible row is rebound, including those that show the checked state.
 */
package com.example.intelligentlearning.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.intelligentlearning.common.adapter.callback.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One-layout RecyclerView adapter: subclasses fill each row in convert. mCurrentIndex is the single
 * checked row (-1 for none).
 */
public abstract class GoAdapter<T> extends RecyclerView.Adapter<GoViewHolder> {

    protected Context mContext;
    protected int mCurrentIndex = -1;
    private final List<T> mData;
    private final int mLayoutId;
    private OnItemClickListener<T> mOnItemClickListener;

    public GoAdapter(Context context, List<T> data, int layoutId) {
        mContext = context;
        // A null list becomes an empty ArrayList so that size and the add methods work; a non-null
        // list is kept, not copied, so outside edits to it show after the next notify.
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutId = layoutId;
    }

    public abstract void convert(GoViewHolder holder, T item, int position);

    @NonNull
    @Override
    public GoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final GoViewHolder holder, int position) {
        final T item = mData.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time; it is NO_POSITION while a change is waiting
                // for layout, and such clicks are dropped.
                int pos = holder.getAdapterPosition();
                if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, mData.get(pos), pos);
                }
            }
        });
        // convert runs after the row listener is set, so a subclass can replace that listener on
        // itemView.
        convert(holder, item, position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns the live list; edits made through it appear on screen only after a notify call.
     */
    public List<T> getData() {
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public void add(T item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * position must lie between 0 and the list size or addAll throws IndexOutOfBoundsException;
     * mCurrentIndex is not shifted, so with index 2 checked, inserting two items at 0 leaves the
     * check on the item that used to be at 0.
     */
    public void addAllAt(int position, List<T> items) {
        mData.addAll(position, items);
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        mCurrentIndex = -1;
        notifyDataSetChanged();
    }

    /**
     * There is no bounds check here; an index outside the list makes getSingleSelectedItem return
     * null.
     */
    public void setItemChecked(int position) {
        mCurrentIndex = position;
        notifyDataSetChanged();
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public T getSingleSelectedItem() {
        return mCurrentIndex >= 0 && mCurrentIndex < mData.size() ? mData.get(mCurrentIndex) : null;
    }
}
