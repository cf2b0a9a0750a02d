package com.example.intelligentlearning.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;

import java.util.List;

/**
 * Knowledge points, each with a delete button (child click). The empty entry is the "add" cell:
 * it shows "+" and has no delete button.
 */
public class KnowledgeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public KnowledgeAdapter(@Nullable List<String> data) {
        super(R.layout.item_knowledge, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        boolean add = TextUtils.isEmpty(item);
        helper.setText(R.id.tv_text, add ? "+" : item)
                .setGone(R.id.iv_delete, !add)
                .addOnClickListener(R.id.iv_delete);
    }
}
