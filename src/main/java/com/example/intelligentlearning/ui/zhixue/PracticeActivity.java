/*
 * Runs a practice session over a list of question items, showing one item at a time at index
 * `position`. initView reads the items, mode `type`, paper id and wrong-item ids from the Intent.
 * initData renders the current item and shows a loading dialog that closes once both the stem's
 * rich text and the adapter's rich text report done. A choice tap (itemClick) or a fill-in
 * submission (tv_send) locks the item, updates rightNum/scoreNum, shows a 3-second hint and posts
 * an answer record through the presenter. Buttons and horizontal flings move `position`; past the
 * last item the mode decides whether more items are fetched or a paper result is submitted, and
 * mode 4 fetches each item by id before rendering it.
 */
package com.example.intelligentlearning.ui.zhixue;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cc.library.AnimManager;
import com.cc.library.BaseSmartDialog;
import com.cc.library.BindViewListener;
import com.cc.library.Item;
import com.cc.library.SmartDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.intelligentlearning.BaseWebViewActivity;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.PracticeAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.AnswerListBean;
import com.example.intelligentlearning.bean.CollectionItemBankRO;
import com.example.intelligentlearning.bean.ItemBankGetItemInfoVO;
import com.example.intelligentlearning.bean.ItemBankItemRO;
import com.example.intelligentlearning.bean.ItemBankItemVO;
import com.example.intelligentlearning.bean.ItemBankPaperResultRO;
import com.example.intelligentlearning.bean.ItemWrongFindItemWrongVO;
import com.example.intelligentlearning.bean.ItemWrongSaveRO;
import com.example.intelligentlearning.bean.UserBean;
import com.example.intelligentlearning.event.EventMessage;
import com.example.intelligentlearning.share.ShareEvent;
import com.example.intelligentlearning.share.ShareTools;
import com.example.intelligentlearning.ui.kechi.KeChiDialogHelper;
import com.example.intelligentlearning.utils.DisplayUtil;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;
import com.example.intelligentlearning.utils.audio_recording.SuperMediaManager;
import com.example.intelligentlearning.utils.xr_text.StringUtils;
import com.example.intelligentlearning.widget.list_video.NiceVideoPlayerManager;
import com.example.intelligentlearning.widget.richtextview.RichTextView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 练习
 * data，position;  其中的position是当前position。
 */
