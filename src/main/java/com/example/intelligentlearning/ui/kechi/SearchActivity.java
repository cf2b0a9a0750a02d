/*
 * Short-video search screen. A search can start from the search button, a hot word or a topic, and
 * all three go through search(), which stores the keyword, resets to page 1 and asks the presenter
 * for results. Results come back through videoSearch, which replaces the list on page 1 and
 * appends on later pages. The adapter's load-more callback advances page until it reaches
 * totalPage. Tapping a result hands the loaded videos and the paging state to VideoPlayActivity.
 */
package com.example.intelligentlearning.ui.kechi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.SearchHotAdapter;
import com.example.intelligentlearning.adapter.SearchHotTopicAdapter;
import com.example.intelligentlearning.adapter.SearchVideoAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.VideoHotWordRO;
import com.example.intelligentlearning.bean.VideoHotWordVO;
import com.example.intelligentlearning.bean.VideoPlayListVO;
import com.example.intelligentlearning.bean.VideoRecommendTopicVO;
import com.example.intelligentlearning.bean.VideoSearchRO;
import com.example.intelligentlearning.bean.VideoUserListContentBean;
import com.example.intelligentlearning.ui.beautiful.frg.SearchHistoryFragment;
import com.example.intelligentlearning.ui.me.subject.VideoPlayActivity;
import com.example.intelligentlearning.utils.WeakDataHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 短视频搜索：热搜词、热门话题，搜索结果点击后进入 VideoPlayActivity(video_type 1)。
 */
public class SearchActivity extends BaseNetActivity {

    private EditText etSearch;
    private View llHot;
    private List<VideoHotWordVO.ListBean> hotWords = new ArrayList<>();
    private List<VideoRecommendTopicVO> topics = new ArrayList<>();
    private List<VideoUserListContentBean> videos = new ArrayList<>();
    private SearchHotAdapter hotAdapter;
    private SearchHotTopicAdapter topicAdapter;
    private SearchVideoAdapter videoAdapter;
    /**
     * Holds the keyword of the latest search. Load-more pages reuse it, so paging continues the
     * same query even if the text box is edited meanwhile.
     */
    private String keyWord;
    /**
     * page is 1-based and counts pages already requested. totalPage comes from the last result and
     * starts at 1, so load-more stops if it fires before the first response.
     */
    private int page = 1;
    private int pageSize = 20;
    private int totalPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        etSearch = findViewById(R.id.et_search);
        llHot = findViewById(R.id.ll_hot);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search).setOnClickListener(v -> search(etSearch.getText().toString().trim()));
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_history, SearchHistoryFragment.getInstance()).commit();

        RecyclerView rvHot = findViewById(R.id.rv_hot);
        rvHot.setLayoutManager(new LinearLayoutManager(this));
        hotAdapter = new SearchHotAdapter(hotWords);
        rvHot.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener((adapter, view, position) -> search(hotWords.get(position).getName()));

        RecyclerView rvTopic = findViewById(R.id.rv_topic);
        rvTopic.setLayoutManager(new LinearLayoutManager(this));
        topicAdapter = new SearchHotTopicAdapter(topics);
        rvTopic.setAdapter(topicAdapter);
        topicAdapter.setOnItemClickListener((adapter, view, position) -> search(topics.get(position).getTopicName()));

        RecyclerView rvVideo = findViewById(R.id.rv_video);
        rvVideo.setLayoutManager(new GridLayoutManager(this, 2));
        videoAdapter = new SearchVideoAdapter(this, videos);
        rvVideo.setAdapter(videoAdapter);
        // Puts the whole current result list into WeakDataHolder under video_data, and passes the
        // keyword, page, total and tapped index as extras.
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            WeakDataHolder.getInstance().putData("video_data", videos);
            startActivity(new Intent(this, VideoPlayActivity.class).putExtra("video_type", 1).putExtra("search_video", keyWord)
                    .putExtra("video_page", page).putExtra("video_total", totalPage).putExtra("topic_position", position));
        });
        videoAdapter.setOnLoadMoreListener(() -> {
            // Example: with totalPage 3 and page 1, two more loads fetch pages 2 and 3, and the
            // next scroll to the end calls loadMoreEnd instead of requesting.
            if (page < totalPage) {
                page++;
                load();
            } else {
                videoAdapter.loadMoreEnd();
            }
        }, rvVideo);

        // Hot words and topics are fetched once, when the screen opens.
        mPresenter.videoHotWord(new VideoHotWordRO());
        mPresenter.videoRecommendTopic();
    }

    private void search(String word) {
        // TextUtils.isEmpty covers both null and empty. The button path trims first, so input of
        // only spaces also counts as empty.
        if (TextUtils.isEmpty(word)) {
            ToastUtils.showShort("请输入搜索内容");
            return;
        }
        keyWord = word;
        etSearch.setText(word);
        // Resetting page before load() makes videoSearch treat the answer as a fresh list.
        page = 1;
        load();
    }

    private void load() {
        VideoSearchRO ro = new VideoSearchRO();
        ro.setKeyWord(keyWord);
        ro.setPage(page);
        ro.setPageSize(pageSize);
        mPresenter.videoSearch(ro);
    }

    @Override
    public void videoHotWord(VideoHotWordVO vo) {
        // A null response leaves the hot words on screen unchanged.
        if (vo == null || vo.getList() == null) return;
        hotWords.clear();
        hotWords.addAll(vo.getList());
        hotAdapter.notifyDataSetChanged();
    }

    @Override
    public void videoRecommendTopic(List<VideoRecommendTopicVO> list) {
        if (list == null) return;
        topics.clear();
        topics.addAll(list);
        topicAdapter.notifyDataSetChanged();
    }

    @Override
    public void videoSearch(VideoPlayListVO vo) {
        if (vo == null || vo.getShortVideoList() == null) return;
        // totalPage is refreshed from every response, so later load-more checks use the latest
        // page count.
        totalPage = vo.getShortVideoList().getPages();
        // Once any response with a result list arrives, the hot-word section stays hidden.
        llHot.setVisibility(View.GONE);
        // Only page 1 clears old results, so later pages append. An empty first page also tells
        // the user that nothing matched.
        if (page == 1) {
            videos.clear();
            if (vo.getShortVideoList().getList().isEmpty()) ToastUtils.showShort("没有找到相关视频");
        }
        videos.addAll(vo.getShortVideoList().getList());
        videoAdapter.notifyDataSetChanged();
        // Ends the adapter's loading state so that the next scroll to the end can trigger another
        // load.
        videoAdapter.loadMoreComplete();
    }
}
