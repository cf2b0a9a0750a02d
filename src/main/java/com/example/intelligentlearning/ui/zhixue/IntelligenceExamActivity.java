/*
 * Lists exam papers page by page for the office id kept in shared preferences, and opens the entry
 * screen for a tapped paper. start builds a request from page and pageSize and passes it to the
 * presenter. paperFind receives the result, replacing the list for page 1 and appending later
 * pages. The load-more listener advances page only while it is below totalPage, which each
 * response refreshes.
 */
package com.example.intelligentlearning.ui.zhixue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.IntelligenceExamAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.PaperFindRO;
import com.example.intelligentlearning.bean.PaperFindVO;
import com.example.intelligentlearning.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class IntelligenceExamActivity extends BaseNetActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private IntelligenceExamAdapter adapter;
    private List<PaperFindVO.ListBean> datas = new ArrayList<>();
    /**
     * 1-based page number sent with each request; starting at 1 makes the first response replace
     * the list.
     */
    private int page = 1;
    private int pageSize = 20;
    private int totalPage = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("智能考试");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IntelligenceExamAdapter(this, datas);
        recyclerView.setAdapter(adapter);
        // Only the tv_game child of a row reacts; it opens EntryInspectionActivity with that row's
        // active id, paper id and name.
        adapter.setOnItemChildClickListener(((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_game:
                    // Reads the adapter's own list, shadowing the field, so position indexes the
                    // rows as displayed.
                    List<PaperFindVO.ListBean> datas = adapter1.getData();
                    startActivity(new Intent(this, EntryInspectionActivity.class)
                            .putExtra("activityId", datas.get(position).getActiveId())
                            .putExtra("paperId", datas.get(position).getId())
                            .putExtra("name", datas.get(position).getName()));
                    break;
            }
        }));
        adapter.setOnLoadMoreListener(() -> {
            // Example: with 3 pages, reaching the end requests page 2, then page 3. Once page
            // equals 3, further scrolls only end the loading.
            if (page < totalPage) {
                page++;
                start();
            } else {
                adapter.loadMoreEnd();
            }
        }, recyclerView);
        start();
    }

    private void start() {
        String officeId = SPUtils.getInstance().getString(Constants.OFFICE_ID);
        PaperFindRO request = new PaperFindRO();
        request.setMechanismId(officeId);
        // Paper type "1" is fixed for this screen; only page changes between requests.
        request.setPaperType("1");
        request.setPage(page);
        request.setPageSize(pageSize);
        mPresenter.paperFind(request);
    }

    @Override
    public void paperFind(PaperFindVO data) {
        // On a null result the list stays as it was and a short error toast is shown.
        if (data == null) {
            ToastUtils.showShort("获取错误");
        } else {
            totalPage = data.getPages();
            if (page == 1) {
                adapter.setNewData(data.getList());
                // Load more is enabled only when a second page exists, so a single-page result
                // shows no loading footer.
                adapter.setEnableLoadMore(page < totalPage);
            } else {
                adapter.addData(data.getList());
                // After appending, loadMoreComplete allows another request, while loadMoreEnd
                // stops requests on the last page.
                if (page < totalPage) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
