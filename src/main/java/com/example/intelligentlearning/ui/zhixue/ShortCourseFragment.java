/*
 * Shows the signed-in user's own videos in a vertical list. initView builds the list around the
 * shared datas list and asks the presenter for page one, ten items, for the stored user id. The
 * presenter answers through videoUserList, which refills datas in place and refreshes the adapter.
 */
package com.example.intelligentlearning.ui.zhixue;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.ShortCourseAdapter;
import com.example.intelligentlearning.base.BaseNetFragment;
import com.example.intelligentlearning.bean.VideoUserListRO;
import com.example.intelligentlearning.bean.VideoUserListVO;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的短课: the signed-in user's videos, one titled section per topic.
 */
public class ShortCourseFragment extends BaseNetFragment {
    private ShortCourseAdapter adapter;
    /**
     * The adapter is built around this same list object, so it has to be changed in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<VideoUserListVO> datas = new ArrayList<>();

    public static ShortCourseFragment newInstance(String title) {
        ShortCourseFragment fragment = new ShortCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_short_course;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ShortCourseAdapter(getActivity(), datas, (adapter1, view1, position) -> {
        });
        recyclerView.setAdapter(adapter);
        VideoUserListRO ro = new VideoUserListRO();
        // Reads the id from the stored user bean, so a signed-in user with a saved bean is
        // expected by the time the view is built.
        ro.setUserId(MySharedPreferencesUtils.getInstance(getActivity()).getUserBean().getId());
        ro.setPage(1);
        // Only page one of ten is asked for, and each answer replaces the list rather than adding
        // to it.
        ro.setPageSize(10);
        mPresenter.videoUserList(ro);
    }

    @Override
    public void videoUserList(List<VideoUserListVO> result) {
        // A null answer keeps whatever the list already shows.
        if (result == null) return;
        // Clearing and refilling the shared list keeps the adapter's reference valid before
        // notifyDataSetChanged redraws it.
        datas.clear();
        datas.addAll(result);
        adapter.notifyDataSetChanged();
    }
}
