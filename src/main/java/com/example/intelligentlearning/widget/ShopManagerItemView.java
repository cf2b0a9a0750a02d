package com.example.intelligentlearning.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings row of the shop manager: the label (android:text of the layout), the current value
 * in the centre, and an arrow. A tap on the row goes to onRightClick.
 */
public class ShopManagerItemView extends LinearLayout {
    private final TextView tvCenter;
    private OnChildClickListener onChildClickListener;

    public ShopManagerItemView(Context context) {
        this(context, null);
    }

    public ShopManagerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int p = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(p, p, p, p);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        TextView tvLeft = new TextView(context);
        tvLeft.setText(a.getText(0));
        a.recycle();
        tvCenter = new TextView(context);
        tvCenter.setGravity(Gravity.END);
        tvCenter.setPadding(p, 0, p, 0);
        TextView tvRight = new TextView(context);
        tvRight.setText(">");
        addView(tvLeft);
        addView(tvCenter, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(tvRight);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildClickListener != null) onChildClickListener.onRightClick(v);
            }
        });
    }

    public void setCenterText(String text) {
        tvCenter.setText(text);
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public interface OnChildClickListener {
        void onRightClick(View v);
    }
}
