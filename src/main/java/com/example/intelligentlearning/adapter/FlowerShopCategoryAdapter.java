/*
 * Binds each flower category to a cell showing its name and its photograph, which GlideUitl loads
 * into iv_image through the holder's image loader callback.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.FlowerCategoryVO;
import com.example.intelligentlearning.common.adapter.GoAdapter;
import com.example.intelligentlearning.common.adapter.GoViewHolder;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

public class FlowerShopCategoryAdapter extends GoAdapter<FlowerCategoryVO> {


    public FlowerShopCategoryAdapter(Context mContext, List<FlowerCategoryVO> values, int layoutId) {
        super(mContext, values, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, FlowerCategoryVO flowerCategoryVO, int position) {

        // The name is set first; the picture goes through a callback that hands GlideUitl the
        // cell's ImageView with the adapter context.
        holder.setText(R.id.tv_name, flowerCategoryVO.getName())
                .setImageLoader(R.id.iv_image, new GoViewHolder.ImageLoader() {
                    @Override
                    public void loadImage(ImageView imageView) {
                        GlideUitl.load(mContext, flowerCategoryVO.getPhotograph(), imageView);
                    }
                });


    }
}
