/*
 * Keeps one loading dialog at a time in a single shared instance. Each showDialog call first
 * closes and forgets the dialog it holds, then builds a new one for the given context.
 * dismissDialog closes and forgets it, and isShowing reads that same tracked dialog, so it reports
 * only on the latest one.
 */
package com.example.intelligentlearning.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog: one at a time, shown over the screen that asks for it.
 */
public class DialogUtil {
    private static DialogUtil instance;
    private Dialog dialog;

    public static DialogUtil getInstance(Context context) {
        if (instance == null) {
            instance = new DialogUtil();
        }
        return instance;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void showDialog(Context context, String msg) {
        showDialog(context, msg, null);
    }

    public void showDialog(Context context, String msg, DialogInterface.OnDismissListener listener) {
        // The earlier dialog is closed first because the field is about to be overwritten; without
        // this it would stay on screen with no reference left to close it.
        dismissDialog();
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        int padding = DisplayUtil.dip2px(context, 20);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        // A null or empty message leaves only the spinner in the box.
        if (!TextUtils.isEmpty(msg)) {
            TextView textView = new TextView(context);
            textView.setText(msg);
            layout.addView(textView);
        }
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        // A touch outside the box does not close it, and a null listener sets no dismiss callback.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(listener);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            // The screen that showed it may be gone already.
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The field is cleared even when dismiss threw, so the next call starts with no dialog
            // tracked.
            dialog = null;
        }
    }
}
