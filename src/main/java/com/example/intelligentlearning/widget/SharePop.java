package com.example.intelligentlearning.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Bottom share sheet: one entry per platform and a cancel row. choose(position, n) gets the
 * entry's index and the number of entries; the sheet closes after any tap.
 */
public class SharePop extends PopupWindow {
    private static final String[] ITEMS = {"朋友圈", "微信", "微博", "QQ", "QQ空间"};
    private ChooseItem chooseItem;

    public SharePop(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        int p = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(context);
        root.addView(row);
        for (int i = 0; i < ITEMS.length; i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(ITEMS[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, p, 0, p);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (chooseItem != null) chooseItem.choose(position, ITEMS.length);
                }
            });
            row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(0, p, 0, p);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel);
        setContentView(root);
    }

    public void setChooseItem(ChooseItem chooseItem) {
        this.chooseItem = chooseItem;
    }

    public interface ChooseItem {
        void choose(int position, int n);
    }
}
