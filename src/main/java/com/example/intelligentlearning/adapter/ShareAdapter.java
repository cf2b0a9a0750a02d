/*
 * Shows share targets as rows, each with the item's name and its icon resource. The constructor
 * keeps a reference to the BaseSmartDialog passed in beside the item list.
 */
package com.example.intelligentlearning.adapter;

import androidx.annotation.Nullable;

import com.cc.library.BaseSmartDialog;
import com.cc.library.Item;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;

import java.util.ArrayList;

public class ShareAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    private BaseSmartDialog baseSmartDialog;

    public ShareAdapter(@Nullable ArrayList<Item> data, BaseSmartDialog baseSmartDialog) {
        super(R.layout.item_share, data);
        this.baseSmartDialog = baseSmartDialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        // getIcon is used directly as a drawable resource id.
        helper.setText(R.id.tv_name, item.getName()).setImageResource(R.id.iv_icon, item.getIcon());
    }

}
