/*
 * Stores a clamped progress value and asks for a redraw. onDraw paints a full grey ring and then a
 * blue arc over it, both inside a square sized to the view's smaller side and anchored at its
 * top-left.
 */
package com.example.intelligentlearning.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring with an arc for the progress, 0 to 100, drawn clockwise from the top.
 */
public class CircularProgressView extends View {
    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 4 * getResources().getDisplayMetrics().density;
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(stroke);
        mBackPaint.setColor(Color.LTGRAY);
        mProgPaint.setStyle(Paint.Style.STROKE);
        mProgPaint.setStrokeWidth(stroke);
        mProgPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgPaint.setColor(Color.rgb(0x2F, 0x7B, 0xF5));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mBackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // The stroke is centred on the path, so insetting by half its width keeps it inside the
        // view: with an 8 px stroke and a 100 px view, the oval spans 4 to 96.
        mRect.set(half, half, size - half, size - half);
        canvas.drawArc(mRect, 0, 360, false, mBackPaint);
        // Angles grow clockwise from 3 o'clock, so -90 starts the arc at 12 o'clock; a progress of
        // 25 sweeps 90 degrees.
        canvas.drawArc(mRect, -90, 360f * mProgress / 100, false, mProgPaint);
    }

    public void setProgress(int progress) {
        // Clamps the value to 0..100, so 150 draws a full ring and -5 draws as 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }
}
