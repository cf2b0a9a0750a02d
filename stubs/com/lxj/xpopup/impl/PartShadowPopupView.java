// Stands in for XPopup's PartShadowPopupView (com.lxj.xpopup), which no registry serves: a popup
// laid over the activity's window on the side of an anchor view with more room, its content (the
// subclass's layout, at most maxHeight tall) against the anchor and a shadow over the rest of that
// side; a tap on the shadow dismisses it.
package com.lxj.xpopup.impl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class PartShadowPopupView extends FrameLayout {
    private View mAtView;
    private int mMaxHeight;
    private boolean mRequestFocus;
    private boolean mCreated;
    private final FrameLayout mContent;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setOnClickListener(v -> dismiss());
        mContent = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                if (mMaxHeight > 0) {
                    int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                            ? mMaxHeight : Math.min(mMaxHeight, MeasureSpec.getSize(heightMeasureSpec));
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        mContent.setClickable(true);
        addView(mContent);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public void setup(View atView, int maxHeight, boolean requestFocus) {
        mAtView = atView;
        mMaxHeight = maxHeight;
        mRequestFocus = requestFocus;
    }

    public PartShadowPopupView show() {
        if (!mCreated) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), mContent, true);
            mCreated = true;
            onCreate();
        }
        ViewGroup decor = (ViewGroup) activity().getWindow().getDecorView();
        int[] anchor = new int[2];
        mAtView.getLocationInWindow(anchor);
        boolean above = anchor[1] + mAtView.getHeight() / 2 > decor.getHeight() / 2;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (above) {
            lp.bottomMargin = decor.getHeight() - anchor[1];
        } else {
            lp.topMargin = anchor[1] + mAtView.getHeight();
        }
        mContent.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, above ? Gravity.BOTTOM : Gravity.TOP));
        // The popup appears at once, and dismiss removes it at once; XPopup animates the content
        // in and out and fades the shadow.
        decor.addView(this, lp);
        // Focus is only requested here, and no key listener is set, so the back key does not
        // dismiss this popup; XPopup dismisses on back by default.
        if (mRequestFocus) {
            requestFocus();
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            onDismiss();
        }
    }

    private Activity activity() {
        Context context = getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
