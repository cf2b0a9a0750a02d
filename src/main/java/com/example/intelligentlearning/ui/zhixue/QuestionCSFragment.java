/*
 * Shows a subject's question types in a three-column grid and, when a type is tapped, opens a
 * modal progress dialog and asks the presenter for a question set of that type. While the request
 * is out, a worker thread posts progress updates through the handler for the first 10 seconds and
 * gives up after 15 seconds. The itemBankItem callback stops that loop, enables the dialog's start
 * button and stores the returned questions. The start button then opens PracticeActivity with the
 * stored request and questions. The hasContinue flag, the handler and the dialog's view fields are
 * the state shared by the click handler, the worker thread and the callbacks.
 */
package com.example.intelligentlearning.ui.zhixue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.example.intelligentlearning.adapter.QuestionCSAdapter;
import com.example.intelligentlearning.base.BaseNetFragment;
import com.example.intelligentlearning.bean.ItemBankItemRO;
import com.example.intelligentlearning.bean.ItemBankItemVO;
import com.example.intelligentlearning.bean.ItemTypeFindListRO;
import com.example.intelligentlearning.bean.ItemTypeFindListVO;
import com.example.intelligentlearning.event.EventMessage;
import com.example.intelligentlearning.utils.Constants;
import com.example.intelligentlearning.widget.CircularProgressView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionCSFragment extends BaseNetFragment{

    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    private String classifyId;  //分类id
    private String classId;     //班级
    private String className;     //班级
    private String subjectId;   //科目

    /**
     * Rows of the grid; the adapter holds this same list, so itemTypeFindList refills it in place
     * and the click handler indexes into it by adapter position.
     */
    private List<ItemTypeFindListVO> datas = new ArrayList<>();
    private String officeID;
    private String subjectName;
    private QuestionCSAdapter adapter;
    /**
     * Built on each type click and later passed unchanged to PracticeActivity as the
     * "ItemBankItemRO" extra.
     */
    private ItemBankItemRO itemBankItemRO;

    /**
     * Replaced by each non-empty itemBankItem result and sent as the "datas" extra; the
     * Serializable cast works because the object is an ArrayList.
     */
    List<ItemBankItemVO> subjectDatas = new ArrayList<>();    //一套试题数据

    private SmartDialog smartDialog;
    /**
     * These views are assigned only inside the dialog's bind callback and stay null until a dialog
     * has been bound.
     */
    private CircularProgressView progress_bar;
    private TextView tv_progress;
    private TextView tv_hint;
    private TextView tv_start;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so
     * runnables posted from the worker thread run there instead of on the worker.
     */
    private Handler handler = new Handler();
    /**
     * Volatile because the main thread clears it while the worker thread reads it on every loop
     * pass.
     */
    volatile boolean hasContinue = true; //是否继续生成题程序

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
        // Cached for the item-click request; lazyload reads the same preference again into a
        // local.
        officeID = SPUtils.getInstance().getString(Constants.OFFICE_ID);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3,
                OrientationHelper.VERTICAL));

        adapter = new QuestionCSAdapter(datas, subjectName);
        recyclerView.setAdapter(adapter);

        // The dialog is opened before the request is sent; the request takes its class id from
        // subjectId and its type id from the tapped row.
        adapter.setOnItemClickListener((adapter, view, position) -> {

            //生成试题
            showSubjectProduceDialog();

            itemBankItemRO = new ItemBankItemRO();
            itemBankItemRO.setClassId(subjectId);
            itemBankItemRO.setMechanismId(officeID);
            itemBankItemRO.setTypeId(datas.get(position).getId());
            mPresenter.itemBankItem(itemBankItemRO);

        });

        lazyload();
    }

    /**
     * Reloads the type list each time the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            lazyload();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the worker loop and drops queued progress runnables so none touch views after the
        // fragment's view is gone.
        hasContinue = false;
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void itemBankItem(List<ItemBankItemVO> datas) {
        // A null or empty result ends generation: queued updates are dropped, the loop stops and
        // the dialog, if any, is dismissed without enabling start.
        if(datas == null || datas.size()==0){
            ToastUtils.showShort("暂无题目");

            handler.removeCallbacksAndMessages(null);
            hasContinue = false;
            if(smartDialog!=null){
                smartDialog.dismiss();
            }
            return;
        }

        //更新题目
        handler.removeCallbacksAndMessages(null);
        hasContinue = false;

        tv_start.setEnabled(true);
        tv_progress.setVisibility(View.GONE);
        progress_bar.setVisibility(View.GONE);
        tv_hint.setText("系统生成题目成功");

        // Clear-then-add replaces the previous set, so each start launch carries only the latest
        // result.
        subjectDatas.clear();
        subjectDatas.addAll(datas);
    }


    private void lazyload() {
        String officeID = SPUtils.getInstance().getString(Constants.OFFICE_ID);
        // Like the item-click request, the class id here is subjectId and the mechanism id is the
        // saved office id.
        ItemTypeFindListRO itemTypeFindListRO = new ItemTypeFindListRO();
        itemTypeFindListRO.setClassId(subjectId);
        itemTypeFindListRO.setMechanismId(officeID);
        mPresenter.itemTypeFindList(itemTypeFindListRO);
    }

    @Override
    public void itemTypeFindList(List<ItemTypeFindListVO> datas) {
        // Only null is treated as an error; an empty list still clears the grid.
        if(datas==null){
            ToastUtils.showShort("获取错误");
            return;
        }

        this.datas.clear();
        this.datas.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores all five values as arguments read back in initView.
     */
    public static QuestionCSFragment getInstance(String classifyId, String classId, String subjectId, String subjectName, String className) {
        QuestionCSFragment sf = new QuestionCSFragment();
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
     *
     *加载试题dialog
     */
    public void showSubjectProduceDialog() {

        // The dialog cannot be closed by tapping outside and shows no cancel button; it is closed
        // by the timeout, the start button or an empty result.
        smartDialog = new SmartDialog()
                .init(getActivity())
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
                .display()
                .animDuration(400)
                .bindViewListener(new BindViewListener() {
                    @Override
                    public void bind(View view, final BaseSmartDialog baseSmartDialog) {

                        // Kept in fields so itemBankItem can update the same dialog once questions
                        // arrive.
                        progress_bar = view.findViewById(R.id.progress_bar);
                        tv_progress = view.findViewById(R.id.tv_progress);
                        tv_hint = view.findViewById(R.id.tv_hint);

                        TextView tv_class = view.findViewById(R.id.tv_class);
                        TextView tv_subject = view.findViewById(R.id.tv_subject);
                        tv_class.setText(className);
                        tv_subject.setText(subjectName);

                        tv_start = view.findViewById(R.id.tv_start);


                        // Start stays disabled until questions arrive or the progress reaches 100.
                        tv_start.setEnabled(false);

                        //自定义进度条
                        hasContinue = true;
                        long startTime = System.currentTimeMillis();
                        new Thread(){
                            public void run() {
                                while(hasContinue){
                                    final long diffTime = System.currentTimeMillis()-startTime;

                                    //超过15秒则退出
                                    if(diffTime>1000*15){
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtils.showShort("生成失败,请重新生成");
                                                AnimManager.getInstance().dismissAnimation(baseSmartDialog.mView, baseSmartDialog);
                                            }
                                        });
                                        hasContinue = false;
                                        break;
                                    }

                                    //随机更新回调时间
                                    try {
                                        // A random pause of 0 to 99 ms between passes gives
                                        // roughly ten or more updates per second at uneven
                                        // intervals.
                                        Thread.sleep((long) (Math.random()*100));
                                    } catch (InterruptedException e) {
                                       LogUtils.e(e.getMessage());
                                    }

                                    //前10秒内按已用时间更新进度
                                    if(diffTime<=1000*10) {
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Elapsed time maps linearly to percent: 2500 ms
                                                // gives 2500/10000*100 = 25, and the int cast
                                                // truncates, so 9999 ms gives 99.
                                                int progress = (int)(diffTime/(1000*10f)*100f);
                                                progress_bar.setProgress(progress);
                                                tv_progress.setText(progress+"%");

                                                //生成完毕
                                                if(progress>=100){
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


                        // Opens practice with type 1 from position 0, passing the last request and
                        // the stored question set, then dismisses the dialog with its animation.
                        tv_start.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), PracticeActivity.class);
                                intent.putExtra("title","测试");
                                intent.putExtra("position", 0);
                                intent.putExtra("type", 1);
                                intent.putExtra("ItemBankItemRO", itemBankItemRO);
                                intent.putExtra("datas", (Serializable) subjectDatas);
                                startActivity(intent);
                                AnimManager.getInstance().dismissAnimation(baseSmartDialog.mView, baseSmartDialog);
                            }
                        });


                    }

                });


    }

    /**
     * Delivered on the main thread; only the refresh type is handled, replacing subjectId with the
     * event data and reloading the grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage loadingMessage){
        switch (loadingMessage.getType()){
            case "刷新测试题目":
                subjectId = (String) loadingMessage.getData();
                lazyload();
                break;
        }
    }
}
