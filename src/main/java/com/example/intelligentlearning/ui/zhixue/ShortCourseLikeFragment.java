/*
 * Shows the videos the signed-in user liked in a two-column staggered grid. initView creates the
 * adapter with an empty list and asks the presenter for page one, twenty items, for the stored
 * user id. The presenter answers through videoUserLikeList, which passes that page's list to the
 * adapter.
 */
package com.example.intelligentlearning.ui.zhixue;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.ShortCourseChildAdapter;
import com.example.intelligentlearning.base.BaseNetFragment;
import com.example.intelligentlearning.bean.BaseIPageBean;
import com.example.intelligentlearning.bean.VideoUserListContentBean;
import com.example.intelligentlearning.bean.VideoUserListRO;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;

import java.util.ArrayList;

/**
 * 我喜欢的短课: the videos the signed-in user liked, in a two-column grid.
 */
public class ShortCourseLikeFragment extends BaseNetFragment {
    private ShortCourseChildAdapter adapter;

    public static ShortCourseLikeFragment newInstance(String title) {
        ShortCourseLikeFragment fragment = new ShortCourseLikeFragment();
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
        // Two vertical columns whose items may have different heights, so cards are not forced
        // into equal rows.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Starts empty; the grid stays blank until the presenter's answer arrives.
        adapter = new ShortCourseChildAdapter(getActivity(), new ArrayList<>());
        recyclerView.setAdapter(adapter);
        VideoUserListRO ro = new VideoUserListRO();
        // Takes the id from the stored user bean, so a saved signed-in user is expected here.
        ro.setUserId(MySharedPreferencesUtils.getInstance(getActivity()).getUserBean().getId());
        ro.setPage(1);
        // Only the first page of twenty is asked for; nothing in this class loads further pages.
        ro.setPageSize(20);
        mPresenter.videoUserLikeList(ro);
    }

    @Override
    public void videoUserLikeList(BaseIPageBean<VideoUserListContentBean> data) {
        // A null page leaves the grid as it is.
        if (data == null) return;
        // Passes the page's list to the adapter in place of what it showed before.
        adapter.setNewData(data.getList());
    }
}
