/*
 * Lists an activity's prizes as rows showing the rank as a "第…名" label, a medal image for ranks
 * below 4, and the prize name.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.ActivitysDetailVO;
import com.example.intelligentlearning.utils.ChineseNumber;

import java.util.List;

public class CompetitionPrizeAdapter extends BaseQuickAdapter<ActivitysDetailVO.PrizeListBean, BaseViewHolder> {
    private Context context;

    public CompetitionPrizeAdapter(Context context, @Nullable List<ActivitysDetailVO.PrizeListBean> data) {
        super(R.layout.item_competition_prize, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivitysDetailVO.PrizeListBean item) {
        int num = item.getNoun();
        // Default for any noun other than 1, 2 or 3. For example, noun 2 shows jpxx02, noun 0
        // still shows jpxx01, and noun 5 makes the image invisible while the label is built from
        // ChineseNumber.getChineseNumber(5).
        int resId = R.mipmap.jpxx01;
        switch (num) {
            case 1:
                resId = R.mipmap.jpxx01;
                break;
            case 2:
                resId = R.mipmap.jpxx02;
                break;
            case 3:
                resId = R.mipmap.jpxx03;
                break;
        }
        holder.setText(R.id.tv_one, "第" + ChineseNumber.getChineseNumber(num) + "名")
                .setVisible(R.id.iv_one, num < 4)
                .setImageResource(R.id.iv_one, resId)
                .setText(R.id.tv_one_desc, item.getPrizeName());
    }
}
