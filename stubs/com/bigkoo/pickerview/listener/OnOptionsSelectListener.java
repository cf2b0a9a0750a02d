// Stands in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview), which no
// registry serves: the chosen option's index (one level, so options2 and options3 are 0).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
