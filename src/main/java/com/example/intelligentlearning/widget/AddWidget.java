/*
 * Builds its three TextViews in code and holds the count in mNum. setNum is the one place that
 * clamps the count and refreshes the views; each click handler calls it first and then notifies
 * the listener with the new value.
 */
package com.example.intelligentlearning.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Count stepper: "-", the count, "+". Each tap changes the count by one (never below 0) and
 * tells the listener the new count.
 */
public class AddWidget extends LinearLayout {
    private final TextView tvSub;
    private final TextView tvNum;
    /**
     * Never negative, because setNum clamps it with Math.max.
     */
    private int mNum;
    private OnNumChangeListener onNumChangeListener;

    public AddWidget(Context context) {
        this(context, null);
    }

    public AddWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvSub = button("-");
        tvNum = new TextView(context);
        tvNum.setGravity(Gravity.CENTER);
        tvNum.setMinEms(2);
        addView(tvSub);
        addView(tvNum);
        TextView tvAdd = button("+");
        addView(tvAdd);
        tvAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setNum(mNum + 1);
                // The listener gets the count after the change: a count of 2 becomes 3, and add(3)
                // is called.
                if (onNumChangeListener != null) onNumChangeListener.add(mNum);
            }
        });
        tvSub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without this guard, a tap at 0 would call setNum(-1), which clamps back to 0,
                // and less(0) would report a change that did not happen.
                if (mNum <= 0) return;
                setNum(mNum - 1);
                if (onNumChangeListener != null) onNumChangeListener.less(mNum);
            }
        });
        // Starting at 0 also hides the "-" and the count.
        setNum(0);
    }

    private TextView button(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        // Converts 8 dp to pixels with the screen density; at density 2 this is 16 px.
        int p = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(p, 0, p, 0);
        return tv;
    }

    /**
     * Shows the count without notifying; "-" and the count hide at 0.
     */
    public void setNum(int num) {
        mNum = Math.max(num, 0);
        tvNum.setText(String.valueOf(mNum));
        // INVISIBLE rather than GONE keeps the views' space, so "+" stays in place when the count
        // hides.
        tvSub.setVisibility(mNum > 0 ? VISIBLE : INVISIBLE);
        tvNum.setVisibility(mNum > 0 ? VISIBLE : INVISIBLE);
    }

    public void setOnNumChangeListener(OnNumChangeListener onNumChangeListener) {
        this.onNumChangeListener = onNumChangeListener;
    }

    public interface OnNumChangeListener {
        void add(int num);

        void less(int num);
    }
}
