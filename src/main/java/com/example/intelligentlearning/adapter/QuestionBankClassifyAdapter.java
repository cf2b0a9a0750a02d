/*
 * Binds top-level ClassificationFindClassListVO entries to item_question_bank rows, showing each
 * entry's class name in tv_name. It shares its layout with the other question-bank adapters.
 */
package com.example.intelligentlearning.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.ClassificationFindClassListVO;

import java.util.List;

public class QuestionBankClassifyAdapter extends BaseQuickAdapter<ClassificationFindClassListVO, BaseViewHolder> {
    private List<ClassificationFindClassListVO> data;

    public QuestionBankClassifyAdapter(@Nullable List<ClassificationFindClassListVO> data) {
        super(R.layout.item_question_bank, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassificationFindClassListVO item) {
        helper
                .setText(R.id.tv_name, item.getClassName());
    }
}
