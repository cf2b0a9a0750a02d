/*
 * Shows gifts in a BaseQuickAdapter list built on item_gift; each row gets a rounded gift picture
 * plus the gift's name and price.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.cc.library.WindowUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.CommentGetGiftVO;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<CommentGetGiftVO, BaseViewHolder> {

    private Context context;

    public GiftAdapter(Context context, @Nullable List<CommentGetGiftVO> data) {
        super(R.layout.item_gift, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentGetGiftVO item) {

        // The 8 dp corner radius goes through WindowUtils.dp2px before GlideUitl rounds the
        // picture into iv_img.
        GlideUitl.rounded(context, (ImageView) helper.getView(R.id.iv_img), item.getGiftPic(), WindowUtils.dp2px(context, 8.0F));

        // The price is concatenated with an empty string so that it reaches setText as text.
        helper
                .setText(R.id.tv_name, item.getGiftName())
                .setText(R.id.tv_num, item.getPrice() + "");


    }
}
