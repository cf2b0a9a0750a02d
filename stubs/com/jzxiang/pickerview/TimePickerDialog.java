// Stands in for jzxiang TimePickerDialog (com.jzxiang.pickerview), which no registry serves: a
// DialogFragment with a bar (cancel, title, sure) over an hour wheel and a minute wheel set to now;
// sure reports today at the chosen hour and minute, in milliseconds.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private Builder mBuilder = new Builder();

    public static class Builder {
        private String cancel = "";
        private String sure = "";
        private String title = "";
        private boolean cyclic = true;
        private OnDateSetListener callBack;
        private int themeColor;
        private int toolBarTextColorId;
        private int wheelItemTextSize;

        public Builder setCancelStringId(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setSureStringId(String sure) {
            this.sure = sure;
            return this;
        }

        public Builder setTitleStringId(String title) {
            this.title = title;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setCallBack(OnDateSetListener callBack) {
            this.callBack = callBack;
            return this;
        }

        /** Background colour of the bar. */
        public Builder setThemeColor(int color) {
            this.themeColor = color;
            return this;
        }

        /** Colour resource of the bar's texts. */
        public Builder setToolBarTextColorId(int colorRes) {
            this.toolBarTextColorId = colorRes;
            return this;
        }

        /** HOURS_MINS, the only type, is what the dialog shows. */
        public Builder setType(Type type) {
            // The argument is ignored, so every call gives the same hour and minute dialog; the
            // jzxiang library stores the type and uses it to choose which wheels (year, month,
            // day, hour, minute) to show.
            return this;
        }

        /** Text size of the wheels, in sp. */
        public Builder setWheelItemTextSize(int sp) {
            this.wheelItemTextSize = sp;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.mBuilder = this;
            return dialog;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Calendar now = Calendar.getInstance();
        NumberPicker hours = wheel(23, now.get(Calendar.HOUR_OF_DAY));
        NumberPicker minutes = wheel(59, now.get(Calendar.MINUTE));
        LinearLayout bar = new LinearLayout(requireContext());
        bar.setBackgroundColor(mBuilder.themeColor);
        TextView cancel = barText(mBuilder.cancel, 1);
        cancel.setOnClickListener(v -> dismiss());
        bar.addView(cancel);
        bar.addView(barText(mBuilder.title, 2));
        TextView sure = barText(mBuilder.sure, 1);
        sure.setOnClickListener(v -> {
            Calendar time = Calendar.getInstance();
            time.set(Calendar.HOUR_OF_DAY, hours.getValue());
            time.set(Calendar.MINUTE, minutes.getValue());
            time.set(Calendar.SECOND, 0);
            time.set(Calendar.MILLISECOND, 0);
            if (mBuilder.callBack != null) {
                mBuilder.callBack.onDateSet(this, time.getTimeInMillis());
            }
            dismiss();
        });
        bar.addView(sure);
        LinearLayout wheels = new LinearLayout(requireContext());
        wheels.setGravity(Gravity.CENTER);
        wheels.addView(hours);
        wheels.addView(minutes);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(wheels);
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(root);
        return dialog;
    }

    private NumberPicker wheel(int max, int value) {
        NumberPicker wheel = new NumberPicker(requireContext());
        wheel.setMinValue(0);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setFormatter(v -> String.format("%02d", v));
        wheel.setWrapSelectorWheel(mBuilder.cyclic);
        // Below API 29 the platform wheel keeps its own text size, so setWheelItemTextSize has no
        // effect there; the library draws its own wheel and applies the size on every version.
        if (mBuilder.wheelItemTextSize > 0 && Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mBuilder.wheelItemTextSize, getResources().getDisplayMetrics()));
        }
        return wheel;
    }

    private TextView barText(String text, float weight) {
        TextView view = new TextView(requireContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        if (mBuilder.toolBarTextColorId != 0) {
            view.setTextColor(ContextCompat.getColor(requireContext(), mBuilder.toolBarTextColorId));
        }
        view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }
}
