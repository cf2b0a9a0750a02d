/*
 * Backs a dialog list of com.cc.library Item entries, inflating item_dialog_normal for each one;
 * convert sets nothing, so every row shows the layout unchanged.
 */
package com.example.intelligentlearning.adapter;

import androidx.annotation.Nullable;

import com.cc.library.Item;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;

import java.util.List;

public class DialogNormalAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    private List<Item> datas;

    public DialogNormalAdapter(@Nullable List<Item> data) {
        super(R.layout.item_dialog_normal, data);
        this.datas = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
    }
}
