/*
 * Draws each menu entry as an icon loaded from the item's icon URL and its name, using the context
 * kept from the constructor for the image load. It registers no click handling of its own, so any
 * reaction to a tap is left to listeners set on the adapter from outside.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.MenmBean;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

/**
 * Menus served by getMenuList, each an icon and a name.
 */
public class MyMeunsAdapter extends BaseQuickAdapter<MenmBean, BaseViewHolder> {

    private Context context;

    public MyMeunsAdapter(Context context, @Nullable List<MenmBean> data) {
        super(R.layout.item_my_menu, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MenmBean item) {
        GlideUitl.load(context, item.getIcon(), (ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_name, item.getName());
    }
}
