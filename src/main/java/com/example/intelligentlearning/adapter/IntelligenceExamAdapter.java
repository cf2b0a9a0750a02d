package com.example.intelligentlearning.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.PaperFindVO;

import java.util.List;

/**
 * Exam papers with name, total score and duration; tv_game (start the exam) is a child click.
 */
public class IntelligenceExamAdapter extends BaseQuickAdapter<PaperFindVO.ListBean, BaseViewHolder> {

    public IntelligenceExamAdapter(Context context, @Nullable List<PaperFindVO.ListBean> data) {
        super(R.layout.item_intelligence_exam, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaperFindVO.ListBean item) {
        // timeLength is in seconds, shown in whole minutes.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_score, "总分：" + item.getTotalScore())
                .setText(R.id.tv_times, "考试时间：" + item.getTimeLength() / 60 + "分钟")
                .addOnClickListener(R.id.tv_game);
    }
}
