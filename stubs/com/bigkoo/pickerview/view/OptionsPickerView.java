// Stands in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview), which no registry
// serves: a dialog listing the options; a tap reports the option's index.
package com.bigkoo.pickerview.view;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> options;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> options) {
        this.options = options;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(options.get(i));
        }
        AlertDialog[] dialog = new AlertDialog[1];
        // Reports on a row tap with the list as v; the library's reports on pressing its confirm
        // button.
        dialog[0] = new AlertDialog.Builder(context)
                .setItems(labels, (d, which) -> listener.onOptionsSelect(which, 0, 0, dialog[0].getListView()))
                .show();
    }
}
