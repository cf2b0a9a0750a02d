/*
 * Lists a subject's wrong questions in a paged vertical list with load-more, fetched through the
 * presenter 20 per page. Each page response fills two lists in step: datas holds the adapter's row
 * beans, and subjectDatas holds matching ItemBankItemVO objects carrying only id, name and a zero
 * score. Tapping a row opens PracticeActivity at that index with both lists. The adapter also gets
 * a SuperMediaManager whose listener only logs playback start and stop.
 */
package com.example.intelligentlearning.ui.zhixue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cc.library.SmartDialog;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.QuestionCTAdapter;
import com.example.intelligentlearning.base.BaseNetFragment;
import com.example.intelligentlearning.bean.ItemBankGetItemInfoVO;
import com.example.intelligentlearning.bean.ItemBankItemRO;
import com.example.intelligentlearning.bean.ItemBankItemVO;
import com.example.intelligentlearning.bean.ItemWrongFindItemWrongRO;
import com.example.intelligentlearning.bean.ItemWrongFindItemWrongVO;
import com.example.intelligentlearning.event.EventMessage;
import com.example.intelligentlearning.utils.Constants;
import com.example.intelligentlearning.utils.audio_recording.SuperMediaManager;
import com.example.intelligentlearning.widget.CircularProgressView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionCTFragment extends BaseNetFragment{

    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    private String classifyId;  //分类id
    private String classId;     //班级
    private String className;     //班级
    private String subjectId;   //科目

    /**
     * Rows shown in the list; passed to PracticeActivity as the "ids" extra alongside
     * subjectDatas.
     */
    private List<ItemWrongFindItemWrongVO.ListBean> datas = new ArrayList<>();
    private String officeID;
    private String subjectName;
    private QuestionCTAdapter adapter;
    private ItemBankItemRO itemBankItemRO;

    /**
     * Page numbers start at 1; totalPage is overwritten from each response's page count.
     */
    private int page = 1;
    private int pageSize = 20;
    private int totalPage = 1;

    /**
     * Kept index-aligned with datas, because both are cleared on page 1 and appended in the same
     * order on later pages.
     */
    List<ItemBankItemVO> subjectDatas = new ArrayList<>();    //一套试题数据
    private int position = 0;

    private SmartDialog smartDialog;
    private CircularProgressView progress_bar;
    private TextView tv_progress;
    private TextView tv_hint;
    private TextView tv_start;

    private Handler handler = new Handler();
    private boolean hasContinue; //是否继续生成题程序

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_list;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        classifyId = getArguments().getString("classifyId");
        classId = getArguments().getString("classId");
        subjectId = getArguments().getString("subjectId");
        subjectName = getArguments().getString("subjectName");
        className = getArguments().getString("className");
        officeID = SPUtils.getInstance().getString(Constants.OFFICE_ID);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Record and completion callbacks are empty; play events are only logged.
        SuperMediaManager superMediaManager = new SuperMediaManager(getActivity(), new SuperMediaManager.OnStatusListener() {

            @Override
            public void startRecord() {

            }

            @Override
            public void stopRecord(boolean shortTime) {

            }

            @Override
            public void startPlay() {
                LogUtils.d("startPlay");
            }

            @Override
            public void stopPlay() {
                LogUtils.d("stopPlay");
            }

            @Override
            public void onCompletion(boolean success) {

            }
        });
        adapter = new QuestionCTAdapter(datas, subjectName, superMediaManager);
        recyclerView.setAdapter(adapter);

        // The tapped position is valid for both lists because they stay aligned, so it serves as
        // the start index in practice.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            this.position = position;
            Intent intent = new Intent(getActivity(), PracticeActivity.class);
            intent.putExtra("title","错题");
            intent.putExtra("position", position);
            intent.putExtra("type", 4);
            intent.putExtra("datas", (Serializable) subjectDatas);
            intent.putExtra("ids", (Serializable) datas);
            startActivity(intent);
        });
        // Fetches the next page only while pages remain; for example with totalPage 3, reaching
        // page 3 makes the next trigger call loadMoreEnd instead.
        adapter.setOnLoadMoreListener(() -> {
            if(page < totalPage){
                page ++;
                lazyload();
            }else{
                adapter.loadMoreEnd();
            }
        }, recyclerView);

        lazyload();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads with whatever page value is current, without resetting it.
        if (!hidden) {
            lazyload();
        }
    }

    @Override
    public void itemBankGetItemInfo(ItemBankGetItemInfoVO datas) {
        if(datas==null){
            ToastUtils.showShort("暂无题目");

            handler.removeCallbacksAndMessages(null);
            hasContinue = false;
            if(smartDialog!=null){
                smartDialog.dismiss();
            }
            return;
        }

        subjectDatas.clear();

        ItemBankItemVO itemBankItemVO = new ItemBankItemVO();
        itemBankItemVO.setAnswerType(datas.getAnswerType());
        itemBankItemVO.setId(datas.getId());
        itemBankItemVO.setName(datas.getName());
        itemBankItemVO.setScore(0);
        itemBankItemVO.setAnswerList(datas.getAnswerList());
        itemBankItemVO.setHasSelect(false);

        subjectDatas.add(itemBankItemVO);
    }

    private void lazyload() {
        // The request carries subjectId as class id plus the current page and page size, with no
        // mechanism id.
        ItemWrongFindItemWrongRO itemWrongFindItemWrongRO = new ItemWrongFindItemWrongRO();
        itemWrongFindItemWrongRO.setClassId(subjectId);
        itemWrongFindItemWrongRO.setPage(page);
        itemWrongFindItemWrongRO.setPageSize(pageSize);
        mPresenter.itemWrongFindItemWrong(itemWrongFindItemWrongRO);
    }

    @Override
    public void itemWrongFindItemWrong(ItemWrongFindItemWrongVO datas) {
        if(datas==null){
            ToastUtils.showShort("获取错误");
            return;
        }
        // Read before the page-1 branch, so setEnableLoadMore compares against this response's
        // page count.
        totalPage = datas.getPages();

        List<ItemWrongFindItemWrongVO.ListBean> list = datas.getList();

        List<ItemBankItemVO> itemBankItemVOS = new ArrayList<>();
        // Each row becomes a question holding only id, name and a zero score; answer fields are
        // left unset.
        for (ItemWrongFindItemWrongVO.ListBean listBean : list) {
            ItemBankItemVO itemBankItemVO = new ItemBankItemVO();
            itemBankItemVO.setId(listBean.getId());
            itemBankItemVO.setName(listBean.getName());
            itemBankItemVO.setScore(0);

            itemBankItemVOS.add(itemBankItemVO);
        }

        // Page 1 replaces every list and turns load-more on while more pages remain. Later pages
        // append to the lists and finish load-more.
        if(page==1){
            this.datas.clear();
            this.datas.addAll(list);
            subjectDatas.clear();
            subjectDatas.addAll(itemBankItemVOS);
            this.adapter.setNewData(list);
            // With a single page, for example totalPage 1, load-more is turned off right away.
            this.adapter.setEnableLoadMore(page < totalPage);
        }else{
            this.datas.addAll(list);
            subjectDatas.addAll(itemBankItemVOS);
            this.adapter.addData(list);
            this.adapter.loadMoreComplete();
        }
    }



    public static QuestionCTFragment getInstance(String classifyId, String classId, String subjectId, String subjectName, String className) {
        QuestionCTFragment sf = new QuestionCTFragment();
        Bundle b = new Bundle();
        b.putString("classifyId", classifyId);
        b.putString("classId", classId);
        b.putString("subjectId", subjectId);
        b.putString("subjectName", subjectName);
        b.putString("className", className);
        sf.setArguments(b);
        return sf;
    }




    /**
     * Resets to page 1 before reloading so the response takes the replacing branch for the new
     * subjectId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage loadingMessage){
        switch (loadingMessage.getType()){
            case "刷新测试题目":
                subjectId = (String) loadingMessage.getData();
                page = 1;
                lazyload();
                break;
        }
    }
}
