/*
 * RadioButtons are found as children are added, walking down through nested ViewGroups, and each
 * one gets the shared mChildListener. That listener keeps mCheckedId as the single checked id,
 * unchecks the previous button by looking up its id, and then notifies the group listener.
 */
package com.example.intelligentlearning.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit at any depth inside it: checking one unchecks the
 * others and reports the checked id.
 */
public class MyRadioGroup extends LinearLayout {
    private int mCheckedId = View.NO_ID;
    private OnCheckedChangeListener mOnCheckedChangeListener;
    private final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Ignores unchecks and a re-check of the current button. The setChecked(false) below
            // re-enters this listener with isChecked false and stops here.
            if (!isChecked || buttonView.getId() == mCheckedId) return;
            int previous = mCheckedId;
            mCheckedId = buttonView.getId();
            if (previous != View.NO_ID) {
                // findViewById searches this group's whole subtree, so the old button is found at
                // any depth.
                View old = findViewById(previous);
                if (old instanceof RadioButton) ((RadioButton) old).setChecked(false);
            }
            if (mOnCheckedChangeListener != null) {
                mOnCheckedChangeListener.onCheckedChanged(MyRadioGroup.this, mCheckedId);
            }
        }
    };

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        hook(child);
    }

    private void hook(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // Checked state is tracked by id, so a button without one gets a generated id.
            if (button.getId() == View.NO_ID) button.setId(View.generateViewId());
            // A button that is already checked when added becomes the current one; if two arrive
            // checked, the later one wins and the earlier one stays checked.
            if (button.isChecked()) mCheckedId = button.getId();
            button.setOnCheckedChangeListener(mChildListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Walks only the children present when the group is added; buttons added to that inner
            // group later are not hooked.
            for (int i = 0; i < group.getChildCount(); i++) hook(group.getChildAt(i));
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }
}
