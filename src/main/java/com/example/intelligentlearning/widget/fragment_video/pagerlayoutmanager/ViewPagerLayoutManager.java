package com.example.intelligentlearning.widget.fragment_video.pagerlayoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that turns one full page at a time (PagerSnapHelper) and reports page
 * events: the first page laid out, the page settled on, and each page that leaves the screen.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    private int mSelected = RecyclerView.NO_POSITION;
    /**
     * Sign of the last scroll: at least 0 when moving on to later pages.
     */
    private int mDrift;

    private final RecyclerView.OnChildAttachStateChangeListener mAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // A lone child is a first page laid out (at the start or after the list was replaced).
            if (mOnViewPagerListener != null && getChildCount() == 1) {
                mSelected = getPosition(view);
                mOnViewPagerListener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // A page taken out of the list (its item removed) is gone, not released.
            if (mOnViewPagerListener != null && !((RecyclerView.LayoutParams) view.getLayoutParams()).isItemRemoved()) {
                int position = getPosition(view);
                mOnViewPagerListener.onPageRelease(mDrift >= 0, position);
            }
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(mAttachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(mAttachListener);
        mSnapHelper.attachToRecyclerView(null);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE) return;
        int position = findSnapPosition();
        if (position != RecyclerView.NO_POSITION && position != mSelected) {
            mSelected = position;
            if (mOnViewPagerListener != null) {
                mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    /**
     * Adapter position of the page the snap helper would settle on, or -1 when there is none.
     */
    public int findSnapPosition() {
        View snapView = mSnapHelper.findSnapView(this);
        return snapView == null ? RecyclerView.NO_POSITION : getPosition(snapView);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }
}
