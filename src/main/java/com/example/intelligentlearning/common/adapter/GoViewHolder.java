/*
 * Wraps one row view for GoAdapter. Each setter fetches a child through getView and applies one
 * change to it; setImageLoader instead passes the ImageView to a loader supplied by the caller and
 * runs it at once.
 */
package com.example.intelligentlearning.common.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of GoAdapter: caches the row's views by id; every setter returns the holder for chaining.
 */
public class GoViewHolder extends RecyclerView.ViewHolder {

    public interface ImageLoader {
        void loadImage(ImageView view);
    }

    /**
     * The cache lives as long as the holder, and holders are reused across rows, so each id is
     * looked up once per holder.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public GoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = mViews.get(id);
        // An id missing from the row stores null, so it is searched again on every call, and the
        // setters then throw NullPointerException.
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        // Unchecked cast: a wrong target type fails with ClassCastException where the caller
        // assigns the result.
        return (V) view;
    }

    public GoViewHolder setText(int id, CharSequence text) {
        TextView view = getView(id);
        view.setText(text);
        return this;
    }

    public GoViewHolder setVisibility(int id, int visibility) {
        getView(id).setVisibility(visibility);
        return this;
    }

    public GoViewHolder setImageLoader(int id, ImageLoader loader) {
        // The id must name an ImageView or a subclass of it, or the cast throws ClassCastException
        // before the loader runs.
        loader.loadImage((ImageView) getView(id));
        return this;
    }

    public GoViewHolder setChildClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }

    public GoViewHolder setBackgroundRes(int id, int drawableRes) {
        getView(id).setBackgroundResource(drawableRes);
        return this;
    }

    public GoViewHolder setTextColor(int id, int color) {
        TextView view = getView(id);
        view.setTextColor(color);
        return this;
    }

    public GoViewHolder setEnable(int id, boolean enable) {
        getView(id).setEnabled(enable);
        return this;
    }
}
