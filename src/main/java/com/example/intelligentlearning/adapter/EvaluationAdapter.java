/*
 * Shows each review from EvaluationListVO with avatar, user name, time, text, a star bar and a
 * three-column grid of its photos, built on the GoAdapter and GoViewHolder helpers.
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

public class EvaluationAdapter extends GoAdapter<EvaluationListVO.ListDTO> {

    public EvaluationAdapter(Context context, List<EvaluationListVO.ListDTO> data, int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    public void convert(GoViewHolder holder, final EvaluationListVO.ListDTO result, int position) {
        // 根据对应数据填充数据
        holder.setImageLoader(R.id.niv_avatar, new GoViewHolder.ImageLoader() {
            @Override
            public void loadImage(ImageView iv) {
                GlideUitl.load(mContext, result.getHeadimg(), iv);
            }
        })
                .setText(R.id.tv_user_name, result.getNickName())
                .setText(R.id.tv_time, result.getCreateTime())
                .setText(R.id.tv_content, result.getContent());

        StarBarView pbStar = (StarBarView) holder.getView(R.id.pb_star);
        // intValue drops any fraction, so a score of 4.5 gives 4 stars.
        pbStar.setStarRating(result.getScore().intValue());


        RecyclerView mRVChild = (RecyclerView) holder.getView(R.id.rv_child_recycler_view);
        // A new grid manager and a new ImageGirdAdapter, using item_evaluation_child for each
        // photo, are built on every bind, so a recycled row shows only this review's photos.
        mRVChild.setLayoutManager(new GridLayoutManager(mContext, 3));
        ImageGirdAdapter mChildAdapter = new ImageGirdAdapter(mContext, result.getPhotoList(), R.layout.item_evaluation_child);
        mRVChild.setAdapter(mChildAdapter);
    }


}
