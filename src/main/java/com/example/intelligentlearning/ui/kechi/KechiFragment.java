/*
 * Shows a vertically paged feed of short videos, with one TXVodPlayer per entry, and drives the
 * overlays that appear during playback: product popups, red-packet dialogs, subject dialogs,
 * likes, follows, comments, gifts and sharing. Server calls go out through mPresenter and come
 * back on the overriding callbacks (videoPlayList, commentList, redpacketUnpack and others), which
 * update mTCLiveInfoList, playerInfoList and the views. Paging the feed calls playVideo and
 * releaseVideo, and events from every player land in onPlayEvent, which feeds the seek bar and
 * showAboutDialog. Other screens steer it through EventBus messages handled in onEvent, keyed by
 * type strings. mPosition, mTXVodPlayer, the shared handler and redpacketDialog tie these paths
 * together, so most handlers assume playVideo has already bound the current page.
 */
package com.example.intelligentlearning.ui.kechi;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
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
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cc.library.AnimManager;
import com.cc.library.Item;
import com.cc.library.SmartDialog;
import com.cc.library.WindowUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.intelligentlearning.BaseWebViewActivity;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.CommonAdapter;
import com.example.intelligentlearning.adapter.VideoListAdapter;
import com.example.intelligentlearning.base.BaseNetVPFragment;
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
import com.example.intelligentlearning.bean.PlayerVideoInfoBean;
import com.example.intelligentlearning.bean.RedPacketDetailDtoVO;
import com.example.intelligentlearning.bean.RedpacketUnpackRO;
import com.example.intelligentlearning.bean.RedpacketUnpackVO;
import com.example.intelligentlearning.bean.SubjectDetaiDtoRO;
import com.example.intelligentlearning.bean.UpdateBean;
import com.example.intelligentlearning.bean.VideoClassfiyVO;
import com.example.intelligentlearning.bean.VideoPlayListRO;
import com.example.intelligentlearning.bean.VideoPlayListVO;
import com.example.intelligentlearning.bean.VideoPlayRO;
import com.example.intelligentlearning.bean.VideoUserListContentBean;
import com.example.intelligentlearning.event.EventMessage;
import com.example.intelligentlearning.share.ShareEvent;
import com.example.intelligentlearning.share.ShareTools;
import com.example.intelligentlearning.ui.publish.RecordActivity;
import com.example.intelligentlearning.utils.Constants;
import com.example.intelligentlearning.utils.DisplayUtil;
import com.example.intelligentlearning.utils.GlideUitl;
import com.example.intelligentlearning.utils.ImgUpUtils;
import com.example.intelligentlearning.utils.LikeLayout;
import com.example.intelligentlearning.utils.LogUtil;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;
import com.example.intelligentlearning.utils.photo_matisse.GifSizeFilter;
import com.example.intelligentlearning.utils.photo_matisse.Glide4Engine;
import com.example.intelligentlearning.utils.video_record.RecordProgressView;
import com.example.intelligentlearning.widget.CustomSeekBar;
import com.example.intelligentlearning.widget.LoadingView;
import com.example.intelligentlearning.widget.fragment_video.pagerlayoutmanager.OnViewPagerListener;
import com.example.intelligentlearning.widget.fragment_video.pagerlayoutmanager.ViewPagerLayoutManager;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes child clicks from the feed adapter and playback events from every player. The pause, hide
 * and visibility hooks all lead into pauseVideo, restartVideo and recorPlay.
 */
public class KechiFragment extends BaseNetVPFragment implements BaseQuickAdapter.OnItemChildClickListener, ITXVodPlayListener {

