// Stands in for SmartDialog's BaseSmartDialog (com.cc.library), which no registry serves: the shown
// android Dialog, its content view mView, and closing it.
package com.cc.library;

import android.app.Dialog;
import android.view.View;

public class BaseSmartDialog {
    public View mView;
    Dialog mDialog;
    long mAnimDuration;

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isHidden() {
        return mDialog == null || !mDialog.isShowing();
    }
}
