/*
 * Fills one shop row of the home page and nests a grid of that shop's goods inside it. convert
 * sets the header texts and picks a free-delivery or fee label. It then builds a 3-column
 * HomePageChildAdapter over the shop's goods. Tapping any goods cell opens the shop's detail
 * screen with the shop id, not the single goods item.
 */
package com.example.intelligentlearning.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.HomeInfoVO;
import com.example.intelligentlearning.common.adapter.GoAdapter;
import com.example.intelligentlearning.common.adapter.GoViewHolder;
import com.example.intelligentlearning.common.adapter.callback.OnItemClickListener;
import com.example.intelligentlearning.ui.beautiful.act.ShopDetailsActivity;
import com.example.intelligentlearning.utils.GlideUitl;

import java.math.BigDecimal;
import java.util.List;

public class HomePageParentAdapter extends GoAdapter<HomeInfoVO.ListDTO> {
    public HomePageParentAdapter(Context context, List<HomeInfoVO.ListDTO> list, int layoutId) {
        super(context, list, layoutId);
    }


    @Override
    public void convert(GoViewHolder holder, final HomeInfoVO.ListDTO listDTO, int position) {
        holder.setImageLoader(R.id.niv_flower_logo, new GoViewHolder.ImageLoader() {
            @Override
            public void loadImage(ImageView imageView) {
                GlideUitl.load(mContext, listDTO.getVisualizePic(), imageView);
            }
        }).setText(R.id.tv_shop_name, listDTO.getName())
                .setText(R.id.tv_monthly_sale, String.format("月售:%s", listDTO.getOrderCount()))
                .setText(R.id.tv_delivery_time, String.format("%s分钟", listDTO.getDeliveryCount()))
                .setText(R.id.tv_distance, String.format("%skm", listDTO.getLimitDistance()))
                .setText(R.id.tv_min_price, String.format("起送:¥%s", listDTO.getMinPrice().toString()))
                .setVisibility(R.id.tv_free, listDTO.getDeliveryPrice().compareTo(new BigDecimal(0)) == 0 ? View.VISIBLE : View.GONE)
                .setVisibility(R.id.tv_delivery_price,listDTO.getDeliveryPrice().compareTo(new BigDecimal(0)) != 0 ? View.VISIBLE : View.GONE)
                .setText(R.id.tv_delivery_price, String.format("配送费:¥%s", listDTO.getDeliveryPrice().toString()));
        RecyclerView rvChildRecyclerView = (RecyclerView) holder.getView(R.id.rv_child_recycler_view);

        // Each bind sets a new layout manager and child adapter, replacing whatever a recycled row
        // held for a previous shop.
        rvChildRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

        final HomePageChildAdapter adapter = new HomePageChildAdapter(mContext, listDTO.getGoodsDetails(), R.layout.item_home_page_child);
        rvChildRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                // The cast requires the context passed to this adapter to be an Activity. listDTO
                // is final so the listener opens the shop this row was bound to.
                ShopDetailsActivity.toThisActivity((Activity) mContext,listDTO.getId());
            }
        });
    }
}