    /**
     * Views bound by ButterKnife from fragment_kechi. tvLeft and tvRight are the feed tabs, not
     * the dialog buttons with the same ids that are stored later in tv_left and tv_right.
     */
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.tv_empty_reset)
    TextView tv_empty_reset;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;


    /**
     * Mirrors whether the current video is liked. playVideo sets it from listBean and the like
     * handlers flip it; it decides whether rl_dianzan sends a like or a cancel.
     */
    private boolean isDianZan = false;

    private ViewPagerLayoutManager pagerLayoutManager;

    /**
     * Author id of the video now playing. It is static and public, and playVideo also writes the
     * same id to SPUtils under CURRENT_VIDEI_USER_ID.
     */
    public static String curUserID = "";
    /**
     * Feed entries in adapter order. An index here equals the pos stored in playerInfoList, and
     * videoDelete keeps the two lists aligned when an entry is removed.
     */
    private List<VideoUserListContentBean> mTCLiveInfoList = new ArrayList<>();
    private VideoListAdapter videoListAdapter;
    /**
     * page is the next feed page to request, counted from 1. totalPage is the page count from the
     * last response, and load-more advances page only while page < totalPage.
     */
    private int page = 1;
    private int pageSize = 20;
    private int totalPage = 1;
    /**
     * Index of the video that playVideo last bound. Most event handlers reach the current video
     * through mTCLiveInfoList.get(mPosition).
     */
    private int mPosition = 0;

    /**
     * Playback positions at which the extension popup, the red packet and the subject dialog
     * appear; showAboutDialog compares them with milliseconds. A value of 0 means no red packet or
     * no subject.
     */
    int extendTime = 0;
    int redPacketTime = 0;
    int subjectTime = 0;
    /**
     * Each flag stops its overlay from firing again on every later player event once its time has
     * passed. All three are cleared on the first I-frame of the current player.
     */
    boolean extendhasShow = false;
    boolean redPackethasShow = false;
    boolean subjecthasShow = false;

    private RelativeLayout rl_djs;
    private CustomSeekBar seekbar;

    /**
     * Set on each playVideo and at play end, and cleared by the next event of the current player;
     * only a log line reads it.
     */
    private boolean hasFirst = true;

    /**
     * Overlay data of the current entry, copied from listBean in playVideo. showAboutDialog and
     * the share button read them.
     */
    ExtendDetailDtoVO extendDetailDto;
    RedPacketDetailDtoVO redPacketDetailDto;
    SubjectDetaiDtoRO subjectDetaiDto;

    /**
     * Tagged with this class's simple name. shareBack ignores any ShareEvent carrying another
     * name.
     */
    ShareTools shareTools = new ShareTools(getClass().getSimpleName());
    /**
     * The current entry, the same object as mTCLiveInfoList.get(mPosition) after playVideo, so
     * edits made through it show in the list.
     */
    private VideoUserListContentBean listBean;
    /**
     * One main-thread handler serves both the tap pause/resume delay and the red-packet
     * auto-close. Every removeCallbacksAndMessages(null) call here clears pending work of both
     * kinds.
     */
    private Handler handler = new Handler();

    /**
     * Wall-clock start of the current watch period. recorPlay subtracts it from the stop time, and
     * playVideo, restartVideo and onFragmentVisibleChange reset it.
     */
    private long startTime = 0;

    /**
     * Time of the last accepted tap on view_bg, used to tell a single tap from a quick second one.
     */
    long lastClickTime = 0;
    /**
     * Kind of red-packet dialog: 1 and 2 normal, 3 answer, 4 follow, 5 like, 6 share.
     * showAboutDialog chooses it, and it is reused when the unpack result comes back.
     */
    int redpacketType = 1;
    /**
     * Non-null while a red-packet dialog is open. showRedpacketDialog builds a new dialog when
     * this is null and otherwise switches the open one to its result view.
     */
    SmartDialog redpacketDialog;

    private List<VideoClassfiyVO> classifyDatas = new ArrayList<>();
    /**
     * Share-sheet entries, built once by getShareDatas and reused afterwards.
     */
    private ArrayList<Item> items = new ArrayList<>();

    /**
     * Buttons inside the task red-packet dialog, kept so the result phase can relabel them and
     * replace their listeners.
     */
    TextView tv_left;
    TextView tv_right;
    /**
     * Classification filter sent with every feed request; an empty value requests the unfiltered
     * feed.
     */
    private String classifyId = "";
    /**
     * Target of a second-level reply. The "commentId" event sets it and a successful reply clears
     * it; while it is empty, an uploaded image or voice clip becomes a top-level comment.
     */
    private String commentId = "";
    //语音文件地址
    private String voicePath = "";
    //语音长度
    private int voiceLength = 0;
    /**
     * Set when a pause for audio arrives while the video is already paused, so that the matching
     * start for audio does not resume it.
     */
    private boolean hasPrePause = false;

    /**
     * Progress view of the current item, reassigned on every playVideo together with loadingView
     * and seekbar.
     */
    private RecordProgressView recordProgressView;
    /**
     * Comment-list paging for the current video, kept apart from feed paging. playVideo resets
     * commonPage to 1.
     */
    private int commonPage = 1;
    private int commonTotalPage = 1;
    /**
     * Comment list shared with the comment adapter and dialog; commentList refills it in place.
     */
    List<CommentListVO.ListBean> commonList = new ArrayList<>();
    private CommonAdapter commonAdapter;
    private boolean isLoadMore;
    private LoadingView loadingView;
    private boolean hasHidden = false;
    private String commonImgPath;

    /**
     * Views of the red-packet dialog, found while its first phase is bound and changed in the
     * result phase. They always belong to the dialog built most recently.
     */
    private RelativeLayout rl_redpacket;
    private RelativeLayout rl_redpacket_chaik;
    private TextView tv_hint_1;
    private TextView tv_hint_2;
    private TextView tv_hint_2_dati;
    private TextView tv_hint_chaik;
    private TextView tv_money_chaik;
    private TextView tv_no_red;
    /**
     * True only between resume or becoming visible and pause or becoming hidden. It gates comment
     * events in onEvent and every call to restartVideo.
     */
    private boolean isForeground = false;
    /**
     * One entry per feed item, each holding its own player, URL, review status and pos.
     * findPlayerInfo looks entries up by pos or by player.
     */
    ArrayList<PlayerVideoInfoBean> playerInfoList = new ArrayList<>();

    /**
     * Keeps the screen on for the whole host activity; onDestroy clears the flag.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持长亮
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_kechi;
    }

    /**
     * Builds the list and pager, registers the call-state listener, then requests the first page.
     * The reset button in the empty view repeats the request with the current page and filter.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        initViews();
        initPhoneListener();

        //第一次进来请求接口
        lazyload();

        tv_empty_reset.setOnClickListener(v -> {
            lazyload();
        });
    }

    private void initViews() {
        swiperefresh.setRefreshing(false);
        // Pull-to-refresh restarts at page 1, so videoPlayList replaces the list and rebuilds
        // every player.
        swiperefresh.setOnRefreshListener(() -> {
            page = 1;
            lazyload();
        });

        // On ACTION_UP while still dragging on the first page, with the first child flush at the
        // top and room to scroll down, the scroll is stopped. Returning false lets the
        // RecyclerView still handle the event itself.
        recycler_view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                    if (recycler_view.getScrollState() == 1 && pagerLayoutManager.findSnapPosition() == 0) {
                        if (recycler_view.getChildAt(0).getY() == 0 && recycler_view.canScrollVertically(1)) {
                            recycler_view.stopScroll();
                        }
                    }
                    break;
            }
            return false;
        });

        pagerLayoutManager = new ViewPagerLayoutManager(getActivity(), OrientationHelper.VERTICAL);


        // The first layout plays index 0 and each selection plays the new page. Each page that
        // leaves the screen is released, which reports its watch time and stops its player.
        pagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete() {
                playVideo(0);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                LogUtils.d("onPageSelected==>" +
                        "\nposition:" + position +
                        "\nmPosition:" + mPosition +
                        "\nisBottom:" + isBottom
                );
                playVideo(position);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                LogUtils.d("onPageSelected==>" +
                        "\nisNext:" + isNext +
                        "\nposition:" + position);
                releaseVideo(position);
            }
        });

        videoListAdapter = new VideoListAdapter(getActivity(), mTCLiveInfoList);
        recycler_view.setLayoutManager(pagerLayoutManager);
        recycler_view.setAdapter(videoListAdapter);
        videoListAdapter.setOnItemChildClickListener(this);

        // Load-more requests the next page only while pages remain; otherwise it shows the no-more
        // toast and ends loading. It stays disabled until videoPlayList receives the first page.
        videoListAdapter.setOnLoadMoreListener(() -> {
            if (page < totalPage) {
                page++;
                isLoadMore = true;
                lazyload();
            } else {
                ToastUtils.showShort("没有更多了~");
                videoListAdapter.loadMoreEnd();
            }
        }, recycler_view);
        videoListAdapter.setEnableLoadMore(false);
    }

    /**
     * Video view and cover of the current item, set by playVideo. stopPlay and onPlayEvent read
     * them.
     */
    private TXCloudVideoView mTXCloudVideoView;
    private ImageView mIvCover;

    /**
     * Player of the current item, one of the players in playerInfoList. onPlayEvent compares it by
     * identity to tell the current player from the others.
     */
    private TXVodPlayer mTXVodPlayer;

    /**
     * Binds the visible item at position to its pre-built player, resets the per-video overlay
     * state and installs the seek, like and tap handlers. It returns early when the item's video
     * view is not laid out yet, which leaves mPosition on the previous video.
     */
    private void playVideo(int position) {
        hasFirst = true;
        mTXCloudVideoView = (TXCloudVideoView) videoListAdapter.getViewByPosition(recycler_view, position, R.id.videoView);
        if (mTXCloudVideoView == null) {
            return;
        }
        mIvCover = (ImageView) videoListAdapter.getViewByPosition(recycler_view, position, R.id.player_iv_cover);
        recordProgressView = (RecordProgressView) videoListAdapter.getViewByPosition(recycler_view, position, R.id.record_progress_view);
        loadingView = (LoadingView) videoListAdapter.getViewByPosition(recycler_view, position, R.id.loadingView);
        seekbar = (CustomSeekBar) videoListAdapter.getViewByPosition(recycler_view, position, R.id.seekbar);

        // Dragging posts "vp禁止滑动" true on touch and false on release. The release seeks to
        // progress/1000 because the bar runs in milliseconds (onPlayEvent sets max to duration ×
        // 1000) while seek takes seconds, so progress 12,500 seeks to 12.5.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                EventBus.getDefault().post(new EventMessage("vp禁止滑动", true));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                EventBus.getDefault().post(new EventMessage("vp禁止滑动", false));
                float progess = seekBar.getProgress();
                mTXVodPlayer.seek(progess / 1000);
                LogUtils.d("设置视频的进度: " + progess);
            }
        });

        // Starts the watch timer and makes this entry current before any handler below reads
        // mPosition or listBean.
        startTime = System.currentTimeMillis();
        mPosition = position;
        // The author id of the entry goes both into the static field and into SPUtils.
        curUserID = mTCLiveInfoList.get(position).getUserId();
        listBean = mTCLiveInfoList.get(position);
        SPUtils.getInstance().put(Constants.CURRENT_VIDEI_USER_ID, listBean.getUserId());
        TXCloudVideoView videView = (TXCloudVideoView) videoListAdapter.getViewByPosition(recycler_view, position, R.id.videoView);
        PlayerVideoInfoBean findPlayerInfo = findPlayerInfo(position);
        findPlayerInfo.playerView = videView;
        findPlayerInfo.txVodPlayer.setPlayerView(videView);
        // Playback starts only when the player changes, and only for entries with review status 1.
        // The loading view stays shown and the seek bar hidden until the first I-frame reverses
        // both in onPlayEvent.
        if (mTXVodPlayer != findPlayerInfo.txVodPlayer) {
            mTXVodPlayer = findPlayerInfo.txVodPlayer;
            if (findPlayerInfo.reviewstatus == 1) {
                mTXVodPlayer.startPlay(findPlayerInfo.playURL);
                Log.d("事件:", "调用startPlay " + TimeUtils.millis2String(System.currentTimeMillis()));
                seekbar.setVisibility(View.INVISIBLE);
                loadingView.setVisibility(View.VISIBLE);
            }
        }

        isDianZan = listBean.getIsLike() == 1;
        extendDetailDto = listBean.getExtendDetailDto();
        redPacketDetailDto = listBean.getRedPacketDetailDto();
        subjectDetaiDto = listBean.getSubjectDetaiDto();
        commonPage = 1;
        // Resets comment paging to 1 for the new video and passes the video, the shared comment
        // list and the adapter to KeChiDialogHelper.
        KeChiDialogHelper.showCommonDialog(getContext(), mTCLiveInfoList.get(position), commonList, commonPage, commonTotalPage, true,commonAdapter,0);

        // Trigger times fall back to 0 when the entry has no extension, red packet or subject. The
        // old red-packet dialog reference is dropped so the next packet builds a fresh dialog.
        extendTime = 0;
        redPacketTime = 0;
        subjectTime = 0;
        redpacketDialog = null;
        if (null != extendDetailDto) {
            extendTime = extendDetailDto.getTime();
        }
        if (null != redPacketDetailDto) {
            redPacketTime = redPacketDetailDto.getTime();
        }
        if (null != subjectDetaiDto) {
            subjectTime = subjectDetaiDto.getTime();
        }
        isDianZan = listBean.getIsLike() == 1 ? true : false;

        LikeLayout likeLayout = (LikeLayout) videoListAdapter.getViewByPosition(recycler_view, position, R.id.likeLayout);
        if (likeLayout != null) {
            // The like layout only ever likes. If the entry is already liked it does nothing;
            // otherwise it sends the like and updates the entry, the count and the icon at once
            // without waiting for the server. The Kotlin callback returns null for Unit.
            likeLayout.setOnLikeListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (listBean.getIsLike() == 1) {
                        return null;
                    } else {
                        CommentLikeRO ro = new CommentLikeRO();
                        ro.setLikeType("1");
                        ro.setMainId(mTCLiveInfoList.get(position).getId());
                        mPresenter.commentLike(ro);

                        listBean.setIsLike(1);
                        listBean.setLikeNum(listBean.getLikeNum() + 1);

                        isDianZan = !isDianZan;

                        ImageView iv_dianzan = (ImageView) videoListAdapter.getViewByPosition(recycler_view, position, R.id.iv_dianzan);
                        TextView tv_dianzan = (TextView) videoListAdapter.getViewByPosition(recycler_view, position, R.id.tv_dianzan);
                        tv_dianzan.setText("" + listBean.getLikeNum());
                        iv_dianzan.setImageResource(listBean.getIsLike() == 0 ? R.mipmap.home_z : R.mipmap.home_z_02);
                    }
                    return null;
                }
            });
        }

        View view_bg = videoListAdapter.getViewByPosition(recycler_view, position, R.id.view_bg);

        if (mTCLiveInfoList.size() == 0) {
            return;
        }
        if (view_bg != null) {
            // A tap more than 200 ms after the last accepted tap schedules a pause/resume toggle
            // 200 ms later. A second tap within 200 ms instead cancels everything pending on the
            // handler. Example: taps at 0 and 150 ms leave playback unchanged, because 150 is not
            // above 200 and the queued toggle is removed.
            view_bg.setOnClickListener(v -> {
                if (null == mTXVodPlayer) {
                    return;
                }
                long currentClickTime = System.currentTimeMillis();
                if (currentClickTime - lastClickTime > 200) {
                    lastClickTime = currentClickTime;
                    handler.postDelayed(() -> {
                        if (mTXVodPlayer.isPlaying()) {
                            mTXVodPlayer.pause();
                        } else {
                            mTXVodPlayer.resume();
                        }
                    }, 200);
                } else {
                    handler.removeCallbacksAndMessages(null);
                }
            });
        }
    }

    /**
     * Called on every event of the current player with its position in milliseconds; shows each
     * overlay once its trigger time is reached. The extension needs an entry and a reached time,
     * the red packet also needs a non-zero time and an unopened packet, and the subject needs a
     * non-zero time. The red packet and the subject first pause playback through onEvent.
     */
    private void showAboutDialog(long currentPosition) {
        if (extendDetailDto != null && extendTime <= currentPosition && !extendhasShow) {
            extendhasShow = true;
            RelativeLayout rl_pop_2 = (RelativeLayout) videoListAdapter.getViewByPosition(recycler_view, mPosition, R.id.rl_pop_2);
            RelativeLayout rl_pop_3 = (RelativeLayout) videoListAdapter.getViewByPosition(recycler_view, mPosition, R.id.rl_pop_3);
            // Both popup containers must be found at mPosition. If either is missing, the
            // red-packet and subject checks are also skipped for this event, and extendhasShow
            // stays set.
            if (rl_pop_2 == null || rl_pop_3 == null) {
                return;
            }
            ImageView iv_icon_pop_2 = (ImageView) videoListAdapter.getViewByPosition(recycler_view, mPosition, R.id.iv_icon_pop_2);
            ImageView iv_close_pop_2 = (ImageView) videoListAdapter.getViewByPosition(recycler_view, mPosition, R.id.iv_close_pop_2);
            ImageView iv_icon_pop_3 = (ImageView) videoListAdapter.getViewByPosition(recycler_view, mPosition, R.id.iv_icon_pop_3);
            TextView tv_name_pop_3 = (TextView) videoListAdapter.getViewByPosition(recycler_view, mPosition, R.id.tv_name_pop_3);
            TextView tv_price_pop_3 = (TextView) videoListAdapter.getViewByPosition(recycler_view, mPosition, R.id.tv_price_pop_3);
            ImageView iv_close_pop_3 = (ImageView) videoListAdapter.getViewByPosition(recycler_view, mPosition, R.id.iv_close_pop_3);

            // Extension type "1" hides both inline popups and opens a dialog instead. Type "2"
            // shows the inline product card with title, price and image. Other types leave the
            // views unchanged.
            switch (extendDetailDto.getExtendType()) {
                case "1":
                    rl_pop_2.setVisibility(View.GONE);
                    rl_pop_3.setVisibility(View.GONE);
                    KeChiDialogHelper.showExtendDialog(getActivity(), extendDetailDto);
                    break;
                case "2":
                    rl_pop_2.setVisibility(View.GONE);
                    rl_pop_3.setVisibility(View.VISIBLE);
                    tv_name_pop_3.setText(extendDetailDto.getTitle());
                    tv_price_pop_3.setText("¥" + extendDetailDto.getSellPrice());
                    GlideUitl.normalPhoto(getActivity(), iv_icon_pop_3, extendDetailDto.getImage());

                    iv_close_pop_3.setOnClickListener(v -> {
                        rl_pop_3.setVisibility(View.GONE);
                    });
                    // Tapping the product card opens its link in the web view with the token and
                    // source appended. An empty link does nothing. The parameters are joined with
                    // "&", so they extend a query already present in the link.
                    rl_pop_3.setOnClickListener(v -> {
                        String link = extendDetailDto.getLink();
                        if (TextUtils.isEmpty(link)) {
                            return;
                        }
                        String token = MySharedPreferencesUtils.getInstance(getContext()).getToken();
                        BaseWebViewActivity.jumpto(getActivity(), link + "&token=" + token + "&source=android");
                    });
                    break;
            }
        }
        if (redPacketTime != 0 && redPacketTime <= currentPosition && !redPackethasShow && !redPacketDetailDto.isOpen()) {
            onEvent(new EventMessage("暂停视频播放", ""));
            redPackethasShow = true;
            int typeValue = -1;
            // Trigger types "1" to "6" map to typeValue 0 to 5 and then to redpacketType: "1"
            // follow (4), "2" like (5), "4" answer (3), "5" normal (1 or 2 by redType), "6" share
            // (6). Type "3" and unknown types leave redpacketType at its previous value. Example:
            // triggerType "5" with redType "1" gives 1.
            switch (redPacketDetailDto.getTriggerType()) {
                case "1":
                    typeValue = 0;
                    break;
                case "2":
                    typeValue = 1;
                    break;
                case "3":
                    typeValue = 2;
                    break;
                case "4":
                    typeValue = 3;
                    break;
                case "5":
                    typeValue = 4;
                    break;
                case "6":
                    typeValue = 5;
                    break;
            }
            switch (typeValue) {
                case 0:
                    redpacketType = 4;
                    break;
                case 1:
                    redpacketType = 5;
                    break;
                case 2:
                    break;
                case 3:
                    redpacketType = 3;
                    break;
                case 4:
                    if (TextUtils.equals(redPacketDetailDto.getRedType(), "1")) {
                        redpacketType = 1;
                    } else {
                        redpacketType = 2;
                    }
                    break;
                case 5:
                    redpacketType = 6;
                    break;
            }

            showRedpacketDialog(getActivity(), redPacketDetailDto, redpacketType, false, "");
        }
        if (subjectTime != 0 && subjectTime <= currentPosition && !subjecthasShow) {
            onEvent(new EventMessage("暂停视频播放", ""));
            subjecthasShow = true;
            KeChiDialogHelper.showSubjectDialog(getActivity(), subjectDetaiDto);
        }
    }

    // 红包类型 1、2普通红包 3答题红包 4关注红包 5点赞红包 6分享红包
    public void showRedpacketDialog(Context context, RedPacketDetailDtoVO vo, int type, boolean won, String money) {
        // Two phases share this method. With no dialog open it builds one from the layout for
        // type; with a dialog open it flips that dialog to its result view, using views saved in
        // fields during the first phase. Types 1 and 2 use the normal layout, 3 the answer layout,
        // and 4 to 6 the task layout.
        if (redpacketDialog == null) {
            int layoutRes = R.layout.dialog_redpacket_normal;
            switch (type) {
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    layoutRes = R.layout.dialog_redpacket_answer;
                    break;
                case 4:
                case 5:
                case 6:
                    layoutRes = R.layout.dialog_redpacket_task;
                    break;
            }

            // The dialog height is the screen height plus the status bar, plus the navigation bar
            // when one exists. For example, 1920 + 60 + 120 gives 2100.
            int screenHeight = DisplayUtil.getScreenHeight(context);
            int statusHeight = DisplayUtil.getStatusHeight(context);
            int navigationBarHeight = DisplayUtil.getNavigationBarHeight(context);
            boolean b = DisplayUtil.hasNavBar(context);
            int windowHeight = WindowUtils.getWindowHeight(context);
            int dialogH = screenHeight + statusHeight + (b ? navigationBarHeight : 0);
            redpacketDialog = new SmartDialog()
                    .init(context)
                    .dialogHeight(dialogH)
                    .layoutRes(layoutRes)
                    .backgroundResEnable(true)//背景是否为资源文件
                    .animEnable(false)//是否显示动画
                    .cancelVisible(false)//是否显示内部取消按钮
                    .titleVisible(false)//是否显示标题
                    .cancelableOutside(true)//是否能够点击外部取消
                    .gravity(Gravity.CENTER)//显示的位置-居中
                    .padding(0)
                    .itemOrientation(LinearLayout.VERTICAL)
                    .display()
                    .animDuration(400)//动画执行的时长
                    .bindViewListener((view, p) -> {
                        // Runs when the dialog view is bound. It fills both the closed and the
                        // opened packet panels, shows the closed one, and stores the result views
                        // in fields for the second phase.
                        ImageView iv_close = view.findViewById(R.id.iv_close);

                        ImageView iv_header_normal = (ImageView) view.findViewById(R.id.iv_header_normal);
                        TextView tv_nickname_normal = (TextView) view.findViewById(R.id.tv_nickname_normal);
                        TextView tv_name_normal = (TextView) view.findViewById(R.id.tv_name_normal);

                        GlideUitl.setPhoto(getActivity(), iv_header_normal, vo.getUserPic());
                        tv_nickname_normal.setText(vo.getRedName());
                        tv_name_normal.setText(vo.getDescribe());

                        // rl_redpacket is the closed packet and rl_redpacket_chaik the opened one;
                        // the result phase swaps their visibility.
                        rl_redpacket = (RelativeLayout) view.findViewById(R.id.rl_redpacket);
                        rl_redpacket_chaik = (RelativeLayout) view.findViewById(R.id.rl_redpacket_chaik);
                        rl_redpacket.setVisibility(View.VISIBLE);

                        rl_redpacket_chaik.setVisibility(View.INVISIBLE);
                        ImageView iv_header_chaik = (ImageView) view.findViewById(R.id.iv_header_chaik);
                        TextView tv_nickname_chaik = (TextView) view.findViewById(R.id.tv_nickname_chaik);
                        GlideUitl.setPhoto(getActivity(), iv_header_chaik, vo.getUserPic());
                        tv_nickname_chaik.setText(vo.getRedName());
                        tv_hint_chaik = (TextView) view.findViewById(R.id.tv_hint_chaik);
                        tv_money_chaik = (TextView) view.findViewById(R.id.tv_money_chaik);
                        tv_no_red = (TextView) view.findViewById(R.id.tv_no_red);
                        tv_hint_1 = (TextView) view.findViewById(R.id.tv_hint_1);

                        // A normal packet unpacks from its open button with no answer. An answer
                        // packet needs non-empty input before it unpacks. A task packet also
                        // prepares the countdown and two action buttons, which only take effect in
                        // the result phase.
                        switch (type) {
                            case 1:
                            case 2:
                                //普通红包
                                ImageView iv_chai = (ImageView) view.findViewById(R.id.iv_chai);
                                tv_hint_2 = (TextView) view.findViewById(R.id.tv_hint_2);
                                iv_chai.setOnClickListener(v -> {
                                    redpacketChai("", vo);
                                });
                                break;
                            case 3:
                                EditText et_answer = (EditText) view.findViewById(R.id.et_answer);
                                ImageView iv_submit = (ImageView) view.findViewById(R.id.iv_submit);
                                tv_hint_2_dati = (TextView) view.findViewById(R.id.tv_hint_2);
                                iv_submit.setOnClickListener(v -> {
                                    String answer = et_answer.getText().toString();
                                    if (TextUtils.isEmpty(answer)) {
                                        ToastUtils.showShort("请先输入答案");
                                        return;
                                    }
                                    redpacketChai(answer, vo);
                                });
                                break;
                            case 4:
                            case 5:
                            case 6:
                                ImageView iv_chai2 = (ImageView) view.findViewById(R.id.iv_chai);
                                rl_djs = (RelativeLayout) view.findViewById(R.id.rl_djs);
                                TextView tv_djs_hours = (TextView) view.findViewById(R.id.tv_djs_hours);
                                TextView tv_djs_minute = (TextView) view.findViewById(R.id.tv_djs_minute);
                                TextView tv_djs_sconds = (TextView) view.findViewById(R.id.tv_djs_sconds);
                                tv_left = (TextView) view.findViewById(R.id.tv_left);
                                tv_right = (TextView) view.findViewById(R.id.tv_right);

                                // In their first-phase form, both action buttons resume playback,
                                // close the dialog with its animation, clear the field and drop
                                // every pending handler task. The result phase replaces the
                                // listener on tv_right.
                                tv_left.setOnClickListener(v -> {
                                    EventBus.getDefault().post(new EventMessage("开始视频播放", ""));
                                    AnimManager.getInstance().dismissAnimation(p.mView, p);
                                    redpacketDialog = null;
                                    handler.removeCallbacksAndMessages(null);
                                });
                                tv_right.setOnClickListener(v -> {
                                    EventBus.getDefault().post(new EventMessage("开始视频播放", ""));
                                    AnimManager.getInstance().dismissAnimation(p.mView, p);
                                    redpacketDialog = null;
                                    handler.removeCallbacksAndMessages(null);
                                });

                                // Milliseconds left until the packet expires. At zero or below,
                                // both buttons are disabled.
                                long currentTime = System.currentTimeMillis();
                                long endTime = vo.getExpireTime();
                                long timeout = endTime - currentTime;
                                if (timeout <= 0) {
                                    tv_left.setEnabled(false);
                                    tv_right.setEnabled(false);
                                }

                                LogUtils.d("时间倒计时: " + (timeout / 1000));
                                // Counts down in one-second ticks and shows hours, minutes and
                                // seconds with two digits each. Example: 3,725,000 ms left gives l
                                // = 3725, hr 1, min 2, sec 5, shown as "01:", "02:", "05". A tick
                                // reading all zeros, or the finish callback, resumes playback. The
                                // timer is started only in the result phase of a won task packet.
                                timer = new CountDownTimer(timeout, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        long l = millisUntilFinished / 1000;
                                        long hr = l / 3600;
                                        long min = (l - hr * 3600) / 60;
                                        long sec = l - hr * 3600 - min * 60;
                                        tv_djs_hours.setText((hr >= 10 ? hr : ("0" + hr)) + ":");
                                        tv_djs_minute.setText((min >= 10 ? min : ("0" + min)) + ":");
                                        tv_djs_sconds.setText((sec >= 10 ? sec : ("0" + sec)) + "");
                                        if (hr == 0 && min == 0 && sec == 0) {
                                            EventBus.getDefault().post(new EventMessage("开始视频播放", ""));
                                            cancel();
                                        }
                                    }

                                    @Override
                                    public void onFinish() {
                                        EventBus.getDefault().post(new EventMessage("开始视频播放", ""));
                                    }
                                };
                                iv_chai2.setOnClickListener(v -> {
                                    redpacketChai("", vo);
                                });

                                break;
                        }
                        // Closing resumes playback, clears the field so the next packet builds a
                        // fresh dialog, and cancels pending handler tasks.
                        iv_close.setOnClickListener(v -> {
                            EventBus.getDefault().post(new EventMessage("开始视频播放", ""));
                            AnimManager.getInstance().dismissAnimation(p.mView, p);
                            redpacketDialog = null;
                            handler.removeCallbacksAndMessages(null);
                        });

                        // Clears earlier handler tasks, then closes the dialog 3 s after it is
                        // bound and resumes playback. The null check skips this step when the
                        // dialog has already been closed.
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (redpacketDialog == null) {
                                    return;
                                }
                                AnimManager.getInstance().dismissAnimation(p.mView, p);
                                EventBus.getDefault().post(new EventMessage("开始视频播放", ""));

                                redpacketDialog = null;
                            }
                        }, 3000);
                    });
        } else {
            // Result phase: swaps to the opened panel and schedules a 5 s auto-close that resumes
            // playback. This replaces any pending handler task, including the 3 s close.
            rl_redpacket.setVisibility(View.INVISIBLE);
            rl_redpacket_chaik.setVisibility(View.VISIBLE);
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (redpacketDialog == null) {
                        return;
                    }

                    redpacketDialog.dismiss();
                    EventBus.getDefault().post(new EventMessage("开始视频播放", ""));
                    redpacketDialog = null;
                }
            }, 5000);
            // Each type fills the opened panel according to the outcome. Normal and answer packets
            // show the amount and a deposit notice when won, or a sold-out notice otherwise. A won
            // task packet shows the amount, starts the countdown and turns tv_right into the task
            // action; a lost one hides everything except the no-packet view.
            switch (type) {
                case 1:
                case 2:
                    if (won) {
                        tv_hint_chaik.setText("--恭喜您获得红包--");
                        tv_money_chaik.setText(disposeMoney(money));
                        tv_hint_1.setText("再小的红包也是一份爱\n再小的善意也完美");
                        tv_hint_2.setText("红包已存入您的零钱账户请注意查收");
                        tv_hint_chaik.setVisibility(View.VISIBLE);
                        tv_money_chaik.setVisibility(View.VISIBLE);
                        tv_no_red.setVisibility(View.GONE);
                    } else {
                        tv_hint_chaik.setVisibility(View.GONE);
                        tv_money_chaik.setVisibility(View.GONE);
                        tv_hint_1.setVisibility(View.GONE);
                        tv_no_red.setVisibility(View.VISIBLE);
                        tv_hint_2.setText("红包已被抢完，继续刷下一个吧！");
                    }
                    break;
                case 3:
                    if (won) {
                        tv_hint_chaik.setText("--恭喜您获得红包--");
                        tv_money_chaik.setText(disposeMoney(money));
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
                    break;
                case 4:
                    //关注
                    if (won) {
                        rl_djs.setVisibility(View.VISIBLE);
                        tv_hint_chaik.setVisibility(View.VISIBLE);
                        tv_money_chaik.setVisibility(View.VISIBLE);
                        tv_hint_1.setVisibility(View.VISIBLE);
                        tv_no_red.setVisibility(View.GONE);

                        tv_left.setVisibility(View.GONE);
                        tv_right.setVisibility(View.VISIBLE);
                        timer.start();
                        tv_money_chaik.setText(disposeMoney(money));
                        tv_hint_1.setText("关注当前视频用户,即获得红包");
                        tv_right.setText("去关注");
                        // Follow task: follows the author of listBean through the presenter, then
                        // closes the dialog and clears the field.
                        tv_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogUtils.d("关注红包: 去关注");
                                mPresenter.attention(listBean.getUserId());
                                redpacketDialog.dismiss();
                                redpacketDialog = null;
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
                    if (won) {
                        rl_djs.setVisibility(View.VISIBLE);
                        tv_hint_chaik.setVisibility(View.VISIBLE);
                        tv_money_chaik.setVisibility(View.VISIBLE);
                        tv_hint_1.setVisibility(View.VISIBLE);
                        tv_no_red.setVisibility(View.GONE);

                        tv_left.setVisibility(View.GONE);
                        tv_right.setVisibility(View.VISIBLE);
                        timer.start();
                        tv_money_chaik.setText(disposeMoney(money));
                        tv_hint_1.setText("点赞当前视频,即获得红包");
                        tv_right.setText("去点赞");
                        // Like task: sends the same like request the like button sends for
                        // listBean, then closes the dialog and clears the field.
                        tv_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogUtils.d("点赞红包: 去点赞");
                                CommentLikeRO ro = new CommentLikeRO();
                                ro.setLikeType("1");
                                ro.setMainId(listBean.getId());
                                mPresenter.commentLike(ro);
                                redpacketDialog.dismiss();
                                redpacketDialog = null;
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
                    //分享视频
                    if (won) {
                        rl_djs.setVisibility(View.VISIBLE);
                        tv_hint_chaik.setVisibility(View.VISIBLE);
                        tv_money_chaik.setVisibility(View.VISIBLE);
                        tv_hint_1.setVisibility(View.VISIBLE);
                        tv_no_red.setVisibility(View.GONE);

                        tv_left.setVisibility(View.GONE);
                        timer.start();
                        tv_money_chaik.setText(disposeMoney(money));
                        tv_hint_1.setText("分享当前视频,即获得红包");

                        tv_right.setText("去分享");
                        // Share task: builds the share URL for the current video and opens the
                        // share sheet with getShareDatas(false) before closing the dialog. The
                        // share result arrives later through shareBack.
                        tv_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogUtils.d("分享红包: 去分享");

                                VideoUserListContentBean videoUserListContentBean = mTCLiveInfoList.get(mPosition);
                                String videoId = videoUserListContentBean.getId();
                                String shareUrl = Constants.videoShareUrl(getActivity(), videoId);
                                KeChiDialogHelper.showShareDialog(getActivity(), getShareDatas(false), videoId, shareTools, shareUrl, videoUserListContentBean.getVideoTitle(), "", videoUserListContentBean.getIamge());

                                redpacketDialog.dismiss();
                                redpacketDialog = null;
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
     * Prefixes the amount with "￥" and sets only that first character to 17 dip. For example,
     * "1.50" becomes "￥1.50", with the digits in the view's own text size.
     */
    private SpannableStringBuilder disposeMoney(String money) {
        String halfMoney = "￥" + money;
        SpannableStringBuilder span = new SpannableStringBuilder(halfMoney);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(17, true);
        span.setSpan(sizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Sends an unpack request for packet vo, with the answer (empty for packets that need none)
     * and the stored UUID. The reply arrives in redpacketUnpack.
     */
    private void redpacketChai(String answer, RedPacketDetailDtoVO vo) {
        RedpacketUnpackRO ro = new RedpacketUnpackRO();
        ro.setAnswer(answer);
        ro.setRedId(vo.getId());
        ro.setUniqueIdentification(MySharedPreferencesUtils.getInstance(getActivity()).getUUID());
        mPresenter.redpacketUnpack(ro);
    }

    /**
     * A null result only shows msg. Otherwise the packet is marked open, so showAboutDialog never
     * triggers it again, and the open dialog switches to its result with the win flag and the
     * amount.
     */
    @Override
    public void redpacketUnpack(RedpacketUnpackVO vo, String msg) {
        if (vo == null) {
            ToastUtils.showShort(msg);
            return;
        }
        redPacketDetailDto.setOpen(true);
        showRedpacketDialog(getActivity(), redPacketDetailDto, redpacketType, vo.isIsWinRed(), vo.getWinMoney());
    }

    /**
     * Countdown for a task packet. It is created while the dialog is bound and started in the
     * result phase.
     */
    private CountDownTimer timer;

    /**
     * Runs when a page leaves the screen. It reports the watch time for that index if the entry
     * still exists, shows the cover again, and stops the player with its last state cleared.
     */
    private void releaseVideo(int index) {
        if (index < mTCLiveInfoList.size()) {
            String id = mTCLiveInfoList.get(index).getId();
            recorPlay(id);
        }
        ImageView view = (ImageView) videoListAdapter.getViewByPosition(recycler_view, index, R.id.player_iv_cover);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        stopPlay(true, index);
    }

    /**
     * Watch time is now minus startTime, in milliseconds; a start at 10,000 and a stop at 25,500
     * reports 15,500. The videoPlay callback does nothing with the reply.
     */
    private void recorPlay(String videoId) {
        long stopTime = System.currentTimeMillis();
        long time = stopTime - startTime;
        VideoPlayRO ro = new VideoPlayRO();
        ro.setShortVideoId(videoId);
        ro.setTime(time);
        ro.setUniqueIdentification(MySharedPreferencesUtils.getInstance(getActivity()).getUUID());
        mPresenter.videoPlay(ro);
    }

    /**
     * Requests one feed page for the current filter and page. Callers set page first, and the
     * answer arrives in videoPlayList.
     */
    private void lazyload() {
        VideoPlayListRO ro = new VideoPlayListRO();
        ro.setClassId(classifyId);
        ro.setPage(page);
        ro.setPageSize(pageSize);
        mPresenter.videoPlayList(ro);
    }

    /**
     * A null answer shows the no-more toast during load-more, or the empty view otherwise. Page 1
     * replaces the feed, stops and discards every player, and builds a fresh player for each
     * entry. Later pages append entries and build players only for the new tail.
     */
    @Override
    public void videoPlayList(VideoPlayListVO vo) {
        if (vo == null) {
            if (isLoadMore) {
                ToastUtils.showShort("没有更多了~");
            } else {
                ll_empty.setVisibility(View.VISIBLE);
            }
        } else {
            List<VideoUserListContentBean> list = vo.getShortVideoList().getList();
            // The empty view shows only when the first page is empty; INVISIBLE keeps its space in
            // the layout.
            ll_empty.setVisibility(page == 1 && list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            totalPage = vo.getShortVideoList().getPages();
            if (page == 1) {
                mTCLiveInfoList.clear();
                mTCLiveInfoList.addAll(list);

                cleanPlayer();
                for (int i = 0; i < mTCLiveInfoList.size(); i++) {
                    instantiatePlayerInfo(i);
                }
                videoListAdapter.setNewData(list);
                videoListAdapter.setEnableLoadMore(true);
            } else {
                mTCLiveInfoList.addAll(list);
                // New players start at the current size of playerInfoList. Example: with 20
                // players and 20 new entries, players for indexes 20 to 39 are created, so each
                // pos matches its feed index.
                for (int i = playerInfoList.size(); i < mTCLiveInfoList.size(); i++) {
                    instantiatePlayerInfo(i);
                }
                videoListAdapter.addData(list);
                videoListAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * Plain factory that takes no arguments.
     */
    public static KechiFragment getInstance() {
        return new KechiFragment();
    }

    /**
     * The record button asks for storage, camera and microphone permissions and disables itself
     * before opening the recorder; onResume and the "释放上传视频按钮" event enable it again. The left tab
     * clears the filter and reloads from page 1. The right tab fetches classifications for a
     * chooser, and a "classifyId" event later sets the filter and reloads.
     */
    @OnClick({R.id.iv_img, R.id.iv_serch, R.id.tv_right, R.id.tv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_img:
                new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            if (aBoolean) {
                                ivImg.setEnabled(false);
                                startActivity(new Intent(getActivity(), RecordActivity.class));
                            } else {
                                ToastUtils.showShort("请打开权限");
                            }
                        }
                    });
                break;
            case R.id.iv_serch:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.tv_left:
                tvRight.setTextSize(14);
                tvLeft.setTextSize(17);
                page = 1;
                classifyId = "";
                lazyload();
                break;
            case R.id.tv_right:
                tvRight.setTextSize(17);
                tvLeft.setTextSize(14);
                mPresenter.videoClassify();
                break;
        }
    }

    /**
     * A null or empty list only shows a toast. Otherwise the list is copied into classifyDatas and
     * the chooser dialog opens.
     */
    @Override
    public void videoClassify(List<VideoClassfiyVO> list) {
        if (list == null || list.size() == 0) {
            ToastUtils.showShort("暂无分类信息");
            return;
        }
        classifyDatas.clear();
        classifyDatas.addAll(list);
        KeChiDialogHelper.showClassifyDialog(getActivity(), classifyDatas);
    }

    /**
     * Builds the entries on the first call and returns the same list on every later call, so the
     * ifSelf value of the first call fixes the contents: five share targets, followed by five more
     * actions when ifSelf is false.
     */
    public ArrayList<Item> getShareDatas(boolean ifSelf) {
        if (items.size() > 0) {
            return items;
        }
        items.add(new Item(R.mipmap.pyq, "朋友圈"));
        items.add(new Item(R.mipmap.w, "微信好友"));
        items.add(new Item(R.mipmap.xl, "微博"));
        items.add(new Item(R.mipmap.qq, "QQ好友"));
        items.add(new Item(R.mipmap.k, "QQ空间"));
        if (!ifSelf) {
            items.add(new Item(R.mipmap.tg, "推广"));
            items.add(new Item(R.mipmap.icon_delete, "删除"));
            items.add(new Item(R.mipmap.qx, "权限"));
            items.add(new Item(R.mipmap.bj, "编辑"));
            items.add(new Item(R.mipmap.jb, "举报"));
        }
        return items;
    }

    /**
     * Runs on the main thread for every EventMessage. Comment, reward, voice and photo events are
     * dropped while isForeground is false, so they are acted on only while this fragment is shown.
     * All other events go through the switch on the type string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage em) {
        if (!isForeground && Arrays.asList("打赏", "一级评论加载更多", "发送一级评论", "发送二级评论", "评论点赞", "评论取消点赞",
                "发表一级评论语音", "发表二级评论语音", "选择评论照片").contains(em.getType())) {
            return;
        }
        switch (em.getType()) {
            // Releases the current video before reloading with the current page and filter.
            case "刷新短视频列表":
                releaseVideo(mPosition);
                lazyload();
                break;
            case "打赏":
                // The reward carries the price as a Double in data and the gift id in the tag. The
                // gift count on screen shows the entry's total plus one; the entry itself is not
                // changed.
                CommentRewardRO commentRewardRO = new CommentRewardRO();
                commentRewardRO.setPrice((Double) em.getData());
                commentRewardRO.setGiftId(em.getTag());
                commentRewardRO.setShortVideoId(mTCLiveInfoList.get(mPosition).getId());
                mPresenter.commentReward(commentRewardRO);
                TextView tv_gift = (TextView) videoListAdapter.getViewByPosition(recycler_view, mPosition, R.id.tv_gift);
                tv_gift.setText("" + (mTCLiveInfoList.get(mPosition).getTotalCost() + 1));
                break;
            case "classifyId":
                classifyId = (String) em.getData();
                page = 1;
                lazyload();
                break;
            case "commentId":
                commentId = (String) em.getData();
                break;
            case "一级评论加载更多":
                // Advances comment paging before the request, so commonPage names the last page
                // requested; data holds the video id.
                commonPage++;
                CommentListRO commentListRO = new CommentListRO();
                commentListRO.setPage(commonPage);
                commentListRO.setPageSize(20);
                commentListRO.setId((String) em.getData());
                mPresenter.commentList(commentListRO);
                break;
            case "发送一级评论":
                // Data has the form "content-videoId-type", split at the last two dashes so that
                // dashes inside the content survive. For example, "hi-there-v9-1" gives type "1",
                // id "v9" and content "hi-there".
                String data = (String) em.getData();
                int typeIndex = data.lastIndexOf("-");
                int idIndex = data.lastIndexOf("-", typeIndex - 1);

                CommentVideoRO commentVideoRO = new CommentVideoRO();
                commentVideoRO.setShortVideoId(data.substring(idIndex + 1, typeIndex));
                commentVideoRO.setContent(data.substring(0, idIndex));
                commentVideoRO.setType(Integer.valueOf(data.substring(typeIndex + 1)));
                mPresenter.commentVideo(commentVideoRO);
                break;
            case "发送二级评论":
                // Uses the same "content-id-type" layout, but the id part is ignored; the reply
                // goes to the commentId set earlier by a "commentId" event.
                String data2 = (String) em.getData();
                int typeIndex2 = data2.lastIndexOf("-");
                int idIndex2 = data2.lastIndexOf("-", typeIndex2 - 1);


                CommentReplyCommentRO commentReplyCommentRO = new CommentReplyCommentRO();
                commentReplyCommentRO.setCommentId(commentId);
                commentReplyCommentRO.setContent(data2.substring(0, idIndex2));
                commentReplyCommentRO.setTagertUserId("");
                commentReplyCommentRO.setType(data2.substring(typeIndex2 + 1));
                mPresenter.commentReplyComment(commentReplyCommentRO);
                break;
            case "评论点赞":
                // Data has the form "mainId-likeType", split on every dash; "c42-2" likes c42 with
                // type 2. The cancel case below reads the same layout.
                String data3 = (String) em.getData();
                String[] split3 = data3.split("-");
                CommentLikeRO commentLikeRO = new CommentLikeRO();
                commentLikeRO.setLikeType(split3[1]);
                commentLikeRO.setMainId(split3[0]);
                mPresenter.commentLike(commentLikeRO);
                break;
            case "评论取消点赞":
                String data4 = (String) em.getData();
                String[] split4 = data4.split("-");
                CommentCancelRO commentCancelRO = new CommentCancelRO();
                commentCancelRO.setLikeType(split4[1]);
                commentCancelRO.setMainId(split4[0]);
                mPresenter.commentCancel(commentCancelRO);
                break;
            case "发表一级评论语音":
                String data5 = (String) em.getData();
                // Data has the form "path,length". The path and length wait in fields while a
                // fresh upload token is requested; qiniu then uploads the file as a voice comment,
                // either top-level or a reply depending on commentId.
                String[] split5 = data5.split(",");
                voicePath = split5[0];
                voiceLength = Integer.valueOf(split5[1]);
                mPresenter.qiniu();
                break;
            case "发表二级评论语音":
                String data6 = (String) em.getData();
                String[] split6 = data6.split(",");
                voicePath = split6[0];
                voiceLength = Integer.valueOf(split6[1]);
                mPresenter.qiniu();
                break;
            case "开始视频播放":
                // A start request is ignored entirely while the fragment is not in the foreground.
                if (!isForeground) {
                    return;
                }
                String data7 = (String) em.getData();
                // Resumes only a paused player that was not already paused before audio played.
                // Example: the user pauses, then plays a voice clip; the pause for audio finds
                // nothing playing and sets hasPrePause, so the later start for audio leaves the
                // video paused and clears the flag.
                if (mTXVodPlayer != null && !mTXVodPlayer.isPlaying() && !hasPrePause) {
                    restartVideo();
                } else if (TextUtils.equals("播放音频", data7)) {
                    hasPrePause = false;
                }

                break;
            case "暂停视频播放":
                String data8 = (String) em.getData();

                // Pauses a playing video. A pause for audio that finds the video already stopped
                // records hasPrePause instead.
                if (mTXVodPlayer != null && mTXVodPlayer.isPlaying()) {
                    pauseVideo();
                } else {
                    if (TextUtils.equals("播放音频", data8)) {
                        hasPrePause = true;
                    }
                }
                break;
            case "onHiddenChanged":
                // Mirrors onHiddenChanged for events posted from elsewhere: hiding reports watch
                // time and pauses, showing resumes.
                hasHidden = (boolean) em.getData();
                if (hasHidden) {
                    if (mPosition < mTCLiveInfoList.size()) {
                        String videoId = mTCLiveInfoList.get(mPosition).getId();
                        recorPlay(videoId);
                    }
                    pauseVideo();
                } else {
                    restartVideo();
                }
                break;
            // Opens a single-image picker with camera capture and a GifSizeFilter limit. The
            // result returns to onActivityResult under request code 23, so both places must use
            // the same code.
            case "选择评论照片":
                //准备上传七牛
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .showSingleMediaType(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.example.intelligentlearning.PhotoPicker"))
                        .maxSelectable(1)
                        .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new Glide4Engine())
                        .forResult(23);
                break;
            case "删除短视频":
                // Deletion needs confirmation. The positive button deletes the entry at mPosition,
                // and videoDelete handles the reply.
                new AlertDialog.Builder(getActivity())
                        .setTitle("").setCancelable(false)
                        .setMessage("是否删除该视频")
                        .setPositiveButton(R.string.btn_ok, (dialog, which) -> {
                            dialog.dismiss();
                            mPresenter.videoDelete(mTCLiveInfoList.get(mPosition).getId());
                        })
                        .setNegativeButton(getString(R.string.btn_cancel), (dialog, which) -> dialog.dismiss())
                        .create()
                        .show();
                break;
            case "释放上传视频按钮":
                ivImg.setEnabled(true);
                break;
        }
    }

    /**
     * On success, scrolls back one window height, removes the entry from the adapter and the feed
     * list, stops and drops its player, and shifts the pos of later players down by one. Example:
     * deleting index 3 turns players at 4 and 5 into 3 and 4, so pos still equals the feed index.
     */
    @Override
    public void videoDelete(boolean success, String msg) {
        if (success) {
            int position = mPosition;
            recycler_view.smoothScrollBy(0, -WindowUtils.getWindowHeight(getActivity()), null);
            videoListAdapter.remove(position);
            mTCLiveInfoList.remove(position);
            // the deleted video's player goes, and the players after it move up with their videos
            PlayerVideoInfoBean deleted = findPlayerInfo(position);
            if (deleted != null) {
                // The player is stopped before it leaves the list, so it does not keep playing
                // after it is dropped.
                deleted.txVodPlayer.stopPlay(true);
                playerInfoList.remove(deleted);
            }
            for (PlayerVideoInfoBean playerInfo : playerInfoList) {
                if (playerInfo.pos > position) playerInfo.pos--;
            }
        } else {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * Handles buttons inside a feed item; pos is the adapter position of the tapped item.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
        VideoUserListContentBean bean = mTCLiveInfoList.get(pos);
        String id = bean.getId();
        switch (view.getId()) {
            case R.id.ic_head:
                // The avatar only posts "滚动到用户主页" over EventBus; nothing else happens here.
                EventBus.getDefault().post(new EventMessage("滚动到用户主页", ""));
                break;
            case R.id.ic_attention:
                ImageView ic_attention = (ImageView) adapter.getViewByPosition(recycler_view, pos, R.id.ic_attention);
                // Focus state "1" means followed. A tap then unfollows, otherwise it follows, and
                // the local flag changes at once. The icon is then chosen from the focus flag of
                // the tapped entry.
                if (TextUtils.equals(bean.getIsFocus(), "1")) {
                    //取关
                    mPresenter.subattention(mTCLiveInfoList.get(pos).getUserId());
                    mTCLiveInfoList.get(mPosition).setIsFocus("0");
                } else {
                    //关注
                    mPresenter.attention(bean.getUserId());
                    mTCLiveInfoList.get(mPosition).setIsFocus("1");
                }
                ic_attention.setImageResource(TextUtils.equals(bean.getIsFocus(), "1") ? R.mipmap.gz : R.mipmap.home_guanzhu);
                break;
            case R.id.rl_dianzan:
                // Toggles by isDianZan, sending a like or a cancel and changing the entry's like
                // count by one straight away. The count and icon are then redrawn from the entry.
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
                ImageView iv_dianzan = (ImageView) adapter.getViewByPosition(recycler_view, pos, R.id.iv_dianzan);
                TextView tv_dianzan = (TextView) adapter.getViewByPosition(recycler_view, pos, R.id.tv_dianzan);
                tv_dianzan.setText("" + bean.getLikeNum());
                iv_dianzan.setImageResource(bean.getIsLike() == 0 ? R.mipmap.home_z : R.mipmap.home_z_02);
                break;
            case R.id.rl_common:
                // Comments load only after storage, camera and microphone permissions are granted.
                // The request uses the current commonPage with 20 comments per page.
                new RxPermissions(getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (!aBoolean) {
                                    ToastUtils.showShort("没有相关权限");
                                } else {
                                    CommentListRO commentListRO = new CommentListRO();
                                    commentListRO.setPage(commonPage);
                                    commentListRO.setPageSize(20);
                                    commentListRO.setId(id);
                                    mPresenter.commentList(commentListRO);
                                }
                            }
                        });
                break;
            case R.id.rl_gift:
                mPresenter.commentGetGift();
                break;
            case R.id.rl_share:
                // With an extension entry, the share link is the extension's link plus source and
                // the user's id as invitation code. Otherwise it is the video's own share URL.
                String shareUrl = extendDetailDto != null
                        ? extendDetailDto.getLink() + "&source=android&invitationCode=" + MySharedPreferencesUtils.getInstance(getActivity()).getUserBean().getId()
                        : Constants.videoShareUrl(getActivity(), id);
                KeChiDialogHelper.showShareDialog(getActivity(), getShareDatas(false), id, shareTools, shareUrl, bean.getVideoTitle(), "", bean.getIamge());
                break;
        }
    }

    /**
     * A successful reward closes the gift dialog if one has been shown.
     */
    @Override
    public void commentReward(boolean success, String msg) {
        if (success) {
            ToastUtils.showShort("打赏成功");
            if (null != giftDialog) {
                giftDialog.dismiss();
            }
        } else {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * The gift dialog shown most recently; it is closed after a successful reward.
     */
    private SmartDialog giftDialog;

    /**
     * Splits the gifts into pages of 10 for the pager. Example: 23 gifts give S = 3 pages holding
     * items 0–9, 10–19 and 20–22; the last page always ends at list.size().
     */
    @Override
    public void commentGetGift(List<CommentGetGiftVO> list) {
        if (list == null || list.size() == 0) {
            ToastUtils.showShort("暂无礼物");
            return;
        }
        int mgPageCount = 10;
        ArrayList<List<CommentGetGiftVO>> gItemsViewPager = new ArrayList<>();
        final int S = (list.size() / mgPageCount) + 1;
        for (int i = 0; i < S; i++) {
            List<CommentGetGiftVO> subItems = new ArrayList<>();
            int end = i == S - 1 ? list.size() : (i + 1) * mgPageCount;
            for (int j = i * mgPageCount; j < end; j++) {
                subItems.add(list.get(j));
            }
            gItemsViewPager.add(subItems);
        }
        giftDialog = KeChiDialogHelper.showGiftDialog(getActivity(), gItemsViewPager);
    }


    @Override
    public void subattention(boolean success, String msg) {
        if (success) {
            toast("取关成功");
        } else {
            toast(msg);
        }
    }

    @Override
    public void attention(boolean success, String msg) {
        if (success) {
            toast("关注成功");
        } else {
            toast(msg);
        }
    }

    /**
     * A null result is ignored. The comment adapter is created once, and its load-more posts
     * "一级评论加载更多" while pages remain. Page 1 replaces the shared list and later pages append to it;
     * the dialog then receives the list and the server's total count.
     */
    @Override
    public void commentList(CommentListVO vo) {
        if (vo == null) {
            return;
        }
        if (commonAdapter == null) {
            commonAdapter = new CommonAdapter(getActivity(), commonList);
            commonAdapter.setOnLoadMoreListener(() -> {
                if (commonPage < commonTotalPage) {
                    EventBus.getDefault().post(new EventMessage("一级评论加载更多", mTCLiveInfoList.get(mPosition).getId()));
                } else {
                    commonAdapter.loadMoreEnd();
                }
            });
        }
        commonTotalPage = vo.getPages();
        if (commonPage == 1) {
            commonList.clear();
            commonList.addAll(vo.getList());
            commonAdapter.setEnableLoadMore(false);
            commonAdapter.notifyDataSetChanged();
        } else {
            commonList.addAll(vo.getList());
            commonAdapter.loadMoreComplete();
            commonAdapter.notifyDataSetChanged();
        }
        KeChiDialogHelper.showCommonDialog(getContext(), mTCLiveInfoList.get(mPosition), commonList, commonPage, commonTotalPage, false,commonAdapter,vo.getTotal());
    }

    /**
     * After a new comment is posted, reloads the list at the current commonPage for the current
     * video.
     */
    @Override
    public void commentVideo(boolean success, String msg) {
        if (success) {
            CommentListRO commentListRO = new CommentListRO();
            commentListRO.setPage(commonPage);
            commentListRO.setPageSize(20);
            commentListRO.setId(mTCLiveInfoList.get(mPosition).getId());
            mPresenter.commentList(commentListRO);
        }
    }

    /**
     * After a reply, clears commentId so the next upload becomes a top-level comment, then reloads
     * the list.
     */
    @Override
    public void commentReplyComment(boolean success, String msg) {
        if (success) {
            commentId = "";
            CommentListRO commentListRO = new CommentListRO();
            commentListRO.setPage(commonPage);
            commentListRO.setPageSize(20);
            commentListRO.setId(mTCLiveInfoList.get(mPosition).getId());
            mPresenter.commentList(commentListRO);
        }
    }

    /**
     * Pauses the player snapped on screen, looked up by position in playerInfoList rather than
     * through mTXVodPlayer, and pauses its view too. Does nothing before the pager exists or when
     * no player matches.
     */
    private void pauseVideo() {
        if (pagerLayoutManager == null) {
            return;
        }
        int pos = pagerLayoutManager.findSnapPosition();
        PlayerVideoInfoBean findPlayerInfo = findPlayerInfo(pos);
        if (pos >= 0 && findPlayerInfo != null) {
            if (findPlayerInfo.playerView != null) {
                TXCloudVideoView view = (TXCloudVideoView) findPlayerInfo.playerView;
                view.onPause();
            }
            if (findPlayerInfo.txVodPlayer != null) {
                findPlayerInfo.txVodPlayer.pause();
            }
        }
    }

    /**
     * Resumes mTXVodPlayer and restarts the watch timer only while in the foreground, so events
     * that arrive in the background do not restart playback.
     */
    private void restartVideo() {
        if (!isForeground) {
            return;
        }
        startTime = System.currentTimeMillis();
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }

    /**
     * The presenter's loading hooks map to the pull-to-refresh spinner.
     */
    @Override
    public void showDialog() {
        swiperefresh.setRefreshing(true);
    }

    @Override
    public void hideDialog() {
        swiperefresh.setRefreshing(false);
    }


    /**
     * Request code 23 belongs to the photo picker opened in onEvent. The first chosen path waits
     * in commonImgPath while a fresh upload token is requested.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            List<String> select = Matisse.obtainPathResult(data);
            commonImgPath = select.get(0);
            mPresenter.qiniu();
        }
    }


    /**
     * Uploads the pending file with the token. Voice wins when both are set: type 3 for voice, 2
     * for an image. On success the consumed path is cleared, and the URL is posted as a reply to
     * commentId or, when that is empty, as a top-level comment. With nothing pending, no upload
     * happens.
     */
    @Override
    public void qiniu(UpdateBean token) {
        if (TextUtils.isEmpty(commonImgPath) && TextUtils.isEmpty(voicePath)) {
            return;
        }
        final int type = TextUtils.isEmpty(voicePath) ? 2 : 3;
        String path = TextUtils.isEmpty(voicePath) ? commonImgPath : voicePath;
        showDialog();
        final String pathStr = path;
        ImgUpUtils.upData(path, null, token.getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                hideDialog();
                LogUtil.e("this", key + "\n" + info.toString() + "\n" + response);
                if (info.isOK()) {
                    try {
                        // The URL is the token's path, the returned hash and the extension taken
                        // after the last dot of the local path. For example, "/sdcard/a.jpg" with
                        // hash h gives path + "/h?jpg".
                        String url = token.getPath() + "/" + response.getString("hash") + "?" + pathStr.substring(pathStr.lastIndexOf(".") + 1);
                        if (type == 2) {
                            commonImgPath = "";
                        } else {
                            voicePath = "";
                        }
                        if (TextUtils.isEmpty(commentId)) {
                            CommentVideoRO commentVideoRO = new CommentVideoRO();
                            commentVideoRO.setShortVideoId(mTCLiveInfoList.get(mPosition).getId());
                            commentVideoRO.setContent(url);
                            commentVideoRO.setVoiceLength(voiceLength);
                            commentVideoRO.setType(type);
                            mPresenter.commentVideo(commentVideoRO);
                        } else {
                            CommentReplyCommentRO ro = new CommentReplyCommentRO();
                            ro.setCommentId(commentId);
                            ro.setContent(url);
                            ro.setTagertUserId("");
                            ro.setVoiceLength(voiceLength);
                            ro.setType(type + "");
                            mPresenter.commentReplyComment(ro);
                        }
                        voiceLength = 0;
                    } catch (JSONException e) {
                        LogUtils.d(e.getMessage());
                    }
                } else {
                    toast("上传图片失败");
                }
            }
        });
    }

    /**
     * Handles results only for events tagged with this class's name. A completed share is reported
     * to the server for the current video.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareBack(ShareEvent se) {
        if (!se.getClassName().equals(getClass().getSimpleName())) {
            return;
        }
        switch (se.getTypeBack()) {
            case "Complete":
                CommentShareRO shareRO = new CommentShareRO();
                shareRO.setVideoId(mTCLiveInfoList.get(mPosition).getId());
                mPresenter.commentShare(shareRO);
                toast("分享成功！");
                break;
            case "Error":
                toast("分享错误！");
                break;
            case "Cancel":
                toast("分享被取消！");
                break;
        }
    }

    /**
     * Marks the fragment as foreground and enables the record button again.
     */
    @Override
    public void onResume() {
        super.onResume();
        isForeground = true;
        ivImg.setEnabled(true);
    }

    /**
     * Leaving the screen reports the watch time for the current video and pauses it.
     */
    @Override
    public void onPause() {
        super.onPause();

        isForeground = false;
        LogUtils.d("onPause: " + "暂停播放");

        if (mPosition < mTCLiveInfoList.size()) {
            String videoId = mTCLiveInfoList.get(mPosition).getId();
            recorPlay(videoId);
        }
        pauseVideo();
    }

    /**
     * Clears keep-screen-on, stops the current player and its view, and unregisters the call-state
     * listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消屏幕常亮
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        stopPlay(true, -1);
        if (mPhoneListener != null) {
            TelephonyManager tm = (TelephonyManager) getActivity().getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE);
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
            mPhoneListener = null;
        }
    }

    /**
     * pos -1 stops the current view and mTXVodPlayer and forgets both. Any other pos stops that
     * entry's view and player, which stay in playerInfoList. clearLastState is passed straight to
     * stopPlay.
     */
    protected void stopPlay(boolean clearLastState, int pos) {
        if (pos != -1) {
            PlayerVideoInfoBean findPlayerInfo = findPlayerInfo(pos);
            if (findPlayerInfo != null) {
                TXCloudVideoView playerView = (TXCloudVideoView) findPlayerInfo.playerView;
                TXVodPlayer player = findPlayerInfo.txVodPlayer;
                if (playerView != null) {
                    playerView.onDestroy();
                }
                if (player != null) {
                    player.stopPlay(clearLastState);
                }
            }
        } else {
            if (mTXCloudVideoView != null) {
                mTXCloudVideoView.onDestroy();
                mTXCloudVideoView = null;
            }
            if (mTXVodPlayer != null) {
                mTXVodPlayer.stopPlay(clearLastState);
            }
            mTXVodPlayer = null;
        }
    }


    @Override
    public void onNetStatus(TXVodPlayer txvodplayer, Bundle bundle) {
    }

    /**
     * Hiding clears isForeground and pauses. Showing sets isForeground before calling
     * restartVideo, which requires it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        hasHidden = hidden;
        LogUtils.d("onHiddenChanged: " + hasHidden);
        if (hidden) {
            //   KechiFragment隐藏状态
            LogUtils.d("onHiddenChanged: " + "暂停播放");
            isForeground = false;
            pauseVideo();
        } else {
            isForeground = true;
            LogUtils.d("onHiddenChanged: " + "暂停后重新播放视频");
            restartVideo();
        }
    }

    /**
     * Receives events from every player in playerInfoList, not only the current one. Only the
     * current player drives the seek bar and the overlay checks, both in milliseconds.
     */
    @Override
    public void onPlayEvent(TXVodPlayer txvodplayer, int event, Bundle bundle) {


        if (mTXVodPlayer == txvodplayer) {
            if (hasFirst) {
                LogUtils.d("onPlayEvent,测试2");
                hasFirst = false;
            }
            // Bar max and progress are in milliseconds; a duration of 15.2 s gives a max of
            // 15,200.
            seekbar.setMax((int) (txvodplayer.getDuration() * 1000));
            seekbar.setProgress((int) (txvodplayer.getCurrentPlaybackTime() * 1000));

            showAboutDialog((int) (txvodplayer.getCurrentPlaybackTime() * 1000));
        }


        String msg = null;

        // Playback end closes an open red-packet dialog and re-arms hasFirst before the chain
        // below calls restartVideo.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            LogUtils.d("onPlayEvent,PLAY_EVT_PLAY_END");
            hasFirst = true;
            if (redpacketDialog != null) {
                redpacketDialog.dismiss();
                redpacketDialog = null;
            }
        }

        // Each event takes at most one branch of this chain.
        if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {
            LogUtils.d("onPlayEvent,PLAY_EVT_CHANGE_RESOLUTION");
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            restartVideo();
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            PlayerVideoInfoBean findPlayerInfo = findPlayerInfo((TXVodPlayer) txvodplayer);
            if (findPlayerInfo != null) {
                findPlayerInfo.isBegin = true;
            }
            if (mTXVodPlayer == txvodplayer) {
                LogUtils.d("onPlayEvent,PLAY_EVT_RCV_FIRST_I_FRAME");

                mIvCover.setVisibility(View.GONE);
                loadingView.setVisibility(View.INVISIBLE);
                seekbar.setVisibility(View.VISIBLE);

                extendhasShow = false;
                redPackethasShow = false;
                subjecthasShow = false;
            }
            if (!isForeground) {
                onFragmentVisibleChange(false);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
            if (mTXVodPlayer == txvodplayer) {
                LogUtils.d("onPlayEvent,PLAY_EVT_VOD_PLAY_PREPARED");
                mTXVodPlayer.resume();
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            long l = System.currentTimeMillis();
            LogUtils.d("测试时间: " + (l - startTime));
            LogUtils.d("onPlayEvent,PLAY_EVT_PLAY_BEGIN");
            PlayerVideoInfoBean findPlayerInfo = findPlayerInfo((TXVodPlayer) txvodplayer);
            if (findPlayerInfo != null && findPlayerInfo.isBegin) {
                RelativeLayout rl_pop_2 = (RelativeLayout) videoListAdapter.getViewByPosition(recycler_view, mPosition, R.id.rl_pop_2);
                RelativeLayout rl_pop_3 = (RelativeLayout) videoListAdapter.getViewByPosition(recycler_view, mPosition, R.id.rl_pop_3);
            }
        } else if (event < 0) {
            if (mTXVodPlayer == txvodplayer) {
                LogUtils.d("onPlayEvent, event prepared, player = " + txvodplayer);
                switch (event) {
                    case TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND:
                        msg = "文件不存在";
                        break;
                    case TXLiveConstants.PLAY_ERR_HLS_KEY:
                        msg = "HLS解密key获取失败";
                        break;
                    case TXLiveConstants.PLAY_ERR_GET_RTMP_ACC_URL_FAIL:
                        msg = "获取加速拉流地址失败";
                        break;
                    case -2306:
                        msg = "获取点播文件信息失败";
                        break;
                    case -2304:
                        msg = "h265解码失败";
                        break;
                }
                ToastUtils.showShort(msg);
            }
        }
    }

    /**
     * Builds one auto-playing player per feed entry, with portrait rotation, aspect-fit rendering,
     * accurate seek and this class as listener, and records its URL, review status and pos. In
     * this class, playback starts only from playVideo.
     */
    protected PlayerVideoInfoBean instantiatePlayerInfo(int position) {


        LogUtils.d("instantiatePlayerInfo " + position);
        PlayerVideoInfoBean playerVideoInfoBean = new PlayerVideoInfoBean();

        TXVodPlayer txVodPlayer = new TXVodPlayer(getActivity());

        //设置渲染顺时针旋转角度
        txVodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        //按视频比例适应
        txVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        txVodPlayer.setVodListener(this);
        TXVodPlayConfig txVodPlayConfig = new TXVodPlayConfig();
        txVodPlayConfig.setEnableAccurateSeek(true);
        txVodPlayer.setConfig(txVodPlayConfig);
        txVodPlayer.setAutoPlay(true);

        VideoUserListContentBean listContentBean = mTCLiveInfoList.get(position);

        String videoMidUrl = listContentBean.getVideoPath();
        //加入播放器列表
        playerVideoInfoBean.playURL = videoMidUrl;
        playerVideoInfoBean.txVodPlayer = txVodPlayer;
        playerVideoInfoBean.reviewstatus = listContentBean.review_status;
        playerVideoInfoBean.pos = position;
        playerInfoList.add(playerVideoInfoBean);
        return playerVideoInfoBean;
    }

    /**
     * Linear search by feed index; returns null when no player has that pos.
     */
    public PlayerVideoInfoBean findPlayerInfo(int pos) {

        for (int i = 0; i < playerInfoList.size(); i++) {
            PlayerVideoInfoBean playerVideoInfoBean = playerInfoList.get(i);
            if (playerVideoInfoBean.pos == pos) {
                return playerVideoInfoBean;
            }
        }
        return null;
    }

    /**
     * Linear search by player identity; returns null when the player is not in the list.
     */
    public PlayerVideoInfoBean findPlayerInfo(TXVodPlayer player) {

        for (int i = 0; i < playerInfoList.size(); i++) {
            PlayerVideoInfoBean playerVideoInfoBean = playerInfoList.get(i);
            if (playerVideoInfoBean.txVodPlayer == player) {
                return playerVideoInfoBean;
            }
        }
        return null;
    }

    /**
     * Stops every player before dropping the list, so no discarded player keeps playing.
     */
    public void cleanPlayer() {
        for (PlayerVideoInfoBean playerInfo : playerInfoList) {
            playerInfo.txVodPlayer.stopPlay(true);
        }
        playerInfoList.clear();
    }

    /**
     * Becoming visible sets isForeground, restarts the watch timer and resumes the current view
     * and player. Becoming hidden reports watch time and pauses, as onPause does.
     */
    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        LogUtils.d("onFragmentVisibleChange: " + isVisible);
        if (isVisible) {
            isForeground = true;
            startTime = System.currentTimeMillis();
            restartVideo();
            if (mTXCloudVideoView != null) {
                mTXCloudVideoView.onResume();
            }
            if (mTXVodPlayer != null) {
                mTXVodPlayer.resume();
            }
        } else {
            isForeground = false;

            if (mPosition < mTCLiveInfoList.size()) {
                String videoId = mTCLiveInfoList.get(mPosition).getId();
                recorPlay(videoId);
            }
            pauseVideo();
        }
    }

    /**
     * Call-state listener, created once in initPhoneListener and set to null after onDestroy
     * unregisters it.
     */
    private PhoneStateListener mPhoneListener = null;

    /**
     * Mutes the player while a call is ringing or active and unmutes it when the line goes idle.
     * The weak reference does not keep the player alive, and a player that has been collected is
     * skipped.
     */
    static class TXPhoneStateListener extends PhoneStateListener {
        WeakReference<TXVodPlayer> mPlayer;

        public TXPhoneStateListener(TXVodPlayer player) {
            mPlayer = new WeakReference<>(player);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXVodPlayer player = mPlayer.get();
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    if (player != null) player.setMute(false);
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    if (player != null) player.setMute(true);
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (player != null) player.setMute(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Creates the listener once, bound to whatever mTXVodPlayer holds at that moment, and
     * registers it for call-state changes; onDestroy unregisters it.
     */
    private void initPhoneListener() {
        if (mPhoneListener == null) {
            mPhoneListener = new TXPhoneStateListener(mTXVodPlayer);
        }
        TelephonyManager tm = (TelephonyManager) getActivity().getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE);
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * The reply to the watch-time report is not used.
     */
    @Override
    public void videoPlay(boolean success, String msg) {
    }
}
