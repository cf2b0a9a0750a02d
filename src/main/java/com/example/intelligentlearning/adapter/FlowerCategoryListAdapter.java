/*
 * Fills each row's tv_title with the category name; GoAdapter inflates the given layout and calls
 * convert for each row.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.FlowerCategoryVO;
import com.example.intelligentlearning.common.adapter.GoAdapter;
import com.example.intelligentlearning.common.adapter.GoViewHolder;

import java.util.List;

public class FlowerCategoryListAdapter extends GoAdapter<FlowerCategoryVO> {


    public FlowerCategoryListAdapter(Context mContext, List<FlowerCategoryVO> values, int layoutId) {
        super(mContext, values, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, FlowerCategoryVO result, int position) {
        // Only the name is shown here, unlike FlowerShopCategoryAdapter, which also loads the
        // category picture.
        holder.setText(R.id.tv_title, result.getName());
    }
}
