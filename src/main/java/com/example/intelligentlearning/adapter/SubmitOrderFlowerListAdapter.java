/*
 * Fills each order-submission row with a goods item's picture, name, price and quantity. The
 * GoAdapter base supplies the context, data list and layout id, and it calls convert for each
 * position.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.FlowerDetailsVO;
import com.example.intelligentlearning.common.adapter.GoAdapter;
import com.example.intelligentlearning.common.adapter.GoViewHolder;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

public class SubmitOrderFlowerListAdapter extends GoAdapter<FlowerDetailsVO.GoodsDetailsListDTO> {

    public SubmitOrderFlowerListAdapter(Context context, List<FlowerDetailsVO.GoodsDetailsListDTO> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, FlowerDetailsVO.GoodsDetailsListDTO result, int position) {
        // The picture is not loaded here. A callback is handed to the holder, which runs it with
        // the row's ImageView. getPrice must not be null because toString is called on it. The
        // quantity is shown with an "X " prefix, so 3 reads "X 3".
        holder.setImageLoader(R.id.iv_left_logo, new GoViewHolder.ImageLoader() {
            @Override
            public void loadImage(ImageView imageView) {
                // mContext is the context kept by the GoAdapter base from the constructor.
                GlideUitl.load(mContext, result.getPhotoOne(), imageView);
            }
        })
                .setText(R.id.tv_name, result.getName())
                .setText(R.id.tv_price, String.format("%s", result.getPrice().toString()))
                .setText(R.id.tv_count, String.format("X %s", result.getProductCount()));
    }
}
