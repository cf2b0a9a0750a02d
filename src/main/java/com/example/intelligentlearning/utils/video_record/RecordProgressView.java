/*
 * Draws the recording bar from values the record screen sets: maxDuration and minDuration in ms,
 * and progress as the total ms recorded. clipEnds holds the cumulative end time of each finished
 * part, appended by clipComplete at the current progress. deleteLast drops the last end and moves
 * progress back to the one before it, and release clears everything. selectLast only changes a
 * colour, and any later setProgress clears it.
 */
package com.example.intelligentlearning.utils.video_record;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar of the recorded length against the maximum: the finished parts with a gap between them,
 * the part under way, and a mark at the minimum length. The last part can be marked (selectLast)
 * and then removed (deleteLast).
 */
public class RecordProgressView extends View {
    private static final int HEIGHT_DP = 4;
    private final Paint paint = new Paint();
    /**
     * The ends are ascending as long as clipComplete is called at increasing progress.
     */
    private final List<Integer> clipEnds = new ArrayList<>();
    private int maxDuration;
    private int minDuration;
    private int progress;
    private boolean lastSelected;

    public RecordProgressView(Context context) {
        this(context, null);
    }

    public RecordProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
        invalidate();
    }

    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
        invalidate();
    }

    /**
     * The total length recorded, in ms.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        // A new progress clears the red mark, so selectLast has to come after the last setProgress
        // for the mark to stay.
        lastSelected = false;
        invalidate();
    }

    /**
     * The part under way is finished at the current progress.
     */
    public void clipComplete() {
        clipEnds.add(progress);
        invalidate();
    }

    public void selectLast() {
        // With no finished parts there is nothing to mark.
        lastSelected = !clipEnds.isEmpty();
        invalidate();
    }

    public void deleteLast() {
        if (!clipEnds.isEmpty()) {
            clipEnds.remove(clipEnds.size() - 1);
        }
        // For example, with ends [3000, 7000] the 7000 is removed and progress becomes 3000; when
        // the list is emptied, progress becomes 0.
        progress = clipEnds.isEmpty() ? 0 : clipEnds.get(clipEnds.size() - 1);
        lastSelected = false;
        invalidate();
    }

    public void release() {
        clipEnds.clear();
        progress = 0;
        lastSelected = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bar is 4dp tall; resolveSize keeps an exact or at-most height given by the parent.
        int height = (int) (HEIGHT_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawColor(0x33ffffff);
        // Without a maximum only the background is drawn, which also avoids dividing by zero
        // below.
        if (maxDuration <= 0) {
            return;
        }
        // For example, a width of 1000px and a maximum of 15000 ms give about 0.0667px per ms, so
        // a part ending at 6000 ms ends at x=400.
        float perMs = (float) width / maxDuration;
        float start = 0;
        for (int i = 0; i < clipEnds.size(); i++) {
            float end = clipEnds.get(i) * perMs;
            paint.setColor(lastSelected && i == clipEnds.size() - 1 ? Color.RED : 0xffffd917);
            canvas.drawRect(start, 0, end, height, paint);
            paint.setColor(Color.WHITE);
            // A 2px white strip at each part's end forms the gap. Math.max keeps the strip inside
            // parts narrower than 2px.
            canvas.drawRect(Math.max(start, end - 2), 0, end, height, paint);
            start = end;
        }
        paint.setColor(0xffffd917);
        // The part under way runs from the last end to progress, clamped to the width so progress
        // past the maximum stays inside the bar.
        canvas.drawRect(start, 0, Math.min(progress * perMs, width), height, paint);
        // The minimum mark is drawn only when it falls strictly inside the bar.
        if (minDuration > 0 && minDuration < maxDuration) {
            paint.setColor(Color.WHITE);
            float x = minDuration * perMs;
            canvas.drawRect(x, 0, x + 2, height, paint);
        }
    }
}
