/*
 * Shows a user's videos grouped by topic. Each outer row is a topic title over a nested two-column
 * staggered grid of that topic's videos, with a fresh UserHomeVideoChildAdapter built per bind. A
 * tap in a nested grid is turned into an index across all groups, counting every earlier group's
 * video list, and passed to the listener given at construction. The grid's scroll listener only
 * logs visible positions when scrolling stops.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.VideoUserListVO;

import java.util.List;

/**
 * 用户主页
 */
public class UserHomeVideoAdapter extends BaseQuickAdapter<VideoUserListVO, BaseViewHolder> {


    private Context context;

    /**
     * The same list given to the base adapter, read when a nested tap is turned into an overall
     * index.
     */
    List<VideoUserListVO> data;

    private OnChildItemCLickListener onChildItemCLickListener;

    public UserHomeVideoAdapter(Context context,List<VideoUserListVO> data,OnChildItemCLickListener onChildItemCLickListener) {
        super(R.layout.item_user_home_video_title, data);
        this.context = context;
        this.data = data;
        this.onChildItemCLickListener = onChildItemCLickListener;
    }

    /**
     * position is the tap's index inside its own topic group. usePosition is the same video's
     * index when all groups' video lists are laid end to end.
     */
    public interface OnChildItemCLickListener {
        void onChildItemCLickListener(BaseQuickAdapter adapter, View view, int position,int usePosition);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoUserListVO item) {
        helper.setText(R.id.tv_name, item.getTopicName());
        // The title row is hidden when the topic name is null or empty.
        helper.setGone(R.id.tv_name, !TextUtils.isEmpty(item.getTopicName()));
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // Two spans, vertical. The layout manager and child adapter are replaced on every bind, so
        // a recycled row never keeps the previous topic's videos.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        UserHomeVideoChildAdapter adapter = new UserHomeVideoChildAdapter(context, item.getShortVideoList());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // indexOf relies on equals and returns the first match, or -1 when the item is absent;
            // in that case the loop is skipped and the offset stays 0. Example: groups holding 3
            // and 4 videos, tap at position 1 in the second group gives index 1, length 3,
            // currentPosition 4.
            int index = UserHomeVideoAdapter.this.data.indexOf(item);
            int length = 0;
            if(index>0){
                for (int i = 0; i < index; i++) {
                    length = length + UserHomeVideoAdapter.this.data.get(i).getShortVideoList().size();
                }
            }
            int currentPosition = position + length;
            UserHomeVideoAdapter.this.onChildItemCLickListener.onChildItemCLickListener(adapter1,view,position,currentPosition);
        });
        // Recycled rows reuse the same RecyclerView, so earlier listeners are removed before one
        // is added; otherwise each bind would stack another logger.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Each array has one entry per span, so size 2 matches the two columns. Only
                    // the first span of the first positions and the second span of the last
                    // positions are logged.
                    int[] firstVisibleItemPosition = layoutManager.findFirstVisibleItemPositions(new int[2]);
                    int[] firstCompletelyVisibleItemPosition1 = layoutManager.findFirstCompletelyVisibleItemPositions(new int[2]);
                    int[] lastVisibleItemPosition1 = layoutManager.findLastVisibleItemPositions(new int[2]);
                    int[] lastCompletelyVisibleItemPosition1 = layoutManager.findLastCompletelyVisibleItemPositions(new int[2]);

                    LogUtils.d("firstVisibleItemPosition[0]: "+firstVisibleItemPosition[0]+" \n"+
                            "firstCompletelyVisibleItemPosition[0]: "+firstCompletelyVisibleItemPosition1[0]+" \n" +
                            "lastVisibleItemPosition[1]: "+lastVisibleItemPosition1[1]+" \n" +
                            "lastCompletelyVisibleItemPosition[1]: "+lastCompletelyVisibleItemPosition1[1]);
                }
            }
        });
    }
}
