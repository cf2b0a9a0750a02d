/*
 * onTouchEvent consumes the whole gesture. DOWN records the raw start point. MOVE becomes a drag
 * once the finger passes the touch slop, then moves the view by translation. UP fires a click only
 * if no drag took place. Translation is clamped so the view stays inside its parent.
 */
package com.example.intelligentlearning.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * A floating button that can be dragged anywhere inside its parent. A touch that does not move
 * past the touch slop counts as a click and goes to the child click listener.
 */
public class DragFloatActionButton extends ImageView {
    private final int mTouchSlop;
    /**
     * Last raw screen point; during a drag it is updated on each move, so dx and dy are
     * increments.
     */
    private float mDownX, mDownY;
    private boolean mDragging;
    private OnChildClickListener childClickListener;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownX;
                float dy = event.getRawY() - mDownY;
                // Before a drag starts, distance is measured from the DOWN point. With a 16 px
                // slop, a finger at +10 px stays a tap; at +20 px a drag begins, and the first
                // step moves the view by the full 20 px.
                if (!mDragging && Math.hypot(dx, dy) < mTouchSlop) {
                    return true;
                }
                mDragging = true;
                View parent = (View) getParent();
                // Keeps the view's edges inside the parent. With left 100 and right 200 in a 1080
                // px parent, the translation may range from -100 to 880.
                setTranslationX(clamp(getTranslationX() + dx, -getLeft(), parent.getWidth() - getRight()));
                setTranslationY(clamp(getTranslationY() + dy, -getTop(), parent.getHeight() - getBottom()));
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    performClick();
                    // performClick runs any listener set with setOnClickListener; the child
                    // listener is called after it.
                    if (childClickListener != null) childClickListener.onClick(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }

    public void setChildClickListener(OnChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public interface OnChildClickListener {
        void onClick(View view);
    }
}
