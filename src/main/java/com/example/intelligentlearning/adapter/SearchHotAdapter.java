/*
 * Lists hot search words, each row showing the word's name and its heat count.
 */
package com.example.intelligentlearning.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.VideoHotWordVO;
import com.example.intelligentlearning.utils.ConfigFieldUtils;

import java.util.List;

public class SearchHotAdapter extends BaseQuickAdapter<VideoHotWordVO.ListBean, BaseViewHolder> {


    public SearchHotAdapter(@Nullable List<VideoHotWordVO.ListBean> data) {
        super(R.layout.item_search_hot, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoHotWordVO.ListBean item) {
        // getHot is passed through Integer.valueOf, and ConfigFieldUtils.num2Wan then formats the
        // number for display.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_hot, ConfigFieldUtils.num2Wan(Integer.valueOf(item.getHot())));
    }
}
