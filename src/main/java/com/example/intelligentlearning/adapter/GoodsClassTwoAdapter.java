/*
 * Renders two nested levels of goods categories. Each outer row shows a group title and builds a
 * three-column grid from that group's entries. Tapping an entry starts FlashCommonActivity with
 * the entry's show name and the entry itself as extras. The outer adapter's context is passed down
 * to each inner adapter, which uses it both to load pictures and to start the activity.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.ClassifyBean;
import com.example.intelligentlearning.ui.zhixue.shopping.FlashCommonActivity;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

/**
 * Second-level goods categories: a title per group over a three-column grid of its entries.
 */
public class GoodsClassTwoAdapter extends BaseQuickAdapter<ClassifyBean.TitleClassifyDtoListBean, BaseViewHolder> {

    private Context context;

    public GoodsClassTwoAdapter(Context context, @Nullable List<ClassifyBean.TitleClassifyDtoListBean> data) {
        super(R.layout.item_goods_class_two, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean.TitleClassifyDtoListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        RecyclerView rvClass = helper.getView(R.id.rv_class);
        // A new layout manager and inner adapter are made on every bind, so a recycled row never
        // keeps the previous group's entries, at the cost of fresh objects on each scroll.
        rvClass.setLayoutManager(new GridLayoutManager(context, 3));
        rvClass.setAdapter(new GoodsClassInAdapter(item.getTwoClassifyDtoList(), context));
    }

    /**
     * Category entries with picture and name. A tap opens the goods of that category.
     */
    public static class GoodsClassInAdapter extends BaseQuickAdapter<ClassifyBean.TitleClassifyDtoListBean.TwoClassifyDtoListBean, BaseViewHolder> {

        private Context context;

        public GoodsClassInAdapter(@Nullable List<ClassifyBean.TitleClassifyDtoListBean.TwoClassifyDtoListBean> data, Context context) {
            super(R.layout.item_goods_class_in, data);
            this.context = context;
            // position indexes the inner adapter's own data, so it picks an entry within this
            // group only; for example, 2 is the third entry of the group shown.
            setOnItemClickListener((adapter, view, position) -> {
                ClassifyBean.TitleClassifyDtoListBean.TwoClassifyDtoListBean bean = getData().get(position);
                Intent intent = new Intent(context, FlashCommonActivity.class);
                intent.putExtra(FlashCommonActivity.FROM, bean.getShowName());
                // This putExtra overload compiles only because the entry type is Serializable or
                // Parcelable.
                intent.putExtra(FlashCommonActivity.Classify, bean);
                // Starts from the context given to the constructor, so that context should be an
                // Activity: a non-Activity context needs FLAG_ACTIVITY_NEW_TASK for startActivity.
                context.startActivity(intent);
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, ClassifyBean.TitleClassifyDtoListBean.TwoClassifyDtoListBean item) {
            GlideUitl.load(context, item.getPic(), (ImageView) helper.getView(R.id.iv_img));
            helper.setText(R.id.tv_name, item.getShowName());
        }
    }
}
