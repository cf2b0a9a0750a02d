/*
 * A vertical panel with a seek bar above a horizontally scrolling row of filter names. Each
 * filter's strength is kept in filterProgress and starts at 5 of 10. setCurrentFilterIndex
 * highlights one name in yellow and moves the bar to that filter's stored value, and dragging the
 * bar writes back only to the current filter. getFilterBitmapByIndex builds a 64x64 solid-colour
 * bitmap for a filter on first request and reuses it after that.
 */
package com.example.intelligentlearning.utils.video_record;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The record screen's filter panel: the filters by name, the current one marked, and a bar that
 * sets the current filter's strength (0..10). A filter is a colour bitmap handed to the recorder;
 * the first, "原图", has none.
 */
public class BeautySettingPannel extends LinearLayout {
    /**
     * FILTER_NAMES and FILTER_COLORS are parallel by index and must keep the same length. The
     * per-filter arrays are sized from the names but also indexed into the colours, and colour 0
     * means no bitmap.
     */
    private static final String[] FILTER_NAMES = {"原图", "白皙", "浪漫", "清新", "唯美", "粉嫩", "怀旧", "蓝调", "清凉", "日系"};
    private static final int[] FILTER_COLORS = {0, 0xfffdf6f0, 0xffffc0cb, 0xffc8f0d8, 0xfff3e2ff, 0xffffd6e0, 0xffd8c9a8, 0xffb0c8f0, 0xffc0f0f0, 0xfff5ecd9};
    private static final int MAX_PROGRESS = 10;

    private final float[] filterProgress = new float[FILTER_NAMES.length];
    private final Bitmap[] filterBitmaps = new Bitmap[FILTER_NAMES.length];
    private final TextView[] filterViews = new TextView[FILTER_NAMES.length];
    private final SeekBar seekBar;
    private int currentIndex;

    /**
     * The beauty and filter values the record screen applies to the camera.
     */
    public static class BeautyParams {
        public int mBeautyStyle;
        public int mBeautyLevel;
        public int mWhiteLevel;
        public int mRuddyLevel;
        public int mFaceSlimLevel;
        public int mBigEyeLevel;
        public int mFaceVLevel;
        public int mFaceShortLevel;
        public int mChinSlimLevel;
        public int mNoseScaleLevel;
        public float mFilterMixLevel;
        public Bitmap mFilterBmp;
        public String mGreenFile;
        public String mMotionTmplPath;
    }

    public BeautySettingPannel(Context context) {
        this(context, null);
    }

    public BeautySettingPannel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Black with alpha 0xcc, about 80 percent opaque.
        setBackgroundColor(0xcc000000);
        for (int i = 0; i < filterProgress.length; i++) {
            // Integer division: 10 / 2 stores 5.0 for every filter. An odd maximum such as 9 would
            // store 4.
            filterProgress[i] = MAX_PROGRESS / 2;
        }

        seekBar = new SeekBar(context);
        seekBar.setMax(MAX_PROGRESS);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user are stored. setCurrentFilterIndex also fires this
                // callback, with fromUser false, so switching filters does not copy the old value
                // onto the new one.
                if (fromUser) {
                    filterProgress[currentIndex] = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout names = new LinearLayout(context);
        for (int i = 0; i < FILTER_NAMES.length; i++) {
            TextView name = new TextView(context);
            name.setText(FILTER_NAMES[i]);
            name.setGravity(Gravity.CENTER);
            // The padding is in raw pixels, not dp.
            name.setPadding(24, 24, 24, 24);
            names.addView(name);
            filterViews[i] = name;
        }
        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        scrollView.addView(names);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // This runs last because it reads both filterViews and seekBar, which must already be
        // filled in.
        setCurrentFilterIndex(0);
    }

    public String[] getBeautyFilterArr() {
        return FILTER_NAMES;
    }

    public Bitmap getFilterBitmapByIndex(int index) {
        // An index outside 0 to 9 throws ArrayIndexOutOfBoundsException. The first filter has
        // colour 0 and gets null.
        if (FILTER_COLORS[index] == 0) {
            return null;
        }
        if (filterBitmaps[index] == null) {
            // The bitmap is cached, so every call for this index returns the same object to all
            // callers; recycling it would break later returns.
            filterBitmaps[index] = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            filterBitmaps[index].eraseColor(FILTER_COLORS[index]);
        }
        return filterBitmaps[index];
    }

    public float getFilterProgress(int index) {
        return filterProgress[index];
    }

    public void setCurrentFilterIndex(int index) {
        currentIndex = index;
        for (int i = 0; i < filterViews.length; i++) {
            filterViews[i].setTextColor(i == index ? Color.YELLOW : Color.WHITE);
        }
        // The cast drops the fraction; stored values are whole numbers anyway, since they come
        // from int progress or the starting 5.
        seekBar.setProgress((int) filterProgress[index]);
    }
}
