/*
 * A FrameLayout that passes every touch to a GestureDetector before normal dispatch. On a double
 * tap it adds a red heart TextView centred on the tap point, animates it up and out, then removes
 * it, and calls the like listener if one is set. onTouchEvent always returns true, so the layout
 * takes any gesture its children leave unhandled.
 */
package com.example.intelligentlearning.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A double tap anywhere shows a heart where it was tapped and calls the like listener; other
 * touches go on to the children as usual.
 */
public class LikeLayout extends FrameLayout {
    /**
     * Half the heart view's side in pixels; the view is 160x160, with its centre placed on the tap
     * point.
     */
    private static final int HEART_SIZE = 80;
    private Function0<Unit> onLikeListener;
    private final GestureDetector gestureDetector;

    public LikeLayout(Context context) {
        this(context, null);
    }

    public LikeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The coordinates are relative to this layout, which is what the margins need. The
                // heart is shown before the listener runs.
                showHeart(e.getX(), e.getY());
                if (onLikeListener != null) {
                    onLikeListener.invoke();
                }
                return true;
            }
        });
    }

    public void setOnLikeListener(Function0<Unit> onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event reaches the detector first, including ones a child consumes, so double taps
        // on children count too. The detector's result is ignored, so children still receive each
        // event.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Keeps receiving the gesture when no child takes it, so a second tap can be seen.
        return true;
    }

    private void showHeart(float x, float y) {
        TextView heart = new TextView(getContext());
        heart.setText("❤");
        heart.setTextColor(Color.RED);
        heart.setTextSize(48);
        heart.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(HEART_SIZE * 2, HEART_SIZE * 2);
        // With a tap at (300, 500) the margins are 220 and 420, which centres the 160px box on the
        // tap.
        params.leftMargin = (int) x - HEART_SIZE;
        params.topMargin = (int) y - HEART_SIZE;
        addView(heart, params);
        // Over 600 ms the heart grows to 1.5 times its size, fades out and rises 80px. The end
        // action then removes it, so hearts do not pile up in the layout.
        heart.animate().scaleX(1.5f).scaleY(1.5f).alpha(0f).translationY(-HEART_SIZE)
                .setDuration(600)
                .withEndAction(() -> removeView(heart))
                .start();
    }
}
