// Stands in for jzxiang TimePickerDialog's OnDateSetListener (com.jzxiang.pickerview), which no
// registry serves: the chosen time in epoch milliseconds.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
