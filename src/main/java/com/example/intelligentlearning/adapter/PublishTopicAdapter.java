/*
 * Lists video topics for publishing, with each row's tv_text showing the topic name from a
 * VideoTopicListVO.ListBean. Rows use the item_publish_topic layout, and the list is held by
 * BaseQuickAdapter.
 */
package com.example.intelligentlearning.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.VideoTopicListVO;

import java.util.List;

public class PublishTopicAdapter extends BaseQuickAdapter<VideoTopicListVO.ListBean, BaseViewHolder> {

    public PublishTopicAdapter(@Nullable List<VideoTopicListVO.ListBean> data) {
        super(R.layout.item_publish_topic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoTopicListVO.ListBean item) {
        helper
                .setText(R.id.tv_text, item.getTopicName());
    }
}
