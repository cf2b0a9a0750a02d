package com.example.intelligentlearning.utils.video_record;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The record button: a press starts (or resumes) recording, the next press pauses it. Drawn as
 * a ring with a round dot while idle and a square while recording.
 */
public class ComposeRecordBtn extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IRecordButtonListener listener;
    private boolean recording;

    public interface IRecordButtonListener {
        void onTakePhotoStart();

        void onTakePhotoFinish();

        void onRecordStart();

        void onRecordPause();
    }

    public ComposeRecordBtn(Context context) {
        this(context, null);
    }

    public ComposeRecordBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            recording = !recording;
            invalidate();
            if (listener != null) {
                if (recording) {
                    listener.onRecordStart();
                } else {
                    listener.onRecordPause();
                }
            }
        });
    }

    public void setOnRecordButtonListener(IRecordButtonListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the idle state again without telling the listener (the screen paused by itself).
     */
    public void pauseRecord() {
        recording = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 8);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius - radius / 16, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        if (recording) {
            float half = radius / 3;
            canvas.drawRoundRect(cx - half, cy - half, cx + half, cy + half, half / 4, half / 4, paint);
        } else {
            canvas.drawCircle(cx, cy, radius * 3 / 4, paint);
        }
    }
}
