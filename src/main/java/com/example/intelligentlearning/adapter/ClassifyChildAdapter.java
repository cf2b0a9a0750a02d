/*
 * Shows the child categories of one video category by writing each child's name into an
 * item_classify_content_list row. ClassifyAdapter creates one per parent row and handles its
 * clicks.
 */
package com.example.intelligentlearning.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.VideoClassfiyVO;

import java.util.List;

public class ClassifyChildAdapter extends BaseQuickAdapter<VideoClassfiyVO.ChildrenListBeanX, BaseViewHolder> {

    public ClassifyChildAdapter(@Nullable List<VideoClassfiyVO.ChildrenListBeanX> data) {
        super(R.layout.item_classify_content_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoClassfiyVO.ChildrenListBeanX item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
