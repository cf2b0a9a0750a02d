/*
 * Plays a vertically paged list of short videos, one TX vod player per list item, and starts the
 * page that snaps into view. The list comes from a hand-over through WeakDataHolder, with page
 * counters in the intent, or from one of five presenter queries picked by video_type. Each result
 * goes through fillData, which appends to mTCLiveInfoList and creates PlayerVideoInfoBean entries
 * keyed by list index. Every event from the current player updates the seek bar and runs
 * showAboutDialog, which shows extension, red-packet and quiz popups once per loop when their
 * trigger times pass. Comments, likes, gifts, shares and media uploads travel as EventBus messages
 * into onEvent and back through presenter callbacks, mostly for the item at mPosition, while a
 * phone-state listener mutes the current player during calls.
 */
package com.example.intelligentlearning.ui.me.subject;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.cc.library.Item;
import com.cc.library.SmartDialog;
import com.cc.library.WindowUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.intelligentlearning.BaseWebViewActivity;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.CommonAdapter;
import com.example.intelligentlearning.adapter.VideoListAdapter2;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.BaseIPageBean;
import com.example.intelligentlearning.bean.CommentCancelRO;
import com.example.intelligentlearning.bean.CommentGetGiftVO;
import com.example.intelligentlearning.bean.CommentLikeRO;
import com.example.intelligentlearning.bean.CommentListRO;
import com.example.intelligentlearning.bean.CommentListVO;
import com.example.intelligentlearning.bean.CommentReplyCommentRO;
import com.example.intelligentlearning.bean.CommentShareRO;
import com.example.intelligentlearning.bean.CommentRewardRO;
import com.example.intelligentlearning.bean.CommentVideoRO;
import com.example.intelligentlearning.bean.ExtendDetailDtoVO;
import com.example.intelligentlearning.bean.LookVideosRO;
import com.example.intelligentlearning.bean.PlayerVideoInfoBean;
import com.example.intelligentlearning.bean.RedPacketDetailDtoVO;
import com.example.intelligentlearning.bean.RedpacketUnpackRO;
import com.example.intelligentlearning.bean.RedpacketUnpackVO;
import com.example.intelligentlearning.bean.SubjectDetaiDtoRO;
import com.example.intelligentlearning.bean.UpdateBean;
import com.example.intelligentlearning.bean.VideoClassfiyVO;
import com.example.intelligentlearning.bean.VideoPlayListVO;
import com.example.intelligentlearning.bean.VideoPlayRO;
import com.example.intelligentlearning.bean.VideoSearchRO;
import com.example.intelligentlearning.bean.VideoTopicDetailVO;
import com.example.intelligentlearning.bean.VideoUserListContentBean;
import com.example.intelligentlearning.bean.VideoUserListRO;
import com.example.intelligentlearning.bean.VideoUserListVO;
import com.example.intelligentlearning.event.EventMessage;
import com.example.intelligentlearning.share.ShareEvent;
import com.example.intelligentlearning.share.ShareTools;
import com.example.intelligentlearning.ui.kechi.KeChiDialogHelper;
import com.example.intelligentlearning.utils.Constants;
import com.example.intelligentlearning.utils.GlideUitl;
import com.example.intelligentlearning.utils.ImgUpUtils;
import com.example.intelligentlearning.utils.LikeLayout;
import com.example.intelligentlearning.utils.LogUtil;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;
import com.example.intelligentlearning.utils.WeakDataHolder;
import com.example.intelligentlearning.utils.photo_matisse.GifSizeFilter;
import com.example.intelligentlearning.utils.photo_matisse.Glide4Engine;
import com.example.intelligentlearning.utils.video_record.RecordProgressView;
import com.example.intelligentlearning.widget.CustomSeekBar;
import com.example.intelligentlearning.widget.LoadingView;
import com.example.intelligentlearning.widget.fragment_video.pagerlayoutmanager.OnViewPagerListener;
import com.example.intelligentlearning.widget.fragment_video.pagerlayoutmanager.ViewPagerLayoutManager;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoPlayActivity extends BaseNetActivity implements BaseQuickAdapter.OnItemChildClickListener, ITXVodPlayListener {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_empty_reset)
    TextView tv_empty_reset;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    /**
     * Adapter over mTCLiveInfoList. Besides binding rows, getViewByPosition on it is the only way
     * this class reaches an item's child views, and it returns null for items that are not laid
     * out.
     */
    private VideoListAdapter2 videoListAdapter;

    /**
     * Starts as the user_video extra; lazyload sends it as the user id for the liked-videos query
     * (video_type 3).
     */
    private String userId;
    // 当前视频是否已点赞。
    private boolean isDianZan = false;
    // 数据列表。
    private List<VideoUserListContentBean> mTCLiveInfoList = new ArrayList<>();
    /**
     * Request page for the video queries, starting at 1. fillData replaces the list on page 1 and
     * appends otherwise; load-more raises it while page < totalPage.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Server total from the topic, liked and look-videos responses, or the video_total extra on
     * hand-over; the search and user-list responses leave it unchanged.
     */
    private int totalPage = 1;
    /**
     * Index of the item that playVideo last started. Comment, gift, share, delete and upload
     * handlers all act on mTCLiveInfoList.get(mPosition).
     */
    private int mPosition = 0;
    /**
     * Render view of the snapped page as captured by pauseVideo; onResume resumes it and
     * stopPlay(…, -1) destroys it and clears this field.
     */
    private TXCloudVideoView mTXCloudVideoView;

    // 点播
    private TXVodPlayer mTXVodPlayer;

    /**
     * Snaps one full-height item per page and reports the first layout, pages leaving view, and
     * the newly selected page to the listener set in initViews.
     */
    private ViewPagerLayoutManager pagerLayoutManager;
    /**
     * Cover image of the current item; stays visible until the current player reports its first
     * I-frame, and releaseVideo shows it again.
     */
    private ImageView mIvCover;


    /**
     * Views of the red-packet dialog, bound when showRedpacketDialog first builds it. The result
     * path (dialog already present) writes to these fields, so they only point at live views while
     * redpacketDialog is non-null.
     */
    RelativeLayout rl_djs;
    TextView tv_hint_1, tv_hint_2_dati, tv_hint_2, tv_left, tv_right, tv_no_red, tv_hint_chaik, tv_money_chaik;
    RelativeLayout rl_redpacket, rl_redpacket_chaik;
    /**
     * Countdown for the follow, like and share red packets (types 4–6); started only when a win is
     * shown, cancelled on close and in onDestroy.
     */
    CountDownTimer timer;
    /**
     * Popup details of the current item, refreshed on every playVideo call; showAboutDialog and
     * the share button read them.
     */
    RedPacketDetailDtoVO redPacketDetailDto;
    SubjectDetaiDtoRO subjectDetaiDto;
    ExtendDetailDtoVO extendDetailDto;
    /**
     * Trigger times compared with the playback position in milliseconds. playVideo resets them to
     * 0 first, and a red-packet or subject time of 0 never triggers.
     */
    int extendTime = 0;
    int redPacketTime = 0;
    int subjectTime = 0;
    /**
     * Once-per-loop flags for the three popups; showAboutDialog clears them when the position is
     * under 100 ms, and PLAY_EVT_PLAY_END clears them too.
     */
    boolean extendhasShow = false;
    boolean redPackethasShow = false;
    boolean subjecthasShow = false;
    /**
     * Start index from the intent, used as the first play and scroll target. The first I-frame of
     * the current player sets it to 0, which also turns on page release in onPageRelease.
     */
    private int topicPosition;
    private String topicId;
    /**
     * Tagged with this class's simple name; shareBack ignores share results whose class name
     * differs.
     */
    ShareTools shareTools = new ShareTools(getClass().getSimpleName());
    private String search_video, user_video, video_id, knowledge;
    /**
     * Chooses the query in lazyload: 0 topic, 1 search, 2 user videos, 3 liked videos, 4
     * look-videos by knowledge; other values load nothing.
     */
    private int video_type;
    /**
     * Shared by the double-tap detector and the dialog auto-dismiss. Several places call
     * removeCallbacksAndMessages(null), which drops every pending post on it, not just their own.
     */
    Handler handler = new Handler();
    /**
     * Time of the last tap on the overlay that started a pending play/pause toggle; a second tap
     * within 200 ms of it cancels the toggle.
     */
    long lastClickTime = 0L;
    /**
     * Red-packet mode 1–6 chosen in showAboutDialog from the trigger type; it selects the dialog
     * layout and which texts and buttons the dialog shows.
     */
    int redpacketType = 1;
    /**
     * Non-null while a red-packet dialog is open. showRedpacketDialog builds a new dialog when it
     * is null and only fills in the result when it is not.
     */
    SmartDialog redpacketDialog;
    /**
     * Set when a video starts, resumes or the activity resumes.
     */
    private long startTime = 0L;
    private List<VideoClassfiyVO> classifyDatas = new ArrayList<>();
    /**
     * Share menu entries, built on the first getShareDatas call and reused afterwards.
     */
    private ArrayList<Item> items = new ArrayList<>();
    /**
     * Category chosen in the classify dialog; while empty, load-more past the last page calls
     * lazyload again instead of ending.
     */
    private String classifyId = "";
    /**
     * Set by the "commentId" event and cleared after a successful reply; while non-empty, uploaded
     * images and voice go to a reply instead of a top-level comment.
     */
    private String commentId = "";    // 二级评论的id
    /**
     * Seek bar, loading view and record progress view of the current item, looked up again in each
     * playVideo call.
     */
    private CustomSeekBar seekbar;
    private LoadingView loadingView;
    private RecordProgressView recordProgressView;
    /**
     * Pending voice upload, as path and length from the "发表…语音" events; a non-empty voicePath
     * takes priority over an image in qiniu and is cleared once its upload succeeds.
     */
    private String voicePath = "";
    private int voiceLength = 0;
    /**
     * Set when audio playback asks for a pause while the video is already paused, so the matching
     * start request from audio clears the flag instead of resuming the video.
     */
    private boolean hasPrePause = false;
    /**
     * True between onResume and onPause; start requests and restartVideo do nothing while it is
     * false.
     */
    private boolean isForeground = false;
    private String commonImgPath;
    /**
     * Comment list paging. commonTotalPage comes from the page count in each comment response, and
     * the comment adapter's load-more asks for more only while commonPage < commonTotalPage.
     */
    private int commonPage = 1;
    private int commonTotalPage = 1;
    /**
     * Created on the first comment response and reused afterwards; commonList is its backing list.
     */
    private CommonAdapter commonAdapter;
    List<CommentListVO.ListBean> commonList = new ArrayList<>();
    private VideoUserListContentBean listBean;
    /**
     * One player entry per list index, built by instantiatePlayerInfo; findPlayerInfo looks
     * entries up by index or by player instance.
     */
    ArrayList<PlayerVideoInfoBean> playerInfoList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The keep-screen-on flag stays while videos play and is cleared in onDestroy.
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, 0);
        // 防止锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // All launch parameters come from intent extras; topic_position defaults to 0 and the page
        // counters default to 1.
        topicId = getIntent().getStringExtra("topic_id");
        knowledge = getIntent().getStringExtra("knowledge");
        topicPosition = getIntent().getIntExtra("topic_position", 0);
        search_video = getIntent().getStringExtra("search_video");
        user_video = getIntent().getStringExtra("user_video");
        userId = user_video;
        video_id = getIntent().getStringExtra("user_video_id");
        video_type = getIntent().getIntExtra("video_type", 0);
        int video_page = getIntent().getIntExtra("video_page", 1);
        int video_total = getIntent().getIntExtra("video_total", 1);
        List<VideoUserListContentBean> mTCLiveInfoList = null;
        // The hand-over list is read once and the holder is emptied so it is not picked up again;
        // an unreadable or missing entry leaves the local list null, which falls back to a network
        // load.
        try {
            mTCLiveInfoList = (List<VideoUserListContentBean>) WeakDataHolder.getInstance().getData("video_data");
            WeakDataHolder.getInstance().clean();
        } catch (Exception e) {
        }
        // Views and the pager listener must exist before the list is filled, because
        // notifyDataSetChanged and scrollToPosition below rely on them.
        initViews();
        // At this point no player exists yet, so the listener starts with an empty reference;
        // playVideo points it at each player it switches to.
        initPhoneListener();
        // Hand-over path: adopting the passed page and total lets load-more continue at the page
        // after the ones already shown, and each passed item gets its own player before the first
        // layout.
        if (mTCLiveInfoList != null && mTCLiveInfoList.size() != 0) {
            this.page = video_page;
            this.totalPage = video_total;
            this.mTCLiveInfoList.addAll(mTCLiveInfoList);
            cleanPlayer();
            for (int i = 0; i < this.mTCLiveInfoList.size(); i++) {
                instantiatePlayerInfo(i);
            }
            videoListAdapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(topicPosition);
        } else {
            lazyload();
        }
    }


    private void initViews() {
        // Retry from the empty view and pull-to-refresh both reload; pull-to-refresh first goes
        // back to page 1 so fillData replaces the list.
        tv_empty_reset.setOnClickListener(v -> lazyload());
        swiperefresh.setRefreshing(false);
        swiperefresh.setOnRefreshListener(() -> {
            page = 1;
            lazyload();
        });

        // When the finger lifts during a drag on the first page, with its top child at y 0 and
        // more content below, the scroll is stopped. Returning false lets the RecyclerView still
        // handle every touch.
        recyclerView.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                    if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
                        if (pagerLayoutManager.findSnapPosition() == 0 && recyclerView.getChildAt(0).getY() == 0 && recyclerView.canScrollVertically(1)) {
                            recyclerView.stopScroll();
                        }
                    }
                    break;
            }
            return false;
        });

        pagerLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        pagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                LogUtils.d("TAG:onInitComplete");
                if (topicPosition == 0) {
                    playVideo(0);
                } else {
                    playVideo(topicPosition);
                }

            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                LogUtils.d("TAG:onPageRelease: " + position);
                if (topicPosition == 0) {
                    releaseVideo(position);
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                LogUtils.d("TAG:onPageSelected: " + position);
                playVideo(position);
            }
        });
        videoListAdapter = new VideoListAdapter2(this, mTCLiveInfoList);
        recyclerView.setLayoutManager(pagerLayoutManager);
        recyclerView.setAdapter(videoListAdapter);
        videoListAdapter.setOnItemChildClickListener(this);
        // With pages left the next one is requested; on the last page, no category filter means
        // lazyload runs again with the same page, while a chosen category ends loading with a
        // toast.
        videoListAdapter.setOnLoadMoreListener(() -> {
            if (page < totalPage) {
                page++;
                lazyload();
            } else {
                if (TextUtils.isEmpty(classifyId)) {
                    lazyload();
                } else {
                    ToastUtils.showShort("没有更多了~");
                    videoListAdapter.loadMoreEnd();
                }
            }
        }, recyclerView);
    }

    /**
     * 播放视频。
     *
     * @param position
     */
    public void playVideo(int position) {
        /**
         * 获取当前页面布局item内部view
         */
        mIvCover = (ImageView) videoListAdapter.getViewByPosition(recyclerView, position, R.id.player_iv_cover);
        // getViewByPosition gives null when the item is not laid out yet; the method then returns
        // before touching mPosition or the player, and a later onInitComplete or onPageSelected
        // call tries again.
        if (mIvCover == null) {
            return;
        } else {
            recordProgressView = (RecordProgressView) videoListAdapter.getViewByPosition(recyclerView, position, R.id.record_progress_view);
            loadingView = (LoadingView) videoListAdapter.getViewByPosition(recyclerView, position, R.id.loadingView);
            loadingView.setVisibility(View.INVISIBLE);
            seekbar = (CustomSeekBar) videoListAdapter.getViewByPosition(recyclerView, position, R.id.seekbar);

            // The bar runs in milliseconds because onPlayEvent sets its max to duration × 1000;
            // dividing by 1000 gives seconds for seek, so progress 12500 seeks to 12.5 s.
            seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    float progress = seekBar.getProgress();
                    mTXVodPlayer.seek(progress / 1000.0f);
                    LogUtils.d("设置视频的进度: " + progress);
                }
            });
        }

        // Position, bean and creator id are taken before the video view check, so they are updated
        // even if playback cannot start below.
        startTime = System.currentTimeMillis();
        mPosition = position;
        listBean = mTCLiveInfoList.get(position);
        /**
         * 保存当前视频播放的用户
         */
        SPUtils.getInstance().put(Constants.CURRENT_VIDEI_USER_ID, listBean.getUserId());
        /**
         * 开始播放
         */
        TXCloudVideoView txCloudVideoView = (TXCloudVideoView) videoListAdapter.getViewByPosition(recyclerView, position, R.id.videoView);
        if (txCloudVideoView == null) {
            return;
        }
        // The entry was created for this index by instantiatePlayerInfo in initView or fillData.
        PlayerVideoInfoBean playerVideoInfoBean = findPlayerInfo(position);

        // 设置视频渲染的playerview
        playerVideoInfoBean.playerView = txCloudVideoView;
        // Binds this item's render view to its own player every time, even when that player is
        // already the current one.
        playerVideoInfoBean.txVodPlayer.setPlayerView(txCloudVideoView);

        /**
         * ======点播
         * 切换到当前位置的播放器
         */

        if (mTXVodPlayer != playerVideoInfoBean.txVodPlayer) {
            // Switching happens only when the page's player differs from the current one, so a
            // second call for the same page does not restart playback; the phone listener is
            // pointed at the new player so calls mute it.
            mTXVodPlayer = playerVideoInfoBean.txVodPlayer;
            if (mPhoneListener != null) ((TXPhoneStateListener) mPhoneListener).mPlayer = new WeakReference<>(mTXVodPlayer);
            /**
             * 审核状态为1时才播放
             */
            if (playerVideoInfoBean.reviewstatus == 1) {
                // Only items with review status 1 are started; the loading view stays until the
                // first I-frame swaps it for the seek bar.
                mTXVodPlayer.startPlay(playerVideoInfoBean.playURL); // 播放地址
                seekbar.setVisibility(View.INVISIBLE);
                loadingView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 1. 获取并初始化要弹出的view详情
         * 2. 根据条件直接弹出dialog
         */
        extendDetailDto = listBean.getExtendDetailDto();
        redPacketDetailDto = listBean.getRedPacketDetailDto();
        subjectDetaiDto = listBean.getSubjectDetaiDto();
        KeChiDialogHelper.showCommonDialog(VideoPlayActivity.this, mTCLiveInfoList.get(mPosition), commonList, commonPage, commonTotalPage, true, commonAdapter, 0);
        // 因为设置了单次dialog只会出现一次。因此可全部判断出，时间几点就弹几个。
        extendTime = 0;
        // Times are zeroed first so an item without a detail never inherits the previous item's
        // trigger. The extension check tests the detail object rather than its time, so an
        // extension with time 0 shows as soon as playback begins.
        redPacketTime = 0;
        subjectTime = 0;
        if (extendDetailDto != null) {
            extendTime = extendDetailDto.getTime();
        }
        if (redPacketDetailDto != null) {
            redPacketTime = redPacketDetailDto.getTime();
        }
        if (subjectDetaiDto != null) {
            subjectTime = subjectDetaiDto.getTime();
        }

        // Liked state of the new item, kept in step with the rl_dianzan button in
        // onItemChildClick.
        isDianZan = listBean.getIsLike() == 1;

        LikeLayout likeLayout = (LikeLayout) videoListAdapter.getViewByPosition(recyclerView, position, R.id.likeLayout);
        if (likeLayout != null)
            likeLayout.setOnLikeListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (listBean.getIsLike() == 1) {
                        return null;
                    }
                    CommentLikeRO commentLikeRO = new CommentLikeRO();
                    commentLikeRO.setLikeType("1");
                    commentLikeRO.setMainId(mTCLiveInfoList.get(position).getId());
                    mPresenter.commentLike(commentLikeRO);
                    listBean.setIsLike(1);
                    listBean.setLikeNum(listBean.getLikeNum() + 1);
                    isDianZan = !isDianZan;
                    ImageView iv_dianzan = (ImageView) videoListAdapter.getViewByPosition(recyclerView, position, R.id.iv_dianzan);
                    TextView tv_dianzan = (TextView) videoListAdapter.getViewByPosition(recyclerView, position, R.id.tv_dianzan);
                    if (tv_dianzan != null)  tv_dianzan.setText(listBean.getLikeNum() + "");
                    if (iv_dianzan != null)   iv_dianzan.setImageResource(listBean.getIsLike() == 0 ? R.mipmap.home_z : R.mipmap.home_z_02);
                    return null;
                }
            });
        // 蒙层
        View view_bg = videoListAdapter.getViewByPosition(recyclerView, position, R.id.view_bg);
        // Stops here when the list is empty, before the overlay handler and the refresh event are
        // set up.
        if (mTCLiveInfoList.size() == 0) return;
        if (view_bg != null) {
            // Single tap toggles play/pause 200 ms later; a second tap within 200 ms removes the
            // pending toggle. Example: taps at 0 ms and 150 ms give no toggle, and a third tap at
            // 300 ms (300 − 0 > 200) schedules a new one.
            view_bg.setOnClickListener(v -> {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - lastClickTime > 200) {
                    lastClickTime = currentTimeMillis;
                    handler.postDelayed(() -> {
                        if (mTXVodPlayer.isPlaying()) mTXVodPlayer.pause();
                        else mTXVodPlayer.resume();
                    }, 200);
                } else {
                    handler.removeCallbacksAndMessages(null);
                }
            });

            /**
             * 刷新侧边栏的数据
             */
            EventBus.getDefault().post(new EventMessage("刷新其他用户主页",
                    mTCLiveInfoList.get(position).getUserId()));
        }
    }

    /**
     * 显示各种弹窗
     *
     * @param currentPosition
     */
    private void showAboutDialog(long currentPosition) {
        // Runs on every event from the current player with the position in ms; a position under
        // 100 ms means the video is at its start again, so all three popups may show once more in
        // this loop.
        if (currentPosition < 100) {
            extendhasShow = false;
            redPackethasShow = false;
            subjecthasShow = false;
        }
        // The flag is set before the views are checked, so a missing card view still counts as
        // shown for this loop; type "1" opens a full dialog, type "2" fills the inline card, other
        // types show nothing.
        if (extendDetailDto != null && extendTime <= currentPosition && !extendhasShow) {
            extendhasShow = true;
            RelativeLayout rl_pop_2 = (RelativeLayout) videoListAdapter.getViewByPosition(recyclerView, mPosition, R.id.rl_pop_2);
            RelativeLayout rl_pop_3 = (RelativeLayout) videoListAdapter.getViewByPosition(recyclerView, mPosition, R.id.rl_pop_3);
            // Returning here also skips the red-packet and subject checks for this event; they run
            // again on the next player event.
            if (rl_pop_2 == null || rl_pop_3 == null) {
                return;
            }
            ImageView iv_icon_pop_2 = (ImageView) videoListAdapter.getViewByPosition(recyclerView, mPosition, R.id.iv_icon_pop_2);
            ImageView iv_close_pop_2 = (ImageView) videoListAdapter.getViewByPosition(recyclerView, mPosition, R.id.iv_close_pop_2);
            ImageView iv_icon_pop_3 = (ImageView) videoListAdapter.getViewByPosition(recyclerView, mPosition, R.id.iv_icon_pop_3);
            TextView tv_name_pop_3 = (TextView) videoListAdapter.getViewByPosition(recyclerView, mPosition, R.id.tv_name_pop_3);
            TextView tv_price_pop_3 = (TextView) videoListAdapter.getViewByPosition(recyclerView, mPosition, R.id.tv_price_pop_3);
            ImageView iv_close_pop_3 = (ImageView) videoListAdapter.getViewByPosition(recyclerView, mPosition, R.id.iv_close_pop_3);

            switch (extendDetailDto.getExtendType()) {
                case "1":
                    rl_pop_2.setVisibility(View.GONE);
                    rl_pop_3.setVisibility(View.GONE);
                    KeChiDialogHelper.showExtendDialog(this, extendDetailDto);
                    break;
                case "2":
                    rl_pop_2.setVisibility(View.GONE);
                    rl_pop_3.setVisibility(View.VISIBLE);
                    tv_name_pop_3.setText(extendDetailDto.getTitle());
                    tv_price_pop_3.setText("¥" + extendDetailDto.getSellPrice());
                    GlideUitl.normalPhoto(this, iv_icon_pop_3, extendDetailDto.getImage());
                    iv_close_pop_3.setOnClickListener(v -> rl_pop_3.setVisibility(View.GONE));
                    rl_pop_3.setOnClickListener(v -> {
                        // The card opens the extension link in a web page, with a source parameter
                        // appended using "&".
                        BaseWebViewActivity.jumpto(VideoPlayActivity.this, extendDetailDto.getLink() + "&source=android");
                    });
                    break;
            }
        }

        // A red packet fires when its time is non-zero and reached, it has not fired this loop,
        // and it has not been opened; redpacketUnpack marks it opened. The pause goes through
        // onEvent directly rather than EventBus, so it happens before the dialog appears.
        if (redPacketTime != 0 && redPacketTime <= currentPosition && !redPackethasShow && !redPacketDetailDto.isOpen()) {
            onEvent(new EventMessage("暂停视频播放", ""));
            redPackethasShow = true;
            // Trigger "1" maps to follow (4), "2" to like (5), "4" to quiz (3), "5" to plain 1 or
            // 2 by red type, "6" to share (6); any other trigger keeps the redpacketType left from
            // the previous packet.
            switch (redPacketDetailDto.getTriggerType()) {
                case "1":
                    redpacketType = 4;
                    break;
                case "2":
                    redpacketType = 5;
                    break;
                case "4":
                    redpacketType = 3;
                    break;
                case "5":
                    // 根据红包类型进入次参数
                    if (TextUtils.equals(redPacketDetailDto.getRedType(), "1"))
                        redpacketType = 1;
                    else
                        redpacketType = 2;
                    break;
                case "6":
                    redpacketType = 6;
                    break;
                default:
                    break;
            }
            showRedpacketDialog(VideoPlayActivity.this, redPacketDetailDto, redpacketType, false, "");
        }

        // The subject dialog pauses playback the same way and shows once per loop.
        if (subjectTime != 0 && subjectTime <= currentPosition && !subjecthasShow) {
            onEvent(new EventMessage("暂停视频播放", ""));
            subjecthasShow = true;
            KeChiDialogHelper.showSubjectDialog(this, subjectDetaiDto);
        }
    }

    /**
     * 显示红包弹窗；弹窗已存在时展示拆红包的结果。
     */
    public void showRedpacketDialog(Context context, RedPacketDetailDtoVO data, int redpacketType, boolean win, String result) {
        // Two modes: with no dialog open it builds one for the given type; with one open it only
        // shows the unpack result on the views bound earlier (the else branch) and schedules the
        // close.
        int layoutSource = 0;
        if (redpacketDialog == null) {
            switch (redpacketType) {
                case 1:
                case 2:
                default:
                    // Types 1, 2 and any unknown value share the normal layout; 3 uses the answer
                    // layout and 4–6 the task layout.
                    layoutSource = R.layout.dialog_redpacket_normal;
                    break;
                // 答题红包
                case 3:
                    layoutSource = R.layout.dialog_redpacket_answer;
                    break;
                case 4:
                case 5:
                case 6:
                    layoutSource = R.layout.dialog_redpacket_task;
                    break;
            }


            // The dialog spans the full window height, centred, and can be dismissed by an outside
            // touch.
            redpacketDialog = new SmartDialog().init(context)
                    .dialogHeight(WindowUtils.getWindowHeight(context))
                    .layoutRes(layoutSource)
                    .backgroundResEnable(true)
                    .animEnable(false)
                    .cancelVisible(false)
                    .titleVisible(false)
                    .cancelableOutside(true)
                    .gravity(Gravity.CENTER)
                    .padding(0)
                    .itemOrientation(LinearLayout.VERTICAL)
                    .display()
                    .animDuration(400)
                    .bindViewListener(holder -> {
                        Glide.with(context).load(data.getBackground()).into((ImageView) holder.get(R.id.iv_bg));
                        Glide.with(context).load("https://cdn.example/appimage/redpacket.png").into((ImageView) holder.get(R.id.iv_img));
                        // Closing cancels the countdown and clears redpacketDialog, so the next
                        // call builds a fresh dialog instead of taking the result path.
                        holder.get(R.id.iv_close).setOnClickListener(v -> {
                            if (timer != null) timer.cancel();
                            redpacketDialog.dismiss();
                            redpacketDialog = null;
                        });
                        redpacketDialog.overlayEnable(false);

                        // These views are stored in fields so the result path and later unpack
                        // responses can update the same dialog.
                        rl_djs = holder.get(R.id.rl_djs);
                        tv_hint_1 = holder.get(R.id.tv_hint_1);
                        rl_redpacket = holder.get(R.id.rl_redpacket);
                        rl_redpacket_chaik = holder.get(R.id.rl_redpacket_chaik);
                        tv_hint_2 = holder.get(R.id.tv_hint_2);
                        tv_no_red = holder.get(R.id.tv_no_red);
                        tv_hint_chaik = holder.get(R.id.tv_hint_chaik);
                        tv_money_chaik = holder.get(R.id.tv_money_chaik);
                        tv_left = holder.get(R.id.tv_left);
                        tv_right = holder.get(R.id.tv_right);
                        // For types 4–6 the countdown runs from now until the packet's expire
                        // time, ticking each second. Example: 3725 s left shows "01:02:05"
                        // (3725/3600 = 1, 125/60 = 2, 3725 % 60 = 5); when it finishes, playback
                        // is asked to resume.
                        if (redpacketType > 3) {
                            // 关注、点赞、分享红包：拆开后按剩余时间倒计时
                            holder.get(R.id.iv_chai).setOnClickListener(v -> redpacketChai("", redPacketDetailDto));
                            if (timer != null) timer.cancel();
                            timer = new CountDownTimer(data.getExpireTime() - System.currentTimeMillis(), 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    long l = millisUntilFinished / 1000;
                                    ((TextView) holder.get(R.id.tv_djs_hours)).setText(String.format("%02d:", l / 3600));
                                    ((TextView) holder.get(R.id.tv_djs_minute)).setText(String.format("%02d:", l % 3600 / 60));
                                    ((TextView) holder.get(R.id.tv_djs_sconds)).setText(String.format("%02d", l % 60));
                                }

                                @Override
                                public void onFinish() {
                                    EventBus.getDefault().post(new EventMessage("开始视频播放", ""));
                                }
                            };
                        }
                        switch (redpacketType) {
                            case 1:

                                // showAboutDialog builds the dialog with win false, so this branch
                                // fills the result panel before any unpack; the real outcome
                                // arrives later through redpacketUnpack.
                                if (win) {
                                    tv_hint_chaik.setText("--恭喜您获得红包--");
                                    tv_money_chaik.setText(disposeMoney(result));
                                    tv_hint_1.setText("再小的红包也是一份爱\n再小的善意也完美");
                                    tv_hint_2.setText("红包已存入您的零钱账户请注意查收");
                                    tv_hint_chaik.setVisibility(View.VISIBLE);
                                    tv_money_chaik.setVisibility(View.VISIBLE);
                                    tv_no_red.setVisibility(View.GONE);
                                } else {
                                    // 没有领取到
                                    tv_hint_chaik.setVisibility(View.GONE);
                                    tv_money_chaik.setVisibility(View.GONE);
                                    tv_hint_1.setVisibility(View.GONE);
                                    tv_no_red.setVisibility(View.VISIBLE);
                                    tv_hint_2.setText("红包已被抢完，继续刷下一个吧！");
                                }
                                // Opening resumes the video, unpacks with the stored answer one
                                // second later, swaps to the result panel and closes the dialog
                                // after 5 s; clearing the handler first drops any pending tap
                                // toggle or earlier close.
                                holder.get(R.id.lav).setOnClickListener(v -> {
                                    LogUtils.d("红包弹窗: 拆开");
                                    EventBus.getDefault().post(new EventMessage("开始视频播放", ""));
                                    new Handler().postDelayed(() -> redpacketChai(redPacketDetailDto.getAnswer(), redPacketDetailDto), 1000);
                                    rl_redpacket.setVisibility(View.INVISIBLE);
                                    rl_redpacket_chaik.setVisibility(View.VISIBLE);
                                    handler.removeCallbacksAndMessages(null);
                                    handler.postDelayed(() -> {
                                        if (redpacketDialog != null) redpacketDialog.dismiss();
                                        redpacketDialog = null;
                                    }, 5000);
                                });
                                break;
                            case 2:
                                // Type 2 unpacks as soon as it is shown; the lav view acts as a 2
                                // s wait before the result panel appears, and the dialog closes
                                // and playback resumes 5 s after that.
                                redpacketChai(redPacketDetailDto.getAnswer(), redPacketDetailDto);
                                // 等待2秒，等待开奖是一个进度条的效果
                                holder.get(R.id.lav).setVisibility(View.VISIBLE);
                                holder.get(R.id.tv_hint_2).setVisibility(View.GONE);
                                handler.postDelayed(() -> {
                                    LogUtils.d("红包弹窗: 等待开奖时间到");
                                    rl_redpacket.setVisibility(View.INVISIBLE);
                                    rl_redpacket_chaik.setVisibility(View.VISIBLE);
                                    // The win and result used here are the ones passed when the
                                    // dialog was built; the unpack response also arrives through
                                    // redpacketUnpack and rewrites the same views on the result
                                    // path.
                                    if (win) {
                                        tv_hint_chaik.setText("--恭喜您获得红包--");
                                        tv_money_chaik.setText(disposeMoney(result));
                                        tv_hint_1.setText("再小的红包也是一份爱\n再小的善意也完美");
                                        tv_hint_2.setText("红包已存入您的零钱账户请注意查收");
                                        tv_hint_chaik.setVisibility(View.VISIBLE);
                                        tv_money_chaik.setVisibility(View.VISIBLE);
                                        tv_no_red.setVisibility(View.GONE);
                                    } else {
                                        // 没有领取到
                                        tv_hint_chaik.setVisibility(View.GONE);
                                        tv_money_chaik.setVisibility(View.GONE);
                                        tv_hint_1.setVisibility(View.GONE);
                                        tv_no_red.setVisibility(View.VISIBLE);
                                        tv_hint_2.setText("红包已被抢完，继续刷下一个吧！");
                                    }
                                    handler.removeCallbacksAndMessages(null);
                                    handler.postDelayed(() -> {
                                        if (redpacketDialog != null) redpacketDialog.dismiss();
                                        EventBus.getDefault().post(new EventMessage("开始视频播放", ""));
                                        redpacketDialog = null;
                                    }, 5000);
                                }, 2000);
                                break;
                            case 3: // 答题
                                // Quiz starts on the question panel; the result fields are re-read
                                // from this layout, which uses tv_hint_2_dati in place of
                                // tv_hint_2.
                                holder.get(R.id.rl_redpacket).setVisibility(View.VISIBLE);
                                holder.get(R.id.rl_redpacket_chaik).setVisibility(View.GONE);
                                // 题库和类名
                                tv_hint_chaik = holder.get(R.id.tv_hint_chaik);
                                tv_no_red = holder.get(R.id.tv_no_red);
                                tv_money_chaik = holder.get(R.id.tv_money_chaik);
                                tv_hint_1 = holder.get(R.id.tv_hint_1);
                                tv_hint_2_dati = holder.get(R.id.tv_hint_2_dati);

                                if (win) {
                                    tv_hint_chaik.setText("--恭喜您获得红包--");
                                    tv_money_chaik.setText(disposeMoney(result));
                                    tv_hint_1.setText("再小的红包也是一份爱\n再小的善意也完美");
                                    tv_hint_2_dati.setText("红包已存入您的零钱账户请注意查收");
                                    tv_hint_chaik.setVisibility(View.VISIBLE);
                                    tv_money_chaik.setVisibility(View.VISIBLE);
                                    tv_no_red.setVisibility(View.GONE);
                                } else {
                                    tv_hint_chaik.setVisibility(View.GONE);
                                    tv_money_chaik.setVisibility(View.GONE);
                                    tv_hint_1.setVisibility(View.GONE);
                                    tv_no_red.setVisibility(View.VISIBLE);
                                    tv_hint_2_dati.setText("红包已被抢完，继续刷下一个吧！");
                                }
                                // The question is split on "|"; entry 0 is shown as the question
                                // and the whole array goes to the quiz dialog, so a "Q|A|B"
                                // question gives s = ["Q","A","B"].
                                String question = redPacketDetailDto.getQuestion();
                                String[] s = question.split("\\|");
                                // The class name and questionnaire come from the subject detail,
                                // falling back to an empty name and an empty list when the item
                                // has none.
                                String className = subjectDetaiDto == null ? "" : subjectDetaiDto.getName();
                                LogUtils.d("dialogCallBack: " + s[0] + "  nihao ceshi  " + className);
                                KeChiDialogHelper.showKeChiDialog(context, className, s[0], s, subjectDetaiDto == null ? new ArrayList<Object>() : (Serializable) subjectDetaiDto.getQuestionnaireSubjectDtos(), (position, result1) -> {
                                    LogUtils.d("测试类的pos: " + position + "  " + "红包结果:" + result1.lastIndexOf(".") + "  " + s[position] + "  " + redPacketDetailDto.getAnswer());
                                    // The callback's position indexes the same array, and the
                                    // chosen entry s[position] is sent as the answer.
                                    if (TextUtils.equals(s[position], redPacketDetailDto.getAnswer())) {
                                        redpacketChai(s[position], redPacketDetailDto);
                                    } else {
                                        redpacketChai(s[position], redPacketDetailDto);
                                    }
                                });
                                break;
                            case 4:
                                // Follow packet won: shows the countdown and amount, and the right
                                // button follows the creator and closes the dialog; otherwise only
                                // the no-packet message stays visible.
                                if (win) {
                                    rl_djs.setVisibility(View.VISIBLE);
                                    tv_hint_chaik.setVisibility(View.VISIBLE);
                                    tv_money_chaik.setVisibility(View.VISIBLE);
                                    tv_hint_1.setVisibility(View.VISIBLE);
                                    tv_no_red.setVisibility(View.GONE);
                                    timer.start();
                                    tv_money_chaik.setText(disposeMoney(result));
                                    tv_hint_1.setText("关注当前视频用户,即获得红包");
                                    tv_left.setText("放弃红包");
                                    tv_right.setText("去关注");
                                    tv_right.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            LogUtils.d("关注红包: 去关注");
                                            mPresenter.attention(listBean.getUserId());
                                            redpacketDialog.dismiss();
                                        }
                                    });
                                } else {
                                    rl_djs.setVisibility(View.GONE);
                                    tv_hint_chaik.setVisibility(View.GONE);
                                    tv_money_chaik.setVisibility(View.GONE);
                                    tv_hint_1.setVisibility(View.GONE);
                                    tv_left.setVisibility(View.GONE);
                                    tv_right.setVisibility(View.GONE);
                                    tv_no_red.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 5:
                                // 结果可能以 "是否中奖#金额" 的形式给出
                                boolean isWin = win;
                                String money = result;
                                if (money.contains("#")) {
                                    String[] split = money.split("#");
                                    isWin = Boolean.parseBoolean(split[0]);
                                    money = split[1];
                                }
                                LogUtils.d("VideoPlayActivity:" + redpacketType + "  红包: " + isWin + "  " + money);
                                if (isWin) {
                                    rl_djs.setVisibility(View.VISIBLE);
                                    tv_hint_chaik.setVisibility(View.VISIBLE);
                                    tv_money_chaik.setVisibility(View.VISIBLE);
                                    tv_hint_1.setVisibility(View.VISIBLE);
                                    tv_no_red.setVisibility(View.GONE);
                                    timer.start();
                                    tv_money_chaik.setText(disposeMoney(money));
                                    tv_hint_1.setText("点赞当前视频,即获得红包");
                                    tv_left.setText("放弃红包");
                                    tv_right.setText("去点赞");
                                    tv_right.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            LogUtils.d("点赞红包: 去点赞");
                                            CommentLikeRO commentLikeRO = new CommentLikeRO();
                                            commentLikeRO.setLikeType("1");
                                            commentLikeRO.setMainId(listBean.getId());
                                            mPresenter.commentLike(commentLikeRO);
                                            redpacketDialog.dismiss();
                                        }
                                    });
                                } else {
                                    rl_djs.setVisibility(View.GONE);
                                    tv_hint_chaik.setVisibility(View.GONE);
                                    tv_money_chaik.setVisibility(View.GONE);
                                    tv_hint_1.setVisibility(View.GONE);
                                    tv_left.setVisibility(View.GONE);
                                    tv_right.setVisibility(View.GONE);
                                    tv_no_red.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 6:
                                // Share packet won: the right button opens the short share menu
                                // with the current item's share link and closes this dialog.
                                if (win) {
                                    rl_djs.setVisibility(View.VISIBLE);
                                    tv_hint_chaik.setVisibility(View.VISIBLE);
                                    tv_money_chaik.setVisibility(View.VISIBLE);
                                    tv_hint_1.setVisibility(View.VISIBLE);
                                    tv_no_red.setVisibility(View.GONE);
                                    timer.start();
                                    tv_money_chaik.setText(disposeMoney(result));
                                    tv_hint_1.setText("分享当前视频,即获得红包");
                                    tv_left.setText("放弃红包");
                                    tv_right.setText("去分享");
                                    tv_right.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            LogUtils.d("分享红包: 去分享");
                                            VideoUserListContentBean contentBean = mTCLiveInfoList.get(mPosition);
                                            String item = contentBean.getId();
                                            String shareLink = Constants.videoShareUrl(VideoPlayActivity.this, item);
                                            KeChiDialogHelper.showShareDialog(VideoPlayActivity.this, getShareDatas(true), item, shareTools, shareLink, contentBean.getVideoTitle(), "",  contentBean.getIamge());
                                            redpacketDialog.dismiss();
                                        }
                                    });
                                } else {
                                    rl_djs.setVisibility(View.GONE);
                                    tv_hint_chaik.setVisibility(View.GONE);
                                    tv_money_chaik.setVisibility(View.GONE);
                                    tv_hint_1.setVisibility(View.GONE);
                                    tv_left.setVisibility(View.GONE);
                                    tv_right.setVisibility(View.GONE);
                                    tv_no_red.setVisibility(View.VISIBLE);
                                }
                                break;
                        }

                    });
        } else {
            // Result path: it always swaps to the result panel and schedules close plus resume
            // after 5 s, then fills texts per type using the views bound when the dialog was
            // built.
            rl_redpacket.setVisibility(View.INVISIBLE);
            rl_redpacket_chaik.setVisibility(View.VISIBLE);
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(() -> {
                if (redpacketDialog != null) redpacketDialog.dismiss();
                EventBus.getDefault().post(new EventMessage("开始视频播放", ""));
                redpacketDialog = null;
            }, 5000);
            switch (redpacketType) {
                case 1:
                case 2:
                    if (win) {
                        tv_hint_chaik.setText("--恭喜您获得红包--");
                        tv_money_chaik.setText(disposeMoney(result));
                        tv_hint_1.setText("再小的红包也是一份爱\n再小的善意也完美");
                        tv_hint_2.setText("红包已存入您的零钱账户请注意查收");
                        tv_hint_chaik.setVisibility(View.VISIBLE);
                        tv_money_chaik.setVisibility(View.VISIBLE);
                        tv_no_red.setVisibility(View.GONE);
                    } else {
                        // 没有领取到
                        tv_hint_chaik.setVisibility(View.GONE);
                        tv_money_chaik.setVisibility(View.GONE);
                        tv_hint_1.setVisibility(View.GONE);
                        tv_no_red.setVisibility(View.VISIBLE);
                        tv_hint_2.setText("红包已被抢完，继续刷下一个吧！");
                    }
                    break;
                case 3:
                    // Quiz results go to tv_hint_2_dati, the field bound in the quiz branch of the
                    // build path.
                    if (win) {
                        tv_hint_chaik.setText("--恭喜您获得红包--");
                        tv_money_chaik.setText(disposeMoney(result));
                        tv_hint_1.setText("再小的红包也是一份爱\n再小的善意也完美");
                        tv_hint_2_dati.setText("红包已存入您的零钱账户请注意查收");
                        tv_hint_chaik.setVisibility(View.VISIBLE);
                        tv_money_chaik.setVisibility(View.VISIBLE);
                        tv_no_red.setVisibility(View.GONE);
                    } else {
                        // 没有领取到
                        tv_hint_chaik.setVisibility(View.GONE);
                        tv_money_chaik.setVisibility(View.GONE);
                        tv_hint_1.setVisibility(View.GONE);
                        tv_no_red.setVisibility(View.VISIBLE);
                        tv_hint_2_dati.setText("红包已被抢完，继续刷下一个吧！");
                    }
                    break;
                case 4:
                    if (win) {
                        rl_djs.setVisibility(View.VISIBLE);
                        tv_hint_chaik.setVisibility(View.VISIBLE);
                        tv_money_chaik.setVisibility(View.VISIBLE);
                        tv_hint_1.setVisibility(View.VISIBLE);
                        tv_no_red.setVisibility(View.GONE);
                        // The countdown started here is the one created when the task dialog was
                        // built.
                        timer.start();
                        tv_money_chaik.setText(disposeMoney(result));
                        tv_hint_1.setText("关注当前视频用户,即获得红包");
                        tv_left.setText("放弃红包");
                        tv_right.setText("去关注");
                        tv_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogUtils.d("关注红包: 去关注");
                                mPresenter.attention(listBean.getUserId());
                                redpacketDialog.dismiss();
                            }
                        });
                    } else {
                        rl_djs.setVisibility(View.GONE);
                        tv_hint_chaik.setVisibility(View.GONE);
                        tv_money_chaik.setVisibility(View.GONE);
                        tv_hint_1.setVisibility(View.GONE);
                        tv_left.setVisibility(View.GONE);
                        tv_right.setVisibility(View.GONE);
                        tv_no_red.setVisibility(View.VISIBLE);
                    }
                    break;
                case 5:
                    if (win) {
                        rl_djs.setVisibility(View.VISIBLE);
                        tv_hint_chaik.setVisibility(View.VISIBLE);
                        tv_money_chaik.setVisibility(View.VISIBLE);
                        tv_hint_1.setVisibility(View.VISIBLE);
                        tv_no_red.setVisibility(View.GONE);
                        timer.start();
                        tv_money_chaik.setText(disposeMoney(result));
                        tv_hint_1.setText("点赞当前视频,即获得红包");
                        tv_left.setText("放弃红包");
                        tv_right.setText("去点赞");
                        tv_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogUtils.d("点赞红包: 去点赞");
                                CommentLikeRO commentLikeRO = new CommentLikeRO();
                                commentLikeRO.setLikeType("1");
                                commentLikeRO.setMainId(listBean.getId());
                                mPresenter.commentLike(commentLikeRO);
                                redpacketDialog.dismiss();
                            }
                        });
                    } else {
                        rl_djs.setVisibility(View.GONE);
                        tv_hint_chaik.setVisibility(View.GONE);
                        tv_money_chaik.setVisibility(View.GONE);
                        tv_hint_1.setVisibility(View.GONE);
                        tv_left.setVisibility(View.GONE);
                        tv_right.setVisibility(View.GONE);
                        tv_no_red.setVisibility(View.VISIBLE);
                    }
                    break;
                case 6:
                    if (win) {
                        rl_djs.setVisibility(View.VISIBLE);
                        tv_hint_chaik.setVisibility(View.VISIBLE);
                        tv_money_chaik.setVisibility(View.VISIBLE);
                        tv_hint_1.setVisibility(View.VISIBLE);
                        tv_no_red.setVisibility(View.GONE);
                        timer.start();
                        tv_money_chaik.setText(disposeMoney(result));
                        tv_hint_1.setText("分享当前视频,即获得红包");
                        tv_left.setText("放弃红包");
                        tv_right.setText("去分享");
                        tv_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogUtils.d("分享红包: 去分享");
                                VideoUserListContentBean contentBean = mTCLiveInfoList.get(mPosition);
                                String item = contentBean.getId();
                                String shareLink = Constants.videoShareUrl(VideoPlayActivity.this, item);
                                KeChiDialogHelper.showShareDialog(VideoPlayActivity.this, getShareDatas(true), item, shareTools, shareLink, contentBean.getVideoTitle(), "",  contentBean.getIamge());
                                redpacketDialog.dismiss();
                            }
                        });
                    } else {
                        rl_djs.setVisibility(View.GONE);
                        tv_hint_chaik.setVisibility(View.GONE);
                        tv_money_chaik.setVisibility(View.GONE);
                        tv_hint_1.setVisibility(View.GONE);
                        tv_left.setVisibility(View.GONE);
                        tv_right.setVisibility(View.GONE);
                        tv_no_red.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    /**
     * Prefixes the yen sign and sizes only that first character to 17 dp; "1.50" becomes "￥1.50"
     * with a 17 dp "￥".
     */
    private SpannableStringBuilder disposeMoney(String result) {
        result = "￥" + result;
        SpannableStringBuilder ssb_1 = new SpannableStringBuilder(result);
        AbsoluteSizeSpan ss_1 = new AbsoluteSizeSpan(17, true);
        ssb_1.setSpan(ss_1, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb_1;
    }

    /**
     * The first argument is sent as the answer: callers pass an empty string, the packet's stored
     * answer, or the quiz option chosen. The request also carries the packet id and the device
     * UUID.
     */
    final void redpacketChai(String position, RedPacketDetailDtoVO bean) {
        RedpacketUnpackRO redpacketUnpackRO = new RedpacketUnpackRO();
        redpacketUnpackRO.setAnswer(position);
        redpacketUnpackRO.setRedId(bean.getId());
        redpacketUnpackRO.setUniqueIdentification(MySharedPreferencesUtils.getInstance(this).getUUID());
        mPresenter.redpacketUnpack(redpacketUnpackRO);
    }

    @Override
    public void redpacketUnpack(@Nullable RedpacketUnpackVO data, String message) {
        if (data == null) {
            ToastUtils.showShort(message);
        } else {
            redPacketDetailDto.setOpen(true);
            showRedpacketDialog(VideoPlayActivity.this, redPacketDetailDto, redpacketType, data.isIsWinRed(), data.getWinMoney());
        }
    }

    /**
     * Reports the leaving video, shows its cover again so a return shows the cover until the first
     * frame, and stops that index's player and view.
     */
    private void releaseVideo(int position) {
        if (position < mTCLiveInfoList.size()) {
            VideoUserListContentBean contentBean = mTCLiveInfoList.get(position);
            recorPlay(contentBean.getId());
        }
        ImageView ivCover = (ImageView) videoListAdapter.getViewByPosition(recyclerView, position, R.id.player_iv_cover);
        if (ivCover != null) {
            ivCover.setVisibility(View.VISIBLE);
        }
        stopPlay(true, position);
    }

    /**
     * Reports one play of the given video id together with the device UUID.
     */
    private void recorPlay(String id) {
        long duration = System.currentTimeMillis() - startTime;
        VideoPlayRO videoPlayRO = new VideoPlayRO();
        videoPlayRO.setShortVideoId(id);
        videoPlayRO.setUniqueIdentification(MySharedPreferencesUtils.getInstance(this).getUUID());
        mPresenter.videoPlay(videoPlayRO);
    }

    /**
     * 加载数据。
     */
    private void lazyload() {
        // Each query's response arrives in the matching callback below, and each callback ends in
        // fillData or the empty view.
        switch (video_type) {
            case 0:
                // 默认：话题。
                mPresenter.videoTopicDetail(topicId, page, pageSize);
                break;
            case 1:
                // 搜索
                VideoSearchRO videoSearchRO = new VideoSearchRO();
                videoSearchRO.setKeyWord(search_video);
                videoSearchRO.setPage(page);
                videoSearchRO.setPageSize(pageSize);
                mPresenter.videoSearch(videoSearchRO);
                break;
            case 2:
                // 个人
                VideoUserListRO videoUserListRO = new VideoUserListRO();
                videoUserListRO.setPage(page);
                videoUserListRO.setPageSize(pageSize);
                videoUserListRO.setUserId(user_video);
                mPresenter.videoUserList(videoUserListRO);
                break;
            case 3:
                // 喜欢
                VideoUserListRO videoUserListRO2 = new VideoUserListRO();
                videoUserListRO2.setPage(page);
                videoUserListRO2.setPageSize(pageSize);
                videoUserListRO2.setUserId(userId);
                mPresenter.videoUserLikeList(videoUserListRO2);
                break;
            case 4:
                // 看视频
                LookVideosRO lookVideosRO = new LookVideosRO();
                lookVideosRO.setPage(page);
                lookVideosRO.setPageSize(pageSize);
                lookVideosRO.setKnowledgeString(knowledge);
                mPresenter.getLookVideos(lookVideosRO);
                break;
        }
    }

    @Override
    public void getLookVideos(BaseIPageBean<VideoUserListContentBean> list) {
        // Empty or missing results show the empty view and leave the current list as it is.
        List<VideoUserListContentBean> list1 = list == null ? null : list.getList();
        if (list == null || list1 == null || list1 == null || list1.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            totalPage = list.getTotal();
            fillData(list1);
        }
    }

    @Override
    public void videoSearch(VideoPlayListVO data) {
        // The search result nests the list one level deeper and does not update totalPage.
        List<VideoUserListContentBean> list1 = data == null || data.getShortVideoList() == null ? null : data.getShortVideoList().getList();
        if (data == null || data.getShortVideoList() == null || list1 == null || list1.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            fillData(list1);
        }
    }

    @Override
    public void videoUserList(List<VideoUserListVO> data) {
        // User videos come in groups, which are flattened into one list; totalPage is not updated
        // here.
        if (data == null) {
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            List<VideoUserListContentBean> list1 = new ArrayList<>();
            for (VideoUserListVO bean : data) {
                list1.addAll(bean.getShortVideoList());
            }
            fillData(list1);
        }
    }

    @Override
    public void videoUserLikeList(BaseIPageBean<VideoUserListContentBean> data) {
        if (data == null || data.getList() == null) {
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            totalPage = data.getTotal();
            List<VideoUserListContentBean> list1 = new ArrayList<>();
            list1.addAll(data.getList());
            fillData(list1);
        }
    }

    @Override
    public void videoTopicDetail(VideoTopicDetailVO data) {
        if (data == null) {
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            VideoTopicDetailVO.VideoRankDtosBean videoRankDtos = data.getVideoRankDtos();
            if (videoRankDtos == null || videoRankDtos.getList() == null) {
                ll_empty.setVisibility(View.VISIBLE);
            } else {
                // Topic results keep the list under the video ranking block, whose total becomes
                // totalPage.
                totalPage = videoRankDtos.getTotal();
                fillData(videoRankDtos.getList());
            }
        }
    }

    /**
     * On page 1 the list and all players are replaced and load-more is switched off; on later
     * pages only new indices get players, counting from the current number of entries. Example: 20
     * items plus a page of 20 creates players 20–39.
     */
    private void fillData(List<VideoUserListContentBean> data) {
        ll_empty.setVisibility(View.INVISIBLE);
        if (page == 1) {
            mTCLiveInfoList.clear();
            packageData2(data);
            cleanPlayer();
            for (int i = 0; i < mTCLiveInfoList.size(); i++) {
                instantiatePlayerInfo(i);
            }
            videoListAdapter.setEnableLoadMore(false);
        } else {
            packageData2(data);
            for (int i = playerInfoList.size(); i < mTCLiveInfoList.size(); i++) {
                instantiatePlayerInfo(i);
            }
            videoListAdapter.loadMoreComplete();
        }
        videoListAdapter.notifyDataSetChanged();
        // After every fill the view scrolls to topicPosition.
        recyclerView.scrollToPosition(topicPosition);
    }

    /**
     * Appends in order without removing duplicates.
     */
    private void packageData2(List<VideoUserListContentBean> data) {
        for (VideoUserListContentBean videoUserListContentBean : data) {
            mTCLiveInfoList.add(videoUserListContentBean);
        }
    }

    /**
     * The header buttons only toast, except the two tabs, which swap the 17 and 14 sp text sizes;
     * the right tab also loads categories.
     */
    @OnClick({R.id.iv_img, R.id.iv_serch, R.id.tv_right, R.id.tv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_img:
                ToastUtils.showShort("图片");
                break;
            case R.id.iv_serch:
                ToastUtils.showShort("搜索");
                break;
            case R.id.tv_left:
                ToastUtils.showShort("推荐");
                tvRight.setTextSize(14);
                tvLeft.setTextSize(17);
                break;
            case R.id.tv_right:
                ToastUtils.showShort("分类");
                tvRight.setTextSize(17);
                tvLeft.setTextSize(14);
                mPresenter.videoClassify();
                break;
        }
    }

    @Override
    public void videoClassify(List<VideoClassfiyVO> data) {
        // The chosen category comes back as the "classifyId" event, which reloads from page 1.
        if (data == null || data.size() == 0) {
            ToastUtils.showShort("暂无分类信息");
        } else {
            classifyDatas.clear();
            classifyDatas.addAll(data);
            KeChiDialogHelper.showClassifyDialog(this, classifyDatas);
        }
    }

    /**
     * The first call decides the menu: simple gives the five share targets, otherwise five
     * management actions follow. Later calls return the same cached list whatever simple is.
     */
    public ArrayList<Item> getShareDatas(boolean simple) {
        if (items.size() > 0) {
            return items;
        }
        items.add(new Item(R.mipmap.pyq, "朋友圈"));
        items.add(new Item(R.mipmap.w, "微信好友"));
        items.add(new Item(R.mipmap.xl, "微博"));
        items.add(new Item(R.mipmap.qq, "QQ好友"));
        items.add(new Item(R.mipmap.k, "QQ空间"));
        if (!simple) {
            items.add(new Item(R.mipmap.tg, "推广"));
            items.add(new Item(R.mipmap.icon_delete, "删除"));
            items.add(new Item(R.mipmap.qx, "权限"));
            items.add(new Item(R.mipmap.bj, "编辑"));
            items.add(new Item(R.mipmap.jb, "举报"));
        }
        return items;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        switch (eventMessage.getType()) {
            case "classifyId":
                classifyId = (String) eventMessage.getData();
                page = 1;
                lazyload();
                break;
            // Payload is "content-videoId-type", split from the end so the content may contain
            // "-": "hi-there-123-1" gives content "hi-there", id "123", type 1.
            case "发送一级评论":
                String data = (String) eventMessage.getData();
                int typeIndex = data.lastIndexOf("-");
                int idIndex = data.lastIndexOf("-", typeIndex - 1);
                CommentVideoRO commentVideoRO = new CommentVideoRO();
                commentVideoRO.setShortVideoId(data.substring(idIndex + 1, typeIndex));
                commentVideoRO.setContent(data.substring(0, idIndex));
                commentVideoRO.setType(Integer.valueOf(data.substring(typeIndex + 1)));
                mPresenter.commentVideo(commentVideoRO);
                break;
            // Same format as a top-level comment, but the video id part is ignored; the target
            // comment comes from commentId.
            case "发送二级评论":
                String data2 = (String) eventMessage.getData();
                int typeIndex2 = data2.lastIndexOf("-");
                int idIndex2 = data2.lastIndexOf("-", typeIndex2 - 1);
                CommentReplyCommentRO commentReplyCommentRO = new CommentReplyCommentRO();
                commentReplyCommentRO.setCommentId(commentId);
                commentReplyCommentRO.setContent(data2.substring(0, idIndex2));
                commentReplyCommentRO.setTagertUserId("");
                commentReplyCommentRO.setType(data2.substring(typeIndex2 + 1));
                mPresenter.commentReplyComment(commentReplyCommentRO);
                break;
            // Payload is the price as a Double and the tag is the gift id; the gift count on
            // screen is set to the item's totalCost + 1 without changing the bean.
            case "打赏":
                CommentRewardRO commentRewardRO = new CommentRewardRO();
                commentRewardRO.setPrice((Double) eventMessage.getData());
                commentRewardRO.setGiftId(eventMessage.getTag());
                commentRewardRO.setShortVideoId(mTCLiveInfoList.get(mPosition).getId());
                mPresenter.commentReward(commentRewardRO);
                View viewByPosition = videoListAdapter.getViewByPosition(recyclerView, mPosition, R.id.tv_gift);
                TextView textView = (TextView) viewByPosition;
                textView.setText((mTCLiveInfoList.get(mPosition).getTotalCost() + 1) + "");
                break;
            case "commentId":
                commentId = (String) eventMessage.getData();
                break;
            // Payload "mainId-likeType", split on "-"; the same format is used for the like event
            // below.
            case "评论取消点赞":
                String data4 = (String) eventMessage.getData();
                String[] split4 = data4.split("-");
                CommentCancelRO commentCancelRO = new CommentCancelRO();
                commentCancelRO.setLikeType(split4[1]);
                commentCancelRO.setMainId(split4[0]);
                mPresenter.commentCancel(commentCancelRO);
                break;
            case "评论点赞":
                String data3 = (String) eventMessage.getData();
                String[] split3 = data3.split("-");
                CommentLikeRO commentLikeRO = new CommentLikeRO();
                commentLikeRO.setLikeType(split3[1]);
                commentLikeRO.setMainId(split3[0]);
                mPresenter.commentLike(commentLikeRO);
                break;
            // Requests the next comment page of the video id in the payload.
            case "一级评论加载更多":
                commonPage++;
                CommentListRO commentListRO2 = new CommentListRO();
                commentListRO2.setPage(commonPage);
                commentListRO2.setPageSize(20);
                commentListRO2.setId((String) eventMessage.getData());
                mPresenter.commentList(commentListRO2);
                break;
            // Payload "path,length"; the voice is stored and an upload token requested, and qiniu
            // uploads it once the token arrives.
            case "发表一级评论语音":
                String data5 = (String) eventMessage.getData();
                String[] split5 = data5.split(",");
                voicePath = split5[0];
                voiceLength = Integer.valueOf(split5[1]);
                mPresenter.qiniu();
                break;
            case "发表二级评论语音":
                String data6 = (String) eventMessage.getData();
                String[] split6 = data6.split(",");
                voicePath = split6[0];
                voiceLength = Integer.valueOf(split6[1]);
                mPresenter.qiniu();
                break;
            case "删除短视频":
                // Deletion happens only after confirmation, for the item at mPosition.
                new AlertDialog.Builder(this)
                        .setTitle("")
                        .setCancelable(false)
                        .setMessage("是否删除该视频")
                        .setPositiveButton(R.string.btn_ok, (dialog, which) -> {
                            dialog.dismiss();
                            mPresenter.videoDelete(mTCLiveInfoList.get(mPosition).getId());
                        })
                        .setNegativeButton(getString(R.string.btn_cancel), (dialog, which) -> dialog.dismiss())
                        .create()
                        .show();
                break;
            case "开始视频播放":
                // Start requests are ignored in the background. A paused player resumes unless
                // audio playback had asked for a pause earlier, in which case the audio start only
                // clears that flag.
                if (!isForeground) return;
                String data1 = (String) eventMessage.getData();
                if (mTXVodPlayer != null && !mTXVodPlayer.isPlaying() && !hasPrePause) {
                    restartVideo();
                } else {
                    if (TextUtils.equals("播放音频", data1))  hasPrePause = false;
                }
                break;
            case "暂停视频播放":
                String data7 = (String) eventMessage.getData();
                if (mTXVodPlayer != null && mTXVodPlayer.isPlaying()) {
                    pauseVideo();
                } else {
                    if (TextUtils.equals("播放音频", data7))   hasPrePause = true;
                }
                break;
            case "onHiddenChanged":
                break;
            // The picker result returns to onActivityResult with request code 23.
            case "选择评论照片":
                Matisse.from(VideoPlayActivity.this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .showSingleMediaType(true)
                        .capture(true)//开启相机,和 captureStrategy()成对出现
                        .captureStrategy(new CaptureStrategy(true, "com.example.intelligentlearning.PhotoPicker"))//存储到哪里
                        .maxSelectable(1)
                        .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new Glide4Engine())
                        .forResult(23);
                break;
        }
    }

    @Override
    public void videoDelete(boolean success, String message) {
        // On success the list scrolls up by one window height, then the item is removed from the
        // adapter and from mTCLiveInfoList.
        if (success) {
            int position = mPosition;
            recyclerView.smoothScrollBy(0, -WindowUtils.getWindowHeight(VideoPlayActivity.this), null);
            videoListAdapter.remove(position);
            mTCLiveInfoList.remove(position);
        } else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position comes from the adapter and selects the bean whose child was tapped.
        VideoUserListContentBean bean = mTCLiveInfoList.get(position);
        String id = bean.getId();
        switch (view.getId()) {
            case R.id.ic_head:
                Intent intent = new Intent(this, UserHomeActivity.class);
                intent.putExtra("id", bean.getUserId());
                startActivity(intent);
                break;
            case R.id.ic_attention:
                ImageView icAttention = (ImageView) adapter.getViewByPosition(recyclerView, position, R.id.ic_attention);
                // Follow state toggles on isFocus "1", with the flag and icon updated before the
                // server answers.
                if (TextUtils.equals(bean.getIsFocus(), "1")) {
                    // 取消关注
                    mPresenter.subattention(mTCLiveInfoList.get(position).getUserId());
                    mTCLiveInfoList.get(mPosition).setIsFocus("0");
                } else {
                    // 关注
                    mPresenter.attention(bean.getUserId());
                    mTCLiveInfoList.get(mPosition).setIsFocus("1");
                }
                icAttention.setImageResource(TextUtils.equals(bean.getIsFocus(), "1") ? R.mipmap.gz : R.mipmap.home_guanzhu);
                break;
            case R.id.rl_common:
                // Loads comments of this video at the current commonPage; the reply opens the
                // comment dialog.
                CommentListRO commentListRO = new CommentListRO();
                commentListRO.setPage(commonPage);
                commentListRO.setPageSize(20);
                commentListRO.setId(id);
                mPresenter.commentList(commentListRO);
                break;
            case R.id.rl_dianzan:
                // Like state toggles on isDianZan; the count and heart change at once and are sent
                // to the server afterwards.
                if (isDianZan) {
                    CommentCancelRO commentCancelRO = new CommentCancelRO();
                    commentCancelRO.setLikeType("1");
                    commentCancelRO.setMainId(id);
                    mPresenter.commentCancel(commentCancelRO);
                    bean.setIsLike(0);
                    bean.setLikeNum(bean.getLikeNum() - 1);
                } else {
                    CommentLikeRO commentLikeRO = new CommentLikeRO();
                    commentLikeRO.setLikeType("1");
                    commentLikeRO.setMainId(id);
                    mPresenter.commentLike(commentLikeRO);
                    bean.setIsLike(1);
                    bean.setLikeNum(bean.getLikeNum() + 1);
                }
                isDianZan = !isDianZan;
                ImageView imageView = (ImageView) adapter.getViewByPosition(recyclerView, position, R.id.iv_dianzan);
                TextView textView = (TextView) adapter.getViewByPosition(recyclerView, position, R.id.tv_dianzan);
                textView.setText(bean.getLikeNum() + "");
                imageView.setImageResource(bean.getIsLike() == 0 ? R.mipmap.home_z : R.mipmap.home_z_02);
                break;
            case R.id.rl_gift:
                mPresenter.commentGetGift();
                break;
            case R.id.rl_share:
                // With an extension, its link plus the logged-in user's id as invitation code is
                // shared; otherwise the normal video link. The full menu with management actions
                // is used.
                String shareLink = extendDetailDto != null
                        ? extendDetailDto.getLink() + "&source=android&invitationCode=" + MySharedPreferencesUtils.getInstance(VideoPlayActivity.this).getUserBean().getId()
                        : Constants.videoShareUrl(VideoPlayActivity.this, id);
                KeChiDialogHelper.showShareDialog(this, getShareDatas(false), id, shareTools, shareLink, bean.getVideoTitle(), "", bean.getIamge());
                break;
            default:
                break;
        }
    }

    @Override
    public void commentGetGift(List<CommentGetGiftVO> data) {
        // Gifts are split into pages of ten, with size = n / 10 + 1 pages and the last one taking
        // the rest; 23 gifts give pages [0,10), [10,20) and [20,23).
        if (data == null || data.size() == 0) {
            ToastUtils.showShort("暂无礼物");
        } else {
            // 礼物按每页10个分页
            ArrayList<List<CommentGetGiftVO>> arrayLists = new ArrayList<>();
            int size = data.size() / 10 + 1;
            for (int i = 0; i < size; i++) {
                List<CommentGetGiftVO> arrayList = new ArrayList<>();
                int max;
                if (i == size - 1) {
                    max = data.size();
                } else {
                    max = (i + 1) * 10;
                }
                for (int j = i * 10; j < max; j++) {
                    arrayList.add(data.get(j));
                }
                arrayLists.add(arrayList);
            }
            KeChiDialogHelper.showGiftDialog(this, arrayLists);
        }
    }

    @Override
    public void subattention(boolean success, String message) {
        if (success) {
            toast("取关成功");
        } else {
            toast(message);
        }
    }

    @Override
    public void attention(boolean success, String message) {
        if (success) {
            toast("关注成功");
        } else {
            toast(message);
        }
    }

    @Override
    public void commentList(CommentListVO data) {
        if (data == null) return;
        // The adapter is built once; its load-more posts an event for the next page while pages
        // remain and otherwise ends loading.
        if (commonAdapter == null) {
            commonAdapter = new CommonAdapter(this, commonList);
            commonAdapter.setOnLoadMoreListener(() -> {
                if (commonPage < commonTotalPage) {
                    EventBus.getDefault().post(new EventMessage("一级评论加载更多", mTCLiveInfoList.get(mPosition).getId()));
                } else {
                    commonAdapter.loadMoreEnd();
                }
            });
        }
        commonTotalPage = data.getPages();
        // Page 1 replaces the comments and turns load-more off; later pages append and finish the
        // load-more state before the dialog is refreshed.
        if (commonPage == 1) {
            commonList.clear();
            commonList.addAll(data.getList());
            commonAdapter.setEnableLoadMore(false);
        } else {
            commonList.addAll(data.getList());
            commonAdapter.loadMoreComplete();
        }
        commonAdapter.notifyDataSetChanged();
        KeChiDialogHelper.showCommonDialog(VideoPlayActivity.this, mTCLiveInfoList.get(mPosition), commonList, commonPage, commonTotalPage, false, commonAdapter, data.getTotal());
    }

    @Override
    public void commentVideo(boolean success, String message) {
        // After posting, the same comment page is fetched again so the dialog shows the new
        // comment.
        if (success) {
            CommentListRO commentListRO2 = new CommentListRO();
            commentListRO2.setPage(commonPage);
            commentListRO2.setPageSize(20);
            commentListRO2.setId(mTCLiveInfoList.get(mPosition).getId());
            mPresenter.commentList(commentListRO2);
        }
    }

    @Override
    public void commentReplyComment(boolean success, String message) {
        if (success) {
            // Clearing commentId sends the next upload to a top-level comment.
            commentId = "";
            CommentListRO commentListRO2 = new CommentListRO();
            commentListRO2.setPage(commonPage);
            commentListRO2.setPageSize(20);
            commentListRO2.setId(mTCLiveInfoList.get(mPosition).getId());
            mPresenter.commentList(commentListRO2);
        }
    }

    @Override
    public void commentReward(boolean success, String message) {
        if (success) {
            ToastUtils.showShort("打赏成功");
        }
    }

    @Override
    public void onDestroy() {
        // Stops the current player (the -1 path), cancels the countdown and unregisters the call
        // listener.
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        stopPlay(true, -1);
        if (timer != null) timer.cancel();
        if (mPhoneListener != null) {
            TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
            mPhoneListener = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marking foreground first lets restartVideo resume; the stored view and player are
        // resumed as well.
        isForeground = true;
        startTime = System.currentTimeMillis();
        restartVideo();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onResume();
        }
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Foreground is cleared so queued start requests are ignored, and the current video's play
        // is reported before pausing.
        isForeground = false;
        LogUtils.d("onPause: 暂停播放");
        if (mPosition < mTCLiveInfoList.size()) {
            VideoUserListContentBean contentBean = mTCLiveInfoList.get(mPosition);
            recorPlay(contentBean.getId());
        }
        // 界面不可见，暂停文件播放
        pauseVideo();
    }

    /**
     * With a position, that entry's view is destroyed and its player stopped, and nothing happens
     * if the entry is missing; with -1, the current view and player are stopped and both fields
     * cleared.
     */
    protected void stopPlay(boolean clearLastFrame, int position) {
        if (position != -1) {
            PlayerVideoInfoBean playerVideoInfoBean = findPlayerInfo(position);
            if (playerVideoInfoBean == null) return;
            TXCloudVideoView playerView = (TXCloudVideoView) playerVideoInfoBean.playerView;
            TXVodPlayer txVodPlayer = playerVideoInfoBean.txVodPlayer;
            if (playerView != null) {
                playerView.onDestroy();
            }
            if (txVodPlayer != null) {
                txVodPlayer.stopPlay(clearLastFrame);
            }
        } else {
            if (mTXCloudVideoView != null) {
                mTXCloudVideoView.onDestroy();
                mTXCloudVideoView = null;
            }
            if (mTXVodPlayer != null) {
                mTXVodPlayer.stopPlay(clearLastFrame);
            }
            mTXVodPlayer = null;
        }
    }

    private void pauseVideo() {
        if (pagerLayoutManager == null) return;
        // Pauses the view of the page the pager is snapped to; a negative position means no page,
        // so nothing is paused.
        int currentPos = pagerLayoutManager.findSnapPosition();
        if (currentPos < 0) return;
        mTXCloudVideoView = (TXCloudVideoView) videoListAdapter.getViewByPosition(recyclerView, currentPos, R.id.videoView);
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onPause();
        }
        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
    }

    private void restartVideo() {
        // Resumes only in the foreground and restarts the watch timer.
        if (!isForeground) return;
        startTime = System.currentTimeMillis();
        if (mTXVodPlayer != null) mTXVodPlayer.resume();
    }

    @Override
    public void showDialog() {
        // The presenter's loading indicator is shown as the pull-to-refresh spinner.
        swiperefresh.setRefreshing(true);
    }

    @Override
    public void hideDialog() {
        swiperefresh.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 23 is the image picker; -1 is Activity.RESULT_OK. The first chosen path is kept
        // and an upload token requested.
        if (requestCode == 23 && resultCode == -1) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            commonImgPath = mSelected.get(0);
            mPresenter.qiniu();
        }
    }

    @Override
    public void qiniu(UpdateBean token) {
        // Voice wins over image: type 3 uploads voicePath, type 2 commonImgPath; with neither set
        // the token is unused.
        if (TextUtils.isEmpty(commonImgPath) && TextUtils.isEmpty(voicePath)) return;
        final String path = TextUtils.isEmpty(voicePath) ? commonImgPath : voicePath;
        final int type = TextUtils.isEmpty(voicePath) ? 2 : 3;
        showDialog();
        ImgUpUtils.upData(path, null, token.getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                hideDialog();
                LogUtil.e("this", key + "\n" + info.toString() + "\n" + res);
                if (info.isOK()) {
                    try {
                        // URL is token path + "/" + response hash + "?" + file extension:
                        // "/x/a.jpg" gives ".../<hash>?jpg". The uploaded path is then cleared,
                        // and commentId decides between a top-level comment and a reply.
                        String url = token.getPath() + "/" + res.getString("hash") + "?" + path.substring(path.lastIndexOf(".") + 1);
                        if (type == 2) commonImgPath = "";
                        else voicePath = "";
                        if (TextUtils.isEmpty(commentId)) {
                            CommentVideoRO commentVideoRO = new CommentVideoRO();
                            commentVideoRO.setShortVideoId(mTCLiveInfoList.get(mPosition).getId());
                            commentVideoRO.setContent(url);
                            commentVideoRO.setVoiceLength(voiceLength);
                            commentVideoRO.setType(type);
                            mPresenter.commentVideo(commentVideoRO);
                        } else {
                            CommentReplyCommentRO commentReplyCommentRO = new CommentReplyCommentRO();
                            commentReplyCommentRO.setCommentId(commentId);
                            commentReplyCommentRO.setContent(url);
                            commentReplyCommentRO.setTagertUserId("");
                            commentReplyCommentRO.setVoiceLength(voiceLength);
                            commentReplyCommentRO.setType(type + "");
                            mPresenter.commentReplyComment(commentReplyCommentRO);
                        }
                    } catch (JSONException e) {
                        LogUtils.d(e.getMessage());
                    }
                } else {
                    toast("上传图片失败");
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareBack(ShareEvent event) {
        // Only share results tagged with this class's name are handled; a completed share is
        // reported for the current item.
        if (event.getClassName().equals(getClass().getSimpleName())) {
            String type = event.getTypeBack();
            switch (type) {
                case "Complete":
                    CommentShareRO shareRO = new CommentShareRO();
                    shareRO.setVideoId(mTCLiveInfoList.get(mPosition).getId());
                    mPresenter.commentShare(shareRO);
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

    /**
     * ===========================================================
     * 点播播放器回调
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Every event from the current player updates the bar in milliseconds (a 15.2 s video
        // gives max 15200) and checks the popup triggers against the current position.
        if (mTXVodPlayer == player) {
            seekbar.setMax((int) (player.getDuration() * 1000));
            seekbar.setProgress((int) (player.getCurrentPlaybackTime() * 1000));
            showAboutDialog((int) (player.getCurrentPlaybackTime() * 1000));
        }
        // At the end of a video any red-packet dialog is closed and all popup flags reset, then
        // restartVideo resumes the player further down.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            LogUtils.d("PLAY_EVT_PLAY_END");
            if (redpacketDialog != null) {
                redpacketDialog.dismiss();
                redpacketDialog = null;
            }
            extendhasShow = false;
            redPackethasShow = false;
            subjecthasShow = false;
        }

        if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {
            int width = param.getInt(TXLiveConstants.EVT_PARAM1);
            int height = param.getInt(TXLiveConstants.EVT_PARAM2);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            restartVideo();
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            // First frame: the entry is marked begun, and for the current player the cover hides,
            // topicPosition resets to 0 and the loading view gives way to the seek bar.
            PlayerVideoInfoBean playerInfo = findPlayerInfo(player);
            if (playerInfo != null) {
                playerInfo.isBegin = true;
            }
            if (mTXVodPlayer == player) {
                LogUtils.d("onPlayEvent, event I FRAME, player = " + player);
                mIvCover.setVisibility(View.GONE);
                topicPosition = 0;
                loadingView.setVisibility(View.INVISIBLE);
                seekbar.setVisibility(View.VISIBLE);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
            // A prepared current player is resumed.
            if (mTXVodPlayer == player) {
                LogUtils.d("onPlayEvent, event prepared, player = " + player);
                mTXVodPlayer.resume();
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            PlayerVideoInfoBean playerInfo = findPlayerInfo(player);
            if (playerInfo != null && playerInfo.isBegin) {
                LogUtils.d("onPlayEvent, event begin, cover remove");
            }
        } else if (event < 0) {
            // Negative events are errors; for the current player the known codes are shown as a
            // toast.
            if (mTXVodPlayer == player) {
                LogUtils.d("onPlayEvent, event prepared, player = " + player);
                String desStr = null;
                switch (event) {
                    case TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND:
                        desStr = "文件不存在";
                        break;
                    case TXLiveConstants.PLAY_ERR_HLS_KEY:
                        desStr = "HLS解密key获取失败";
                        break;
                    case TXLiveConstants.PLAY_ERR_GET_RTMP_ACC_URL_FAIL:
                        desStr = "获取加速拉流地址失败";
                        break;
                    case TXLiveConstants.PLAY_ERR_GET_PLAYINFO_FAIL:
                        desStr = "获取点播文件信息失败";
                        break;
                    case -2304:
                        desStr = "h265解码失败";
                        break;
                }
                ToastUtils.showShort(desStr);
            }
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }

    @Override
    public void videoPlay(boolean success, String message) {

    }

    /**========================播放器相关
     * 实例化播放器信息
     *
     * @param pos
     * @return PlayerVideoInfo
     */
    protected PlayerVideoInfoBean instantiatePlayerInfo(int pos) {
        // Each item gets its own player in portrait, adjusted-resolution mode, reporting to this
        // activity; with auto-play on, startPlay in playVideo begins playback at once. The entry
        // records URL, review status and list index.
        LogUtils.d("instantiatePlayerInfo " + pos);
        PlayerVideoInfoBean playerVideoInfo = new PlayerVideoInfoBean();

        TXVodPlayer mTXVodPlayer = new TXVodPlayer(VideoPlayActivity.this);
        /**
         * 视频显示方向
         */
        mTXVodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        /**
         * 视频显示比例
         */
        mTXVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);

        // 设置点播回调
        mTXVodPlayer.setVodListener(VideoPlayActivity.this);

        TXVodPlayConfig mPlayConfig = new TXVodPlayConfig();
        mPlayConfig.setEnableAccurateSeek(true);
        mTXVodPlayer.setAutoPlay(true);  // 是否自动播放


        VideoUserListContentBean fitsItems = mTCLiveInfoList.get(pos);
        playerVideoInfo.playURL = fitsItems.getVideoPath();
        playerVideoInfo.txVodPlayer = mTXVodPlayer;
        playerVideoInfo.reviewstatus = fitsItems.review_status;
        playerVideoInfo.pos = pos;
        playerInfoList.add(playerVideoInfo);
        return playerVideoInfo;
    }


    boolean hasFirst;

    /**
     * Linear search by list index; returns the first match, or null when none exists.
     */
    public PlayerVideoInfoBean findPlayerInfo(int pos) {
        for (int i = 0; i < playerInfoList.size(); i++) {
            PlayerVideoInfoBean playerVideoInfo = playerInfoList.get(i);
            if (playerVideoInfo.pos == pos) {
                return playerVideoInfo;
            }
        }
        return null;
    }

    /**
     * Finds the entry owning a player instance, so callbacks can tell which item an event belongs
     * to.
     */
    public PlayerVideoInfoBean findPlayerInfo(TXVodPlayer txVodPlayer) {
        for (int i = 0; i < playerInfoList.size(); i++) {
            PlayerVideoInfoBean playerVideoInfo = playerInfoList.get(i);
            if (playerVideoInfo.txVodPlayer == txVodPlayer) {
                return playerVideoInfo;
            }
        }
        return null;
    }

    /**
     * 清理播放器，防止oom
     */
    public void cleanPlayer() {
        // Stops every player and clears the list, so instantiatePlayerInfo must rebuild entries
        // for all indices afterwards.
        for (PlayerVideoInfoBean playerVideoInfo : playerInfoList) { // 将所有的播放器停止
            playerVideoInfo.txVodPlayer.stopPlay(true);
        }
        playerInfoList.clear();
    }


    /************************* 电话监听 **************************/
    /**
     * 用于监听系统的电话事件，电话来时静音播放器，电话走时恢复播放器状态
     */
    private PhoneStateListener mPhoneListener = null;

    /**
     * 电话状态监听
     * <p>
     * 用以监听通话的状态，在通话时静音播放器，在通话结束或者挂断也不接的情况下恢复音量
     */
    static class TXPhoneStateListener extends PhoneStateListener {
        /**
         * Weak reference to the player to mute; playVideo replaces it whenever the current player
         * changes.
         */
        WeakReference<TXVodPlayer> mPlayer;

        public TXPhoneStateListener(TXVodPlayer player) {
            mPlayer = new WeakReference<>(player);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);

            // The player may have been collected, so each state checks for null. Ringing and
            // off-hook mute it, idle unmutes it.
            TXVodPlayer player = mPlayer.get();
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                    /**
                     * 电话来时静音播放器
                     */
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    /**
                     * 通话过程中静音播放器
                     */
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    /**
                     * 电话走时恢复播放器状态
                     */
                    if (player != null) {
                        player.setMute(false);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 初始化电话监听
     * <p>
     * 新建一个电话监听对象，并且调用系统方法开始监听系统电话的拨打状态
     */
    private void initPhoneListener() {
        // Created once; its player reference is set later by playVideo.
        if (mPhoneListener == null) {
            mPhoneListener = new TXPhoneStateListener(mTXVodPlayer);
        }

        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Registers for call-state changes; onDestroy unregisters with LISTEN_NONE.
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }
}
