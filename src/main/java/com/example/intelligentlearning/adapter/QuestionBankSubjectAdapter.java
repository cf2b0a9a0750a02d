/*
 * Binds the nested ChildListBean subjects of a class listing to item_question_bank rows, with
 * tv_name showing each child's class name. Same layout and binding as the class and classify
 * adapters, one level deeper in the data.
 */
package com.example.intelligentlearning.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.ClassificationFindClassListVO;

import java.util.List;

public class QuestionBankSubjectAdapter extends BaseQuickAdapter<ClassificationFindClassListVO.ListBean.ChildListBean, BaseViewHolder> {
    private List<ClassificationFindClassListVO.ListBean.ChildListBean> data;

    public QuestionBankSubjectAdapter(@Nullable List<ClassificationFindClassListVO.ListBean.ChildListBean> data) {
        super(R.layout.item_question_bank, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassificationFindClassListVO.ListBean.ChildListBean item) {
        helper
                .setText(R.id.tv_name, item.getClassName());
    }
}
