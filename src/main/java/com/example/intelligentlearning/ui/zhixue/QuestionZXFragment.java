/*
 * Lists topics for one subject page by page. Tapping a topic opens a modal dialog with a timed
 * progress bar and requests that topic's questions. The start button then opens PracticeActivity
 * with the questions and the request object. initView reads the arguments packed by getInstance,
 * wires the adapter and calls lazyload, whose response arrives in topicFind; the page and
 * totalPage fields connect that callback to the load-more listener. The dialog's bind callback
 * assigns the view fields that itemBankItem later updates. A worker thread and the handler share
 * hasContinue to drive the progress and a 15 second timeout.
 */
package com.example.intelligentlearning.ui.zhixue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cc.library.AnimManager;
import com.cc.library.BaseSmartDialog;
import com.cc.library.BindViewListener;
import com.cc.library.SmartDialog;
import com.cc.library.WindowUtils;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.QuestionZXAdapter;
import com.example.intelligentlearning.base.BaseNetFragment;
import com.example.intelligentlearning.bean.ItemBankItemRO;
import com.example.intelligentlearning.bean.ItemBankItemVO;
import com.example.intelligentlearning.bean.TopicFindRO;
import com.example.intelligentlearning.bean.TopicFindVO;
import com.example.intelligentlearning.event.EventMessage;
import com.example.intelligentlearning.utils.Constants;
import com.example.intelligentlearning.widget.CircularProgressView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionZXFragment extends BaseNetFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Rows are handed to the adapter once; topicFind changes them through setNewData and addData.
     */
    private List<TopicFindVO.ListBean> datas = new ArrayList<>();
    private QuestionZXAdapter adapter;
    private String classifyId, classId, subjectId, subjectName, className;
    /**
     * Office id read from SPUtils on each tap, just before the question request is built.
     */
    private String officeID;

    private SmartDialog smartDialog;
    /**
     * Assigned in the dialog's bind callback; they stay null until a dialog has been bound, and
     * itemBankItem writes to them.
     */
    private CircularProgressView progress_bar;
    private TextView tv_progress, tv_hint, tv_start;

    /**
     * page is the 1-based page last requested and totalPage is the count from the last response.
     * Example: a response reporting 2 pages allows one load-more fetch of page 2, after which
     * loadMoreEnd is called.
     */
    private int page = 1;
    private int pageSize = 20;
    private int totalPage = 1;

    /**
     * Bound to the looper of the thread that creates the fragment; it receives the worker's
     * progress and timeout posts.
     */
    private Handler handler = new Handler();
    /**
     * Loop flag read by the worker on every pass. The dialog's bind sets it, and a response, 100%
     * progress or the timeout clears it.
     */
    private boolean hasContinue;
    /**
     * The request built on tap is kept so the start button can pass the same object to
     * PracticeActivity.
     */
    private ItemBankItemRO itemBankItemRO;
    /**
     * Stays the ArrayList created here because this class only clears and refills it, which the
     * Serializable cast in the start handler depends on.
     */
    List<ItemBankItemVO> subjectDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_list;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        classifyId = getArguments().getString("classifyId");
        classId = getArguments().getString("classId");
        subjectId = getArguments().getString("subjectId");
        subjectName = getArguments().getString("subjectName");
        className = getArguments().getString("className");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new QuestionZXAdapter(datas, subjectName);
        recyclerView.setAdapter(adapter);

        // The lambda's first parameter shadows the adapter field, so the row is read through
        // this.adapter. subjectId is sent as the class id together with the current office id and
        // the tapped topic id.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            showSubjectProduceDialog();
            itemBankItemRO = new ItemBankItemRO();
            itemBankItemRO.setClassId(subjectId);
            officeID = SPUtils.getInstance().getString(Constants.OFFICE_ID);
            itemBankItemRO.setMechanismId(officeID);
            itemBankItemRO.setTopicId(this.adapter.getData().get(position).getId());
            mPresenter.itemBankItem(itemBankItemRO);
        });


        // Fetches the next page while pages remain; otherwise loadMoreEnd stops the loading
        // footer.
        adapter.setOnLoadMoreListener(() -> {
            if (page < totalPage) {
                page++;
                lazyload();
            } else {
                adapter.loadMoreEnd();
            }
        }, recyclerView);

        lazyload();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Refetches with the current page value whenever the fragment becomes visible again. For
        // page above 1 the result is appended.
        if (!hidden) {
            lazyload();
        }
    }

    @Override
    public void itemBankItem(List<ItemBankItemVO> data) {
        // Pending handler posts are removed and the loop stopped in both branches, so a queued
        // progress or timeout update cannot run after the answer. An empty answer closes the
        // dialog. A non-empty one enables start and stores the questions.
        if (data == null || data.size() == 0) {
            ToastUtils.showShort("暂无题目");
            handler.removeCallbacksAndMessages(null);
            hasContinue = false;
            if (smartDialog != null) {
                smartDialog.dismiss();
            }
        } else {
            handler.removeCallbacksAndMessages(null);
            hasContinue = false;
            tv_start.setEnabled(true);
            tv_progress.setVisibility(View.GONE);
            progress_bar.setVisibility(View.GONE);
            tv_hint.setText("系统生成题目成功");

            subjectDatas.clear();
            subjectDatas.addAll(data);
        }
    }

    /**
     * The office id comes from SPUtils under Constants.OFFICE_ID, and the current page and
     * subjectId select the slice; the answer arrives in topicFind.
     */
    private void lazyload() {
        String officeId = SPUtils.getInstance().getString(Constants.OFFICE_ID);
        TopicFindRO topicFindRO = new TopicFindRO();
        topicFindRO.setPage(page);
        topicFindRO.setPageSize(pageSize);
        topicFindRO.setClassId(subjectId);
        topicFindRO.setMechanismId(officeId);
        mPresenter.topicFind(topicFindRO);
    }

    @Override
    public void topicFind(TopicFindVO data) {
        // A null response only shows a toast and leaves the rows and paging fields unchanged.
        if (data == null) {
            ToastUtils.showShort("获取错误");
        } else {
            totalPage = data.getPages();
            // Page 1 replaces the rows; totalPage > 1 is the same test as page < totalPage here,
            // because page is 1 in this branch. Later pages append and then end the adapter's
            // loading state.
            if (page == 1) {
                adapter.setNewData(data.getList());
                adapter.setEnableLoadMore(totalPage > 1);
            } else {
                adapter.addData(data.getList());
                adapter.loadMoreComplete();
            }
        }
    }

    public void showSubjectProduceDialog() {
        smartDialog = new SmartDialog().init(getActivity())
                .layoutRes(R.layout.dialog_subject_produce)
                .backgroundResEnable(true)
                .animEnable(false)
                .cancelVisible(false)
                .titleVisible(false)
                .cancelableOutside(false)
                .titleGravity(Gravity.CENTER)
                .gravity(Gravity.CENTER)
                .padding(WindowUtils.dp2px(getActivity(), 60), 0, WindowUtils.dp2px(getActivity(), 60), 0)
                .itemOrientation(LinearLayout.VERTICAL)
                .display().animDuration(400).bindViewListener(new BindViewListener() {
                    @Override
                    public void bind(View view, BaseSmartDialog smartDialog) {
                        progress_bar = view.findViewById(R.id.progress_bar);
                        tv_progress = view.findViewById(R.id.tv_progress);
                        tv_hint = view.findViewById(R.id.tv_hint);
                        TextView tv_class = view.findViewById(R.id.tv_class);
                        TextView tv_subject = view.findViewById(R.id.tv_subject);
                        tv_class.setText(className);
                        tv_subject.setText(subjectName);

                        tv_start = view.findViewById(R.id.tv_start);
                        tv_start.setEnabled(false);

                        hasContinue = true;
                        // The worker samples elapsed time from here and sleeps a random 0 to 99 ms
                        // between passes.
                        final long startTime = System.currentTimeMillis();
                        new Thread() {
                            @Override
                            public void run() {
                                while (hasContinue) {
                                    final long diffTime = System.currentTimeMillis() - startTime;
                                    // After 15 s it posts a failure toast and a dismissal of the
                                    // dialog passed to bind, then exits.
                                    if (diffTime > 15 * 1000) {
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtils.showShort("生成失败,请重新生成");
                                                AnimManager.getInstance().dismissAnimation(smartDialog.mView, smartDialog);
                                            }
                                        });
                                        hasContinue = false;
                                        break;
                                    }
                                    try {
                                        sleep((long) (Math.random() * 100));
                                    } catch (InterruptedException e) {
                                        LogUtils.e(e.getMessage());
                                    }

                                    // Uses the sample taken before the sleep. Example: 7400 ms
                                    // gives (7400 / 10000) * 100 = 74. Only an exact 10000 ms
                                    // sample reaches 100, and nothing is posted after 10 s, so
                                    // without an answer the loop continues to the timeout.
                                    if (diffTime <= 10 * 1000) {
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                int progress = (int) ((diffTime / (10 * 1000f)) * 100);
                                                progress_bar.setProgress(progress);
                                                tv_progress.setText(progress + "%");
                                                // At 100 the loop stops and start is enabled even if
                                                // itemBankItem has not yet returned.
                                                if (progress >= 100) {
                                                    handler.removeCallbacksAndMessages(null);
                                                    hasContinue = false;
                                                    tv_start.setEnabled(true);
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        }.start();

                        // Passes the stored request object and questions to PracticeActivity, then
                        // closes the dialog.
                        tv_start.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), PracticeActivity.class);
                                intent.putExtra("title", "专项");
                                intent.putExtra("position", 0);
                                intent.putExtra("type", 2);
                                intent.putExtra("ItemBankItemRO", itemBankItemRO);
                                intent.putExtra("datas", (Serializable) subjectDatas);
                                startActivity(intent);
                                AnimManager.getInstance().dismissAnimation(smartDialog.mView, smartDialog);
                            }
                        });
                    }
                });
    }

    /**
     * The five strings go into the arguments bundle that initView reads, which survives fragment
     * recreation.
     */
    public static QuestionZXFragment getInstance(String classifyId, String classId, String subjectId, String subjectName, String className) {
        QuestionZXFragment targetUserTagFragment = new QuestionZXFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classifyId", classifyId);
        bundle.putString("classId", classId);
        bundle.putString("subjectId", subjectId);
        bundle.putString("subjectName", subjectName);
        bundle.putString("className", className);
        targetUserTagFragment.setArguments(bundle);

        return targetUserTagFragment;
    }

    /**
     * Runs on the main thread through EventBus. The matching event supplies a new subject id and
     * restarts from page 1, so the list is replaced. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        switch (event.getType()) {
            case "刷新测试题目":
                subjectId = (String) event.getData();
                page = 1;
                lazyload();
                break;
        }
    }
}
