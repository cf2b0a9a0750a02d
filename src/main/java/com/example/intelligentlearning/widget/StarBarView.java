package com.example.intelligentlearning.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars showing a rating from 0 to 5; a star is filled up to the rating, so 3.5 fills half of
 * the fourth. A touch or drag sets the rating to the whole star under the finger.
 */
public class StarBarView extends View {
    private static final int STAR_COUNT = 5;
    private final Paint mOnPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOffPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final int mStarSize;
    private final int mSpacing;
    private float mStarRating;

    public StarBarView(Context context) {
        this(context, null);
    }

    public StarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mStarSize = (int) (20 * density);
        mSpacing = (int) (4 * density);
        mOnPaint.setColor(Color.rgb(0xFF, 0xB4, 0x00));
        mOffPaint.setColor(Color.LTGRAY);
        // A five-pointed star inside a mStarSize square.
        float r = mStarSize / 2f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? r : r * 0.4f;
            float x = r + (float) (radius * Math.cos(angle));
            float y = r + (float) (radius * Math.sin(angle));
            if (i == 0) mStar.moveTo(x, y);
            else mStar.lineTo(x, y);
        }
        mStar.close();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = STAR_COUNT * mStarSize + (STAR_COUNT - 1) * mSpacing + getPaddingLeft() + getPaddingRight();
        int height = mStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < STAR_COUNT; i++) {
            canvas.save();
            canvas.translate(getPaddingLeft() + i * (mStarSize + mSpacing), getPaddingTop());
            canvas.drawPath(mStar, mOffPaint);
            float fill = Math.max(0, Math.min(1, mStarRating - i));
            if (fill > 0) {
                canvas.clipRect(0, 0, mStarSize * fill, mStarSize);
                canvas.drawPath(mStar, mOnPaint);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                float x = event.getX() - getPaddingLeft();
                setStarRating((float) Math.ceil(x / (mStarSize + mSpacing)));
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public void setStarRating(float starRating) {
        mStarRating = Math.max(0, Math.min(STAR_COUNT, starRating));
        invalidate();
    }

    public float getStarRating() {
        return mStarRating;
    }
}
