/*
 * Shows one video topic as a two-column staggered grid, with the topic name, work count and total
 * likes above it, and loads the topic's videos page by page through the presenter. initView reads
 * topic_id from the launching Intent, wires refresh, load-more and item taps, and makes the first
 * request. Every request goes through start(), which sends the current page, and the reply arrives
 * in videoTopicDetail. The page field is shared by all three paths and is set before each request,
 * because the reply reads it to choose between replacing and appending.
 */
package com.example.intelligentlearning.ui.me.subject;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.SubjectAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.VideoTopicDetailVO;
import com.example.intelligentlearning.bean.VideoTopicListVO;
import com.example.intelligentlearning.bean.VideoUserListContentBean;
import com.example.intelligentlearning.utils.WeakDataHolder;

import java.util.ArrayList;
import java.util.List;

public class SubjectActivity extends BaseNetActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.rl_mid)
    RelativeLayout rlMid;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    /**
     * page is the page last requested, starting at 1, and totalPage is set from each reply to
     * bound load-more. With page 2 and a total of 2, the next scroll to the end calls loadMoreEnd
     * instead of requesting again.
     */
    private int page = 1;
    private int pageSize = 10;
    private int totalPage = 1;
    private SubjectAdapter adapter;
    private List<VideoUserListContentBean> datas = new ArrayList<>();
    private String topicId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subject;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(this, R.color.bg_FFD917);
        // topic_id is sent unchanged with every request and is also forwarded to the player.
        topicId = getIntent().getStringExtra("topic_id");
        swiperefresh.setRefreshing(false);
        // Refresh reloads from the first page.
        swiperefresh.setOnRefreshListener(() -> {
            page = 1;
            start();
        });
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new SubjectAdapter(SubjectActivity.this, datas);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.empty_data);
        // The player gets the same datas list through WeakDataHolder under video_data, plus page,
        // totalPage and the tapped index i, which is a position in datas.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            WeakDataHolder.getInstance().putData("video_data", datas);
            startActivity(new Intent(SubjectActivity.this, VideoPlayActivity.class).putExtra("topic_id", topicId).putExtra("video_page", page).putExtra("video_total", totalPage).putExtra("topic_position", i));
        });
        adapter.setOnLoadMoreListener(() -> {
            if (page < totalPage) {
                page++;
                start();
            } else {
                adapter.loadMoreEnd();
            }
        }, recyclerView);
        start();
    }

    /**
     * Requests whatever page currently holds, so callers set page first.
     */
    private void start() {

        mPresenter.videoTopicDetail(topicId, page, pageSize);
    }



    @Override
    public void videoTopicList(VideoTopicListVO vo) {

    }

    @Override
    public void videoTopicDetail(VideoTopicDetailVO vo) {
        // A reply without a list is dropped without touching datas or the header, and page keeps
        // any value load-more already advanced it to.
        if (vo == null || vo.getVideoRankDtos() == null || vo.getVideoRankDtos().getList() == null) {
            return;
        }
        totalPage = vo.getVideoRankDtos().getTotal();
        // datas is the adapter's own list and the list handed to the player on click, so every page
        // is added to it once and the adapter is notified.
        if (page == 1) {
            datas.clear();
            datas.addAll(vo.getVideoRankDtos().getList());
            adapter.setNewData(datas);
        } else {
            datas.addAll(vo.getVideoRankDtos().getList());
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
        }
        tv1.setText(vo.getTopicName());
        // Each count is wrapped in a font tag so Html.fromHtml renders it in color FF4C64 after
        // its label.
        tv3.setText(Html.fromHtml("作品数：" + "<font color='#FF4C64'>" + vo.getNum() + "</font>"));
        tv4.setText(Html.fromHtml("总赞数：" + "<font color='#FF4C64'>" + vo.getLikeNum() + "</font>"));
    }


    /**
     * Loading state is shown with the swipe-refresh spinner, and hideDialog below stops it.
     */
    @Override
    public void showDialog() {
        swiperefresh.setRefreshing(true);
    }

    @Override
    public void hideDialog() {
        swiperefresh.setRefreshing(false);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
