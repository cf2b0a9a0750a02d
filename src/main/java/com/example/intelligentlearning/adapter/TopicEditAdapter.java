/*
 * Lists the answer options of a question being edited, each with its order number, text, a
 * correct-answer marker and a delete icon.
 */
package com.example.intelligentlearning.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.ExtendAddSubjectRO;

import java.util.List;

public class TopicEditAdapter extends BaseQuickAdapter<ExtendAddSubjectRO.AnswerParamListBean, BaseViewHolder> {
    public TopicEditAdapter(@Nullable List<ExtendAddSubjectRO.AnswerParamListBean> data) {
        super(R.layout.item_topic_edit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendAddSubjectRO.AnswerParamListBean item) {
        // Number 2 shows as "2.". The correct marker is visible only when isCorrect is true. Taps
        // on the delete icon reach the host through the adapter's child-click listener rather than
        // the row click.
        helper.setText(R.id.tv_sort, item.getNumber() + ".")
                .setText(R.id.tv_answer, item.getContent())
                .setGone(R.id.tv_correct, item.isCorrect())
                .addOnClickListener(R.id.iv_delete);
    }
}
