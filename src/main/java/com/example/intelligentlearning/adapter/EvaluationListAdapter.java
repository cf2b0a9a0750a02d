/*
 * Binds each evaluation entry to a list row: avatar, nickname, time and text come from the entry,
 * the score drives a star bar, and the entry's photos fill a nested three-column grid. GoAdapter
 * supplies the holder and calls convert once per row.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.EvaluationListVO;
import com.example.intelligentlearning.common.adapter.GoAdapter;
import com.example.intelligentlearning.common.adapter.GoViewHolder;
import com.example.intelligentlearning.utils.GlideUitl;
import com.example.intelligentlearning.widget.StarBarView;

import java.util.List;

public class EvaluationListAdapter extends GoAdapter<EvaluationListVO.ListDTO> {

    public EvaluationListAdapter(Context context, List<EvaluationListVO.ListDTO> values, int layoutId) {
        super(context, values, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, EvaluationListVO.ListDTO result, int position) {
        // The avatar goes through the holder's loader callback, which hands the ImageView to
        // GlideUitl together with the adapter's context.
        holder.setImageLoader(R.id.niv_avatar, new GoViewHolder.ImageLoader() {
                    @Override
                    public void loadImage(ImageView imageView) {
                        GlideUitl.load(mContext, result.getHeadimg(), imageView);
                    }
                }).setText(R.id.tv_user_name, result.getNickName())
                .setText(R.id.tv_time, result.getCreateTime())
                .setText(R.id.tv_content, result.getContent());

        StarBarView starBarView = holder.getView(R.id.pb_star);
        // intValue drops any fraction, so a score of 4.5 draws 4 stars.
        starBarView.setStarRating(result.getScore().intValue());

        RecyclerView recyclerView = holder.getView(R.id.rv_child_recycler_view);
        // A fresh three-column grid manager and ImageGirdAdapter are set on every bind, so a
        // recycled row shows only the current entry's photos.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(new ImageGirdAdapter(mContext, result.getPhotoList(), R.layout.item_evaluation_child));
    }
}
