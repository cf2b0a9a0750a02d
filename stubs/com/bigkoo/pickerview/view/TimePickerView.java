// Stands in for Android-PickerView's TimePickerView (com.bigkoo.pickerview), which no registry
// serves: a dialog with one wheel per chosen field (year, month, day, hour, minute, second), set to
// now; fields not shown keep this year and month, and take their least value below that (day 1,
// 0 h/min/s).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) {
                continue;
            }
            pickers[i] = new NumberPicker(context);
            pickers[i].setMinValue(RANGES[i][0]);
            pickers[i].setMaxValue(RANGES[i][1]);
            pickers[i].setValue(now.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            wheels.addView(pickers[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        new AlertDialog.Builder(context)
                .setView(wheels)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    Calendar date = Calendar.getInstance();
                    date.clear();
                    int[] values = new int[FIELDS.length];
                    for (int i = 0; i < FIELDS.length; i++) {
                        values[i] = pickers[i] != null ? pickers[i].getValue() : i == 0 ? now.get(Calendar.YEAR)
                                : i == 1 ? now.get(Calendar.MONTH) + 1 : RANGES[i][0];
                    }
                    date.set(values[0], values[1] - 1, 1);
                    // The day wheel always runs to 31 here, so a day past the month's end is cut
                    // to its last day; the library's day wheel follows the chosen month.
                    values[2] = Math.min(values[2], date.getActualMaximum(Calendar.DAY_OF_MONTH));
                    date.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
                    // v is the wheel row here, not the confirm button the library passes.
                    listener.onTimeSelect(date.getTime(), wheels);
                })
                .show();
    }
}
