/*
 * Shows recommended video topics in item_search_hot_topic rows, one topic name per row and no
 * other field bound.
 */
package com.example.intelligentlearning.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.VideoRecommendTopicVO;

import java.util.List;

public class SearchHotTopicAdapter extends BaseQuickAdapter<VideoRecommendTopicVO, BaseViewHolder> {


    public SearchHotTopicAdapter(@Nullable List<VideoRecommendTopicVO> data) {
        super(R.layout.item_search_hot_topic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoRecommendTopicVO item) {
        helper.setText(R.id.tv_name, item.getTopicName());
    }
}
