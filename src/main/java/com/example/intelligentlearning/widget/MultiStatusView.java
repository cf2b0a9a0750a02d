/*
 * The status views are ordinary children of this FrameLayout and are told apart from the content
 * only by identity. Every show call walks the current children and makes either one status view or
 * all non-status children visible, setting the rest to GONE. Children added after a show call keep
 * their own visibility until the next call.
 */
package com.example.intelligentlearning.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Switches between content, loading, empty and error. The status views are built here; children
 * given in the layout are the content. Tapping the empty or error view calls its listener.
 */
public class MultiStatusView extends FrameLayout {
    private final ProgressBar mLoadingView;
    private final TextView mEmptyView;
    private final TextView mErrorView;

    public MultiStatusView(Context context) {
        this(context, null);
    }

    public MultiStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLoadingView = new ProgressBar(context);
        mEmptyView = statusText("暂无数据");
        mErrorView = statusText("加载失败，点击重试");
        // Wrap-content and centred; each view gets its own copy of these params.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(mLoadingView, params);
        addView(mEmptyView, new LayoutParams(params));
        addView(mErrorView, new LayoutParams(params));
        // Starts in the content state with the three status views hidden. Children inflated from
        // the layout are added later with their default visibility, so they show.
        showContent();
    }

    private TextView statusText(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        int p = (int) (16 * getResources().getDisplayMetrics().density);
        tv.setPadding(p, p, p, p);
        return tv;
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        show(mLoadingView);
    }

    public void showEmpty() {
        show(mEmptyView);
    }

    public void showError() {
        show(mErrorView);
    }

    /**
     * Shows the given status view alone, or the content children when it is null.
     */
    private void show(View status) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStatus = child == mLoadingView || child == mEmptyView || child == mErrorView;
            // With a null status, every non-status child is shown; with a status view, only that
            // view is shown. For example, showEmpty hides loading, error and all content.
            child.setVisibility(child == status || (status == null && !isStatus) ? VISIBLE : GONE);
        }
    }

    public void setEmptyClickListener(OnClickListener listener) {
        // The listener sits on the status view itself, so taps reach it only while that view is
        // visible.
        mEmptyView.setOnClickListener(listener);
    }

    public void setErrorClickListener(OnClickListener listener) {
        mErrorView.setOnClickListener(listener);
    }
}
