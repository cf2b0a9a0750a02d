/*
 * Shows a looping preview of a trimmed video held by the shared TCVideoEditerWrapper singleton,
 * which an earlier screen fills. While the preview plays, the user can open child screens that add
 * text, a topic, a promotion or a red packet, and the id each one returns is kept. The next button
 * and a finished upload both open PublishActivity with the video path, a cover thumbnail, the
 * duration and those ids, then release the editor and finish. Lifecycle callbacks, a phone-call
 * listener and the hasBack flag decide when the preview stops and restarts, and mCurrentState
 * records the playback state.
 */
package com.example.intelligentlearning.ui.publish;

import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.event.EventMessage;
import com.example.intelligentlearning.ui.kechi.red_packet.SendRedPacketActivit;
import com.example.intelligentlearning.utils.video_record.RecordProgressView;
import com.example.intelligentlearning.utils.video_record.TCVideoEditerWrapper;
import com.example.intelligentlearning.utils.video_record.VideoFileUtils;
import com.example.intelligentlearning.utils.video_record.videoupload.TXUGCPublish;
import com.example.intelligentlearning.utils.video_record.videoupload.TXUGCPublishTypeDef;
import com.example.intelligentlearning.utils.video_record.videoupload.impl.TVCUtils;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Receives preview progress and finish callbacks through the wrapper's listener, which onResume
 * registers and onPause removes. It also implements the editor's generate-progress and
 * generate-complete callbacks.
 */
