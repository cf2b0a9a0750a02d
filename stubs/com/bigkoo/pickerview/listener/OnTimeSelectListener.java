// Stands in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview), which no
// registry serves: the chosen time.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
