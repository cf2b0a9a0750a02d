/*
 * Shows two wrapping tag lists, one for search history and one for popular searches. Each is a
 * RecyclerView laid out by a row-direction FlexboxLayoutManager and given its own adapter. Both
 * are set up once from initView, and each adapter receives ten entries right after it is attached.
 */
package com.example.intelligentlearning.ui.beautiful.frg;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.SearchHistoryTagAdapter;
import com.example.intelligentlearning.base.BaseNetFragment;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;

/**
 * 历史纪录
 */
public class SearchHistoryFragment extends BaseNetFragment {
    @BindView(R.id.rv_history_recycler_view)
    RecyclerView rvHistoryRV;
    @BindView(R.id.rv_hot_recycler_view)
    RecyclerView rvHotRV;

    private SearchHistoryTagAdapter mSearchHistoryTagAdapter;
    private SearchHistoryTagAdapter mSearchHotTagAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_history;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initRecyclerView();
    }

    private void initRecyclerView() {
        //历史纪录
        FlexboxLayoutManager historyFlexboxLayoutManager = new FlexboxLayoutManager(getContext());
        historyFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        // Items flow left to right and wrap to new lines, and STRETCH makes the items on one line
        // share that line's height.
        historyFlexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        rvHistoryRV.setLayoutManager(historyFlexboxLayoutManager);
        mSearchHistoryTagAdapter = new SearchHistoryTagAdapter(R.layout.item_search_history, new ArrayList<>());
        rvHistoryRV.setAdapter(mSearchHistoryTagAdapter);
        // Adds the entries one at a time after the adapter is attached, so the history list ends
        // up with ten items.
        for (int i = 0; i < 10; i++) {
            mSearchHistoryTagAdapter.addData("");
        }
        //热门搜索
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        rvHotRV.setLayoutManager(flexboxLayoutManager);
        // A separate adapter of the same type and item layout, so the two lists hold independent
        // data.
        mSearchHotTagAdapter = new SearchHistoryTagAdapter(R.layout.item_search_history, new ArrayList<>());
        rvHotRV.setAdapter(mSearchHotTagAdapter);
        for (int i = 0; i < 10; i++) {
            mSearchHotTagAdapter.addData("");
        }
    }

    /**
     * 获取实例
     *
     * @return {@link SearchHistoryFragment}
     */
    public static SearchHistoryFragment getInstance() {
        // Takes no arguments because all setup happens in initView.
        return new SearchHistoryFragment();
    }
}