public class RecordActivity2 extends BaseNetActivity implements TCVideoEditerWrapper.TXVideoPreviewListenerWrapper, TXVideoEditer.TXVideoGenerateListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.editer_layout_player)
    FrameLayout editerLayoutPlayer;
    @BindView(R.id.rl_wenzi)
    LinearLayout rlWenzi;
    @BindView(R.id.rl_timu)
    LinearLayout rlTimu;
    @BindView(R.id.rl_tuig)
    LinearLayout rlTuig;
    @BindView(R.id.rl_redpacket)
    LinearLayout rlRedpacket;
    @BindView(R.id.tv_next2)
    TextView tvNext2;
    /**
     * Playback state. startPlay sets 1, stopPlay sets 4, and clearConfig, stopGenerate and
     * onGenerateComplete reset it to 0. A value of 8 is treated as "generating", which
     * stopGenerate and the phone listener check for.
     */
    private int mCurrentState = 0;

    private TXVideoEditer mTXVideoEditer;
    /**
     * Length of the part being previewed, in the editor's own time unit. It is the end of the
     * preview range and the maximum of the progress bar.
     */
    private long mVideoDuration;
    /**
     * Read from the "resolution" extra, or -1 when the extra is absent.
     */
    private int mVideoResolution = -1;

    /**
     * Local video file from the "key_video_editer_path" extra. It is the source for the thumbnail,
     * the upload and the path given to PublishActivity.
     */
    private String mRecordProcessedPath;
    private String mVideoOutputPath;
    private int mCustomBitrate;
    /**
     * Created lazily by initWorkLoadingProgress. stopGenerate, onGenerateProgress and
     * createThumbFile call it without a null check.
     */
    private VideoWorkProgressFragment mWorkLoadingProgress;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    private TXPhoneStateListener mPhoneListener;
    private NetchangeReceiver mNetchangeReceiver;
    /**
     * Source type from the "type" extra, default 4. When it is 3, the processed file is deleted
     * after its thumbnail is made.
     */
    private int mVideoFrom;
    @BindView(R.id.editer_fl_video)
    FrameLayout mVideoPlayerLayout;
    private TXUGCPublish mVideoPublish;

    private KeyguardManager mKeyguardManager;
    @BindView(R.id.record_progress_view)
    RecordProgressView recordProgressView;

    /**
     * These codes let onActivityResult tell which child screen returned. REQUEST_PUBLISH only
     * resumes the preview.
     */
    public static final int REQUEST_REDPACKET = 10001;
    public static final int REQUEST_WENZI = 10002;
    public static final int REQUEST_TIMU = 10003;
    public static final int REQUEST_TUIG = 10004;
    public static final int REQUEST_PUBLISH = 10005;

    /**
     * Set by startPreviewActivity and used by saveVideoToDCIM as the thumbnail to register.
     */
    private String mCoverImagePath;

    /**
     * Upload signature that videoSign fills in asynchronously. It is null until a non-empty value
     * arrives and is copied into the publish parameters as-is.
     */
    private String txYunSign;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The editor and the video info come from the process-wide wrapper. If either one is
        // missing, the screen closes at once, because every later step uses the editor.
        TCVideoEditerWrapper editerWrapper = TCVideoEditerWrapper.getInstance();
        mTXVideoEditer = editerWrapper.getEditer();
        if ((mTXVideoEditer == null) || (editerWrapper.getTXVideoInfo() == null)) {
            Toast.makeText(RecordActivity2.this, getResources().getString(R.string.tc_video_editer_activity_oncreate_status_is_abnormal_finish_editing), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        long start = editerWrapper.getCutterStartTime();
        long end = editerWrapper.getCutterEndTime();
        // A set cutter range wins over the full length. For example, start 2000 and end 7000 give
        // 5000. When start equals end, the duration from the video info is used.
        long duration = end - start;
        if (duration != 0) {
            mVideoDuration = end - start;
        } else {
            mVideoDuration = editerWrapper.getTXVideoInfo().duration;
        }


        // The editor range starts at 0, so the preview, progress bar and restartPlay all count
        // from 0 up to mVideoDuration.
        mTXVideoEditer.setCutFromTime(0, mVideoDuration);
        mVideoResolution = getIntent().getIntExtra("resolution", -1);
        mCustomBitrate = getIntent().getIntExtra("record_config_bite_rate", 0);
        mVideoFrom = getIntent().getIntExtra("type", 4);
        mRecordProcessedPath = getIntent().getStringExtra("key_video_editer_path");

        initPhoneListener();
        // The preview view must be bound to the editor before onResume's restartPlay starts
        // playback.
        initPlayerLayout();

        mKeyguardManager = (KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
        recordProgressView.setMinDuration(0);
        // The progress bar's range matches the preview range, so the raw progress values from
        // onPreviewProgressWrapper can be passed straight through. The cast truncates durations
        // above the int range.
        recordProgressView.setMaxDuration((int) mVideoDuration);
        // Asks for an upload signature. The answer arrives later in videoSign.
        mPresenter.videoSign();
    }

    @Override
    public void videoSign(String txYunSign) {
        // A null or empty signature is ignored, and any earlier value is kept.
        if (!TextUtils.isEmpty(txYunSign)) {
            this.txYunSign = txYunSign;
        }
    }


    private void initPhoneListener() {
        // Registers the listener only once, so repeated calls do not add duplicate telephony
        // registrations.
        if (mPhoneListener == null) {
            mPhoneListener = new TXPhoneStateListener(this);
            TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * Static and holding a WeakReference, so the telephony registration does not keep the activity
     * alive. Callbacks that arrive after the activity is collected are dropped.
     */
    static class TXPhoneStateListener extends PhoneStateListener {
        WeakReference<RecordActivity2> mEditer;

        public TXPhoneStateListener(RecordActivity2 editer) {
            mEditer = new WeakReference<RecordActivity2>(editer);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            RecordActivity2 activity = mEditer.get();
            if (activity == null) return;

            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    //空闲状态 没有任何活动
                    LogUtils.d("onCallStateChanged restartPlay");
                    // When a call ends, the preview starts again from the beginning.
                    activity.restartPlay();
                    break;
                // While a call rings or is active, any generation in progress is cancelled first,
                // then the preview stops.
                case TelephonyManager.CALL_STATE_OFFHOOK:
                case TelephonyManager.CALL_STATE_RINGING:
                    //电话打入 or 拨出
                    if (activity.mCurrentState == 8)
                        activity.stopGenerate();
                    LogUtils.d("onCallStateChanged stopPlay");
                    activity.stopPlay();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Default true. When it is false, the next onPause and onResume leave the preview and its
     * listener registration untouched.
     */
    public boolean hasBack = true;
    /**
     * Ids returned by the child screens. An empty string means nothing was added. They are
     * forwarded unchanged as extras to PublishActivity.
     */
    String redpacketId = "";
    String wenziId = "";
    String timuId = "";
    String tuigId = "";

    @OnClick({R.id.iv_back, R.id.rl_wenzi, R.id.rl_timu, R.id.rl_tuig, R.id.rl_redpacket, R.id.tv_next2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.rl_wenzi:
                // Cleared before opening a child editor so that onPause and onResume leave the
                // preview alone. The preview is only paused here and resumed from
                // onActivityResult. The next onResume sets it true again.
                hasBack = false;
                mTXVideoEditer.pausePlay();
                // Passes the last preview position reported by onPreviewProgressWrapper, so the
                // child screen knows where in the video the item belongs.
                startActivityForResult(new Intent(this, WenziEditActivity.class).putExtra("time", time), REQUEST_WENZI);
                break;
            case R.id.rl_timu:
                hasBack = false;
                mTXVideoEditer.pausePlay();
                startActivityForResult(new Intent(this, TopicEditActivity.class).putExtra("time", time), REQUEST_TIMU);
                break;
            case R.id.rl_tuig:
                hasBack = false;
                mTXVideoEditer.pausePlay();
                startActivityForResult(new Intent(this, GeneralizeEditActivity.class).putExtra("time", time), REQUEST_TUIG);
                break;
            case R.id.rl_redpacket:
                // A red packet needs a non-zero preview position. At position 0 the click does
                // nothing, and a second red packet is refused with a toast.
                if (time == 0) {
                } else
                    if (!TextUtils.isEmpty(redpacketId)) {
                    ToastUtils.showShort("红包只能添加一次");
                } else {
                    hasBack = false;
                    mTXVideoEditer.pausePlay();
                    startActivityForResult(new Intent(this, SendRedPacketActivit.class).putExtra("time", time), REQUEST_REDPACKET);
                }
                break;
            case R.id.tv_next2:
                // Disables the four add buttons before moving on, so no further child screen can
                // be opened during the hand-off.
                rlRedpacket.setEnabled(false);
                rlWenzi.setEnabled(false);
                rlTimu.setEnabled(false);
                rlTuig.setEnabled(false);
                startGenerateVideo();
                break;
        }
    }


    /**
     * Builds the progress dialog fragment once and resets its progress to 0 on every call. Its
     * stop button cancels generation and restarts the preview.
     */
    private void initWorkLoadingProgress() {
        if (null == mWorkLoadingProgress) {
            mWorkLoadingProgress = new VideoWorkProgressFragment();
            mWorkLoadingProgress.setOnClickStopListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    stopGenerate();
                    restartPlay();
                }
            });
        }

        mWorkLoadingProgress.setProgress(0);
    }


    /**
     * 在视频尾部添加水印
     */
    private void addTailWaterMark() {
        // The rectangle uses coordinates normalised to the video size, with a width of a quarter
        // of the video, centred on both axes. For a 720x1280 video and a square icon, x =
        // (720-180)/1440 = 0.375 and y = (1280-180)/2560 ≈ 0.43.
        TXVideoEditConstants.TXVideoInfo videoInfo = TCVideoEditerWrapper.getInstance().getTXVideoInfo();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        float bitmapHeightWidthRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        TXVideoEditConstants.TXRect txRect = new TXVideoEditConstants.TXRect();
        txRect.width = 0.25f;
        txRect.x = (videoInfo.width - videoInfo.width * txRect.width) / (2 * videoInfo.width);
        txRect.y = (videoInfo.height - (videoInfo.width * txRect.width / bitmapHeightWidthRatio)) / (2 * videoInfo.height);
        mTXVideoEditer.setTailWaterMark(bitmap, txRect, 3);
    }

    /**
     * 生成视频
     */
    private void startGenerateVideo() {
        // The editor's generate step is not run here. The preview is stopped, a cover is made, and
        // the local file is handed to PublishActivity.
        stopPlay();
        Intent intent = new Intent(getApplicationContext(), PublishActivity.class);
        intent.putExtra("path", mRecordProcessedPath);
        // The thumbnail is written on the calling thread. When it fails, the "coverpath" extra is
        // left out.
        final String coverpath = getVideoThumb();
        if (coverpath != null) {
            intent.putExtra("coverpath", coverpath);
        }
        intent.putExtra("duration", mVideoDuration);
        intent.putExtra("redpacketId", redpacketId);
        intent.putExtra("wenziId", wenziId);
        intent.putExtra("tuigId", tuigId);
        intent.putExtra("timuId", timuId);
        startActivity(intent);
        // The editor is released and the shared wrapper cleared before finishing. The posted
        // "finish" event reaches any other EventBus subscribers.
        clearConfig();
        EventBus.getDefault().post(new EventMessage("finish", ""));
        finish();

    }

    //停止视频生成
    private void stopGenerate() {
        // Does nothing unless generation is running. It hides the progress dialog, resets the
        // state to 0 and cancels the editor's work.
        if (mCurrentState == 8) {
            mWorkLoadingProgress.dismiss();
            Toast.makeText(this, "取消视频生成", Toast.LENGTH_SHORT).show();
            mWorkLoadingProgress.setProgress(0);
            mCurrentState = 0;
            if (mTXVideoEditer != null) {
                mTXVideoEditer.cancel();
            }
        }
    }


    /**
     * stopPlay acts only when the state says playback is active, so restartPlay works from any
     * state and always plays from 0.
     */
    public void restartPlay() {
        stopPlay();
        startPlay(0, mVideoDuration);
    }

    public void startPlay(long startTimeMs, long endTimeMs) {
        // The editor is null after clearConfig, so playback requests after release do nothing.
        if (mTXVideoEditer == null) return;
        mTXVideoEditer.startPlayFromTime(startTimeMs, endTimeMs);
        mCurrentState = 1;
    }

    public void stopPlay() {
        // States 0 and 8 are skipped, so an idle editor or one that is generating is not stopped
        // here. clearConfig sets the state to 0 when it nulls the editor, so this branch does not
        // reach a released editor.
        if (mCurrentState == 2
                || mCurrentState == 1
                || mCurrentState == 4
                || mCurrentState == 3) {
            mTXVideoEditer.stopPlay();
            mCurrentState = 4;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result resumes the preview. A cancelled child screen returns with hasBack
        // still false, so onResume does not restart the preview, and it stays paused.
        if (resultCode == RESULT_OK) {
            mTXVideoEditer.resumePlay();
            if (data != null) {
                switch (requestCode) {
                    case REQUEST_REDPACKET:
                        // A new result replaces any earlier id. It becomes null when the child
                        // screen sends no "id" extra.
                        redpacketId = data.getStringExtra("id");
                        mTXVideoEditer.resumePlay();
                        break;
                    case REQUEST_WENZI:
                        wenziId = data.getStringExtra("id");
                        mTXVideoEditer.resumePlay();
                        break;
                    case REQUEST_TIMU:
                        timuId = data.getStringExtra("id");
                        mTXVideoEditer.resumePlay();
                        break;
                    case REQUEST_TUIG:
                        tuigId = data.getStringExtra("id");
                        mTXVideoEditer.resumePlay();
                        break;
                    case REQUEST_PUBLISH:
                        mTXVideoEditer.resumePlay();
                        break;
                    default:
                        // An unknown request code binds the preview view to the editor again.
                        initPlayerLayout();
                        break;
                }
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("onResume");
        // The preview is not restarted while the keyguard restricts input, for example on a locked
        // screen.
        if (hasBack) {
            if (!mKeyguardManager.inKeyguardRestrictedInputMode()) {
                TCVideoEditerWrapper.getInstance().addTXVideoPreviewListenerWrapper(this);
                restartPlay();
            }
        }
        // Reset here so that the next pause and resume cycle manages the preview again.
        hasBack = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors onResume. The listener is removed and playback stopped only when the pause is
        // not caused by a child editor.
        if (hasBack) {
            TCVideoEditerWrapper.getInstance().removeTXVideoPreviewListenerWrapper(this);
            stopPlay();
            if (mCurrentState == 8) stopGenerate();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the editor if it still exists and clears the shared wrapper again.
        clearConfig();

        if (mPhoneListener != null) {
            TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            // LISTEN_NONE removes the call-state registration made in initPhoneListener.
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
        if (mNetchangeReceiver != null) {
            // The receiver is registered on the application context in createThumbFile, so it must
            // be unregistered on that same context.
            getApplicationContext().unregisterReceiver(mNetchangeReceiver);
            mNetchangeReceiver = null;
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * The generate listener is detached before release, so no callback reaches this activity
     * afterwards. Nulling the field and resetting the state make later playback calls do nothing.
     */
    private void clearConfig() {
        if (mTXVideoEditer != null) {
            mTXVideoEditer.setVideoGenerateListener(null);
            mTXVideoEditer.release();
            mTXVideoEditer = null;
            mCurrentState = 0;
        }
        TCVideoEditerWrapper.getInstance().clear();
    }


    private void initPlayerLayout() {
        // Binds the editor's output to the player frame, scaled to fill its edges.
        TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
        param.videoView = mVideoPlayerLayout;
        param.renderMode = TXVideoEditConstants.PREVIEW_RENDER_MODE_FILL_EDGE;
        mTXVideoEditer.initWithPreview(param);
    }

    private int time;

    @Override
    public void onPreviewProgressWrapper(int progress) {
        LogUtils.d("---------------onPreviewProgressWrapper-----------------" + progress);
        // Keeps the latest position so the child screens can receive it as "time".
        time = progress;
        recordProgressView.setProgress(progress);
    }

    @Override
    public void onPreviewFinishedWrapper() {
        // When the preview reaches its end, the progress bar is released and playback restarts
        // from 0, so the preview loops.
        if (recordProgressView != null)
            recordProgressView.release();
        LogUtils.d("---------------onPreviewFinished-----------------");
        stopPlay();
        startPlay(0, mVideoDuration);
    }

    @Override
    public void onGenerateProgress(float progress) {
        // The editor reports a fraction, which becomes a percentage here. For example, 0.42
        // becomes 42.
        mWorkLoadingProgress.setProgress((int) (progress * 100));
    }

    @Override
    public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
        // On success the thumbnail and upload chain begins. On failure the editor's message is
        // shown. Either way the state goes back to idle.
        if (result.retCode == TXVideoEditConstants.GENERATE_RESULT_OK) {
            createThumbFile(result);
        } else {
            Toast.makeText(RecordActivity2.this, result.descMsg, Toast.LENGTH_SHORT).show();
        }
        mCurrentState = 0;

    }

    /**
     * Makes the thumbnail on a background thread. Then, on the main thread, it hides the progress
     * dialog, starts the upload with the stored signature and registers a connectivity receiver to
     * report network loss during the upload.
     */
    private void createThumbFile(final TXVideoEditConstants.TXGenerateResult result) {
        new AsyncTask<Void, String, String>() {
            @Override
            protected String doInBackground(Void... params) {
                return getVideoThumb();
            }

            @Override
            protected void onPostExecute(String imagePath) {
                if (mVideoFrom == 3) {
                    VideoFileUtils.deleteFile(mRecordProcessedPath);
                }
                mWorkLoadingProgress.dismiss();
                final String coverPath = imagePath;
                // onPostExecute runs on the main thread, so this Handler posts the upload setup to
                // the main looper after the current callback returns.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (null == mVideoPublish) {
                            // The publisher is created once and reused. A new listener replaces
                            // the old one on each run.
                            mVideoPublish = new TXUGCPublish(RecordActivity2.this, "independence_android");
                        }
                        mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
                            @Override
                            public void onPublishProgress(long uploadBytes, long totalBytes) {
                                // Upload percentage. For example, 512 of 2048 bytes gives 25. A
                                // totalBytes of 0 would throw an ArithmeticException in the
                                // integer division.
                                int progress = (int) (uploadBytes * 100 / totalBytes);
                                tv_progress.setText(getResources().getString(R.string.tc_video_publisher_activity_is_uploading) + progress + "%");
                            }

                            @Override
                            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult publishResult) {
                                LogUtils.d("onPublishComplete:" + publishResult.retCode);
                                // A return code of 0 means success. startPreviewActivity then
                                // opens the publish screen with the remote URL and closes this
                                // one.
                                if (publishResult.retCode == 0) {
                                    ToastUtils.showShort("视频发布成功");
                                    startPreviewActivity(publishResult.videoURL, coverPath, publishResult.videoId);
                                } else {
                                    tvNext2.setEnabled(false);
                                    String error = "视频发布失败onPublishComplete:" + publishResult.descMsg;
                                    // Host-lookup and connection failures are recognised by their
                                    // exception names in the message and get the localised
                                    // network-failure text. Other errors show the raw message.
                                    if (publishResult.descMsg.contains("java.net.UnknownHostException") || publishResult.descMsg.contains("java.net.ConnectException")) {
                                        tv_progress.setText(getResources().getString(R.string.tc_video_publisher_activity_network_connection_is_disconnected_video_upload_failed));
                                    } else {
                                        tv_progress.setText(publishResult.descMsg);
                                    }
                                    LogUtils.d(publishResult.descMsg);
                                }
                            }
                        });
                        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
                        param.signature = txYunSign;
                        param.videoPath = mRecordProcessedPath;
                        param.coverPath = coverPath;


                        mVideoPublish.publishVideo(param);
                        // Listens for connectivity changes only after the upload has started. One
                        // receiver instance is reused.
                        IntentFilter filter = new IntentFilter();
                        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                        if (mNetchangeReceiver == null) {
                            mNetchangeReceiver = new NetchangeReceiver();
                        }
                        getApplicationContext().registerReceiver(mNetchangeReceiver, filter);
                    }
                });

            }
        }.execute();
    }

    /**
     * Saves the video's frame at time 0 as a JPEG and returns its path, or null when the video is
     * missing, no frame is returned or the write fails. The image goes into a folder named after
     * the video's absolute path without its extension, under a "zxrtmp" directory in external
     * storage. For example, /a/b/clip.mp4 gives <external>/zxrtmp/a/b/clip/thumbnail.jpg.
     */
    private String getVideoThumb() {
        File file = new File(mRecordProcessedPath);
        if (!file.exists()) {
            return null;
        }
        String coverPath = null;
        Bitmap bitmap = TXVideoInfoReader.getInstance().getSampleImage(0, mRecordProcessedPath);
        if (bitmap != null) {

            //生成图片名称
            String videoPath = file.getAbsolutePath();
            String videoName;
            // The last dot anywhere in the full path counts as the extension separator.
            if (videoPath.lastIndexOf(".") != -1) {
                videoName = videoPath.substring(0, videoPath.lastIndexOf("."));
            } else {
                videoName = videoPath;
            }
            videoName = Environment.getExternalStorageDirectory() + File.separator + "zxrtmp" + File.separator + videoName;
            //检查文件路径
            File filePath = new File(videoName);
            if (!filePath.exists()) {
                // The result of mkdirs is not checked. If the folder cannot be made, the
                // FileOutputStream below throws FileNotFoundException, which is caught, and null
                // is returned.
                filePath.mkdirs();
            }

            // The file name is fixed, so a later run for the same video overwrites the earlier
            // thumbnail.
            File imageFile = new File(filePath, "thumbnail.jpg");
            // The path is returned only when the write below succeeds; otherwise the cover path
            // stays null.
            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(imageFile);
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                    outputStream.flush();
                    coverPath = imageFile.getAbsolutePath();
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return coverPath;
    }


    /**
     * An inner, non-static class so it can update tv_progress. It shows the network-failure text
     * only when a connectivity change leaves no network available.
     */
    public class NetchangeReceiver extends BroadcastReceiver {

        public NetchangeReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                if (!TVCUtils.isNetworkAvailable(RecordActivity2.this)) {
                    tv_progress.setText(getResources().getString(R.string.tc_video_publisher_activity_network_connection_is_disconnected_video_upload_failed));
                }

            }
        }
    }

    /**
     * Works like startGenerateVideo, but the path is the uploaded video's URL, and the video id is
     * added under the "vider_id" key.
     */
    private void startPreviewActivity(String videoURL, String coverURL, String videoId) {
        mCoverImagePath = coverURL;
        Intent intent = new Intent(getApplicationContext(), PublishActivity.class);
        intent.putExtra("path", videoURL);
        intent.putExtra("vider_id", videoId);
        if (coverURL != null) {
            intent.putExtra("coverpath", coverURL);
        }
        intent.putExtra("duration", mVideoDuration);
        intent.putExtra("redpacketId", redpacketId);
        intent.putExtra("wenziId", wenziId);
        intent.putExtra("tuigId", tuigId);
        intent.putExtra("timuId", timuId);
        startActivity(intent);
        clearConfig();
        EventBus.getDefault().post(new EventMessage("finish", ""));
        finish();
    }

    /**
     * Moves mVideoOutputPath into the public DCIM folder under the same name and points the field
     * at the new location. It then registers the file with MediaStore, with its duration and an
     * mp4 MIME type, and adds mCoverImagePath as its thumbnail. Failures inside the try block are
     * only printed.
     */
    private void saveVideoToDCIM() {
        final File videoSrcFile = new File(mVideoOutputPath);
        if (videoSrcFile.exists()) {
            try {

                final File videoDstFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator + videoSrcFile.getName());
                videoSrcFile.renameTo(videoDstFile);
                mVideoOutputPath = videoDstFile.getAbsolutePath();

                ContentValues values = initCommonContentValues(videoDstFile);
                values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                values.put(MediaStore.Video.Media.DURATION, mVideoDuration);
                getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

                insertVideoThumb(videoDstFile.getPath(), mCoverImagePath);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the MediaStore columns shared by media types. Title and display name are both the file
     * name, and the added and modified times are one shared timestamp. SIZE is file.length(),
     * which is 0 for a missing file.
     */
    private ContentValues initCommonContentValues(File file) {
        ContentValues values = new ContentValues();
        long timestamp = System.currentTimeMillis();
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, timestamp);
        values.put(MediaStore.MediaColumns.DATE_ADDED, timestamp);
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        return values;
    }

    /**
     * Finds the MediaStore row whose DATA column matches the video path and inserts a MINI_KIND
     * thumbnail row linked to that row's id. No row is inserted when the query returns no match.
     */
    private void insertVideoThumb(String videoPath, String thumbPath) {
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns._ID},
                String.format("%s = ?", MediaStore.MediaColumns.DATA),
                new String[]{videoPath}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                String videoId = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Thumbnails.DATA, thumbPath);
                values.put(MediaStore.Video.Thumbnails.VIDEO_ID, videoId);
                values.put(MediaStore.Video.Thumbnails.KIND, MediaStore.Video.Thumbnails.MINI_KIND);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, decoding reads only the image size into options and
                // does not load pixels. When the file cannot be read, the width and height columns
                // are left out.
                options.inJustDecodeBounds = true;
                Bitmap bitmap = BitmapFactory.decodeFile(thumbPath, options);
                if (options.outWidth > 0 && options.outHeight > 0) {
                    values.put(MediaStore.Video.Thumbnails.WIDTH, options.outWidth);
                    values.put(MediaStore.Video.Thumbnails.HEIGHT, options.outHeight);
                }
                if (bitmap != null) {
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
                getContentResolver().insert(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, values);
            }
            cursor.close();
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Confirming only finishes the activity,
     * and onDestroy then releases the editor. The other button leaves the user on this screen.
     */
    private void back() {
        hasBack = true;
        // 增加返回按钮是否取消编辑的提醒
        new AlertDialog.Builder(this).setTitle("提示")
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

    /**
     * An Integer event of 1 releases the editor and closes this screen. Other values are ignored.
     */
    @Subscribe
    public void getEventBus(Integer msg) {
        if (msg == 1) {
            clearConfig();
            finish();
        }
    }


}
