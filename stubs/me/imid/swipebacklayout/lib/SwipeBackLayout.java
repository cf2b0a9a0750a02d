// Stands in for SwipeBackLayout (me.imid.swipebacklayout), which no registry serves: a layout around
// an activity's content that follows a drag from the left edge and finishes the activity when the
// drag is let go past a third of the width.
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    private final Activity mActivity;
    private boolean mEnable = true;
    private boolean mDragging;
    private float mDownX;

    public SwipeBackLayout(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            mDragging = startsDrag(ev);
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Keeps the events of a touch at the left edge that no child took.
            return mEnable && mDownX < 20 * getResources().getDisplayMetrics().density;
        }
        if (!mDragging) {
            mDragging = startsDrag(ev);
        }
        if (!mDragging || getChildCount() == 0) {
            return true;
        }
        View content = getChildAt(0);
        float dx = Math.max(0, ev.getX() - mDownX);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationX(dx);
                break;
            case MotionEvent.ACTION_UP:
                if (dx > getWidth() / 3f) {
                    mActivity.finish();
                } else {
                    content.animate().translationX(0);
                }
                mDragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                content.animate().translationX(0);
                mDragging = false;
                break;
        }
        return true;
    }

    /** A move that started at the left edge and has gone right far enough. */
    private boolean startsDrag(MotionEvent ev) {
        float density = getResources().getDisplayMetrics().density;
        return mEnable && ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && mDownX < 20 * density && ev.getX() - mDownX > 8 * density;
    }
}
