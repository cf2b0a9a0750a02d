/*
 * Binds a single-choice list of strings in which a row's checkbox is checked only when its
 * position equals mCurrentIndex.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.common.adapter.GoAdapter;
import com.example.intelligentlearning.common.adapter.GoViewHolder;

import java.util.List;

public class ApplicationInvoiceListAdapter extends GoAdapter<String> {
    public ApplicationInvoiceListAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(GoViewHolder viewHolder, String result, int position) {
        CheckBox cbCheck = (CheckBox) viewHolder.getView(R.id.cb_check);
        cbCheck.setChecked(mCurrentIndex == position);
        cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the row that is already current passes -1, which matches no row
                // position, instead of its own index; any other row passes its position.
                setItemChecked(mCurrentIndex == position ? -1 : position);
            }
        });
    }
}
