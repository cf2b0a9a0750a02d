/*
 * On every scroll change, computes an alpha from the vertical offset and passes it, together with
 * the offset, to whichever listeners are set. The two listeners are optional and independent of
 * each other.
 */
package com.example.intelligentlearning.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Reports the scroll position and a toolbar alpha that goes from 0 at the top to 1 once the
 * content has scrolled by a third of this view's height.
 */
public class MyNestedScrollView extends NestedScrollView {
    private TranslucentListener mListener;
    private TranslucentVideoListener mVideoListener;

    public MyNestedScrollView(Context context) {
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Alpha is t / (height / 3), capped at 1. In a 900 px view, 150 px of scroll gives 0.5,
        // and 300 px or more gives 1. A zero height gives 0 instead of a float division by zero.
        float alpha = getHeight() == 0 ? 0 : Math.min(1f, t / (getHeight() / 3f));
        if (mListener != null) {
            // Only the TranslucentListener receives the raw offset.
            mListener.onScroller(t);
            mListener.onTransparent(alpha);
        }
        if (mVideoListener != null) {
            mVideoListener.onTransparentVideo(alpha);
        }
    }

    public void setListener(TranslucentListener listener) {
        mListener = listener;
    }

    public void setTranslucentVideoListener(TranslucentVideoListener listener) {
        mVideoListener = listener;
    }

    public interface TranslucentListener {
        void onScroller(int y);

        void onTransparent(float alpha);
    }

    public interface TranslucentVideoListener {
        void onTransparentVideo(float alpha);
    }
}
