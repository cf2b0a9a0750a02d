// Stands in for SuperTextView (com.allen.library), which no registry serves: a row with a left text
// (android:text), a right text (setRightString) and a right icon (android:src).
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Only android:src (right icon) and android:text (left label) are read from the layout, unlike the
 * library, which takes its texts and icons from its own attributes such as sLeftTextString.
 */
public class SuperTextView extends LinearLayout {
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};
    private final TextView mRightText;
    private final ImageView mRightIcon;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView left = new TextView(context);
        mRightText = new TextView(context);
        mRightIcon = new ImageView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        mRightIcon.setImageDrawable(a.getDrawable(0));
        left.setText(a.getText(1));
        a.recycle();
        addView(left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mRightText);
        addView(mRightIcon);
    }

    public SuperTextView setRightString(String text) {
        mRightText.setText(text);
        return this;
    }

    public ImageView getRightIconIV() {
        return mRightIcon;
    }
}
