// Stands in for SmartDialog's AnimManager (com.cc.library), which no registry serves: fades a
// dialog's view out over the dialog's animation duration, then closes the dialog.
package com.cc.library;

import android.view.View;

public class AnimManager {
    private static final AnimManager INSTANCE = new AnimManager();

    public static AnimManager getInstance() {
        return INSTANCE;
    }

    public void dismissAnimation(View view, BaseSmartDialog dialog) {
        view.animate().alpha(0f).setDuration(dialog.mAnimDuration).withEndAction(() -> {
            dialog.dismiss();
            view.setAlpha(1f);
        });
    }
}
