/*
 * A SeekBar subclass that adds no behaviour: both constructors only pass their arguments on, so it
 * renders and acts as a plain SeekBar.
 */
package com.example.intelligentlearning.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The video pages' progress bar.
 */
public class CustomSeekBar extends SeekBar {

    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
