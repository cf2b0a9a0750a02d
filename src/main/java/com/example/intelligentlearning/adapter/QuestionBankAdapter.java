/*
 * Shows question-bank classes as rows of item_question_bank, with each row's tv_name set to a
 * ListBean's class name. The list is also stored locally but is read only by the base adapter
 * here.
 */
package com.example.intelligentlearning.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.ClassificationFindClassListVO;

import java.util.List;

public class QuestionBankAdapter extends BaseQuickAdapter<ClassificationFindClassListVO.ListBean, BaseViewHolder> {
    private List<ClassificationFindClassListVO.ListBean> data;

    public QuestionBankAdapter(@Nullable List<ClassificationFindClassListVO.ListBean> data) {
        super(R.layout.item_question_bank, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassificationFindClassListVO.ListBean item) {
        helper
                .setText(R.id.tv_name, item.getClassName());
    }
}
