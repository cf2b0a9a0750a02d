/*
 * Plays an edited video and lets the user attach items (red packet, text, topic, promotion) at the
 * current playback position by opening other screens for a result. It then uploads the video
 * together with a first-frame cover. initView reads the video path from the "edit_video" extra,
 * writes the thumbnail, builds and starts the player, mutes it during phone calls, prepares the
 * upload dialog and asks the presenter for an upload signature, which comes back through
 * videoSign. The player listener keeps the progress bar and the shared time field in step with
 * playback, and the click handler hands time to the item screens. onDestroy releases the view,
 * player, phone listener and network receiver.
 */
package com.example.intelligentlearning.ui.publish.tx_xiaoship;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.intelligentlearning.BaseWebViewActivity;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.PlayerVideoInfoBean;
import com.example.intelligentlearning.bean.VideoCreateRO;
import com.example.intelligentlearning.event.EventMessage;
import com.example.intelligentlearning.ui.kechi.red_packet.SendRedPacketActivit;
import com.example.intelligentlearning.ui.publish.GeneralizeEditActivity;
import com.example.intelligentlearning.ui.publish.TopicEditActivity;
import com.example.intelligentlearning.ui.publish.VideoWorkProgressFragment;
import com.example.intelligentlearning.ui.publish.WenziEditActivity;
import com.example.intelligentlearning.utils.Constants;
import com.example.intelligentlearning.utils.GlideUitl;
import com.example.intelligentlearning.utils.video_record.RecordProgressView;
import com.example.intelligentlearning.utils.video_record.TCVideoEditerWrapper;
import com.example.intelligentlearning.utils.video_record.videoupload.TXUGCPublish;
import com.example.intelligentlearning.utils.video_record.videoupload.TXUGCPublishTypeDef;
import com.example.intelligentlearning.utils.video_record.videoupload.impl.TVCUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXVideoInfoReader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordOtherActivity extends BaseNetActivity {

    /**
     * The first four codes tell onActivityResult which item screen returned, so it knows which id
     * field to fill.
     */
    public static final int REQUEST_REDPACKET = 10001;
    public static final int REQUEST_WENZI = 10002;
    public static final int REQUEST_TIMU = 10003;
    public static final int REQUEST_TUIG = 10004;
    public static final int REQUEST_PUBLISH = 10005;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.player_cloud_view)
    TXCloudVideoView mTXCloudVideoView;
    @BindView(R.id.tv_next2)
    TextView tvNext2;
    @BindView(R.id.rl_redpacket)
    LinearLayout rlRedpacket;
    @BindView(R.id.rl_tuig)
    LinearLayout rlTuig;
    @BindView(R.id.rl_timu)
    LinearLayout rlTimu;
    @BindView(R.id.rl_wenzi)
    LinearLayout rlWenzi;
    private String mRecordProcessedPath;
    @BindView(R.id.record_progress_view)
    RecordProgressView recordProgressView;

    /**
     * Stays true until the first event from the current player, so the progress bar range is set
     * once, from that player's duration.
     */
    private boolean hasFirst = true;
    private TXUGCPublish mVideoPublish;
    private VideoWorkProgressFragment mWorkProgressFragment;
    /**
     * Trimmed length, computed in initView as cutter end minus cutter start, or the full video
     * duration when that difference is zero.
     */
    private long mVideoDuration = 0;
    private String mVideoPath;
    private String mVideoId;
    private String videoThumb;
    /**
     * Upload signature stored by videoSign; it stays null until a non-empty value arrives, and
     * updateVideo passes it to the publish parameters as it is.
     */
    private String txYunSign;

    private TXVodPlayer mTXVodPlayer;
    private PlayerVideoInfoBean playerVideoInfoBean;
    /**
     * Every playback event goes through here, because instantiatePlayerInfo registers this
     * listener on the player it creates.
     */
    private ITXVodPlayListener itxVodPlayListener = new ITXVodPlayListener() {
        @Override
        public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {

            // Only events from the player held in mTXVodPlayer drive the bar. The player reports
            // seconds and the bar uses milliseconds, so a duration of 12.5 s gives a maximum of
            // 12500.
            if (mTXVodPlayer == player) {
                if (hasFirst) {
                    recordProgressView.setMinDuration(0);
                    recordProgressView.setMaxDuration((int) (player.getDuration() * 1000));
                    hasFirst = false;
                }
                recordProgressView.setProgress((int) (player.getCurrentPlaybackTime() * 1000));
                // Shared with onViewClicked, which sends this millisecond position to the item
                // screens and blocks most items while it is below 200.
                time = (int) (player.getCurrentPlaybackTime() * 1000);
                LogUtils.d("onPlayEvent, 测试2  " + player.getCurrentPlaybackTime() + "-" + player.getDuration());
            }
            // This local copy hides the field of the same name for the rest of the method; it may
            // be null.
            PlayerVideoInfoBean playerVideoInfoBean = RecordOtherActivity.this.playerVideoInfoBean;
            // Progress events are left out of this log line, so only the other events are logged
            // with their message and bitrate index.
            if (event != TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
                Log.d("事件: ", event + "  ==> " + param.getString(TXLiveConstants.EVT_MSG) + " === " + player.getBitrateIndex());
            }

            if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {
                param.getInt(TXLiveConstants.EVT_PARAM1);
                param.getInt(TXLiveConstants.EVT_PARAM2);
            } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                // When playback ends, resume is called on the current player through restartPlay.
                restartPlay();
            } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
                // Marks that the first I-frame has arrived; the PLAY_BEGIN branch below uses this
                // flag to remove the cover image.
                if (playerVideoInfoBean != null)
                    playerVideoInfoBean.isBegin = true;
            } else if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
                // Once the player is prepared, the cover is hidden and playback resumes, but only
                // for the current player.
                if (mTXVodPlayer == player) {
                    ivBg.setVisibility(View.GONE);
                    LogUtils.d("onPlayEvent, event prepared, player = " + player);
                    mTXVodPlayer.resume();
                }
            } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                if (playerVideoInfoBean != null && playerVideoInfoBean.isBegin) {
                    ivBg.setVisibility(View.GONE);
                    LogUtils.d("onPlayEvent, event begin, cover remove");
                }
            } else if (event < 0) {
                if (mTXVodPlayer == player) {
                    LogUtils.d("onPlayEvent, event prepared, player = " + player);
                    String playFailed = null;
                    switch (event) {
                        case TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND:
                            playFailed = "文件不存在";
                            break;
                        case -2304:
                            playFailed = "h265解码失败";
                            break;
                        case TXLiveConstants.PLAY_ERR_HLS_KEY:
                            playFailed = "HLS解密key获取失败";
                            break;
                        case TXLiveConstants.PLAY_ERR_GET_PLAYINFO_FAIL:
                            playFailed = "获取点播文件信息失败";
                            break;
                        case TXLiveConstants.PLAY_ERR_GET_RTMP_ACC_URL_FAIL:
                            playFailed = "获取加速拉流地址失败";
                            break;
                    }
                    LogUtils.d("视频播放: " + playFailed);
                    ToastUtils.showShort(playFailed);
                }
                LogUtils.d("event:" + event);
            }
        }

        @Override
        public void onNetStatus(TXVodPlayer player, Bundle status) {

        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_back;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Turns off the swipe-back gesture, so a swipe cannot close the screen and skip the
        // confirmation dialog in back().
        getSwipeBackLayout().setEnableGesture(false);
        TCVideoEditerWrapper instance = TCVideoEditerWrapper.getInstance();
        long cutterStartTime = instance.getCutterStartTime();
        long cutterEndTime = instance.getCutterEndTime();
        long duration = cutterEndTime - cutterStartTime;
        // Example: a cutter range of 1000 to 6000 gives 5000. With no range (both values equal),
        // the full video info duration is used if there is one.
        if (duration != 0) {
            mVideoDuration = duration;
        } else if (instance.getTXVideoInfo() != null) {
            mVideoDuration = instance.getTXVideoInfo().duration;
        }
        // The intent must carry a VideoCreateRO under "edit_video". This path has to be set before
        // getVideoThumb and instantiatePlayerInfo run, because both read it.
        mRecordProcessedPath = ((VideoCreateRO) getIntent().getSerializableExtra("edit_video")).getVideoPath();
        videoThumb = getVideoThumb();
        //获取视频第一帧
        GlideUitl.normalPhoto(this, ivBg, videoThumb, R.mipmap.icon_default);

        // Also assigns mTXVodPlayer, which initPhoneListener wraps on the next line.
        playerVideoInfoBean = instantiatePlayerInfo();
        // the phone listener needs the player created above
        initPhoneListener();
        initWorkLoadingProgress();
        // The answer arrives later in videoSign. Until then txYunSign is null, and so is the
        // signature used by a publish.
        mPresenter.videoSign();
    }

    private NetchangeReceiver netchangeReceiver;

    private PhoneStateListener mPhoneListener = null;
    /**
     * The listener is created once and reused, and it is registered for call-state changes only.
     */
    private void initPhoneListener() {
        if (mPhoneListener == null) {
            mPhoneListener = new TXPhoneStateListener(mTXVodPlayer);
        }
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }
    /**
     * Holds the player through a WeakReference, so this listener does not keep the player
     * reachable after the activity lets it go. Each branch checks for null because the referent
     * may already be gone.
     */
    static class TXPhoneStateListener extends PhoneStateListener {
        WeakReference<TXVodPlayer> mPlayer;
        public TXPhoneStateListener(TXVodPlayer player) {
            mPlayer = new WeakReference<TXVodPlayer>(player);
        }
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXVodPlayer player = mPlayer.get();
            // Ringing and off-hook mute the player; idle unmutes it. Other states do nothing.
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    if(player != null) {
                        player.setMute(false);
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if(player != null) {
                        player.setMute(true);
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    if(player != null) {
                        player.setMute(true);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Builds a portrait player with resolution-adjusted rendering, accurate seeking and autoplay,
     * bound to mTXCloudVideoView. mTXVodPlayer is assigned before startPlay, so events raised by
     * starting playback already pass the identity check in the listener.
     */
    protected PlayerVideoInfoBean instantiatePlayerInfo() {
        PlayerVideoInfoBean playerVideoInfoBean = new PlayerVideoInfoBean();
        TXVodPlayer txVodPlayer = new TXVodPlayer(context);
        txVodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        txVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        txVodPlayer.setVodListener(itxVodPlayListener);
        TXVodPlayConfig config = new TXVodPlayConfig();
        config.setEnableAccurateSeek(true);
        txVodPlayer.setConfig(config);
        txVodPlayer.setAutoPlay(true);
        playerVideoInfoBean.playURL = mRecordProcessedPath;
        playerVideoInfoBean.txVodPlayer = txVodPlayer;
        playerVideoInfoBean.reviewstatus = 1;
        playerVideoInfoBean.playerView = mTXCloudVideoView;
        playerVideoInfoBean.txVodPlayer.setPlayerView(mTXCloudVideoView);

        mTXVodPlayer = txVodPlayer;
        mTXVodPlayer.startPlay(mRecordProcessedPath);
        return playerVideoInfoBean;
    }

    /**
     * Does nothing before the player exists or after onDestroy has cleared it.
     */
    private void restartPlay() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }

    /**
     * Every tap on an item sends the current playback position, time, in milliseconds. Each item
     * screen is opened for a result whose id onActivityResult stores.
     */
    @OnClick({R.id.iv_back, R.id.rl_redpacket, R.id.rl_wenzi, R.id.tv_next2, R.id.rl_tuig, R.id.rl_timu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rl_redpacket:
                // Below 200 ms of playback the tap is ignored with no message; for example, at 150
                // ms nothing opens. The text item has no such check.
                if (time < 200)
                    return;
                // Once a red packet result has set redpacketId to a non-empty value, further taps
                // only show a toast, so a red packet can be added once.
                if (TextUtils.isEmpty(redpacketId))
                    startActivityForResult(new Intent(this, SendRedPacketActivit.class).putExtra("time", time), REQUEST_REDPACKET);
                else
                    ToastUtils.showShort("红包只能添加一次");
                break;
            case R.id.rl_timu:
                if (time < 200)
                    return;
                startActivityForResult(new Intent(this, TopicEditActivity.class).putExtra("time", time), REQUEST_TIMU);
                break;
            case R.id.rl_tuig:
                if (time < 200)
                    return;
                startActivityForResult(new Intent(this, GeneralizeEditActivity.class).putExtra("time", time), REQUEST_TUIG);
                break;
            case R.id.rl_wenzi:
                startActivityForResult(new Intent(this, WenziEditActivity.class).putExtra("time", time), REQUEST_WENZI);
                break;
            case R.id.tv_next2:
                // The item buttons are disabled before uploading. They are enabled again only when
                // publishVideo returns a non-zero code.
                rlRedpacket.setEnabled(false);
                rlWenzi.setEnabled(false);
                rlTimu.setEnabled(false);
                rlTuig.setEnabled(false);
                updateVideo();
                break;
        }
    }

    /**
     * The dialog fragment is created once with the uploading text. Its stop button cancels the
     * upload and dismisses the dialog if it is attached.
     */
    private void initWorkLoadingProgress() {
        if (mWorkProgressFragment == null) {
            String strCancel = getResources().getString(R.string.tc_video_publisher_activity_is_uploading);
            mWorkProgressFragment = VideoWorkProgressFragment.newInstance(strCancel);
            mWorkProgressFragment.setOnClickStopListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogUtils.d("tag:取消上传");
                    // mVideoPublish is created in updateVideo before the dialog is shown, so it
                    // already exists whenever this button can be pressed.
                    mVideoPublish.canclePublish();
                    if (mWorkProgressFragment != null && mWorkProgressFragment.isAdded())
                        mWorkProgressFragment.dismiss();
                }
            });
        }
        // Resets the shown progress to zero each time this runs.
        mWorkProgressFragment.setProgress(0);
    }

    @Override
    public void videoSign(String videoTXSign) {
        // An empty signature is ignored and any earlier value is kept.
        if (TextUtils.isEmpty(videoTXSign)) return;
        txYunSign = videoTXSign;
    }

    /**
     * Reuses one publisher across attempts, shows the progress dialog, installs the result
     * listener and then starts the upload. A network receiver is registered only after the upload
     * has started.
     */
    private void updateVideo() {
        if (mVideoPublish == null) {
            mVideoPublish = new TXUGCPublish(this, "independence_android");
        }
        mWorkProgressFragment.show(getSupportFragmentManager(), "progress_dialog");
        mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
                // Integer percentage; for example, 512 of 2048 bytes gives 51200 / 2048 = 25.
                int progress = (int) (uploadBytes * 100 / totalBytes);
                mWorkProgressFragment.setProgress(progress);
            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                LogUtils.d("onPublishComplete:" + result.retCode);
                if (mWorkProgressFragment != null && !mWorkProgressFragment.isHidden())
                    mWorkProgressFragment.dismiss();
                // A return code of 0 means success. The returned id and URL are kept, and a web
                // page opens with the video URL appended as goodsVideoUrl.
                if (result.retCode == 0) {
                    LogUtils.d("tag:视频发布成功");
                    ToastUtils.showShort("视频发布成功");
                    mVideoId = result.videoId;
                    mVideoPath = result.videoURL;
                    final String videoUrl = Constants.jointUrl(RecordOtherActivity.this, "http://app.learning.example/#/select");
                    BaseWebViewActivity.jumpto(RecordOtherActivity.this, videoUrl + "&goodsVideoUrl=" + mVideoPath);

                } else {
                    String err = "视频发布失败" + "onPublishComplete:" + result.descMsg;
                    // Unknown-host and connection exceptions show the disconnected-network string
                    // resource. Any other failure shows the raw description.
                    if (result.descMsg.contains("java.net.UnknownHostException")
                            || result.descMsg.contains("java.net.ConnectException")) {
                        ToastUtils.showLong(R.string.tc_video_publisher_activity_network_connection_is_disconnected_video_upload_failed);
                    } else {
                        ToastUtils.showLong(result.descMsg);
                    }
                    LogUtils.d(result.descMsg);
                }
            }
        });
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = txYunSign;
        param.videoPath = mRecordProcessedPath;
        param.coverPath = videoThumb;
        int ret = mVideoPublish.publishVideo(param);
        // A non-zero return closes the progress dialog, re-enables the item buttons and shows the
        // error code.
        if (ret != 0) {
            LogUtils.e("发布失败，错误码：" + ret);
            mWorkProgressFragment.dismiss();
            rlRedpacket.setEnabled(true);
            rlWenzi.setEnabled(true);
            rlTimu.setEnabled(true);
            rlTuig.setEnabled(true);
            ToastUtils.showShort("发布失败，错误码：" + ret);
            return;
        }
        // The receiver is registered on the application context, so onDestroy must unregister it
        // on that same context.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        if (netchangeReceiver == null) {
            netchangeReceiver = new NetchangeReceiver();
        }
        getApplicationContext().registerReceiver(netchangeReceiver, filter);
    }


    /**
     * Returns null when the edited file is missing, no frame can be read at time 0, or the JPEG
     * cannot be written. Otherwise it writes a JPEG at quality 100.
     */
    private String getVideoThumb() {
        //获取视频缩略图
        File file = new File(mRecordProcessedPath);
        if (!file.exists()) return null;
        Bitmap bitmap = TXVideoInfoReader.getInstance().getSampleImage(0, mRecordProcessedPath);
        if (bitmap == null) return null;

        // Removes the extension from the absolute path, so "/a/b/clip.mp4" becomes "/a/b/clip".
        // That whole path is then nested under external storage plus "zxrtmp", giving
        // ".../zxrtmp/a/b/clip/thumbnail.jpg".
        String coverPath = file.getAbsolutePath();
        if (coverPath.lastIndexOf(".") != -1) {
            coverPath = coverPath.substring(0, coverPath.lastIndexOf("."));
        }
        String dir = Environment.getExternalStorageDirectory() + File.separator + "zxrtmp" + File.separator + coverPath;
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // Uses the same file name on every call, so a later thumbnail for the same video replaces
        // the earlier one.
        File file1 = new File(dirFile, "thumbnail.jpg");
        // try-with-resources closes the stream both on success and when the write fails.
        try (FileOutputStream out = new FileOutputStream(file1)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file1.getAbsolutePath();
    }


    /**
     * Ids returned by the item screens. Each is empty until its screen returns RESULT_OK with
     * data.
     */
    String redpacketId = "";
    String wenziId = "";
    String timuId = "";
    String tuigId = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or null data leave the ids unchanged. A missing "id" extra stores
        // null, which TextUtils.isEmpty treats as empty, so the red packet item can be opened
        // again.
        if (resultCode == Activity.RESULT_OK && data != null) {

            switch (requestCode) {
                case REQUEST_REDPACKET:
                    redpacketId = data.getStringExtra("id");
                    break;
                case REQUEST_WENZI:
                    wenziId = data.getStringExtra("id");
                    break;
                case REQUEST_TIMU:
                    timuId = data.getStringExtra("id");
                    break;
                case REQUEST_TUIG:
                    tuigId = data.getStringExtra("id");
                    break;
            }

        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        // The dialog cannot be cancelled from outside its buttons. The positive button finishes
        // the activity; the negative one only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setCancelable(false)
                .setMessage(R.string.confirm_cancel_edit_content)
                .setPositiveButton(R.string.btn_back, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setNegativeButton(getString(R.string.wrong_click), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cloud view is destroyed and set to null, so onResume and onPause skip it from then
        // on.
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }
        //销毁player
        stopPlay(true);
        // Cleared only after stopPlay, which checks this field, has stopped playback and cleared
        // the last frame.
        mTXVodPlayer = null;
        if (mPhoneListener != null) {
            TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            // LISTEN_NONE stops call-state callbacks for this listener before it is dropped.
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
            mPhoneListener = null;
        }
        if (netchangeReceiver != null) {
            // Unregisters on the application context, the same one updateVideo registered on.
            getApplicationContext().unregisterReceiver(netchangeReceiver);
            netchangeReceiver = null;
        }

    }
    /**
     * Does nothing when no player exists. The flag is passed straight to the player's stopPlay.
     */
    protected void stopPlay(boolean clearLastFrame) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(clearLastFrame);
        }
    }
    /**
     * On every connectivity change it checks whether the network is available and shows the
     * upload-failed message when it is not.
     */
    public class NetchangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                if (!TVCUtils.isNetworkAvailable(RecordOtherActivity.this)) {
                    ToastUtils.showLong(R.string.tc_video_publisher_activity_network_connection_is_disconnected_video_upload_failed);
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Resumes the view and the player, if they still exist, when the screen returns to the
        // foreground.
        super.onResume();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onResume();
        }
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }

    @Override
    public void onPause() {
        // Pauses the view and the player together; onResume undoes this.
        super.onPause();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onPause();
        }
        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
    }

    /**
     * Latest playback position in milliseconds, written by the player listener. It stays 0 until
     * the current player sends its first event.
     */
    private int time;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage msg) {
        // A "finish" message closes this screen. It is delivered on the main thread, as the
        // subscription annotation requires.
        if (msg.getType().equals("finish")) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
}
