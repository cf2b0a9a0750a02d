/*
 * Shows the answer analysis for one item id, with a paged discussion thread under it where users
 * post text, image or voice comments. On start it asks mPresenter for the analysis and for comment
 * page 1, and the overridden getLookParsing, commentFind, commentSave and qiniu methods receive
 * the results and update the views. Rich content strings are split into segments on an io thread
 * and added to a RichTextView one segment at a time on the main thread. Image and voice comments
 * run in a fixed order: file paths are stored, qiniu() requests upload data, qiniu(UpdateBean)
 * uploads through ImgUpUtils, and commentSave follows; a successful save reloads page 1. One
 * SuperMediaManager both records new comments and plays comment or content audio.
 */
package com.example.intelligentlearning.ui.zhixue;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.intelligentlearning.BaseWebViewActivity;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.AnalysisCommonAdapter;
import com.example.intelligentlearning.adapter.UserHomeVideoChildAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.CommentFindRO;
import com.example.intelligentlearning.bean.CommentFindVO;
import com.example.intelligentlearning.bean.CommentSaveRO;
import com.example.intelligentlearning.bean.LookParsingVO;
import com.example.intelligentlearning.bean.UpdateBean;
import com.example.intelligentlearning.bean.UserBean;
import com.example.intelligentlearning.bean.VideoUserListContentBean;
import com.example.intelligentlearning.event.EventMessage;
import com.example.intelligentlearning.ui.me.subject.VideoPlayActivity;
import com.example.intelligentlearning.utils.ImgUpUtils;
import com.example.intelligentlearning.utils.LogUtil;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;
import com.example.intelligentlearning.utils.WeakDataHolder;
import com.example.intelligentlearning.utils.audio_recording.SuperMediaManager;
import com.example.intelligentlearning.utils.photo_matisse.GifSizeFilter;
import com.example.intelligentlearning.utils.photo_matisse.Glide4Engine;
import com.example.intelligentlearning.utils.xr_text.ImageUtils;
import com.example.intelligentlearning.utils.xr_text.StringUtils;
import com.example.intelligentlearning.widget.richtextview.RichTextView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import pl.droidsonroids.gif.GifImageView;

