// Stands in for ConvenientBanner 2.1.x (com.bigkoo.convenientbanner), which no registry serves: a
// horizontal RecyclerView of pages made by a CBViewHolderCreator, snapping one page at a time and
// turning to the next page on a timer.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {
    private final RecyclerView mPages;
    private final LinearLayoutManager mLayoutManager;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private CBViewHolderCreator mCreator;
    private List<T> mData;
    private OnPageChangeListener mOnPageChangeListener;
    private int mCurrent;
    private long mTurningTime;
    /**
     * Touch does not pause turning here, while the library's banner stops on touch down and
     * restarts when the touch ends.
     */
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            int count = mData == null ? 0 : mData.size();
            if (count > 1) {
                // Past the last page this scrolls back across all pages to the first; the
                // library's banner, looping by default, goes forward instead.
                mPages.smoothScrollToPosition((mCurrent + 1) % count);
            }
            mHandler.postDelayed(this, mTurningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPages = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        mPages.setLayoutManager(mLayoutManager);
        mSnapHelper.attachToRecyclerView(mPages);
        addView(mPages, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mPages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onScrollStateChanged(recyclerView, newState);
                }
                View page = mSnapHelper.findSnapView(mLayoutManager);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && page != null) {
                    int position = mLayoutManager.getPosition(page);
                    if (position != mCurrent) {
                        mCurrent = position;
                        if (mOnPageChangeListener != null) {
                            mOnPageChangeListener.onPageSelected(position);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator creator, List<T> data) {
        mCreator = creator;
        mData = data;
        mCurrent = 0;
        mPages.setAdapter(new RecyclerView.Adapter<Holder<T>>() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public Holder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(mCreator.getLayoutId(), parent, false);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return mCreator.createHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull Holder<T> holder, int position) {
                holder.updateUI(mData.get(position));
            }

            @Override
            public int getItemCount() {
                return mData == null ? 0 : mData.size();
            }
        });
        return this;
    }

    public ConvenientBanner setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
        return this;
    }

    public void notifyDataSetChanged() {
        if (mPages.getAdapter() != null) {
            mPages.getAdapter().notifyDataSetChanged();
        }
    }

    /** Turns to the next page every turningTime ms (after the last, back to the first). */
    public ConvenientBanner startTurning(long turningTime) {
        stopTurning();
        mTurningTime = turningTime;
        mHandler.postDelayed(mTurn, turningTime);
        return this;
    }

    public void stopTurning() {
        mHandler.removeCallbacks(mTurn);
    }
}
