/*
 * Fills each cell of a shop's goods grid. GoViewHolder calls the image loader callback, which
 * fetches the goods photo through GlideUitl, and the cell shows the goods name and its price
 * behind a yen sign.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.HomeInfoVO;
import com.example.intelligentlearning.common.adapter.GoAdapter;
import com.example.intelligentlearning.common.adapter.GoViewHolder;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

public class HomePageChildAdapter extends GoAdapter<HomeInfoVO.ListDTO.GoodsDetailsDTO> {
    public HomePageChildAdapter(Context context, List<HomeInfoVO.ListDTO.GoodsDetailsDTO> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, final HomeInfoVO.ListDTO.GoodsDetailsDTO goodsDetailsDTO, int position) {
        holder.setImageLoader(R.id.iv_image_child, new GoViewHolder.ImageLoader() {
            @Override
            public void loadImage(ImageView imageView) {
                GlideUitl.load(mContext, goodsDetailsDTO.getPhotoOne(), imageView);
            }
        }).setText(R.id.tv_name, goodsDetailsDTO.getName())
                .setText(R.id.tv_price, String.format("¥%s", goodsDetailsDTO.getPrice().toString()));
    }
}
