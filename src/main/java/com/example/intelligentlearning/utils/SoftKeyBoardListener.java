/*
 * Reports the soft keyboard by watching the decor view's global layouts and comparing the window's
 * visible height with the last height recorded. The first layout only records that baseline. A
 * drop of more than 200px reports show with the drop, a rise of more than 200px reports hide with
 * the rise, and either one moves the baseline. Smaller changes are ignored and leave the baseline
 * as it is.
 */
package com.example.intelligentlearning.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, from changes in the window's visible height.
 */
public class SoftKeyBoardListener {
    /**
     * A change in visible height above this many pixels counts as the keyboard.
     */
    private static final int KEYBOARD_MIN_HEIGHT = 200;
    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first layout pass only sets the baseline, so nothing is reported at start.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // For example, with a baseline of 1920 and a keyboard that leaves 1100, the drop
                // is 820, which is over 200, so keyBoardShow(820) runs and the baseline becomes
                // 1100. Going back to 1920 then reports keyBoardHide(820).
                if (rootViewVisibleHeight - visibleHeight > KEYBOARD_MIN_HEIGHT) {
                    if (listener != null) {
                        listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > KEYBOARD_MIN_HEIGHT) {
                    if (listener != null) {
                        listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // Each call registers one more layout listener on the decor view. Calling it twice for the
        // same activity therefore gives two reports per change.
        new SoftKeyBoardListener(activity).listener = listener;
    }
}
