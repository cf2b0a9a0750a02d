/*
 * Fills each row of the answer card with a question number and the answer content. The correctness
 * icon gets an image resource but is always hidden by setGone(false), so it never shows.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.AnswerDtos;

import java.util.List;

/**
 * 答题卡
 */
public class AnswerDialogAdapter extends BaseQuickAdapter<AnswerDtos, BaseViewHolder> {
    private Context context;
    public AnswerDialogAdapter(Context context, @Nullable List<AnswerDtos> data) {
        super(R.layout.item_answer_dialog, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerDtos item) {
        helper.setText(R.id.tv_sort,item.getNumber())
                .setText(R.id.tv_answer,item.getContent())
                .setGone(R.id.iv_has_correct,false)
                .setImageResource(R.id.iv_has_correct,R.mipmap.timu_dui);
    }
}
