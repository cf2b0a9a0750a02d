/*
 * Lists report reasons, each row showing the type name, its description and a selection icon
 * chosen from the item's hasSelect flag.
 */
package com.example.intelligentlearning.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.InformListVO;

import java.util.List;

public class ReportListAdapter extends BaseQuickAdapter<InformListVO, BaseViewHolder> {


    public ReportListAdapter(@Nullable List<InformListVO> data) {
        super(R.layout.item_report, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformListVO item) {
        // The icon is yx when the item is selected and wx otherwise. The flag is read at bind
        // time, so a change shows only after the row is rebound.
        helper.setText(R.id.tv_name, item.getTypeName())
                .setText(R.id.tv_content, item.getTypeIntroduce())
                .setImageResource(R.id.iv_icon, item.isHasSelect() ? R.mipmap.yx : R.mipmap.wx);
    }
}
