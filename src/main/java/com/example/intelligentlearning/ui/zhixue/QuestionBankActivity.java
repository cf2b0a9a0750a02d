/*
 * Lets the user pick a classification, then a class under it, then a subject under that class, and
 * opens ExaminationActivity with the chosen ids, names and the subject list as JSON. On start it
 * requests the classification tree and a popup. Once a non-null tree is stored, it asks for the
 * user's last recorded choice. A non-null record jumps straight to the exam screen, while a null
 * one may show a VIP dialog. The three picker dialogs share state through the list and id fields,
 * and each choice refills the list for the level below.
 */
package com.example.intelligentlearning.ui.zhixue;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cc.library.AnimManager;
import com.cc.library.BaseSmartDialog;
import com.cc.library.BindViewListener;
import com.cc.library.SmartDialog;
import com.example.intelligentlearning.BaseWebViewActivity;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.QuestionBankAdapter;
import com.example.intelligentlearning.adapter.QuestionBankClassifyAdapter;
import com.example.intelligentlearning.adapter.QuestionBankSubjectAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.ClassificationFindClassListVO;
import com.example.intelligentlearning.bean.FindUserClassificationRecord;
import com.example.intelligentlearning.bean.RecordUserClassificationRO;
import com.example.intelligentlearning.utils.Constants;
import com.example.intelligentlearning.utils.GlideUitl;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class QuestionBankActivity extends BaseNetActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.super_class)
    SuperTextView superClass;
    @BindView(R.id.super_classify)
    SuperTextView super_classify;
    @BindView(R.id.super_subject)
    SuperTextView superSubject;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    /**
     * Top level of the tree as delivered to classificationFindClassList; it is replaced wholesale
     * on each delivery and read by position in the classification picker.
     */
    List<ClassificationFindClassListVO> classifyDatas = new ArrayList<>();
    /**
     * Sons of the chosen classification; it stays empty until one is picked in showClassify, and
     * that emptiness is what blocks the class picker.
     */
    List<ClassificationFindClassListVO.ListBean> classDatas = new ArrayList<>();
    /**
     * Sons of the chosen class, filled by showClass or by the saved-record lookup; it is sent to
     * ExaminationActivity as JSON, and its emptiness blocks the subject picker.
     */
    List<ClassificationFindClassListVO.ListBean.ChildListBean> subjectDatas = new ArrayList<>();

    /**
     * Ids of the current selection at each level, null until set; classId and subjectId must both
     * be non-empty before a choice is posted.
     */
    String classifyId;
    String classId;
    String subjectId;
    /**
     * Display names of the current class and subject, sent as extras; a later lookup that finds no
     * match leaves their earlier values in place.
     */
    String className;
    String subjectName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_bank;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("智学IQ");
        lazyload();
        // Loads the avatar address saved with the user bean into the header image.
        String headimg = MySharedPreferencesUtils.getInstance(QuestionBankActivity.this).getUserBean().getHeadimg();
        GlideUitl.setPhoto(this, ivHeader, headimg);
    }

    private void lazyload() {
        // The office id saved in SPUtils is passed to the classification list request, and
        // popupGetOne is requested alongside it.
        String OfficeId = SPUtils.getInstance().getString(Constants.OFFICE_ID);
        mPresenter.classificationFindClassList(OfficeId);
        mPresenter.popupGetOne();
    }

    @Override
    public void getFindUserClassificationRecord(FindUserClassificationRecord findUserClassificationRecord) {
        if (findUserClassificationRecord != null) {
            for (ClassificationFindClassListVO classifyData : classifyDatas) {
                // TextUtils.equals accepts null on either side, so a missing id simply matches
                // nothing.
                if (TextUtils.equals(classifyData.getId(), findUserClassificationRecord.getClassificationOne())) {
                    for (ClassificationFindClassListVO.ListBean listBean : classifyData.getSonList()) {
                        if (TextUtils.equals(listBean.getId(), findUserClassificationRecord.getClassificationTwo())) {
                            List<ClassificationFindClassListVO.ListBean.ChildListBean> child = listBean.getSonList();
                            className = listBean.getClassName();
                            // A matched class refreshes the stored school and grade names, while
                            // classDatas and the picker labels are left as they were.
                            SPUtils.getInstance().put("school", classifyData.getClassName());
                            SPUtils.getInstance().put("grade", className);
                            // subjectDatas is replaced with the matched class's subjects so the
                            // exam screen receives the full subject list, not just the recorded
                            // one.
                            this.subjectDatas.clear();
                            this.subjectDatas.addAll(listBean.getSonList());
                            for (ClassificationFindClassListVO.ListBean.ChildListBean childListBean : child) {
                                // There is no break, so if two subjects shared the recorded id,
                                // the later name would win.
                                if (TextUtils.equals(childListBean.getId(), findUserClassificationRecord.getClassificationThree())) {
                                    subjectName = childListBean.getClassName();
                                }
                            }
                        }
                    }
                }
            }
            // Runs whenever a record exists, even if none of the ids matched; in that case
            // className, subjectName and subjectDatas carry whatever they held before.
            startActivity(new Intent(QuestionBankActivity.this, ExaminationActivity.class)
                    .putExtra("classifyId", findUserClassificationRecord.getClassificationOne())
                    .putExtra("classId", findUserClassificationRecord.getClassificationTwo())
                    .putExtra("subjectId", findUserClassificationRecord.getClassificationThree())
                    .putExtra("subjectName", subjectName)
                    .putExtra("className", className)
                    .putExtra("subjectDatas", new Gson().toJson(subjectDatas))
            );
        } else {
            // With no record, the VIP dialog appears unless the stored IS_VIP value is 2; a
            // missing value defaults to 1, so a user with nothing stored sees the dialog.
            if (SPUtils.getInstance().getInt(Constants.IS_VIP, 1) != 2) {
                showVip();
            }
        }
    }

    @Override
    public void classificationFindClassList(List<ClassificationFindClassListVO> findClassListVOList) {
        // Clearing happens before the null check, so a null delivery leaves the tree empty and
        // makes showClassify report a load error. The saved-record request is sent only when a
        // list arrived.
        classifyDatas.clear();
        if (findClassListVOList != null) {
            classifyDatas.addAll(findClassListVOList);
            //获取上次选择记录
            mPresenter.getFindUserClassificationRecord();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler to this activity after the base
        // onCreate has run.
        ButterKnife.bind(this);
    }


    /**
     * One handler serves the four clickable rows. The class and subject rows refuse to open until
     * the level above has supplied data, which enforces the order classification, then class, then
     * subject.
     */
    @OnClick({R.id.iv_back, R.id.super_class, R.id.super_subject, R.id.super_classify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.super_classify:
                //分类
                showClassify();
                break;
            case R.id.super_class:
                //年级
                if (classDatas.size() == 0) {
                    ToastUtils.showShort("请先选择分类");
                } else {
                    showClass();
                }
                break;
            case R.id.super_subject:
                //科目
                if (subjectDatas.size() == 0) {
                    ToastUtils.showShort("请先选择年级");
                } else {
                    showSubject();
                }
                break;
        }
    }

    /**
     * Shows the top-level classifications in a three-column grid dialog at the bottom of the
     * screen; the early return covers an empty or never-loaded tree.
     */
    private void showClassify() {
        if (classifyDatas.size() == 0) {
            ToastUtils.showShort("数据加载错误");
            return;
        }
        new SmartDialog().init(QuestionBankActivity.this).
                layoutRes(R.layout.dialog_class)
                .backgroundResEnable(true).
                        animEnable(false).cancelVisible(false)
                .titleVisible(false)
                .cancelableOutside(true)
                .titleGravity(Gravity.CENTER).
                        gravity(Gravity.BOTTOM).padding(0)
                .itemOrientation(LinearLayout.VERTICAL)
                .display()
                .animDuration(400)
                .bindViewListener(new BindViewListener() {
                    @Override
                    public void bind(View view, BaseSmartDialog smartDialog) {
                        RecyclerView recycler_view = view.findViewById(R.id.recycler_view);
                        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                        recycler_view.setLayoutManager(manager);
                        QuestionBankClassifyAdapter adapter = new QuestionBankClassifyAdapter(classifyDatas);
                        recycler_view.setAdapter(adapter);
                        // The click position indexes classifyDatas directly, because the adapter
                        // was built from that same list.
                        adapter.setOnItemClickListener((adapter1, view1, position) -> {
                            ClassificationFindClassListVO classifyData = classifyDatas.get(position);
                            classifyId = classifyData.getId();
                            super_classify.setRightString(classifyData.getClassName());
                            SPUtils.getInstance().put("school", classifyData.getClassName());
                            // Choosing a classification resets everything below it: classDatas is
                            // refilled from its sons, the class row is shown with an empty label,
                            // and the subject row is hidden and emptied.
                            classDatas.clear();
                            classDatas.addAll(classifyData.getSonList());
                            superClass.setVisibility(View.VISIBLE);
                            superClass.setRightString("");
                            superSubject.setVisibility(View.GONE);
                            superSubject.setRightString("");
                            AnimManager.getInstance().dismissAnimation(smartDialog.mView, smartDialog);
                        });
                    }
                });
    }

    /**
     * Uses the same bottom grid dialog, listing classDatas; showSubject also reopens it when a
     * class or subject id is missing.
     */
    final void showClass() {
        new SmartDialog().init(QuestionBankActivity.this).
                layoutRes(R.layout.dialog_class)
                .backgroundResEnable(true).
                        animEnable(false).cancelVisible(false)
                .titleVisible(false)
                .cancelableOutside(true)
                .titleGravity(Gravity.CENTER).
                        gravity(Gravity.BOTTOM).padding(0)
                .itemOrientation(LinearLayout.VERTICAL)
                .display()
                .animDuration(400)
                .bindViewListener(new BindViewListener() {
                    @Override
                    public void bind(View view, BaseSmartDialog smartDialog) {
                        RecyclerView recycler_view = view.findViewById(R.id.recycler_view);
                        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                        recycler_view.setLayoutManager(manager);
                        QuestionBankAdapter adapter = new QuestionBankAdapter(classDatas);
                        recycler_view.setAdapter(adapter);
                        adapter.setOnItemClickListener((adapter1, view1, position) -> {
                            ClassificationFindClassListVO.ListBean bean = classDatas.get(position);
                            classId = bean.getId();
                            className = bean.getClassName();
                            // The chosen class name is saved under "grade", matching the key the
                            // saved-record path writes.
                            SPUtils.getInstance().put("grade", className);
                            superClass.setRightString(className);

                            // subjectDatas is refilled from the new class, and the subject row is
                            // shown empty, so a subject must be chosen again after any class
                            // change.
                            subjectDatas.clear();
                            subjectDatas.addAll(bean.getSonList());
                            superSubject.setVisibility(View.VISIBLE);
                            superSubject.setRightString("");

                            AnimManager.getInstance().dismissAnimation(smartDialog.mView, smartDialog);
                        });
                    }
                });
    }

    private void showSubject() {
        new SmartDialog().init(QuestionBankActivity.this).
                layoutRes(R.layout.dialog_class)
                .backgroundResEnable(true).
                        animEnable(false).cancelVisible(false)
                .titleVisible(false)
                .cancelableOutside(true)
                .titleGravity(Gravity.CENTER).
                        gravity(Gravity.BOTTOM).padding(0)
                .itemOrientation(LinearLayout.VERTICAL)
                .display()
                .animDuration(400)
                .bindViewListener(new BindViewListener() {
                    @Override
                    public void bind(View view, BaseSmartDialog smartDialog) {
                        RecyclerView recycler_view = view.findViewById(R.id.recycler_view);
                        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                        recycler_view.setLayoutManager(manager);
                        QuestionBankSubjectAdapter adapter = new QuestionBankSubjectAdapter(subjectDatas);
                        recycler_view.setAdapter(adapter);
                        adapter.setOnItemClickListener((adapter1, view1, position) -> {
                            ClassificationFindClassListVO.ListBean.ChildListBean bean = subjectDatas.get(position);
                            subjectId = bean.getId();
                            subjectName = bean.getClassName();

                            // classId stays null until a class is picked in showClass, so subjects
                            // loaded only from the saved record lead back to the class picker
                            // instead of being posted.
                            if (TextUtils.isEmpty(classId) || TextUtils.isEmpty(subjectId)) {
                                showClass();
                            } else {
                                // Arguments are passed in the order classification, subject,
                                // class, then two empty strings. The exam screen is not opened
                                // here but in postRecordUserClassification when its result is
                                // true.
                                RecordUserClassificationRO recordUserClassificationRO = new RecordUserClassificationRO(classifyId, subjectId, classId, "", "");
                                mPresenter.postRecordUserClassification(recordUserClassificationRO);
                            }
                            AnimManager.getInstance().dismissAnimation(smartDialog.mView, smartDialog);
                        });
                    }
                });
    }

    @Override
    public void postRecordUserClassification(boolean result, String error) {
        if (result) {
            startActivity(new Intent(QuestionBankActivity.this, ExaminationActivity.class)
                    .putExtra("classifyId", classifyId)
                    .putExtra("classId", classId)
                    .putExtra("subjectId", subjectId)
                    .putExtra("subjectName", subjectName)
                    .putExtra("className", className)
                    .putExtra("subjectDatas", new Gson().toJson(subjectDatas))
            );
        }
    }


    /**
     * Shows a centred dialog rather than a bottom one. Its VIP image opens the VIP web page in
     * BaseWebViewActivity without closing the dialog, while the close image dismisses it.
     */
    private void showVip() {
        new SmartDialog().init(QuestionBankActivity.this).
                layoutRes(R.layout.dialog_vip)
                .backgroundResEnable(true).
                        animEnable(false).cancelVisible(false)
                .titleVisible(false)
                .cancelableOutside(true)
                .titleGravity(Gravity.CENTER).
                        gravity(Gravity.CENTER).padding(0)
                .itemOrientation(LinearLayout.VERTICAL)
                .display()
                .animDuration(400)
                .bindViewListener(new BindViewListener() {
                    @Override
                    public void bind(View view, BaseSmartDialog smartDialog) {
                        ImageView main_iv_vip = view.findViewById(R.id.iv_vip);
                        ImageView main_iv_close = view.findViewById(R.id.iv_close);
                        //成为VIP
                        main_iv_vip.setOnClickListener(view12 -> {
                            BaseWebViewActivity.jumpto(QuestionBankActivity.this, "http://app.example/dist/#/vip", "", "VIP");
                        });
                        //取消
                        main_iv_close.setOnClickListener(view1 -> {
                            AnimManager.getInstance().dismissAnimation(smartDialog.mView, smartDialog);
                        });
                    }
                });
    }
}
