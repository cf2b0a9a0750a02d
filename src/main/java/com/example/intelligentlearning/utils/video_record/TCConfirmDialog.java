/*
 * A DialogFragment whose texts travel in the arguments Bundle built by newInstance, so they come
 * back when the fragment manager re-creates it. The callback is a plain field that is not kept in
 * the arguments, so a re-created fragment holds none until it is set again. onCreateDialog builds
 * an AlertDialog from the arguments.
 */
package com.example.intelligentlearning.utils.video_record;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * A title, a message, a confirm button and, when asked for, a cancel button; each button closes
 * the dialog and tells the callback.
 */
public class TCConfirmDialog extends DialogFragment {
    private OnConfirmCallback onConfirmCallback;

    public interface OnConfirmCallback {
        void onSureCallback();

        void onCancelCallback();
    }

    public static TCConfirmDialog newInstance(String title, String msg, boolean showCancel, String sureText, String cancelText) {
        TCConfirmDialog dialog = new TCConfirmDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("msg", msg);
        args.putBoolean("show_cancel", showCancel);
        args.putString("sure_text", sureText);
        args.putString("cancel_text", cancelText);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnConfirmCallback(OnConfirmCallback onConfirmCallback) {
        this.onConfirmCallback = onConfirmCallback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments are set only by newInstance, so the fragment must be created through it;
        // otherwise getArguments is null here.
        Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("msg"))
                .setPositiveButton(args.getString("sure_text"), (dialog, which) -> {
                    if (onConfirmCallback != null) {
                        onConfirmCallback.onSureCallback();
                    }
                });
        // When show_cancel is false there is only the confirm button. Closing with the back key
        // calls neither callback.
        if (args.getBoolean("show_cancel")) {
            builder.setNegativeButton(args.getString("cancel_text"), (dialog, which) -> {
                if (onConfirmCallback != null) {
                    onConfirmCallback.onCancelCallback();
                }
            });
        }
        return builder.create();
    }
}
