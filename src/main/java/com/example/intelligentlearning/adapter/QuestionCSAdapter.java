/*
 * Lists ItemTypeFindListVO entries as item_question_cs rows, showing each entry's name in tv_name.
 * The subject name passed in is stored in a field, but convert does not read it.
 */
package com.example.intelligentlearning.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.ItemTypeFindListVO;

import java.util.List;

public class QuestionCSAdapter extends BaseQuickAdapter<ItemTypeFindListVO, BaseViewHolder> {
    private List<ItemTypeFindListVO> data;
    private String subjectName;

    public QuestionCSAdapter(@Nullable List<ItemTypeFindListVO> data, String subjectName) {
        super(R.layout.item_question_cs, data);
        this.data = data;
        this.subjectName = subjectName;
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemTypeFindListVO item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
