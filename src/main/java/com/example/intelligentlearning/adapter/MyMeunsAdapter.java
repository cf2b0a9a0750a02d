package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.BaseWebViewActivity;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.MenmBean;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

/**
 * Menus served by getMenuList: icon and name; a tap opens the menu's link in the web page screen.
 */
public class MyMeunsAdapter extends BaseQuickAdapter<MenmBean, BaseViewHolder> {

    private Context context;

    public MyMeunsAdapter(Context context, @Nullable List<MenmBean> data) {
        super(R.layout.item_my_menu, data);
        this.context = context;
        setOnItemClickListener((adapter, view, position) -> {
            MenmBean bean = getData().get(position);
            if (!TextUtils.isEmpty(bean.getLink())) {
                BaseWebViewActivity.jumpto(context, bean.getLink(), "", bean.getName());
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, MenmBean item) {
        GlideUitl.load(context, item.getIcon(), (ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_name, item.getName());
    }
}
