package com.example.intelligentlearning.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.ClassifyBean;

import java.util.List;

/**
 * First-level goods categories (industries), one name per row. A tap reports the row position.
 */
public class GoodsClassOneAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {

    // Named in full: inside a BaseQuickAdapter the simple name is its own OnItemClickListener.
    private com.example.intelligentlearning.base.OnItemClickListener clickListener;

    public GoodsClassOneAdapter(Context context, @Nullable List<ClassifyBean> data) {
        super(R.layout.item_goods_class_one, data);
        setOnItemClickListener((adapter, view, position) -> {
            if (clickListener != null) {
                clickListener.OnClickItem(position);
            }
        });
    }

    public void setClickListener(com.example.intelligentlearning.base.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean item) {
        helper.setText(R.id.tv_name, item.getIndustryName());
    }
}
