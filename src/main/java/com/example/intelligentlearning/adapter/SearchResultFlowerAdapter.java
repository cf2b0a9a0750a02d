/*
 * Binds flower search results to a GoAdapter layout: a photo handed to GoViewHolder through an
 * ImageLoader callback, the name, the style, the price, the distance and the shop name.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.SearchVO;
import com.example.intelligentlearning.common.adapter.GoAdapter;
import com.example.intelligentlearning.common.adapter.GoViewHolder;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

public class SearchResultFlowerAdapter extends GoAdapter<SearchVO.ListDTO> {
    public SearchResultFlowerAdapter(Context context, List<SearchVO.ListDTO> value, int layoutId) {
        super(context, value, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, SearchVO.ListDTO listDTO, int position) {
        // A null entry is skipped entirely, so its row keeps whatever the layout or an earlier
        // bind left in it.
        if (null == listDTO) {
            return;
        }
        // The loader captures listDTO and loads getPhotoOne through GlideUitl.load whenever
        // GoViewHolder invokes it.
        holder.setImageLoader(R.id.iv_photo_one, new GoViewHolder.ImageLoader() {
            @Override
            public void loadImage(ImageView imageView) {
                GlideUitl.load(mContext, listDTO.getPhotoOne(), imageView);
            }
        });
        holder.setText(R.id.tv_flower_name, listDTO.getName());
        // businessType 0 shows 花篮 (basket); every other value shows 花束 (bouquet).
        holder.setText(R.id.tv_hl, String.format("款式:%s",listDTO.getBusinessType() == 0 ? "花篮" : "花束"));
        // The price is shown through its toString, so 12.5 displays as "¥12.5"; getPrice must not
        // return null.
        holder.setText(R.id.tv_price, String.format("¥%s",listDTO.getPrice().toString()));
        holder.setText(R.id.tv_limit_distance, String.format("距您 %s",listDTO.getLimitDistance()));
        holder.setText(R.id.tv_shop_name, listDTO.getFlowerStoreName());

    }
}
