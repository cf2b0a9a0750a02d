package com.example.intelligentlearning.adapter;

import android.content.Context;

import com.example.intelligentlearning.common.adapter.GoAdapter;
import com.example.intelligentlearning.common.adapter.GoViewHolder;

import java.util.List;

/**
 * Invoice history rows. The items carry no data yet, so each row shows its layout as it is.
 */
public class InvoiceHistoryListAdapter extends GoAdapter<String> {
    public InvoiceHistoryListAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(GoViewHolder viewHolder, String result, int position) {
    }
}
