/*
 * Lets the user pick one report type from a list fetched through the presenter and submit it as an
 * InformSubmitRO, together with the optional videoId extra. datas is the one list shared by the
 * adapter, the click handlers and the presenter callback, so each change to it is followed by
 * notifyDataSetChanged. The list request starts at the end of initView, and submitting closes the
 * screen only when the result reports success.
 */
package com.example.intelligentlearning.ui.kechi;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.ReportListAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.InformListVO;
import com.example.intelligentlearning.bean.InformSubmitRO;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报：选择举报类型后提交。extra "videoId" 为被举报的视频，可为空。
 */
public class ReportListAcitivty extends BaseNetActivity {

    private ReportListAdapter adapter;
    /**
     * The adapter holds this list by reference, so it is cleared and refilled in place and never
     * replaced.
     */
    private List<InformListVO> datas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvSubmit = findViewById(R.id.tv_submit);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        ivBack.setOnClickListener(v -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReportListAdapter(datas);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Marks only the tapped row as selected and clears the rest, which keeps the choice
            // single. For example, tapping row 2 of 4 leaves rows 0, 1 and 3 unselected.
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setHasSelect(i == position);
            }
            adapter.notifyDataSetChanged();
        });
        tvSubmit.setOnClickListener(v -> {
            InformListVO selected = null;
            // The loop keeps the last selected item; since taps leave at most one row selected,
            // that is the only one.
            for (InformListVO vo : datas) {
                if (vo.isHasSelect()) selected = vo;
            }
            if (selected == null) {
                ToastUtils.showShort("请选择举报类型");
                return;
            }
            InformSubmitRO ro = new InformSubmitRO();
            ro.setTypeId(selected.getId());
            // This may be null when the screen was opened without a videoId.
            ro.setVideoId(getIntent().getStringExtra("videoId"));
            mPresenter.informSubmit(ro);
        });
        mPresenter.informList();
    }

    @Override
    public void informList(List<InformListVO> list) {
        // A null result leaves the current rows as they are.
        if (list == null) return;
        datas.clear();
        datas.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * On failure the screen stays open so the user can try again.
     */
    @Override
    public void informSubmit(boolean success, String message) {
        ToastUtils.showShort(message);
        if (success) finish();
    }
}