public class AnalysisActivity extends BaseNetActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_jl)
    TextView tvJl;
    @BindView(R.id.v_jl)
    View vJl;
    @BindView(R.id.rl_sort)
    RelativeLayout rlSort;
    @BindView(R.id.nestedScorll)
    NestedScrollView nestedScorll;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rtv_answer)
    RichTextView rtvAnswer;
    @BindView(R.id.iv_kd)
    ImageView ivKd;
    @BindView(R.id.tv_kd)
    TextView tvKd;
    @BindView(R.id.v_kd)
    View vKd;
    @BindView(R.id.rtv_kd)
    RichTextView rtvKd;
    @BindView(R.id.iv_gn)
    ImageView ivGn;
    @BindView(R.id.tv_gn)
    TextView tvGn;
    @BindView(R.id.v_gn)
    View vGn;
    @BindView(R.id.rtv_gn)
    RichTextView rtvGn;
    @BindView(R.id.iv_zk)
    ImageView ivZk;
    @BindView(R.id.tv_zk)
    TextView tvZk;
    @BindView(R.id.v_zk)
    View vZk;
    @BindView(R.id.tv_zk_more)
    TextView tvZkMore;
    @BindView(R.id.recycler_view_video)
    RecyclerView recyclerViewVideo;
    @BindView(R.id.rl_zk)
    RelativeLayout rl_zk;

    @BindView(R.id.recycler_view_Common)
    RecyclerView recyclerViewCommon;

    @BindView(R.id.iv_record_img)
    ImageView ivRecordImg;
    @BindView(R.id.iv_record_voice)
    ImageView ivRecordVoice;
    @BindView(R.id.et_common)
    EditText etCommon;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_common)
    TextView tvCommon;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.iv_anim)
    GifImageView ivAnim;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    /**
     * Item id read from the launching intent; it keys the analysis request, every comment query
     * and save, and the extras passed to VideoPlayActivity.
     */
    private String id;
    private static boolean[] hasRecord = {false, false};//是否处于按住说话模式
    /**
     * Local paths picked in the image picker; updateFile uploads them in list order and imgUrls
     * collects the resulting remote paths until both lists are the same size.
     */
    private List<String> commonImgPaths = new ArrayList<>();
    private List<String> imgUrls = new ArrayList<>();
    /**
     * A non-empty voicePath makes qiniu(UpdateBean) upload a voice comment instead of images; the
     * voice upload branch and onActivityResult reset both fields to "".
     */
    String voicePath = "";
    String voiceLength = "";

    private boolean isVip;
    private UserBean userBean;
    private String school;
    private String grade;

    private UserHomeVideoChildAdapter adapterVideo;
    private List<VideoUserListContentBean> datasVideo = new ArrayList<>();
    private List<CommentFindVO.ListBean> datasCommon = new ArrayList<>();
    AnalysisCommonAdapter adapterCommon;
    /**
     * Time of the last accepted video click, in milliseconds, used to drop repeat taps that come
     * within one second.
     */
    private long lastClickTime = 0L;
    /**
     * Current comment page, starting at 1; commentFind replaces the list on page 1 and appends on
     * any other page, so every fresh load must reset this to 1 first.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Page count from the last commentFind result; load-more stops once page reaches it.
     */
    private int totalPage = 1;
    /**
     * Knowledge string from the analysis result, passed to VideoPlayActivity so it can load
     * related videos.
     */
    private String knowledge = "";
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private ProgressDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_analysis;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initListeners must run before the adapters are set up, because the comment voice-play
        // handler below uses the mSuperMediaManager it creates.
        tvTitle.setText("答案解析");
        id = getIntent().getStringExtra("id");
        grade = SPUtils.getInstance().getString("grade");
        school = SPUtils.getInstance().getString("school");
        initListeners();

        userBean = MySharedPreferencesUtils.getInstance(this).getUserBean();

        //推荐视频
        recyclerViewVideo.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapterVideo = new UserHomeVideoChildAdapter(this, datasVideo);
        recyclerViewVideo.setAdapter(adapterVideo);
        // Video taps do nothing for non-VIP users; for VIP users the whole adapter list is handed
        // over through WeakDataHolder under "video_data" instead of the intent.
        adapterVideo.setOnItemClickListener((adapter, view, position) -> {
            if (!isVip) return;
            long current = System.currentTimeMillis();
            // Debounce: with lastClickTime at 5000 a tap at 5800 is ignored, and a tap at 6001 is
            // accepted and becomes the new lastClickTime.
            if (current - lastClickTime > 1000) {
                lastClickTime = current;
                ToastUtils.showShort(position);
                List<VideoUserListContentBean> videos = adapter.getData();
                WeakDataHolder.getInstance().putData("video_data", videos);
                Intent intent = new Intent(this, VideoPlayActivity.class);
                intent.putExtra("user_video", id)
                        .putExtra("video_type", 4)
                        .putExtra("topic_position", position)
                        .putExtra("video_page", page)
                        .putExtra("video_total", totalPage)
                        .putExtra("knowledge", knowledge);
                startActivity(intent);
            }
        });

        //同学们的讨论
        recyclerViewCommon.setLayoutManager(new LinearLayoutManager(this));
        adapterCommon = new AnalysisCommonAdapter(this, datasCommon);
        recyclerViewCommon.setAdapter(adapterCommon);
        // Child clicks on a comment row either toggle its like or play its voice clip.
        adapterCommon.setOnItemChildClickListener((adapter, view, position) -> {
            List<CommentFindVO.ListBean> datas = adapter.getData();
            CommentFindVO.ListBean bean = datas.get(position);
            ImageView ivDianzan = (ImageView) adapter.getViewByPosition(recyclerViewCommon, position, R.id.iv_dianzan);
            switch (view.getId()) {
                case R.id.iv_dianzan:
                    // Likes update optimistically: the icon, count and isClick flag (0 or 1)
                    // change locally first, then the matching like or cancel request goes to the
                    // presenter without waiting for a reply.
                    if (bean.getIsClick() == 0) {
                        ivDianzan.setImageResource(R.mipmap.icon_dz_dmz_ok);
                        bean.setClickNum(bean.getClickNum() + 1);
                        bean.setIsClick(1);
                        mPresenter.commentUpdateClick(bean.getId());
                    } else {
                        ivDianzan.setImageResource(R.mipmap.icon_dz_dmz);
                        bean.setClickNum(bean.getClickNum() - 1);
                        bean.setIsClick(0);
                        mPresenter.commentCancelClick(bean.getId());
                    }
                    adapter.notifyDataSetChanged();
                    break;
                // Marks only the tapped comment as playing so the adapter can show one active
                // clip; the stopPlay listener clears the flag on every row when playback ends.
                case R.id.ll_common_voice:
                    //播放评论中的语音
                    for (CommentFindVO.ListBean data : datas) {
                        data.setPlay(false);
                    }
                    bean.setPlay(true);
                    adapter.notifyDataSetChanged();
                    mSuperMediaManager.play(bean.getContext());
                    break;
            }
        });
        // Load-more fetches the next page while pages remain; with totalPage 3 and page 3 it calls
        // loadMoreEnd instead of sending a request.
        adapterCommon.setOnLoadMoreListener(() -> {
            if (page < totalPage) {
                page++;
                CommentFindRO ro = new CommentFindRO();
                ro.setItemId(id);
                ro.setPage(page);
                ro.setPageSize(pageSize);
                mPresenter.commentFind(ro);
            } else {
                adapterCommon.loadMoreEnd();
            }
        }, recyclerViewCommon);

        // Loads the analysis and the first page of comments as soon as the views and listeners are
        // ready.
        lazyload();
    }

    /**
     * Also called after a payment event, so the VIP-dependent views are rebuilt from fresh data;
     * resetting page to 1 makes commentFind replace the comment list instead of appending.
     */
    private void lazyload() {
        mPresenter.getLookParsing(id);
        page = 1;
        //评论查询
        CommentFindRO ro = new CommentFindRO();
        ro.setItemId(id);
        ro.setPage(page);
        ro.setPageSize(pageSize);
        mPresenter.commentFind(ro);
    }

    @Override
    public void getLookParsing(LookParsingVO resultBean, String msg) {
        if (resultBean != null) {
            // Only the first entry of the answer list is used, both as the plain text in tvSort
            // and as rich content in rtvAnswer.
            tvSort.setText(resultBean.getAnswerList().get(0).getContent());
            // Rendering is posted to each view's message queue, so it runs after the current
            // layout pass rather than inside this callback.
            rtvAnswer.post(() -> dealWithContent(rtvAnswer, resultBean.getAnswerList().get(0).getContent()));
            rtvKd.post(() -> dealWithContent(rtvKd, resultBean.getSubjectPoint()));
            // VIP status chooses between the lock images, whose clicks open the VIP web page, and
            // the real content; non-VIP users also get the voice-recording button while VIP users
            // do not.
            isVip = resultBean.isVip();
            ivKd.setVisibility(isVip ? View.GONE : View.VISIBLE);
            ivGn.setVisibility(isVip ? View.GONE : View.VISIBLE);
            rtvGn.setVisibility(isVip ? View.VISIBLE : View.GONE);
            ivZk.setVisibility(isVip ? View.GONE : View.VISIBLE);
            if (isVip) {
                rtvGn.post(() -> dealWithContent(rtvGn, resultBean.getAnswerContext()));
            }
            ivRecordVoice.setVisibility(isVip ? View.GONE : View.VISIBLE);
            knowledge = resultBean.getKnowledgeString();

            //推荐视频
            List<VideoUserListContentBean> videos = resultBean.getVideos();
            // Hides the whole recommended-video block when the list is null or empty; otherwise at
            // most two videos are shown, e.g. five videos give the first two and two videos give
            // both.
            if (videos == null || videos.size() == 0) {
                rl_zk.setVisibility(View.GONE);
            } else {
                rl_zk.setVisibility(View.VISIBLE);
                datasVideo.clear();
                if (null != videos) {
                    if (videos.size() < 3) {
                        datasVideo.addAll(videos);
                    } else {
                        datasVideo.add(videos.get(0));
                        datasVideo.add(videos.get(1));
                    }
                }
                adapterVideo.notifyDataSetChanged();
            }
        } else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void commentFind(CommentFindVO resultBean) {
        if (resultBean != null) {
            // totalPage is refreshed on every response, so the load-more check uses the latest
            // page count the server sent.
            totalPage = resultBean.getPages();
            List<CommentFindVO.ListBean> list = resultBean.getList();
            // Page 1 replaces the list (first load, payment reload or after a save); any later
            // page is appended and the adapter's load-more state is closed.
            if (page == 1) {
                datasCommon.clear();
                datasCommon.addAll(list);
                adapterCommon.setNewData(list);
            } else {
                datasCommon.addAll(list);
                adapterCommon.addData(list);
                adapterCommon.loadMoreComplete();
            }
        }
    }

    @Override
    public void commentSave(boolean isSuccess, String msg) {
        if (isSuccess) {
            // A successful save reloads page 1, so the new comment appears in the list that comes
            // back from the server.
            page = 1;
            CommentFindRO ro = new CommentFindRO();
            ro.setItemId(id);
            ro.setPage(page);
            ro.setPageSize(pageSize);
            mPresenter.commentFind(ro);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Delivered on the main thread, so both branches can touch views and the media manager
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        switch (eventMessage.getType()) {
            // Each payment-success event type reloads the screen, so VIP-only content appears
            // without reopening it.
            case "微信支付成功":
            case "支付宝支付成功":
            case "余额支付成功":
                lazyload();
                break;
            // Stops any audio this screen is playing when another part of the app posts the
            // pause-audio event.
            case "暂停音频":
                mSuperMediaManager.stopPlay();
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_send, R.id.tv_common, R.id.iv_record_voice, R.id.iv_record_img, R.id.tv_zk_more, R.id.iv_zk, R.id.iv_kd, R.id.iv_gn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_zk_more:
                // The more-videos link is ignored for non-VIP users, just like taps on single
                // videos.
                if (!isVip) return;
                startActivity(new Intent(this, VideoPlayActivity.class)
                        .putExtra("user_video", id)
                        .putExtra("video_type", 4)
                        .putExtra("knowledge", knowledge));
                break;
            // Each lock image opens the same VIP web page.
            case R.id.iv_zk:
            case R.id.iv_kd:
            case R.id.iv_gn:
                BaseWebViewActivity.jumpto(this, "http://app.example/dist/#/vip", "", "VIP");
                break;
            case R.id.iv_record_img:
                tvCommon.setText("");
                // Clears the comment bar text, then opens the picker for images only, at most
                // nine, with camera capture allowed; request code 23 is what onActivityResult
                // matches on.
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .showSingleMediaType(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.example.intelligentlearning.PhotoPicker"))//存储到哪里
                        .maxSelectable(9)
                        .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new Glide4Engine())
                        .forResult(23);
                break;
            case R.id.iv_record_voice:
                // Toggles between text mode (tag "1") and hold-to-talk mode (tag "2"); the tag is
                // what the tv_common click and touch handlers check. hasRecord is static, so its
                // value is shared by every instance of this class.
                hasRecord[0] = !hasRecord[0];
                if (hasRecord[0]) {
                    tvCommon.setTag("2");
                    tvCommon.setText("按住 说话");
                    tvCommon.setGravity(Gravity.CENTER);
                    ivRecordVoice.setImageResource(R.mipmap.shouqijianpan);
                } else {
                    tvCommon.setTag("1");
                    tvCommon.setText("");
                    tvCommon.setGravity(Gravity.CENTER_VERTICAL);
                    ivRecordVoice.setImageResource(R.mipmap.yuyin_cuxiantiao);
                }
                break;
            case R.id.tv_common:
                // Only text mode opens the input row; the typed text is copied into the EditText
                // and the cursor is placed at its end.
                if (TextUtils.equals("1", (String) tvCommon.getTag())) {
                    llInput.setVisibility(View.VISIBLE);
                    showSoftInputFromWindow(etCommon);
                    etCommon.setText(tvCommon.getText().toString());
                    etCommon.setSelection(tvCommon.getText().toString().length());
                }
                break;
            // Sends a plain text comment as type 0; empty text shows a toast and sends nothing,
            // though the input row is already hidden.
            case R.id.tv_send:
                llInput.setVisibility(View.GONE);
                String msg = etCommon.getText().toString();
                if (TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort("请输入内容");
                    return;
                }
                CommentSaveRO ro = new CommentSaveRO();
                ro.setContext(msg);
                ro.setGrade(grade);
                ro.setItemId(id);
                ro.setNickName(userBean.getNickName());
                ro.setSchool(school);
                ro.setType(0);
                ro.setUserImg(userBean.getHeadimg());
                // voiceLength is sent with whatever value it holds at this moment; it is "" after
                // an image pick or after a voice upload.
                ro.setVoiceLength(voiceLength);
                mPresenter.commentSave(ro);
                etCommon.setText("");
                tvCommon.setText("");
                // Hides the keyboard after sending, since showSoftInputFromWindow opened it for
                // the input row.
                InputMethodManager imm = (InputMethodManager) etCommon.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etCommon.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                break;
        }
    }

    /**
     * Puts the screen in text mode and wires the hold-to-talk recording gesture to a new
     * SuperMediaManager whose status callbacks drive the recording overlay and start uploads.
     */
    private void initListeners() {
        tvCommon.setTag("1");
        hasRecord[0] = false;
        // A single fixed file name in the app's external Movies directory, so each new recording
        // overwrites the previous one.
        filepath = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath() + File.separator + "kc_voice.m4a";
        tvCommon.setOnTouchListener(new View.OnTouchListener() {
            private float mStartRecordY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // In text mode the touch is left unconsumed, so the normal click handler still
                // runs.
                if (TextUtils.equals("1", (String) tvCommon.getTag())) {
                    LogUtils.d("不是录制音频");
                    return false;
                }
                switch (event.getAction()) {
                    // Pressing starts recording, tells other players to pause through EventBus,
                    // and stores the start Y so the release can measure how far the finger slid.
                    case MotionEvent.ACTION_DOWN:
                        //开始录音
                        //通知其他正在播放的地方停止播放
                        EventBus.getDefault().post(new EventMessage("暂停视频播放", "播放音频"));
                        mAudioCancel = true;//记住事件，在落的时候判断上滑的距离
                        mStartRecordY = event.getY();
                        mSuperMediaManager.startRecord(filepath);
                        tvCommon.setText("松开结束");
                        tvHint.setText("手指上滑，取消发送");
                        break;
                    // Sliding up more than 100 pixels cancels the send: pressing at y=400 and
                    // releasing at y=250 gives -150, so mAudioCancel is set; releasing at y=350
                    // gives -50 and the clip is sent.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        //停止录音
                        //通过按下时的y轴坐标确认手指的上滑距离，上滑超过100则为取消录音
                        float y = event.getY() - mStartRecordY;
                        if (y < -100) mAudioCancel = true;
                        else mAudioCancel = false;
                        mSuperMediaManager.stopRecord();
                        break;
                    // Same 100-pixel threshold as the release, so the hint matches what letting go
                    // will do.
                    case MotionEvent.ACTION_MOVE:
                        //改变录音状态Tv的值
                        if (event.getY() - mStartRecordY < -100) {
                            tvHint.setText("松开手指，取消发送");
                        } else {
                            tvHint.setText("手指上滑，取消发送");
                        }
                        tvCommon.setText("松开结束");
                        break;
                }
                // The touch is never consumed, so the view's own click and press handling keeps
                // running in both modes.
                return false;
            }
        });

        // The callbacks here run the recording lifecycle: startRecord shows the overlay, and
        // onCompletion or stopRecord decide whether the recorded file becomes a voice comment.
        mSuperMediaManager = new SuperMediaManager(context, new SuperMediaManager.OnStatusListener() {
            @Override
            public void startRecord() {
                llVoice.setVisibility(View.VISIBLE);
                ivAnim.setImageResource(R.drawable.ic_record_voice);
            }

            @Override
            public void onCompletion(boolean isMine) {
                if (isMine) {
                    //录制完成后上传语音
                    long l = SuperMediaManager.getDuration(filepath);
                    // Rounds the duration in milliseconds to whole seconds: 1499 gives 1 and 1500
                    // gives 2.
                    String length = (l + 500) / 1000 + "";
                    llVoice.setVisibility(View.GONE);
                    tvCommon.setText("按住 说话");
                    voicePath = filepath;
                    voiceLength = length;
                    // Requests upload data; the voice file is uploaded in qiniu(UpdateBean)
                    // because voicePath is now set.
                    mPresenter.qiniu();
                }
            }

            @Override
            public void startPlay() {

            }

            // Playback ended, so every row's playing flag is cleared and the list redrawn.
            @Override
            public void stopPlay() {
                //重置所有评论的播放状态
                for (CommentFindVO.ListBean data : adapterCommon.getData()) {
                    data.setPlay(false);
                }
                adapterCommon.notifyDataSetChanged();
            }

            @Override
            public void stopRecord(boolean isMine) {
                // Clips under one second are discarded with a short hint that hides after 700 ms;
                // longer clips are dropped if the finger slid up, otherwise rounded to seconds as
                // in onCompletion and uploaded.
                if (!isMine) {
                    long l = SuperMediaManager.getDuration(filepath);
                    if (l < 1000) {
                        ivAnim.setImageResource(R.mipmap.shuohuashijian);
                        tvHint.setText("说话时间太短");
                        new Handler().postDelayed(() -> {
                            llVoice.setVisibility(View.GONE);
                            tvCommon.setText("按住 说话");
                        }, 700);
                    } else {
                        if (mAudioCancel) {
                            llVoice.setVisibility(View.GONE);
                            tvCommon.setText("按住 说话");
                        } else {
                            long audioTime = l + 500;
                            String length = audioTime / 1000 + "";
                            llVoice.setVisibility(View.GONE);
                            tvCommon.setText("按住 说话");
                            voicePath = filepath;
                            voiceLength = length;
                            mPresenter.qiniu();
                        }
                    }
                }
            }
        });
    }

    /**
     * Each AnalysisActivity plays and records with the instance created in its own initListeners.
     */
    SuperMediaManager mSuperMediaManager;
    /**
     * Set on press and re-decided on release from the slide distance; it is static, so its value
     * is shared by all instances of this class.
     */
    static boolean mAudioCancel;
    /**
     * Recording target path, set in initListeners before any recording can start.
     */
    String filepath;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker started with request code 23 is handled; voice fields are cleared so
        // qiniu(UpdateBean) takes the image branch.
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            commonImgPaths.clear();
            List<String> mPaths = Matisse.obtainPathResult(data);
            commonImgPaths.addAll(mPaths);
            voicePath = "";
            voiceLength = "";
            mPresenter.qiniu();
        }
    }

    @Override
    public void qiniu(UpdateBean bean) {
        // Returns without uploading when neither images nor a voice file are pending.
        if (commonImgPaths.size() == 0 && TextUtils.isEmpty(voicePath)) {
            return;
        }
        //如果有图片路径commonImgPaths，有语音文件voicePath
        //无-0，图-1，语-2
        int type = TextUtils.isEmpty(voicePath) ? 1 : 2;
        showDialog();
        // imgUrls is emptied before the first image, so its size counts only this batch and can be
        // compared with commonImgPaths.
        if (TextUtils.isEmpty(voicePath) && commonImgPaths.size() > 0) {
            imgUrls.clear();
            updateFile(bean, type, "", 0);
        } else {
            updateFile(bean, type, voicePath, 0);
        }

    }

    /**
     * Uploads one file and, in its callback, either uploads the next image or saves the comment,
     * so images go up one after another in commonImgPaths order.
     */
    private void updateFile(UpdateBean bean, int type, String img, int position) {
        // An empty img means take the path at position in commonImgPaths; a voice upload passes
        // its path directly.
        if (TextUtils.isEmpty(img)) {
            img = commonImgPaths.get(position);
        }
        String finalImg = img;
        ImgUpUtils.upData(img, null, bean.getToken(), (key, info, response) -> {
            LogUtil.e("this", key + "\n" + info.toString() + "\n" + String.valueOf(response));
            //是否成功
            if (info.isOK()) {
                try {
                    // Remote path is bean.getPath(), "/", the hash from the response, "?" and the
                    // file extension: a hash "abc" for "x/pic.jpg" gives path + "/abc?jpg".
                    String path = bean.getPath() + "/" + response.getString("hash") + "?" + finalImg.substring(finalImg.lastIndexOf(".") + 1);

                    if (type == 1) {
                        imgUrls.add(path);
                        // Once every image is uploaded the paths are joined with commas, e.g.
                        // three URLs give "u1,u2,u3", and saved as a single type 1 comment.
                        if (imgUrls.size() == commonImgPaths.size()) {
                            String join = "";
                            for (String str : imgUrls) {
                                join += str + ",";
                            }
                            join = join.substring(0, join.length() - 1);
                            CommentSaveRO ro = new CommentSaveRO();
                            ro.setContext(join);
                            ro.setGrade(grade);
                            ro.setItemId(id);
                            ro.setNickName(userBean.getNickName());
                            ro.setSchool(school);
                            ro.setType(type);
                            ro.setUserImg(userBean.getHeadimg());
                            ro.setVoiceLength(voiceLength);
                            mPresenter.commentSave(ro);
                        } else {
                            // Not all images uploaded yet, so the next index is uploaded from this
                            // callback.
                            updateFile(bean, type, "", position + 1);
                        }
                    } else {
                        // A voice comment saves the single uploaded path, then clears the voice
                        // fields so a later image pick or text send does not reuse them.
                        CommentSaveRO ro = new CommentSaveRO();
                        ro.setContext(path);
                        ro.setGrade(grade);
                        ro.setItemId(id);
                        ro.setNickName(userBean.getNickName());
                        ro.setSchool(school);
                        ro.setType(type);
                        ro.setUserImg(userBean.getHeadimg());
                        ro.setVoiceLength(voiceLength);
                        mPresenter.commentSave(ro);
                        voiceLength = "";
                        voicePath = "";
                    }

                } catch (JSONException e) {
                    LogUtils.d(e.getMessage());
                }
            } else {
                // A failed upload hides the dialog and stops the chain; images after the failed
                // one are not uploaded and no comment is saved.
                hideDialog();
                toast("上传失败");
            }

        });
    }

    //使编辑框获取焦点，并显示软键盘
    private static void showSoftInputFromWindow(EditText editText) {
        // The EditText is made focusable and focused before the keyboard request, so the keyboard
        // attaches to it.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * 富文本查看
     */
    private void dealWithContent(RichTextView richTextView, String content) {
        // Clears the old content first, so calling this again (for example after a payment reload)
        // replaces the content instead of adding to it.
        richTextView.clearAllLayout();

        /*-----------------------富文本使用开始--------------------------*/
        showDataSync(richTextView, content);
        // Taps on images inside the content show a toast with the tapped path and its index in the
        // list StringUtils.getTextFromHtml returns for the same content, -1 if absent; taps on
        // audio play it through the shared media manager.
        richTextView.setOnRtImageClickListener(new RichTextView.OnRtImageClickListener() {
            @Override
            public void onRtImageClick(View view, String imagePath) {
                List<Uri> listuri = new ArrayList<>();
                try {
                    ArrayList<String> textFromHtml = StringUtils.getTextFromHtml(content, true);
                    int i = textFromHtml.indexOf(imagePath);
                    ToastUtils.showShort("点击图片：" + i + "：" + imagePath);
                    for (int j = 0; j < textFromHtml.size(); j++) {
                        listuri.add(ImageUtils.getUriFromPath(textFromHtml.get(j)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRtAudioClick(View view, String audioPath) {
                //播放语音
                mSuperMediaManager.play(audioPath);
            }

            @Override
            public void onRtTextClick(View view) {
            }
        });
        /*-----------------------富文本使用结束--------------------------*/
    }

    private void showDataSync(RichTextView richTextView, String content) {
        // Splitting runs on the io scheduler and views are added on the main thread, one segment
        // at a time, in order. Every subscription is kept in mDisposables, which onDestroy
        // disposes.
        Observable.create((ObservableOnSubscribe<String>) emitter -> showEditData(emitter, content))
                .subscribeOn(Schedulers.io())               //生产事件在io
                .observeOn(AndroidSchedulers.mainThread())  //消费事件在UI线程
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can dispose this subscription together with the
                        // others.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String text) {
                        LogUtils.d("onNext: " + text);
                        try {
                            if (richTextView != null) {
                                // Segments are tested in order: img tags, then iframe video, then
                                // audio, then everything else as HTML text; an img segment without
                                // src is added as raw text.
                                if (text.contains("<img")) {
                                    //此时该字段是一个图片标签，所以在该部分可获取图片路径并加入RichText
                                    if (text.contains("src=")) {
                                        String src = StringUtils.getImgSrc(text);
                                        // measure(0, 0) is called before adding an image or video
                                        // view; audio and text segments are added without it.
                                        richTextView.measure(0, 0);//通知view重新layout
                                        richTextView.addImageViewAtIndex(richTextView.getLastIndex(), src);
                                    } else {
                                        richTextView.addTextViewAtIndex(richTextView.getLastIndex(), text);
                                    }
                                } else if (text.contains("<iframe")) {
                                    //视频
                                    String videoPath = StringUtils.getVideoSrc(text);
                                    LogUtils.d("videoPath: " + videoPath);
                                    richTextView.measure(0, 0);//通知view重新layout
                                    richTextView.addJzvdStdAtIndex(richTextView.getLastIndex(), videoPath, "", "");
                                } else if (text.contains("<audio")) {
                                    //音频
                                    String audioPath = StringUtils.getAudioSrc(text);
                                    LogUtils.d("AudioPath: " + audioPath);
                                    // Each segment goes in at the index getLastIndex returns, so
                                    // segments appear in the order they were emitted.
                                    richTextView.addAudioAtIndex(richTextView.getLastIndex(), audioPath);
                                } else {
                                    // Pattern.matches must match the whole segment, so only a
                                    // segment that is a single bare tag, such as "<br>" or
                                    // "</p>", is skipped. "<p>hi</p>" is not skipped. Only the
                                    // other segments are rendered as HTML.
                                    String regEx_html = "<[^>]*>"; // 定义HTML标签的正则表达式
                                    boolean matches = Pattern.matches(regEx_html, text);
                                    if (!matches) {
                                        richTextView.addTextViewAtIndex(richTextView.getLastIndex(), Html.fromHtml(text));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Errors are caught per segment, so one bad segment is skipped and the
                            // rest still render.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error in splitting the content ends the stream here with a toast;
                        // the dialog is dismissed on this path and on completion, if one is
                        // showing.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        ToastUtils.showShort("解析错误：图片不存在或已损坏");
                        LogUtils.d("onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    //生产事件
    private void showEditData(ObservableEmitter<String> emitter, String content) {
        // Runs on the io scheduler: the content is split into tag-based segments, which are
        // emitted in order before completing.
        try {
            //按标签切分内容，逐段发送
            List<String> textlist = StringUtils.cutStringByImgTag(content);
            for (int i = 0; i < textlist.size(); i++) {
                emitter.onNext(textlist.get(i));
            }
            emitter.onComplete();
        } catch (Exception e) {
            //通知错误
            e.printStackTrace();
            // Any exception while splitting goes to the observer's onError, which shows the
            // parse-error toast.
            emitter.onError(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further segments from being added to views once the screen is destroyed.
        mDisposables.dispose();
    }
}
