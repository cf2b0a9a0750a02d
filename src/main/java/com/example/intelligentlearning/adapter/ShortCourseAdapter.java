/*
 * Shows a user's videos grouped by topic. Each outer row holds the topic name and a nested
 * two-column staggered grid, which a UserHomeVideoChildAdapter fills with that topic's short
 * videos. A click on any video in a nested grid is passed to OnChildItemCLickListener together
 * with the child adapter and the position inside that topic's list. The receiver therefore has to
 * read the clicked item from the adapter it receives, not from the outer list.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.VideoUserListVO;

import java.util.List;

public class ShortCourseAdapter extends BaseQuickAdapter<VideoUserListVO, BaseViewHolder> {

    private Context context;
    /**
     * Called without a null check for every child click, so it must be supplied.
     */
    private OnChildItemCLickListener onChildItemCLickListener;

    public ShortCourseAdapter(Context context, List<VideoUserListVO> data, OnChildItemCLickListener childItemCLickListener) {
        super(R.layout.item_user_home_video_title, data);
        this.context = context;
        this.onChildItemCLickListener = childItemCLickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoUserListVO item) {

        helper.setText(R.id.tv_name, item.getTopicName());
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // A new layout manager and child adapter are made on every bind, holding the section's
        // videos.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        UserHomeVideoChildAdapter mUserHomeVideoChildAdapter = new UserHomeVideoChildAdapter(context, item.getShortVideoList());
        recyclerView.setAdapter(mUserHomeVideoChildAdapter);

        // The click is forwarded unchanged; the adapter argument is the child adapter built for
        // this row, not the outer adapter.
        mUserHomeVideoChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onChildItemCLickListener.onChildItemCLickListener(adapter, view, position);
            }
        });

    }


    /**
     * position is relative to the child adapter that raised the click, not to the outer list.
     */
    public interface OnChildItemCLickListener {
        void onChildItemCLickListener(BaseQuickAdapter adapter, View view, int position);
    }
}
