/*
 * Shows a two-column grid of videos liked by the user whose id comes in the UserID extra, fetched
 * 20 per page through mPresenter.likes. initView sends the first request, and the refresh and
 * load-more gestures send later ones; each of them reads and changes the shared page counter. The
 * likes callback stores the response in outListBean, then either replaces list or extends it, and
 * enables load-more only while another page exists. Tapping a cell hands the whole list to
 * WeakDataHolder and opens VideoPlayActivity at that position.
 */
package com.example.intelligentlearning.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.SearchVideoAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.OutListBean;
import com.example.intelligentlearning.bean.OtherPageBean;
import com.example.intelligentlearning.bean.VideoUserListContentBean;
import com.example.intelligentlearning.ui.me.subject.VideoPlayActivity;
import com.example.intelligentlearning.utils.WeakDataHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 赞过的视频
 */
public class ZanListActivity extends BaseNetActivity {
    /**
     * Name of the intent extra that holds the user id; callers must put the id under this key.
     */
    public static String UserID = "UserID";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_zan)
    RecyclerView rvZan;
    @BindView(R.id.sbl)
    SmartRefreshLayout sbl;

    SearchVideoAdapter adapter;
    /**
     * Backing list shared with the adapter and handed to the player; it is changed in place so the
     * adapter's reference stays valid.
     */
    List<VideoUserListContentBean> list = new ArrayList<>();
    /**
     * Page of the latest request, starting at 1; likes() reads it to decide between replacing and
     * appending rows.
     */
    int page = 1;
    /**
     * Last page response; it stays null until the first callback, which keeps load-more from
     * requesting before any data has arrived.
     */
    OutListBean outListBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zan_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("赞过的视频");
        String userId = getIntent().getStringExtra(UserID);
        adapter = new SearchVideoAdapter(this, list);
        rvZan.setLayoutManager(new GridLayoutManager(this, 2));
        rvZan.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // The list travels through the holder, not the intent; the player also gets the
            // current page number with the clicked position.
            WeakDataHolder.getInstance().putData("video_data", list);
            startActivity(new Intent(this, VideoPlayActivity.class).putExtra("video_type", 3).putExtra("user_video", userId)
                    .putExtra("video_page", page).putExtra("topic_position", position));
        });
        sbl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no response yet, or when the server reports no next page, nothing is
                // requested and page stays as it is.
                if (outListBean != null && outListBean.isHasNextPage()) {
                    page++;
                    mPresenter.likes(new OtherPageBean(page, 20, userId));
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes likes() clear the list instead of
                // appending to it.
                page = 1;
                mPresenter.likes(new OtherPageBean(page, 20, userId));
            }
        });
        mPresenter.likes(new OtherPageBean(page, 20, userId));
    }

    @Override
    public void likes(OutListBean bean) {
        outListBean = bean;
        // page is read when the response arrives. After two load-mores it is 3, so rows are
        // appended; after a refresh it is 1, so old rows are dropped first.
        if (page == 1) {
            list.clear();
        }
        // getList holds a JSON array string that fastjson turns into VideoUserListContentBean
        // objects.
        list.addAll(JSON.parseArray(bean.getList(), VideoUserListContentBean.class));
        adapter.notifyDataSetChanged();
        sbl.setEnableLoadMore(bean.isHasNextPage());
    }

    @Override
    public void hideDialog() {
        super.hideDialog();
        // Both indicators are stopped together, whichever of them was running.
        sbl.finishLoadMore();
        sbl.finishRefresh();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        finish();
    }
}
