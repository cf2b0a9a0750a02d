/*
 * Binds exam-paper items into item_question_mn rows. Each row shows the first character of the
 * subject name as a badge, the paper name, the total score and the duration, which
 * ConfigFieldUtils.getMinute formats.
 */
package com.example.intelligentlearning.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.PaperFindVO;
import com.example.intelligentlearning.utils.ConfigFieldUtils;

import java.util.List;

public class QuestionMNAdapter extends BaseQuickAdapter<PaperFindVO.ListBean, BaseViewHolder> {

    private List<PaperFindVO.ListBean> data;
    private String subjectName;
    public QuestionMNAdapter(@Nullable List<PaperFindVO.ListBean> data,String subjectName) {
        super(R.layout.item_question_mn, data);
        this.data = data;
        this.subjectName = subjectName;
    }

    @Override
    protected void convert(BaseViewHolder helper, PaperFindVO.ListBean item) {
        // substring(0,1) takes the first character, so "数学" gives "数". An empty subjectName throws
        // StringIndexOutOfBoundsException and a null one throws NullPointerException.
        helper.setText(R.id.tv_type, subjectName.substring(0,1))
                .setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_score,"总分："+ item.getTotalScore())
                .setText(R.id.tv_times,"考试时间："+ ConfigFieldUtils.getMinute(item.getTimeLength()));
    }

}
