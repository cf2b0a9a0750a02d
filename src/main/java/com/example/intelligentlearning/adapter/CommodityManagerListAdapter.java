/*
 * Binds a merchant's product list and turns the row buttons into calls on an
 * OnItemChildClickListener. The isOnline flag drives each row. With 0 the product is on sale: the
 * status reads 售卖中, the toggle reads 下架, edit is enabled and delete is greyed out. With any other
 * value the row reads 已下架 and 上架, edit is disabled and delete is enabled in red.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.CommodityManagerVO;
import com.example.intelligentlearning.common.adapter.GoAdapter;
import com.example.intelligentlearning.common.adapter.GoViewHolder;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

public class CommodityManagerListAdapter extends GoAdapter<CommodityManagerVO.ListDTO> {

    public CommodityManagerListAdapter(Context context, List<CommodityManagerVO.ListDTO> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(GoViewHolder viewHolder, CommodityManagerVO.ListDTO result, int position) {
        viewHolder.setText(R.id.tv_status, result.getIsOnline() == 0 ? "售卖中" : "已下架")
                .setImageLoader(R.id.niv_left, new GoViewHolder.ImageLoader() {
                    @Override
                    public void loadImage(ImageView imageView) {
                        GlideUitl.load(mContext, result.getPhotoOne(), imageView);
                    }
                })
                .setText(R.id.tv_title, result.getName())
                .setText(R.id.tv_count, String.format("累计销量:%s", result.getSaleVolume()))
                .setText(R.id.tv_price, String.format("¥ %s", result.getPrice().toString()))
                .setText(R.id.tv_online, result.getIsOnline() == 0 ? "下架" : "上架")

                .setBackgroundRes(R.id.tv_goto_edit, result.getIsOnline() == 0 ?
                        R.drawable.bg_stroke_search : R.drawable.bg_stroke_circle_gay)
                .setEnable(R.id.tv_goto_edit, result.getIsOnline() == 0)
                .setBackgroundRes(R.id.tv_del, result.getIsOnline() != 0 ?
                        R.drawable.bg_stroke_circle_red : R.drawable.bg_stroke_circle_gay)

                .setTextColor(R.id.tv_del, result.getIsOnline() == 0 ? mContext.getResources().getColor(R.color.text_AAAAAA) : mContext.getResources().getColor(R.color.bg_red))

                .setTextColor(R.id.tv_goto_edit,
                        result.getIsOnline() == 0 ? mContext.getResources().getColor(R.color.color_primary) : mContext.getResources().getColor(R.color.text_AAAAAA))
                .setEnable(R.id.tv_del, result.getIsOnline() != 0)
                .setChildClickListener(R.id.tv_goto_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemChildClickListener != null) {
                            // Edit passes the flower store id as its second argument, alongside
                            // the product id.
                            onItemChildClickListener.edit(result.getId(),result.getFlowerStoreId());
                        }
                    }
                })

                .setChildClickListener(R.id.tv_del, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemChildClickListener != null) {
                            onItemChildClickListener.del(result.getId());
                        }
                    }
                })

                .setChildClickListener(R.id.tv_online, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemChildClickListener != null) {
                            // The toggle reads isOnline from the record captured at bind time: 0
                            // asks the listener to take the product offline, and any other value
                            // asks to put it online.
                            if (result.getIsOnline() == 0) {
                                onItemChildClickListener.offline(result.getId());
                            } else {
                                onItemChildClickListener.online(result.getId());
                            }
                        }
                    }
                });
    }

    /**
     * Optional; while it is null, every button click in every row is ignored.
     */
    private OnItemChildClickListener onItemChildClickListener;

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    /**
     * Each callback receives the product id as a string, and edit also receives the store id.
     */
    public interface OnItemChildClickListener {
        void edit(String id,String types);

        void del(String id);

        void online(String id);

        void offline(String id);
    }
}
