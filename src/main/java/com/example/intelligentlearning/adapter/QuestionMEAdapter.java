/*
 * Holds a list of strings for item_question_me rows; convert writes nothing, so each row shows
 * only what the layout itself defines.
 */
package com.example.intelligentlearning.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;

import java.util.List;

public class QuestionMEAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private List<String> data;

    public QuestionMEAdapter(@Nullable List<String> data) {
        super(R.layout.item_question_me, data);
        this.data = data;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }

}