public class PracticeActivity extends BaseNetActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_subject)
    RichTextView tvSubject;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.et_common)
    EditText etCommon;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_pre)
    TextView tvPre;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.rl_contain)
    RelativeLayout rl_contain;

    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.ll_selector)
    LinearLayout ll_selector;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_hint)
    RelativeLayout rlHint;
    @BindView(R.id.tv_hint)
    TextView tvHint;


    /**
     * Items being practised, indexed by `position`. itemBankItem grows this list, and mode 4
     * replaces entries in it as full items arrive.
     */
    List<ItemBankItemVO> subjectDatas;
    private PracticeAdapter adapter;
    private SuperMediaManager mSuperMediaManager;
    /**
     * The list instance given to PracticeAdapter. It is cleared and refilled in place rather than
     * reassigned, and the adapter is notified after each refill.
     */
    private List<AnswerListBean> answerList = new ArrayList<>();
    /**
     * Wrong-item entries from the "ids" extra. Only mode 4 uses them, as the sequence of items to
     * fetch; their count is also the total shown in the order label.
     */
    private List<ItemWrongFindItemWrongVO.ListBean> ids = new ArrayList<>();
    /**
     * `position` indexes subjectDatas, and in mode 4 also ids. `answerType` 0 renders a choice
     * item; any other value renders a fill-in item.
     */
    private int position, answerType;
    /**
     * Id of the item currently shown, set by initData and used by the share link and the analysis
     * screen.
     */
    private String id;
    /**
     * type=3:考试, type=4:错题本, type=5:模拟考试
     */
    private int type;

    /**
     * Totals for this screen only. rightNum counts correct answers and scoreNum adds each correct
     * item's score; each item can add at most once because answering locks it.
     */
    private int rightNum = 0, scoreNum = 0;
    /**
     * Set each time initData renders an item. Answer time is (now - startTime) / 1000 in whole
     * seconds, so 12,345 ms becomes 12.
     */
    private long startTime = 0;
    private String paperId;


    /**
     * Request received from the Intent. At the end of the list, mode 1 sends it again and mode 2
     * copies some of its fields to ask for more items.
     */
    private ItemBankItemRO itemBankItemRO;
    /**
     * Read once here; its nickname, phone, head image and office id fill every answer record.
     */
    private UserBean userBean;

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Missing extras fall back to position 0 and type 1. A missing "datas" or "ids" leaves the
        // field null; initData returns early when subjectDatas is null or empty, and lazyload
        // checks ids.
        position = getIntent().getIntExtra("position", 0);
        type = getIntent().getIntExtra("type", 1);
        paperId = getIntent().getStringExtra("paperId");
        subjectDatas = (List<ItemBankItemVO>) getIntent().getSerializableExtra("datas");
        ids = (List<ItemWrongFindItemWrongVO.ListBean>) getIntent().getSerializableExtra("ids");

        itemBankItemRO = (ItemBankItemRO) getIntent().getSerializableExtra("ItemBankItemRO");

        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);

        userBean = MySharedPreferencesUtils.getInstance(this).getUserBean();

        // This call must come before the adapter is built, because the adapter receives
        // mSuperMediaManager.
        initAudioManager();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both the adapter's own callback and the item click listener send the tapped row to
        // itemClick, so the answer logic lives in one place.
        adapter = new PracticeAdapter(this, answerList, mSuperMediaManager, (adapter, view, i) -> itemClick(adapter, i));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> itemClick(adapter, position));


        // In mode 4 the current item is fetched first, and itemBankGetItemInfo renders it. Every
        // other mode renders straight from the Intent data.
        if (type != 4) {
            initData();
        }
        lazyload();
        initEvent();

    }

    /**
     * Handles a tap on a choice option. The item's hasSelect flag locks it after the first tap, so
     * a later tap on any option of the same item does nothing. The parameter `position` is the
     * option row, while `this.position` is the current item.
     */
    private void itemClick(BaseQuickAdapter adapter, int position) {
        AnswerListBean answerListBean = answerList.get(position);
        if (subjectDatas.get(this.position).isHasSelect()){
            return;
        }
        subjectDatas.get(this.position).setHasSelect(true);
        answerListBean.setHasSelect(true);
        rlHint.setVisibility(View.VISIBLE);
        if (answerListBean.getIsRight() == 1) {
            rightNum++;
            scoreNum += subjectDatas.get(this.position).getScore();
            iv1.setImageResource(R.mipmap.ic_tk_hint_right1);
            iv2.setImageResource(R.mipmap.ic_tk_hint_right2);
            // Math.random() is in [0, 1), so scaling by 80, adding 20 and truncating gives 20..99;
            // for example, 0.5 gives 60.
            int hasRightPercent = (int) (Math.random() * (100 - 20) + 20);
            LogUtils.d("随机数: " + hasRightPercent);
            tvHint.setText(Html.fromHtml("恭喜你<font color='#FF494D'>回答正确</font>,超越全国" + hasRightPercent + "%的用户"));
        } else {
            iv1.setImageResource(R.mipmap.ic_tk_hint1);
            iv2.setImageResource(R.mipmap.ic_tk_hint2);
            tvHint.setText(Html.fromHtml("<font color='#2DABFF'>回答错误</font>拉， 继续加油努力哦！"));
        }
        // Hides the hint after 3000 ms. initData also hides it, so moving to another item clears
        // it at once.
        new Handler().postDelayed(() -> {
            rlHint.setVisibility(View.GONE);
        }, 3000);
        LogUtils.d("rightNum:" + rightNum + "  ====  " + "scoreNum:" + scoreNum);
        // Redraws the options so the option just marked hasSelect shows its state.
        adapter.notifyDataSetChanged();

        long time = (System.currentTimeMillis() - startTime) / 1000;
        LogUtils.d("答题时间time: " + time);
        // A record is sent for correct answers as well as wrong ones; isRight tells them apart,
        // and the chosen option's content goes in as the solution.
        ItemWrongSaveRO itemWrongSaveRO = new ItemWrongSaveRO();

        itemWrongSaveRO.setIsRight(answerListBean.getIsRight());
        itemWrongSaveRO.setItemId(answerListBean.getItemId());
        itemWrongSaveRO.setAnswerLength(time);
        itemWrongSaveRO.setNickName(userBean.getNickName());
        itemWrongSaveRO.setPhone(userBean.getPhone());
        itemWrongSaveRO.setUserImg(userBean.getHeadimg());
        itemWrongSaveRO.setMechanismId(userBean.getOfficeId());
        itemWrongSaveRO.setPaperId(paperId);
        itemWrongSaveRO.setSolution(answerListBean.getContent());
        mPresenter.itemWrongSave(itemWrongSaveRO);
    }


    private GestureDetector detector;

    /**
     * 滑动
     */
    private void initEvent() {
        // Builds the swipe detector that dispatchTouchEvent feeds. A fling counts only when the
        // horizontal travel is over 200 px and larger than the vertical travel. Moving from
        // (500,300) to (200,320) gives dx = -300, which is a left swipe and acts as "next".
        detector = new GestureDetector(this, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                LogUtils.d("onDown");
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float x1 = e1.getX();
                float y1 = e1.getY();
                float x2 = e2.getX();
                float y2 = e2.getY();
                LogUtils.d("x1: " + x1 + "  y1: " + y1 + "x2: " + x2 + "  y2: " + y2);
                if (Math.abs(x2 - x1) > 200 && Math.abs(x2 - x1) > Math.abs(y2 - y1)) {
                    // A right swipe acts like tapping "previous" and a left swipe like "next".
                    // performClick routes through onViewClicked, so swipes follow the same bounds
                    // and mode rules as the buttons.
                    if (x2 > x1) {
                        tvPre.performClick();
                    } else {
                        tvNext.performClick();
                    }
                }
                // dispatchTouchEvent ignores this result and always forwards the event.
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                System.out.println("main---dispatchTouchEvent---DOWN");
                break;
            case MotionEvent.ACTION_UP:
                System.out.println("main---dispatchTouchEvent---UP");
                break;
        }
        // The detector sees each event before normal dispatch, so swipes that start over child
        // views such as the list or the rich text still register. Taps still reach their children
        // because super is called afterwards.
        detector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        return detector.onTouchEvent(ev);
    }

    private void initAudioManager() {
        // The manager is shared with the adapter and plays audio links in the stem. Its callbacks
        // only log, and navigation stops any recording through it.
        mSuperMediaManager = new SuperMediaManager(this, new SuperMediaManager.OnStatusListener() {
            @Override
            public void startPlay() {
                LogUtils.d("startPlay");
            }

            @Override
            public void stopPlay() {
                LogUtils.d("stopPlay");
            }

            @Override
            public void stopRecord(boolean isCancel) {

            }

            @Override
            public void startRecord() {

            }

            @Override
            public void onCompletion(boolean hasError) {

            }
        });
    }

    /**
     * Renders the item at `position` and resets per-item UI. It returns without showing the dialog
     * when there are no items.
     */
    private void initData() {
        if (subjectDatas == null || subjectDatas.size() == 0) {

            return;
        }
        rlHint.setVisibility(View.GONE);
        startTime = System.currentTimeMillis();
        ItemBankItemVO bean = subjectDatas.get(position);
        id = bean.getId();
        // A score of 0 hides the score label; mode 4 items are built with score 0.
        tvTime.setVisibility(bean.getScore() == 0 ? View.GONE : View.VISIBLE);
        tvTime.setText(bean.getScore() + "′");
        // The label shows position + 1 over the total. Mode 4 counts ids rather than subjectDatas,
        // so index 2 of 10 ids reads "3/10".
        tvOrder.setText((position + 1) + "/" + (type == 4 ? ids.size() : subjectDatas.size()));

        answerType = bean.getAnswerType();
        answerList.clear();
        if (answerType == 0) {
            // For a choice item the dialog must also wait for the adapter's rich text event, so
            // this flag starts false.
            fwbAnswerShow = false;
            tvTitle.setText("选择题");
            answerList.addAll(bean.getAnswerList());
            llInput.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) etCommon.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etCommon.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            // A fill-in item shows no adapter rich text, so only the stem parse gates the dialog.
            fwbAnswerShow = true;
            tvTitle.setText("填空题");

            llInput.setVisibility(View.VISIBLE);
            showSoftInputFromWindow(etCommon);
            List<AnswerListBean> answerList2 = bean.getAnswerList();
            // Only entries flagged hasAdd are shown, which are the answers tv_send appended. A
            // fill-in item therefore starts with an empty list and, when revisited, shows the
            // answer already given.
            for (AnswerListBean answerListBean : answerList2) {
                if (answerListBean.isHasAdd()) {
                    answerList.add(answerListBean);
                }
            }
        }
        adapter.notifyDataSetChanged();

        // "Previous" is hidden on the first item. "Next" is hidden only on the last id in mode 4.
        // Mode 3 relabels it to submit on the last item, and the end-of-list branch in
        // onViewClicked then submits.
        tvPre.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        tvNext.setVisibility((type == 4 && position == ids.size() - 1) ? View.GONE : View.VISIBLE);
        if (type == 3) {
            tvNext.setText(position == subjectDatas.size() - 1 ? "提交" : "下一题");
        }
        //type=5模拟考试，未提交
        if (type == 5) {
            tvRight.setText("结束考试");
            tvRight.setBackground(getResources().getDrawable(R.drawable.rounded_ffd917_5dp));
            tvRight.setPadding(DisplayUtil.dip2px(this,10),DisplayUtil.dip2px(this,7),DisplayUtil.dip2px(this,10),DisplayUtil.dip2px(this,7));
            tvRight.setEnabled(true);
        } else {
            tvRight.setEnabled(false);
        }

        // Parsing is queued on the view's message queue instead of running inline. dealWithContent
        // first clears the previous item's content.
        tvSubject.post(() -> dealWithContent(bean.getName()));

        // The dialog is created once and reused, and shown on every render. fwbTitleShow is only
        // ever set to true, so after the first stem parse it no longer holds the dialog open.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("数据加载中...");
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    /**
     * 显示键盘
     *
     * @param et 输入框
     */
    private void showSoftInputFromWindow( EditText... et) {
        // Gives each field focus and asks for the keyboard. When several fields are passed, the
        // last one keeps focus.
        for (EditText edit : et) {
            edit.setFocusable(true);
            edit.setFocusableInTouchMode(true);
            edit.requestFocus();
            InputMethodManager imm = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edit, 0);
        }

    }

    /**
     * Acts only in mode 4 with a non-empty ids list. It requests the full item for ids[position],
     * and the reply reaches itemBankGetItemInfo, which then calls initData.
     */
    private void lazyload() {
        if (type == 4) {
            if (ids != null && ids.size() > 0) {
                mPresenter.itemBankGetItemInfo(ids.get(position).getId());
            }
        }


    }

    /**
     * 错题本获取题目信息回调
     *
     * @param itemBankGetItemInfoVO
     */
    @Override
    public void itemBankGetItemInfo(ItemBankGetItemInfoVO itemBankGetItemInfoVO) {
        // A null result shows an error toast and leaves the screen as it is.
        if (itemBankGetItemInfoVO == null) {
            ToastUtils.showShort("获取错误");
            return;
        }
        //做一次替换
        if (!subjectDatas.get(this.position).isHasSelect()) {
            ItemBankItemVO itemBankItemVO = new ItemBankItemVO();
            itemBankItemVO.setAnswerType(itemBankGetItemInfoVO.getAnswerType());
            itemBankItemVO.setId(itemBankGetItemInfoVO.getId());
            itemBankItemVO.setName(itemBankGetItemInfoVO.getName());
            itemBankItemVO.setScore(0);
            itemBankItemVO.setAnswerList(itemBankGetItemInfoVO.getAnswerList());
            itemBankItemVO.setHasSelect(false);
            subjectDatas.set(this.position, itemBankItemVO);
        }

        initData();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_practice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_pre, R.id.tv_next, R.id.tv_look, R.id.tv_send, R.id.iv_share, R.id.iv_collect, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // The share link carries the user id, the device UUID and the current item id.
                String url = "http://hp.learning.example/#/question?"
                        + "id=" + MySharedPreferencesUtils.getInstance(this).getUserBean().getId() + "&"
                        + "device_id=" + MySharedPreferencesUtils.getInstance(this).getUUID() + "&"
                        + "itemId=" + id;
                KeChiDialogHelper.showShareDialog(this, getShareDatas(), id, shareTools, url, "，快来参与练习比赛pk呀，还可以获得奖金哦", "", "");
                break;


            case R.id.iv_collect:
                // The button stays disabled until collectionItemBank reports back, so repeated
                // taps cannot send duplicate requests while one is pending.
                ivCollect.setEnabled(false);
                CollectionItemBankRO collectionItemBankRO = new CollectionItemBankRO();

                collectionItemBankRO.setItemBankId(subjectDatas.get(position).getId());
                mPresenter.collectionItemBank(collectionItemBankRO);
                break;
            case R.id.tv_look:
                Intent intent = new Intent(this, AnalysisActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.tv_pre:
                LogUtils.d("上一题");
                // Releases any playing video and stops recording before switching, so media from
                // the old item does not keep running.
                NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                if (mSuperMediaManager != null) {
                    mSuperMediaManager.stopRecord();
                }
                // On the first item this only shows a toast. Mode 4 moves back by fetching the
                // item; the other modes render it directly. The input box is cleared in both
                // cases.
                if (position > 0) {
                    this.position -= 1;
                    if (type == 4) {
                        lazyload();
                    } else {

                        initData();
                    }
                    etCommon.setText("");
                } else {
                    ToastUtils.showShort("这是第一题");
                }
                break;
            case R.id.tv_next:
                LogUtils.d("下一题");
                NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                if (mSuperMediaManager != null) {
                    mSuperMediaManager.stopRecord();
                }
                // In mode 4 "next" only moves within ids and returns at the end without any
                // submission; the button is hidden there anyway.
                if (type == 4) {
                    if (position < ids.size() - 1) {
                        this.position += 1;
                        lazyload();
                        etCommon.setText("");
                    }
                    return;
                }

                if (position < subjectDatas.size() - 1) {
                    this.position += 1;
                    initData();
                    etCommon.setText("");
                } else {
                    switch (type) {
                        case 1:
                            mPresenter.itemBankItem(itemBankItemRO);
                            break;
                        case 2:
                            ItemBankItemRO itemBankItemRO = new ItemBankItemRO();
                            itemBankItemRO.setTopicId(this.itemBankItemRO.getTopicId());
                            itemBankItemRO.setTypeId("");
                            itemBankItemRO.setClassId(this.itemBankItemRO.getClassId());
                            itemBankItemRO.setMechanismId(this.itemBankItemRO.getMechanismId());
                            mPresenter.itemBankItem(itemBankItemRO);

                            break;
                        case 3:
                            ItemBankPaperResultRO resultRO = new ItemBankPaperResultRO();
                            resultRO.setPaperId(paperId);
                            resultRO.setRightNum(rightNum);
                            resultRO.setScore(scoreNum);
                            // Every item not answered correctly counts as wrong, including
                            // unanswered ones; 10 items with 7 right gives 3 wrong.
                            resultRO.setWrongNum(subjectDatas.size() - rightNum);
                            mPresenter.itemBankPaperResult(resultRO);
                            break;

                    }


                }
                break;
            case R.id.tv_send:
                //填空题提交
                if (subjectDatas.get(position).isHasSelect()) {
                    return;
                }
                String answer = etCommon.getText().toString();
                // Only empty input is rejected. Whitespace such as "  " is not empty for TextUtils
                // and is sent as the answer.
                if (TextUtils.isEmpty(answer)) {
                    ToastUtils.showShort("请输入答案");
                    return;
                }

                // The list is cleared so that only the answer just given is shown.
                answerList.clear();
                AnswerListBean aBean = new AnswerListBean();
                aBean.setAnswerType(1);
                aBean.setContent(answer);
                ItemBankItemVO itemBankItemVO = subjectDatas.get(position);
                aBean.setItemId(itemBankItemVO.getId());
                aBean.setHasSelect(true);
                aBean.setHasAdd(true);
                int isRight = 0;
                List<AnswerListBean> answerList1 = itemBankItemVO.getAnswerList();
                // The answer is correct only if it exactly equals the content of an answer-key
                // entry, which is one whose hasAdd is false. Case and spaces count, so key "42"
                // with typed "42 " is wrong. Earlier user answers (hasAdd true) are skipped, so
                // they can never match.
                for (AnswerListBean answerListBean : answerList1) {
                    if (answer.equals(answerListBean.getContent()) && !answerListBean.isHasAdd()) {
                        isRight = 1;
                        break;
                    }
                }
                rlHint.setVisibility(View.VISIBLE);
                if (isRight == 1) {
                    rightNum++;
                    scoreNum += itemBankItemVO.getScore();
                    iv1.setImageResource(R.mipmap.ic_tk_hint_right1);
                    iv2.setImageResource(R.mipmap.ic_tk_hint_right2);
                    int hasRightPercent = (int) (Math.random() * (100 - 20) + 20);
                    LogUtils.d("随机数: " + hasRightPercent);
                    tvHint.setText(Html.fromHtml("恭喜你<font color='#FF494D'>回答正确</font>,超越全国" + hasRightPercent + "%的用户"));
                } else {
                    iv1.setImageResource(R.mipmap.ic_tk_hint1);
                    iv2.setImageResource(R.mipmap.ic_tk_hint2);
                    tvHint.setText(Html.fromHtml("<font color='#2DABFF'>回答错误</font>拉， 继续加油努力哦！"));
                }
                new Handler().postDelayed(() -> {
                    rlHint.setVisibility(View.GONE);
                }, 3000);
                aBean.setIsRight(isRight);
                answerList.add(aBean);
                adapter.notifyDataSetChanged();
                // Locks the item and stores the answer in the item's own list with hasAdd set,
                // which is what initData shows on a later visit.
                itemBankItemVO.setHasSelect(true);
                itemBankItemVO.getAnswerList().add(aBean);
                etCommon.setText("");
                long time = (System.currentTimeMillis() - startTime) / 1000;
                LogUtils.d("答题时间time: " + time);
                ItemWrongSaveRO itemWrongSaveRO = new ItemWrongSaveRO();

                itemWrongSaveRO.setIsRight(isRight);
                itemWrongSaveRO.setItemId(itemBankItemVO.getId());
                itemWrongSaveRO.setPaperId(paperId);
                itemWrongSaveRO.setAnswerLength(time);
                itemWrongSaveRO.setNickName(userBean.getNickName());
                itemWrongSaveRO.setPhone(userBean.getPhone());
                itemWrongSaveRO.setUserImg(userBean.getHeadimg());
                itemWrongSaveRO.setMechanismId(userBean.getOfficeId());
                itemWrongSaveRO.setSolution(answer);
                mPresenter.itemWrongSave(itemWrongSaveRO);
                break;
            // Enabled only in mode 5. It submits the same totals as the mode 3 end-of-list path.
            case R.id.tv_right://结束考试
                ItemBankPaperResultRO resultRO = new ItemBankPaperResultRO();
                resultRO.setPaperId(paperId);
                resultRO.setRightNum(rightNum);
                resultRO.setScore(scoreNum);
                resultRO.setWrongNum(subjectDatas.size() - rightNum);
                mPresenter.itemBankPaperResult(resultRO);
                break;
        }
    }

    /**
     * Tagged with this class's simple name; shareBack compares the event's class name with it and
     * ignores share results meant for other screens.
     */
    ShareTools shareTools = new ShareTools(getClass().getSimpleName());

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareBack(ShareEvent shareEvent) {
        if (shareEvent.getClassName().equals(PracticeActivity.this.getClass().getSimpleName())) {
            String typeBack = shareEvent.getTypeBack();
            switch (typeBack) {
                case "Complete":
                    toast("分享成功！");
                    break;
                case "Cancel":
                    toast("分享被取消！");
                    break;
                case "Error":
                    toast("分享错误！");
                    break;
            }
        }
    }

    private ArrayList<Item> items = new ArrayList<>();

    /**
     * The target list is built on the first call and cached. Every later call returns the same
     * five entries instead of adding duplicates.
     */
    public ArrayList<Item> getShareDatas() {
        if (items.size() > 0) {
            return items;
        }
        items.add(new Item(R.mipmap.pyq, "朋友圈"));
        items.add(new Item(R.mipmap.w, "微信好友"));
        items.add(new Item(R.mipmap.xl, "微博"));
        items.add(new Item(R.mipmap.qq, "QQ好友"));
        items.add(new Item(R.mipmap.k, "QQ空间"));
        return items;
    }

    /**
     * 收藏成功
     *
     * @param success
     * @param errorStr
     */
    @Override
    public void collectionItemBank(boolean success, String errorStr) {
        // The collect button is re-enabled whatever the outcome; on failure the server's message
        // is shown.
        ivCollect.setEnabled(true);
        if (success) {
            ToastUtils.showShort("收藏成功");
        } else {
            ToastUtils.showShort(errorStr);
        }
    }

    /**
     * 获取更多题
     *
     * @param list
     */
    @Override
    public void itemBankItem(List<ItemBankItemVO> list) {
        // Reply to a mode 1 or mode 2 "more items" request. Null means the request failed, and an
        // empty list means nothing is left. Otherwise the new items are appended and `position`
        // moves one step, onto the first new item.
        if (list == null) {
            ToastUtils.showShort("获取错误");
        } else {
            if (list.size() == 0) {
                ToastUtils.showShort("这是最后一题");
            } else {
                subjectDatas.addAll(list);
                this.position += 1;
                initData();
                etCommon.setText("");
            }
        }
    }

    /**
     * 成绩提交成功关闭页面，否则toast
     *
     * @param success
     * @param errorStr
     */
    @Override
    public void itemBankPaperResult(boolean success, String errorStr) {
        // Closes the screen only when the result was accepted; otherwise the error is shown and
        // the user can retry.
        if (success) {
            ToastUtils.showShort("提交成功");
            finish();
        } else {
            ToastUtils.showShort(errorStr);
        }
    }

    private void showVip() {
        // Shows a centred VIP dialog from its own layout, without the default animation and with
        // no title or cancel button. Tapping outside closes it, tapping the image opens the VIP
        // web page, and the close icon dismisses it with an animation.
        new SmartDialog()
                .init(this)      //设置dialog的context
                .layoutRes(R.layout.dialog_vip)    //设置dialog布局文件
                .backgroundResEnable(true)      //设置Dialog背景是否启用
                .animEnable(false)       //设置是否使用默认的弹出动画
                .cancelVisible(false)          //设置cancel是否显示
                .titleVisible(false)           //设置title是否显示
                .cancelableOutside(true)  //设置点击外围是否可以关闭dialog
                .titleGravity(Gravity.CENTER)           //设置标题位置
                .gravity(Gravity.CENTER)                //设置dialog本身的位置
                .padding(0)              //设置dialog的左右padding
                .itemOrientation(LinearLayout.VERTICAL)        //设置item的方向
                .display()
                .animDuration(400L)
                .bindViewListener(new BindViewListener() {


                    @Override
                    public void bind(View view, BaseSmartDialog dialog) {
                        ImageView iv_vip = view.findViewById(R.id.iv_vip);
                        ImageView iv_close = view.findViewById(R.id.iv_close);
                        iv_vip.setOnClickListener(view1 -> {
                            BaseWebViewActivity.jumpto(PracticeActivity.this, "http://app.learning.example/dist/#/vip", "", "VIP");
                        });
                        iv_close.setOnClickListener(view1 -> {
                            AnimManager.getInstance().dismissAnimation(dialog.mView, dialog);
                        });
                    }
                });
    }


    /**
     * 解析题目富文本并显示
     *
     * @param message
     */
    private void dealWithContent(String message) {
        // 移除所有特定布局view
        tvSubject.clearAllLayout();
        // The old item's views were removed just above, so the new stem does not pile onto the
        // previous one.
        showDataSync(message);
        // 点击监听
        tvSubject.setOnRtImageClickListener(new RichTextView.OnRtImageClickListener() {
            @Override
            public void onRtImageClick(View view, String imagePath) {
                // Exceptions from the image preview are caught and printed, so a bad image path
                // cannot crash the screen.
                try {
                    KeChiDialogHelper.showImgDialog(PracticeActivity.this, imagePath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRtTextClick(View view) {

            }

            @Override
            public void onRtAudioClick(View view, String voicePath) {
                mSuperMediaManager.play(voicePath);
            }
        });
    }

    /**
     * The loading dialog is dismissed only when both flags are true. fwbTitleShow marks the stem
     * parse as finished; fwbAnswerShow marks the adapter's rich text as done, or as not needed.
     */
    private boolean fwbTitleShow = false;
    private boolean fwbAnswerShow = false;

    /**
     * 富文本数据加载
     */
    private void showDataSync(final String html) {
        // Splits the HTML on an io thread and appends each piece to tvSubject on the main thread,
        // in order. Completion or error sets the stem flag and closes the dialog if the answer
        // flag is set too.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> subscriber) {
                showEditData(subscriber, html);
            }
        }).subscribeOn(Schedulers.io()) // 指定subscribe()发生在IO线程
                .observeOn(AndroidSchedulers.mainThread()) // Subscriber的回调发生在主线程
                .subscribe(new Observer<String>() {
                    @Override
                    public void onComplete() {
                        fwbTitleShow = true;
                        if (loadingDialog != null && loadingDialog.isShowing() && fwbAnswerShow) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        fwbTitleShow = true;
                        if (loadingDialog != null && loadingDialog.isShowing() && fwbAnswerShow) {
                            loadingDialog.dismiss();
                        }
                        ToastUtils.showShort("解析错误：图片不存在或已损坏");
                        LogUtils.d("onError: " + e.getMessage());
                    }

                    /**
                     * 接收到消息的处理
                     * @param s
                     */
                    @Override
                    public void onNext(String s) {
                        LogUtils.d("onNext: " + s);
                        try {
                            if (tvSubject != null) {
                                // Sorts each piece: an img tag with src becomes an image and one
                                // without src is added as raw text. An iframe becomes a video and
                                // an audio tag an audio player. Any other piece is rendered as
                                // HTML text unless the whole piece is one bare tag: "<p>" is
                                // dropped, while "<p>hi</p>" is kept.
                                if (s.contains("<img")) {
                                    if (s.contains("src=")) {
                                        String imagePath = StringUtils.getImgSrc(s);
                                        tvSubject.measure(0, 0);
                                        tvSubject.addImageViewAtIndex(tvSubject.getLastIndex(), imagePath);
                                    } else {
                                        tvSubject.addTextViewAtIndex(tvSubject.getLastIndex(), s);
                                    }
                                } else if (s.contains("<iframe")) {
                                    String videoPath = StringUtils.getVideoSrc(s);
                                    LogUtils.d("videoPath: " + videoPath);
                                    tvSubject.measure(0, 0);
                                    tvSubject.addJzvdStdAtIndex(tvSubject.getLastIndex(), videoPath, "", "");
                                } else if (s.contains("<audio")) {
                                    String audioPath = StringUtils.getAudioSrc(s);
                                    LogUtils.d("AudioPath: " + audioPath);
                                    tvSubject.addAudioAtIndex(tvSubject.getLastIndex(), audioPath);
                                } else if (!Pattern.matches("<[^>]*>", s)) {
                                    tvSubject.addTextViewAtIndex(tvSubject.getLastIndex(), Html.fromHtml(s));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disposes any earlier parse still running. Otherwise, after fast
                        // navigation, its pieces would land in the view that now shows another
                        // item.
                        if (null != mDisposable && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                        }
                        mDisposable = d;
                    }
                });
    }

    /**
     * Sends the pieces in order and then completes. An exception ends the stream with onError
     * instead, so the dialog logic still runs.
     */
    private void showEditData(ObservableEmitter<? super String> subscriber, String html) {
        try {
            List<String> array = StringUtils.cutStringByImgTag(html);
            for (int i = 0; i < array.size(); i++) {
                String text = array.get(i);
                subscriber.onNext(text);
            }
            subscriber.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            subscriber.onError(e);
        }
    }

    private Disposable mDisposable;
    private ProgressDialog loadingDialog;
    @Override
    protected void onStop() {
        super.onStop();
        // Stops any parse that is still in progress when the screen leaves the foreground.
        if (null != mDisposable && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        // The adapter posts this message when its rich text has loaded. It sets the answer flag
        // and closes the dialog if the stem is already done.
        switch (eventMessage.getType()) {
            case "适配器富文本加载完成":
                fwbAnswerShow = true;
                if (loadingDialog != null && loadingDialog.isShowing() && fwbTitleShow) {
                    loadingDialog.dismiss();
                }
                break;

        }
    }
}
