/*
 * A Runnable reposts itself every mTimePeriod ms while the view is shown. Each run advances mStep
 * and invalidates, and onDraw turns the step into a centred bar's half-width and alpha. A
 * visibility change restarts the loop from step 0, and detaching from the window stops it.
 */
package com.example.intelligentlearning.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Buffering indicator: a line that grows from the centre to the full width and starts again,
 * one step every time period (ms) while the view is shown.
 */
public class LoadingView extends View {
    private static final int STEPS = 20;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mTimePeriod = 50;
    private int mStep;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Wraps after STEPS, giving 21 values: 0 to 20, then back to 0.
            mStep = (mStep + 1) % (STEPS + 1);
            invalidate();
            // Rereads mTimePeriod on each repost, so setTimePeriod takes effect from the next
            // step.
            postDelayed(this, mTimePeriod);
        }
    };

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    public void setTimePeriod(int timePeriod) {
        mTimePeriod = timePeriod;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred height is 2 dp; the width takes whatever the parent offers.
        int height = (int) (2 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At step 10 of 20 the bar spans half the width; at step 20 it spans the whole width.
        float half = getWidth() / 2f * mStep / STEPS;
        // Uses integer division, so alpha falls from 255 at step 0 to 155 at step 10 and 55 at
        // step 20.
        mPaint.setAlpha(255 - 200 * mStep / STEPS);
        canvas.drawRect(getWidth() / 2f - half, 0, getWidth() / 2f + half, getHeight(), mPaint);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Removing the pending tick first keeps two loops from running after repeated visibility
        // changes.
        removeCallbacks(mTick);
        if (isShown()) {
            mStep = 0;
            postDelayed(mTick, mTimePeriod);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
