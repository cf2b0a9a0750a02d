/*
 * Binds topic items into item_question_zx rows, showing the first character of the subject name
 * and the topic name.
 */
package com.example.intelligentlearning.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.TopicFindVO;

import java.util.List;

public class QuestionZXAdapter extends BaseQuickAdapter<TopicFindVO.ListBean, BaseViewHolder> {

    private List<TopicFindVO.ListBean> data;
    private String subjectName;
    public QuestionZXAdapter(@Nullable List<TopicFindVO.ListBean> data,String subjectName) {
        super(R.layout.item_question_zx, data);
        this.data = data;
        this.subjectName = subjectName;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicFindVO.ListBean item) {
        // As in the paper list, subjectName must hold at least one character, or substring throws
        // while the row is being bound.
        helper.setText(R.id.tv_type, subjectName.substring(0,1))
                .setText(R.id.tv_name,item.getName());
    }



}
