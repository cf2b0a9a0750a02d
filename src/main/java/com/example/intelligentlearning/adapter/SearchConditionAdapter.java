/*
 * Renders the category tags of a search filter through the app's GoAdapter. The tag whose position
 * equals the inherited mCurrentIndex is highlighted with the primary colour and the bg_sort_bg
 * background; the other tags use black text and bg_sort_bg_.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.FlowerCategoryVO;
import com.example.intelligentlearning.common.adapter.GoAdapter;
import com.example.intelligentlearning.common.adapter.GoViewHolder;

import java.util.List;

public class SearchConditionAdapter extends GoAdapter<FlowerCategoryVO> {

    public SearchConditionAdapter(Context context, List<FlowerCategoryVO> value, int layoutId) {
        super(context, value, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, final FlowerCategoryVO cartListBean, int position) {
        TextView tvTag = holder.getView(R.id.tv_tag);
        // Each branch sets both the text colour and the background, so a tag's look depends only
        // on whether its position is the current one and not on what the view showed before.
        if (mCurrentIndex == position) {
            tvTag.setTextColor(mContext.getResources().getColor(R.color.color_primary));
            tvTag.setBackgroundResource(R.drawable.bg_sort_bg);
        } else {
            tvTag.setTextColor(mContext.getResources().getColor(R.color.black));
            tvTag.setBackgroundResource(R.drawable.bg_sort_bg_);
        }

        holder.setText(R.id.tv_tag, cartListBean.getName());
    }
}
