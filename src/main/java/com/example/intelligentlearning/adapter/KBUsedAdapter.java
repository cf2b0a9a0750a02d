/*
 * Shows each usage record as a title, an amount with a leading minus sign and a formatted creation
 * time. It only renders rows and handles no clicks.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.KBBean;

import java.util.List;

/**
 * Cloud-coin usage records: what they were spent on, the amount taken and when.
 */
public class KBUsedAdapter extends BaseQuickAdapter<KBBean, BaseViewHolder> {

    public KBUsedAdapter(Context context, @Nullable List<KBBean> data) {
        super(R.layout.item_kb_used, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KBBean item) {
        // A num of 30 shows as -30. createTime is read as epoch milliseconds and formatted by
        // TimeUtils in its default yyyy-MM-dd HH:mm:ss pattern in the device time zone.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_num, "-" + item.getNum())
                .setText(R.id.tv_time, TimeUtils.millis2String(item.getCreateTime()));
    }
}
