/*
 * Holds search-history strings with a layout chosen by the caller; convert writes nothing, so the
 * rows show only what that layout contains.
 */
package com.example.intelligentlearning.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchHistoryTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public SearchHistoryTagAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
