/*
 * Drives a short-video capture screen: it starts a camera preview with beauty settings, records a
 * clip in pauseable segments, and then hands the finished file to a video editor before opening
 * the edit screen. The record button's listener and the recorder's callbacks update shared flags
 * (mRecording, mPause, hasFirstRecord). Those flags decide which controls are visible and what the
 * back, delete and next buttons do. A one-finger horizontal swipe on the mask layer blends between
 * adjacent filters, and a pinch sets camera zoom. After recording completes, a background thread
 * reads the file's info and posts to a handler, which starts thumbnail processing; a successful
 * result opens RecordActivity2. Videos picked from the gallery skip recording and go to
 * RecordOtherActivity when their length is within bounds.
 */
package com.example.intelligentlearning.ui.publish;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.app.MyApplication;
import com.example.intelligentlearning.bean.VideoCreateRO;
import com.example.intelligentlearning.event.EventMessage;
import com.example.intelligentlearning.ui.publish.tx_xiaoship.RecordOtherActivity;
import com.example.intelligentlearning.utils.Constants;
import com.example.intelligentlearning.utils.DialogUtil;
import com.example.intelligentlearning.utils.photo_matisse.GifSizeFilter;
import com.example.intelligentlearning.utils.photo_matisse.Glide4Engine;
import com.example.intelligentlearning.utils.video_record.BeautySettingPannel;
import com.example.intelligentlearning.utils.video_record.ComposeRecordBtn;
import com.example.intelligentlearning.utils.video_record.RecordProgressView;
import com.example.intelligentlearning.utils.video_record.TCConfirmDialog;
import com.example.intelligentlearning.utils.video_record.TCVideoEditerWrapper;
import com.example.intelligentlearning.utils.video_record.draft.RecordDraftInfo;
import com.example.intelligentlearning.utils.video_record.draft.RecordDraftMgr;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own recorder, gesture, scale, touch and video-process listener, so every callback
 * reads and writes the same instance fields declared below.
 */
public class RecordActivity extends AppCompatActivity implements TXRecordCommon.ITXVideoRecordListener, GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener, TXVideoEditer.TXVideoProcessListener {

    /**
     * startCameraPreview applies these values to the recorder; doFilterAnimator overwrites
     * mFilterBmp and mFilterMixLevel, so a preview restart (onStart, configuration change)
     * reapplies the last chosen filter.
     */
    private BeautySettingPannel.BeautyParams mBeautyParams = new BeautySettingPannel.BeautyParams();

    @BindView(R.id.video_view)
    TXCloudVideoView mVideoView;//预览 TextureView

    @BindView(R.id.beauty_pannel)
    BeautySettingPannel mBeautyPannelView;  //美颜界面

    @BindView(R.id.iv_record)
    ComposeRecordBtn ivRecord;//开始录制 Button
    @BindView(R.id.iv_resver)
    ImageView ivResver;
    @BindView(R.id.ll_meiyan)
    LinearLayout llMeiyan;
    @BindView(R.id.ll_upload)
    LinearLayout llUpload;
    @BindView(R.id.ll_next)
    LinearLayout llNext;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_progress_time)
    TextView mProgressTime;

    @BindView(R.id.iv_upload)
    ImageView iv_upload;
    @BindView(R.id.tv_upload)
    TextView tv_upload;

    @BindView(R.id.record_progress_view)
    RecordProgressView mRecordProgressView;

    @BindView(R.id.mask)
    FrameLayout mMaskLayout;
    @BindView(R.id.record_tv_filter)
    TextView mTvFilter;
    private ValueAnimator mFilterAnimator;

    /**
     * 30 * 1000 = 30000 ms; given to the progress view and the recorder config, and
     * processProgressTime and deleteLastPart use it to hide the next label below 30 seconds.
     */
    private int mMinDuration = 30 * 1000;  // 最小录制时间，单位：毫秒
    /**
     * 15 * 60 * 1000 = 900000 ms, the upper limit passed to both the progress view and the
     * recorder config.
     */
    private int mMaxDuration = 15 * 60 * 1000;  // 最大录制时间，单位：毫秒
    private int mCurrentAspectRatio = TXRecordCommon.VIDEO_ASPECT_RATIO_9_16;
    /**
     * Guards startCameraPreview against starting twice; onStop, onConfigurationChanged and
     * onDestroy clear it so the preview can start again.
     */
    private boolean mStartPreview = false;//是否开始预览
    private boolean mFront = true;//前后摄像头
    private boolean mTouchFocus = true;//是否手动聚焦，若为false，则为自动聚焦
    /**
     * Set by the first successful startRecord and cleared only when deleteLastPart removes the
     * final segment, so it stays true while a recording is merely paused.
     */
    private boolean mRecording = false;//正在录制中
    private boolean mPause = false;//是否暂停
    /**
     * First tap on delete sets this and highlights the last segment; the second tap deletes it.
     * resumeRecord clears it so a selection does not survive new recording.
     */
    private boolean isSelected = false;
    private boolean isReadyJoin = false;
    /**
     * hideBeautyPannel reads this to choose between the beauty label and the upload label for the
     * shared button.
     */
    private boolean hasFirstRecord = false;
    private ProgressDialog mCompleteProgressDialog;

    private RecordDraftMgr mRecordDraftMgr;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector;
    private AudioManager mAudioManager;
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusListener;

    private int mHomeOrientation = TXLiveConstants.VIDEO_ANGLE_HOME_DOWN;
    private int mRenderRotation = TXLiveConstants.RENDER_ROTATION_PORTRAIT;
    /**
     * Index of the active filter; mLeftIndex and mRightIndex hold the pair being blended during a
     * swipe, always adjacent with left = right - 1.
     */
    private int mCurrentIndex = 0;
    private int mLeftIndex = 0;
    private int mRightIndex = 1;
    private boolean mIsNeedChange;
    private boolean mIsDoingAnimator;
    /**
     * Start at -1 so the first swipe always loads both filter bitmaps; afterwards bitmaps are
     * reloaded only when the index pair changes.
     */
    private int mLastLeftIndex = -1;
    private int mLastRightIndex = -1;
    /**
     * mMoveRight records the swipe direction; mStartScroll marks that the current touch reached
     * onScroll, so lifting the finger snaps the blend.
     */
    private boolean mMoveRight, mStartScroll;
    /**
     * mMoveRatio is the swipe distance as a fraction of the mask width; mLeftBitmapRatio is the
     * blend weight of the left filter, the animator's start value.
     */
    private float mMoveRatio, mLeftBitmapRatio;
    private Bitmap mLeftBitmap, mRightBitmap;
    /**
     * mScaleFactor is the accumulated zoom, clamped to 0..1; mLastScaleFactor is the detector's
     * factor at the previous step, used to compute increments.
     */
    private float mScaleFactor, mLastScaleFactor; // 焦距

    /**
     * Obtained from TXUGCRecord.getInstance when recording or preview starts; it is null before
     * that and set back to null in onDestroy.
     */
    private TXUGCRecord mTXCameraRecord;

    //==================================拼接
    private boolean mGenerateSuccess;
    /**
     * Loader thread started by startPreprocess; onStop interrupts it while it is still alive.
     */
    private Thread mLoadBackgroundThread;
    private TXVideoEditer mTXVideoEditer;
    /**
     * Receives the loader thread's success or error message and continues processing on the
     * handler's thread.
     */
    private VideoMainHandler mVideoMainHandler;
    /**
     * Each thumbnail produced by processVideo is stored in the shared TCVideoEditerWrapper, keyed
     * by its timestamp.
     */
    private TXVideoEditer.TXThumbnailListener mThumbnailListener = new TXVideoEditer.TXThumbnailListener() {
        @Override
        public void onThumbnail(int i, long timeMs, Bitmap bitmap) {
            TCVideoEditerWrapper.getInstance().addThumbnailBitmap(timeMs, bitmap);
        }
    };
    /**
     * Path of the completed recording; startPreprocess writes it and LoadVideoRunnable reads it
     * from the background thread.
     */
    private String videoPath = "";
    /**
     * Passed unchanged as the "resolution" and "type" extras in startEditActivity; nothing in this
     * class changes them.
     */
    private int mVideoResolution = -1;
    private int mVideoFrom = 4;

    /**
     * Called from onCreate after ButterKnife binding, because it uses the bound views. It
     * configures the progress limits, the completion spinner and the gesture detectors, and wires
     * the record button.
     */
    private void getData() {
        mRecordProgressView.setMaxDuration(mMaxDuration);
        mRecordProgressView.setMinDuration(mMinDuration);
        mCompleteProgressDialog = new ProgressDialog(this);
        mCompleteProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mCompleteProgressDialog.setCancelable(false);
        mCompleteProgressDialog.setCanceledOnTouchOutside(false);
        // All touches on the mask layer go to onTouch, which splits them between the gesture and
        // scale detectors.
        mMaskLayout.setOnTouchListener(this);
        mGestureDetector = new GestureDetector(this, this);
        mScaleGestureDetector = new ScaleGestureDetector(this, this);
        // Photo callbacks are empty; only start and pause of recording are handled.
        ivRecord.setOnRecordButtonListener(new ComposeRecordBtn.IRecordButtonListener() {
            @Override
            public void onTakePhotoStart() {
            }

            @Override
            public void onTakePhotoFinish() {
            }

            @Override
            public void onRecordStart() {
                // A fresh start is taken when nothing has been recorded yet or when the recorder
                // holds no segments, for example after every segment was deleted.
                if (!mRecording || mTXCameraRecord.getPartsManager().getPartsPathList().size() == 0) {//首次录制
                    LogUtils.d("startRecord");
                    mTXCameraRecord.setRecordSpeed(TXRecordCommon.RECORD_SPEED_NORMAL);
                    startRecord();
                } else if (mPause) {//暂停状态下开始录制
                    LogUtils.d("resumeRecord");
                    resumeRecord();
                }
            }

            @Override
            public void onRecordPause() {
                // Pausing happens only while actively recording, so repeated pause events do not
                // call the recorder twice.
                if (mRecording && !mPause) {//非暂停状态下暂停录制
                    LogUtils.d("pauseRecord");
                    pauseRecord();
                }
            }
        });
    }

    /**
     * Continues after a pause at normal speed and reacquires audio focus. The upload, beauty, next
     * and camera-switch controls are hidden, as during the first start.
     */
    private void resumeRecord() {
        mTXCameraRecord.setRecordSpeed(TXRecordCommon.RECORD_SPEED_NORMAL);
        mPause = false;
        isSelected = false;
        if (mTXCameraRecord != null) {
            mTXCameraRecord.resumeRecord();
        }
        requestAudioFocus();

        llUpload.setVisibility(View.INVISIBLE);
        llMeiyan.setVisibility(View.INVISIBLE);
        llNext.setVisibility(View.GONE);
        ivResver.setVisibility(View.GONE);
    }

    /**
     * Starts a new recording into a timestamped file and maps the recorder's return code to a log
     * message. Only on success are the recording flags set and the controls hidden.
     */
    private void startRecord() {
        if (mTXCameraRecord == null) {
            mTXCameraRecord = TXUGCRecord.getInstance(getApplicationContext());
        }
        mTXCameraRecord.setVideoRecordListener(this);

        String customVideoOutputPath = getCustomVideoOutputPath();
        // The cover image is written next to the video with the same name; for example
        // "TXUGC_<timestamp>.mp4" gives "TXUGC_<timestamp>.jpg".
        String customVideoCoverPath = customVideoOutputPath.replace(".mp4", ".jpg");
        int result = mTXCameraRecord.startRecord(customVideoOutputPath, customVideoCoverPath);
        LogUtils.d("startRecord() - " + result);

        String descMsg = null;
        switch (result) {
            case TXRecordCommon.START_RECORD_OK:
                descMsg = getResources().getString(R.string.tc_video_record_activity_start_record_start_record_ok);
                break;
            case TXRecordCommon.START_RECORD_ERR_NOT_INIT:
                descMsg = getResources().getString(R.string.tc_video_record_activity_start_record_start_record_err_not_init);
                break;
            case TXRecordCommon.START_RECORD_ERR_VIDEO_PATH_IS_EMPTY:
                descMsg = getResources().getString(R.string.tc_video_record_activity_start_record_start_record_err_video_path_is_empty);
                break;
            case TXRecordCommon.START_RECORD_ERR_API_IS_LOWER_THAN_18:
                descMsg = getResources().getString(R.string.tc_video_record_activity_start_record_start_record_err_api_is_lower_than_18);
                break;
            case TXRecordCommon.START_RECORD_ERR_IS_IN_RECORDING:
                descMsg = getResources().getString(R.string.tc_video_record_activity_start_record_start_record_err_is_in_recording);
                break;
            case TXRecordCommon.START_RECORD_ERR_LICENCE_VERIFICATION_FAILED:
                descMsg = getResources().getString(R.string.tc_video_record_activity_start_record_start_record_err_licence_verification_failed);
                break;
        }
        LogUtils.d("startRecord() - " + result + "\n " + descMsg);
        // Any nonzero code counts as failure: the code is shown in a toast and the flags are left
        // unchanged, so the next press tries startRecord again.
        if (result != 0) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.tc_video_record_activity_start_record_record_failed_tip) + result, Toast.LENGTH_SHORT).show();
            // The listener is detached before stopping, so the stop does not reach this activity's
            // record callbacks.
            mTXCameraRecord.setVideoRecordListener(null); //空接口
            mTXCameraRecord.stopRecord();//停止录制
        } else {
            if (mRecordDraftMgr != null) {
                mRecordDraftMgr.setLastAspectRatio(mCurrentAspectRatio);
            }

            mRecording = true;
            hasFirstRecord = true;
            mPause = false;

            // Audio focus is requested only after a successful start; pauseRecord and stopRecord
            // release it again.
            requestAudioFocus();

            llUpload.setVisibility(View.INVISIBLE);
            llMeiyan.setVisibility(View.INVISIBLE);
            llNext.setVisibility(View.GONE);
            ivResver.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the audio manager and focus listener on first use and reuses them afterwards, so
     * abandonAudioFocus releases the same listener that was registered.
     */
    private void requestAudioFocus() {
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }
        if (mOnAudioFocusListener == null) {
            mOnAudioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    try {
                        LogUtils.d("requestAudioFocus, onAudioFocusChange focusChange = " + focusChange);
                        // Any focus change other than a gain, whether permanent or transient,
                        // pauses the recording.
                        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                            pauseRecord();
                        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                            pauseRecord();
                        } else if (focusChange != AudioManager.AUDIOFOCUS_GAIN) {
                            pauseRecord();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        try {
            // Exceptions from the request are printed and ignored; recording continues without
            // focus.
            mAudioManager.requestAudioFocus(mOnAudioFocusListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shortcut for a file name without a prefix.
     */
    private String getCustomVideoOutputPath() {
        return getCustomVideoOutputPath(null);
    }

    /**
     * Builds "<external storage>/<OUTPUT_DIR_NAME>/TXUGC_" + optional prefix + a millisecond
     * timestamp (pattern yyyyMMdd_HHmmssSSS) + ".mp4"; an empty or null prefix is left out.
     */
    private String getCustomVideoOutputPath(String prefix) {
        long time = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");
        String date = format.format(new Date(time));
        String commonPath = Environment.getExternalStorageDirectory()
                + File.separator
                + Constants.OUTPUT_DIR_NAME + File.separator;
        File sdcardDir = new File(commonPath);
        // mkdir creates only the last directory level and its result is not checked.
        if (!sdcardDir.exists()) sdcardDir.mkdir();

        if (TextUtils.isEmpty(prefix)) {
            return commonPath + "TXUGC_" + date + ".mp4";
        } else {
            return commonPath + "TXUGC_" + prefix + date + ".mp4";
        }
    }

    private void initRecordDraft() {
        mRecordDraftMgr = new RecordDraftMgr(this);
        mRecordDraftMgr.deleteLastRecordDraft();
        RecordDraftInfo recordDraftInfo = mRecordDraftMgr.getLastDraftInfo();
        if (recordDraftInfo == null) {
            return;
        }
        mCurrentAspectRatio = recordDraftInfo.getAspectRatio();
        List<RecordDraftInfo.RecordPart> recordPartList = recordDraftInfo.getPartList();
        if (recordPartList != null && recordPartList.size() > 0) {
            mTXCameraRecord = TXUGCRecord.getInstance(getApplicationContext());
            long totalDuration = 0;
            for (int i = 0; i < recordPartList.size(); i++) {
                RecordDraftInfo.RecordPart recordPart = recordPartList.get(i);
                mTXCameraRecord.getPartsManager().insertPart(recordPart.getPath(), i);//恢复草稿
                TXVideoEditConstants.TXVideoInfo videoInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(recordPart.getPath());
                totalDuration += videoInfo.duration;
                mRecordProgressView.setProgress((int) totalDuration);
                mRecordProgressView.clipComplete();
            }

            if (totalDuration > 30 * 1000) {
                llUpload.setVisibility(View.VISIBLE);
                iv_upload.setImageResource(R.mipmap.meiyan);
                tv_upload.setText("美颜");
                llNext.setVisibility(View.VISIBLE);
                llMeiyan.setVisibility(View.GONE);
                ivResver.setVisibility(View.VISIBLE);
                ivBack.setVisibility(View.VISIBLE);
            } else {
                llUpload.setVisibility(View.VISIBLE);
                iv_upload.setImageResource(R.mipmap.sc);
                tv_upload.setText("上传");
                llNext.setVisibility(View.GONE);
                llMeiyan.setVisibility(View.VISIBLE);
                ivResver.setVisibility(View.VISIBLE);
                ivBack.setVisibility(View.VISIBLE);
            }

            long duration = mTXCameraRecord.getPartsManager().getDuration();
            processProgressTime(duration);
        }
    }

    /**
     * Shows the total length in seconds with one decimal and shows the next label only at or above
     * the minimum; for example 12345 ms shows "12.3秒" and hides it, and 31000 ms shows "31.0秒" and
     * shows it.
     */
    private void processProgressTime(long duration) {
        float timeS = duration / 1000f;
        mProgressTime.setText(String.format(Locale.CHINA, "%.1f", timeS) + "秒");
        // mMinDuration / 1000 is integer division: 30000 / 1000 = 30.
        if (timeS < mMinDuration / 1000) {
            tvNext.setVisibility(View.GONE);
        } else {
            tvNext.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags keep the screen on during capture.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // requestWindowFeature must run before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_record);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy so that "finish" events reach onEvent
        // while the activity exists.
        EventBus.getDefault().register(this);
        getData();
        LogUtils.d("liteavsdk", "liteav sdk version is : " + TXLiveBase.getSDKVersionStr());
    }



    /**
     * The preview starts here when both permissions are already granted; otherwise hasPermission
     * asks for them and onRequestPermissionsResult starts it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (hasPermission()) {
            startCameraPreview();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 100 matches hasPermission; a single denied permission shows a toast and
        // leaves the preview off.
        if (requestCode == 100) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showShort("获取权限失败");
                    return;
                }
            }
            startCameraPreview();
        }
    }

    /**
     * Below Android M permissions are granted at install, so it returns true directly. Otherwise
     * it requests whichever of camera and microphone are missing and returns false until the
     * result arrives.
     */
    private boolean hasPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionArr = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                permissionArr.add(Manifest.permission.CAMERA);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
                permissionArr.add(Manifest.permission.RECORD_AUDIO);
            if (permissionArr.size() != 0) {
                ActivityCompat.requestPermissions(this, permissionArr.toArray(new String[0]), 100);
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the recorder config from the current fields and starts the preview in mVideoView,
     * then applies every beauty, filter, green-screen, motion and face-shape setting from
     * mBeautyParams.
     */
    private void startCameraPreview() {//开始预览
        if (mStartPreview) {
            return;
        }
        mStartPreview = true;

        // Registering the listener here lets progress and events arrive even when recording was
        // started through the record button.
        mTXCameraRecord = TXUGCRecord.getInstance(this.getApplicationContext());
        mTXCameraRecord.setVideoRecordListener(this);

        TXRecordCommon.TXUGCCustomConfig recordConfig = new TXRecordCommon.TXUGCCustomConfig();
        recordConfig.minDuration = this.mMinDuration;
        recordConfig.maxDuration = this.mMaxDuration;
        recordConfig.isFront = this.mFront;
        recordConfig.touchFocus = this.mTouchFocus;
        recordConfig.needEdit = true;
        mTXCameraRecord.setMute(false);// 不静音
        mTXCameraRecord.setHomeOrientation(mHomeOrientation);
        mTXCameraRecord.setRenderRotation(mRenderRotation);

        mTXCameraRecord.startCameraCustomPreview(recordConfig, mVideoView);//开始预览
        int beautyStyle = mBeautyParams.mBeautyStyle;
        int beautyLevel = mBeautyParams.mBeautyLevel;
        int whiteningLevel = mBeautyParams.mWhiteLevel;
        int ruddyLevel = mBeautyParams.mRuddyLevel;
        mTXCameraRecord.setAspectRatio(mCurrentAspectRatio);
        mTXCameraRecord.setBeautyDepth(beautyStyle, beautyLevel, whiteningLevel, ruddyLevel);//美白-------美颜
        mTXCameraRecord.setFaceScaleLevel(mBeautyParams.mFaceSlimLevel);//瘦脸
        mTXCameraRecord.setEyeScaleLevel(mBeautyParams.mBigEyeLevel);//大眼
        // The stored mix level is divided by ten; for example a level of 5 gives a ratio of 0.5.
        mTXCameraRecord.setSpecialRatio(mBeautyParams.mFilterMixLevel / 10.0f);//滤镜-----
        mTXCameraRecord.setFilter(mBeautyParams.mFilterBmp);//设置滤镜

        mTXCameraRecord.setGreenScreenFile(mBeautyParams.mGreenFile, true);//设置绿幕背景-----
        mTXCameraRecord.setMotionTmpl(mBeautyParams.mMotionTmplPath);//设置动效文件夹

        mTXCameraRecord.setFaceShortLevel(mBeautyParams.mFaceShortLevel);
        mTXCameraRecord.setFaceVLevel(mBeautyParams.mFaceVLevel);
        mTXCameraRecord.setChinLevel(mBeautyParams.mChinSlimLevel);
        mTXCameraRecord.setNoseSlimLevel(mBeautyParams.mNoseScaleLevel);
    }

    /**
     * Leaving the screen stops the preview, pauses an active recording and background music,
     * cancels any running editor job and interrupts the loader thread.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Puts the record button in its paused state so its display matches the paused recorder.
        ivRecord.pauseRecord();
        if (mTXCameraRecord != null) {
            mTXCameraRecord.stopCameraPreview();
            mStartPreview = false;
        }
        if (mRecording && !mPause) {
            pauseRecord();//录制状态，切换成了非录制状态
        }

        if (mTXCameraRecord != null) {
            mTXCameraRecord.pauseBGM();
        }
        if (mTXVideoEditer != null) {
            mTXVideoEditer.cancel();
        }
        // Interrupting does not stop getVideoFileInfo midway; the field is cleared only when the
        // thread was still running.
        if (mLoadBackgroundThread != null && !mLoadBackgroundThread.isInterrupted() && mLoadBackgroundThread.isAlive()) {
            mLoadBackgroundThread.interrupt();
            mLoadBackgroundThread = null;
        }
    }

    /**
     * Releases in order: background music, preview, listener, recorded segments, then the recorder
     * itself. The draft is also deleted, so nothing recorded here persists after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mRecordProgressView != null) {
            mRecordProgressView.release();
        }
        if (mTXCameraRecord != null) {
            mTXCameraRecord.stopBGM();
            mTXCameraRecord.stopCameraPreview();
            mTXCameraRecord.setVideoRecordListener(null);
            mTXCameraRecord.getPartsManager().deleteAllParts();
            mTXCameraRecord.release();
            mTXCameraRecord = null;
            mStartPreview = false;
        }
        if (mRecordDraftMgr != null) {
            mRecordDraftMgr.deleteLastRecordDraft();
        }

        abandonAudioFocus();
    }

    /**
     * On rotation or another handled configuration change, the preview is stopped and recording
     * paused. The guard flag is then cleared so startCameraPreview really restarts with the same
     * settings.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mTXCameraRecord != null) {
            mTXCameraRecord.stopCameraPreview();
        }
        if (mRecording && !mPause) {
            pauseRecord();
        }

        if (mTXCameraRecord != null) {
            mTXCameraRecord.pauseBGM();
        }

        mStartPreview = false;
        startCameraPreview();
    }

    /**
     * mPause is set first so recorder callbacks and onRecordStart see the paused state. The
     * controls then reappear with the beauty label, because at least one segment exists.
     */
    private void pauseRecord() {
        mPause = true;
        if (mTXCameraRecord != null) {
            int result = mTXCameraRecord.pauseRecord();
            LogUtils.d("pauseRecord, result = " + result);
        }

        abandonAudioFocus();

        llUpload.setVisibility(View.VISIBLE);
        iv_upload.setImageResource(R.mipmap.meiyan);
        tv_upload.setText("美颜");
        llNext.setVisibility(View.VISIBLE);
        ivResver.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
    }

    private void abandonAudioFocus() {
        try {
            if (mAudioManager != null && mOnAudioFocusListener != null) {
                mAudioManager.abandonAudioFocus(mOnAudioFocusListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the pause event changes state here; camera and microphone failures just show a toast.
     */
    @Override
    public void onRecordEvent(int event, Bundle bundle) {
        LogUtils.d("onRecordEvent event id = " + event);
        if (event == TXRecordCommon.EVT_ID_PAUSE) {
            // The last path in the parts list is the segment that just ended; it is saved to the
            // draft manager so the draft follows the recorder's segments.
            mRecordProgressView.clipComplete(); // 有一段视频片段录制完成;
            if (mTXCameraRecord != null && mRecordDraftMgr != null) {
                List<String> partPathList = mTXCameraRecord.getPartsManager().getPartsPathList();
                String currentPartPath = partPathList.get(partPathList.size() - 1);
                mRecordDraftMgr.saveLastPart(currentPartPath);
            }
        } else if (event == TXRecordCommon.EVT_CAMERA_CANNOT_USE) {
            Toast.makeText(this, getResources().getString(R.string.tc_video_record_activity_on_record_event_evt_camera_cannot_use), Toast.LENGTH_SHORT).show();
        } else if (event == TXRecordCommon.EVT_MIC_CANNOT_USE) {
            Toast.makeText(this, getResources().getString(R.string.tc_video_record_activity_on_record_event_evt_mic_cannot_use), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each progress tick updates both the segment bar and the seconds label.
     */
    @Override
    public void onRecordProgress(long milliSecond) {
        //milliSecond是已经录制的时长
        updateProgressView((int) milliSecond);
        processProgressTime(milliSecond);
    }

    /**
     * Returns true only when the progress view is missing; otherwise it sets the progress and
     * returns false.
     */
    private boolean updateProgressView(int milliSecond) {
        if (mRecordProgressView == null) {
            return true;
        }
        mRecordProgressView.setProgress(milliSecond);
        return false;
    }

    /**
     * Runs after stopRecord. On failure the spinner closes, the state stays paused and the message
     * is shown. On success the recording is paused and the button reset, and preprocessing of the
     * result file starts.
     */
    @Override
    public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
        String descMsg = result.retCode < TXRecordCommon.RECORD_RESULT_OK ? "onRecordComplete录制失败:" + result.descMsg : "视频录制成功";
        LogUtils.d("onRecordComplete() - " + result.retCode + "\n" + descMsg);
        LogUtils.d("onRecordComplete, result retCode = " + result.retCode + ", descMsg = " + result.descMsg + ", videoPath = " + result.videoPath + ", coverPath = " + result.coverPath);
        if (result.retCode < TXRecordCommon.RECORD_RESULT_OK) {
            mCompleteProgressDialog.dismiss();
            mPause = true;
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.tc_video_record_activity_on_record_complete_fail_tip) + result.descMsg, Toast.LENGTH_SHORT).show();
        } else {
            pauseRecord();
            mPause = true;
            ivRecord.pauseRecord();
            mCompleteProgressDialog.dismiss();
            startPreprocess(result.videoPath);
        }
    }

    /**
     * The handler is created before the thread starts because LoadVideoRunnable posts to it; a
     * Handler built with no arguments uses the looper of the calling thread.
     */
    private void startPreprocess(String videoPath) {
        this.videoPath = videoPath;
        mVideoMainHandler = new RecordActivity.VideoMainHandler(this);
        mLoadBackgroundThread = new Thread(new RecordActivity.LoadVideoRunnable(this));
        mLoadBackgroundThread.start();
    }

    /**
     * Needs the video info that LoadVideoRunnable stored in TCVideoEditerWrapper before posting
     * success. It configures the editor, starts thumbnail generation and shows a dialog whose
     * dismissal calls cancelProcessVideo.
     */
    private void startProcess() {
        mTXVideoEditer = new TXVideoEditer(this);
        mTXVideoEditer.setVideoPath(videoPath);
        TCVideoEditerWrapper.getInstance().setEditer(mTXVideoEditer);
        mTXVideoEditer.setVideoProcessListener(this);

        // One thumbnail per whole second: a 95400 ms video gives 95400 / 1000 = 95 thumbnails of
        // 100 × 100.
        int videoSegment = (int) TCVideoEditerWrapper.getInstance().getTXVideoInfo().duration / 1000;

        TXVideoEditConstants.TXThumbnail txThumbnail = new TXVideoEditConstants.TXThumbnail();
        txThumbnail.count = videoSegment;
        txThumbnail.width = 100;
        txThumbnail.height = 100;
        mTXVideoEditer.setThumbnail(txThumbnail);
        mTXVideoEditer.setThumbnailListener(mThumbnailListener);
        mTXVideoEditer.processVideo();
        DialogUtil.getInstance(this).showDialog(this, "", new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                cancelProcessVideo();
            }
        });
    }
    /**
     * Dismissing the progress dialog cancels the editor and clears the wrapper's shared data,
     * unless processing has already finished successfully.
     */
    private void cancelProcessVideo() {
        if (!mGenerateSuccess) {
            TCVideoEditerWrapper.getInstance().clear();
            Toast.makeText(this, getResources().getString(R.string.tc_video_preprocess_activity_cancel_preprocessing), Toast.LENGTH_SHORT).show();
            if (mTXVideoEditer != null) {
                mTXVideoEditer.cancel();
            }
        }
    }

    @Override
    public void onProcessProgress(float progress) {
        LogUtils.d("onProcessProgress: progress = " + progress);
    }

    /**
     * UI work is posted with runOnUiThread. On success the edit screen opens and mGenerateSuccess
     * is set; on failure a dialog is shown whose confirm button closes this screen and whose
     * cancel button leaves it open.
     */
    @Override
    public void onProcessComplete(final TXVideoEditConstants.TXGenerateResult result) {
        LogUtils.d("onProcessComplete: progress =  成功");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtil.getInstance(RecordActivity.this).dismissDialog();
                if (result.retCode == TXVideoEditConstants.GENERATE_RESULT_OK) {
                    startEditActivity();
                    mGenerateSuccess = true;
                } else {
                    TCConfirmDialog fragment = TCConfirmDialog.newInstance(getResources().getString(R.string.dialog_title_error), result.descMsg, false,
                            getResources().getString(R.string.btn_ok), getResources().getString(R.string.btn_cancel));
                    fragment.setCancelable(false);
                    fragment.setOnConfirmCallback(new TCConfirmDialog.OnConfirmCallback() {
                        @Override
                        public void onSureCallback() {
                            finish();
                        }

                        @Override
                        public void onCancelCallback() {
                        }
                    });
                    fragment.show(getSupportFragmentManager(), "confirm_dialog");
                }
            }
        });
    }
    /**
     * Passes the processed video's path and the two unchanged fields to RecordActivity2.
     */
    private void startEditActivity() {
        Intent intent = new Intent(RecordActivity.this, RecordActivity2.class);
        intent.putExtra("resolution", mVideoResolution);
        intent.putExtra("type", mVideoFrom);
        intent.putExtra("key_video_editer_path", videoPath);
        startActivity(intent);
    }
    /**
     * Shows a one-button dialog; the button dismisses the dialog first and then calls the
     * listener, which may be null.
     */
    public static void showDialog(Context context, String title, String msg, View.OnClickListener listener) {
        final Dialog dialog = new Dialog(context, R.style.ConfirmDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ugc_tip, null);
        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        TextView msgView = (TextView) view.findViewById(R.id.tv_msg);
        Button button = (Button) view.findViewById(R.id.btn_ok);
        titleView.setText(title);
        msgView.setText(msg);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Delivered on the main thread; any event of type "finish" closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage msg) {
        if (msg.getType().equals("finish")) {
            finish();
        }
    }

    /**
     * Routes each bound view's click to camera switching, the effect panel, gallery picking,
     * finishing, back handling or segment deletion.
     */
    @OnClick({R.id.iv_back, R.id.tv_next, R.id.ll_next, R.id.iv_resver, R.id.ll_meiyan, R.id.ll_upload, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_resver:
                mFront = !mFront;
                if (mTXCameraRecord != null) {
                    LogUtils.d("switchCamera = " + mFront);
                    mTXCameraRecord.switchCamera(mFront);
                }
                break;
            case R.id.ll_meiyan:
                showEffectPannel();
                break;
            case R.id.ll_upload:
                // The button's label doubles as its mode: "美颜" opens the effect panel, any other
                // label starts the gallery picker.
                if (tv_upload.getText().equals("美颜")) {
                    showEffectPannel();
                } else {
                    new RxPermissions(this)
                            .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    if (granted) { // 获取读取存储权限
                                        // Lets the user choose exactly one video; the result
                                        // returns to onActivityResult with request code 23.
                                        Matisse.from(RecordActivity.this)
                                                .choose(MimeType.ofVideo())
                                                .countable(true)
                                                .showSingleMediaType(true)
                                                .maxSelectable(1)
                                                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                                .thumbnailScale(0.85f)
                                                .imageEngine(new Glide4Engine())
                                                .forResult(23);
                                    } else {
                                        ToastUtils.showShort("请手动打开权限");
                                    }
                                }
                            });
                }
                break;
            case R.id.tv_next:
                stopRecord();
                break;
            case R.id.iv_back:
                back();
                break;
            case R.id.iv_delete:
                deleteLastPart();
                break;
            default:
                break;
        }
    }

    /**
     * Reads the chosen video's length and forwards it to RecordOtherActivity only when the length
     * is within bounds.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23 && resultCode == RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            String path = paths.get(0);
            LogUtils.d("path:  " + path);
            MediaMetadataRetriever mmr = null;
            int duration = 0;
            try {
                mmr = new MediaMetadataRetriever();
                mmr.setDataSource(path);
                // If reading fails, duration stays 0 and the video is rejected below.
                duration = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } catch (Exception e) {
                LogUtils.e("错误信息: " + e.getMessage());
            } finally {
                if (mmr != null) {
                    try {
                        mmr.release();
                    } catch (Exception e) {
                        LogUtils.e("错误信息: " + e.getMessage());
                    }
                }
            }
            LogUtils.d("path: 时长  " + duration);
            // Both bounds are exclusive: 45000 ms passes, while exactly 30000 ms or 900000 ms is
            // rejected with the toast.
            if (duration > 30 * 1000 && duration < 15 * 60 * 1000) {
                VideoCreateRO videoCreateRO = new VideoCreateRO();
                videoCreateRO.setVideoPath(path);
                startActivity(new Intent(RecordActivity.this, RecordOtherActivity.class).putExtra("edit_video", videoCreateRO));
            } else {
                ToastUtils.showShort("视频时长小于30s或者大于15分钟,请重新上传");
            }
        }
    }

    /**
     * Does nothing when no recording exists and no segments remain. Otherwise the recorder is
     * stopped, and the spinner shown here is dismissed in onRecordComplete.
     */
    private void stopRecord() {
        if (!mRecording && mTXCameraRecord.getPartsManager().getPartsPathList().size() == 0) {
            return;
        }

        mCompleteProgressDialog.show();
        //结束录制
        if (mTXCameraRecord != null) {
            mTXCameraRecord.pauseBGM();
            mTXCameraRecord.stopRecord();
        }
        mPause = true;

        abandonAudioFocus();

        llUpload.setVisibility(View.VISIBLE);
        iv_upload.setImageResource(R.mipmap.meiyan);
        tv_upload.setText("美颜");
        llNext.setVisibility(View.VISIBLE);
        ivResver.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
    }

    /**
     * Works only while paused or idle and with at least one segment. Two taps are needed: the
     * first selects, the second deletes from the progress bar, the recorder and the draft.
     */
    private void deleteLastPart() {
        if (mRecording && !mPause) {
            return;
        }

        if (mTXCameraRecord.getPartsManager().getPartsPathList().size() == 0) {
            return;
        }

        if (!isSelected) {
            isSelected = true;
            mRecordProgressView.selectLast();
        } else {
            isSelected = false;
            mRecordProgressView.deleteLast();
            isReadyJoin = false;
            mTXCameraRecord.getPartsManager().deleteLastPart();

            if (mRecordDraftMgr != null) {
                mRecordDraftMgr.deleteLastPart();
            }

            // Recomputes the label from the recorder's remaining duration, with the same 30-second
            // rule as processProgressTime.
            float timeS = mTXCameraRecord.getPartsManager().getDuration() / 1000f;
            mProgressTime.setText(String.format(Locale.CHINA, "%.1f", timeS) + "秒");
            if (timeS < mMinDuration / 1000) {
                tvNext.setVisibility(View.GONE);
            } else {
                tvNext.setVisibility(View.VISIBLE);
            }

            // After the last segment is gone all recording flags reset, so the next press on the
            // record button takes the fresh-start path in onRecordStart.
            if (mTXCameraRecord.getPartsManager().getPartsPathList().size() == 0) {
                mRecording = false;
                hasFirstRecord = false;
                mPause = false;
            }
        }
    }

    /**
     * Hides every capture control and shows the beauty panel; a single tap on the preview calls
     * hideBeautyPannel to reverse this.
     */
    private void showEffectPannel() {
            ivBack.setVisibility(View.INVISIBLE);
            mProgressTime.setVisibility(View.INVISIBLE);
            llUpload.setVisibility(View.INVISIBLE);
            llMeiyan.setVisibility(View.INVISIBLE);
            llNext.setVisibility(View.INVISIBLE);
            ivRecord.setVisibility(View.INVISIBLE);
            ivResver.setVisibility(View.INVISIBLE);
            mBeautyPannelView.setVisibility(View.VISIBLE);
    }

    /**
     * Two or more pointers go only to the scale detector and one pointer only to the gesture
     * detector. Returning true keeps the whole touch sequence coming to this view.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view == mMaskLayout) {
            if (event.getPointerCount() >= 2) {
                mScaleGestureDetector.onTouchEvent(event);
            } else if (event.getPointerCount() == 1) {
                mGestureDetector.onTouchEvent(event);
                // The filter blend snaps to a final state only when a one-finger swipe ends; a
                // plain tap never sets mStartScroll.
                if (mStartScroll && event.getAction() == MotionEvent.ACTION_UP) {
                    doFilterAnimator();
                }
            }
        }
        return true;
    }

    /**
     * Decides the final filter on release: a swipe over 20% of the width moves one filter in the
     * swipe direction; a shorter one snaps back to the current filter. A 400 ms animation then
     * drives the blend from its current weight to 0 or 1.
     */
    private void doFilterAnimator() {
        // For example, index 2 swiped left by 0.3 of the width gives a left weight of 0.7; the
        // index becomes 3 and the weight animates 0.7 to 0, leaving the right filter fully shown.
        if (mMoveRatio >= 0.2f) {
            mIsNeedChange = true;
            if (mMoveRight) {
                mCurrentIndex--;
                mFilterAnimator = generateValueAnimator(mLeftBitmapRatio, 1f);
            } else {
                mCurrentIndex++;
                mFilterAnimator = generateValueAnimator(mLeftBitmapRatio, 0f);
            }
        } else {
            // On snap-back, a current filter on the left side animates the weight to 1, and one on
            // the right side animates it to 0.
            if (mCurrentIndex == mLeftIndex) {
                mFilterAnimator = generateValueAnimator(mLeftBitmapRatio, 1f);
            } else {
                mFilterAnimator = generateValueAnimator(mLeftBitmapRatio, 0f);
            }
        }
        mFilterAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // While this flag is true, onScroll ignores new swipes.
                mIsDoingAnimator = true;
                if (mTXCameraRecord == null) {
                    return;
                }
                float ratio = (float) animation.getAnimatedValue();
                // At either end value the blend is settled: the chosen filter bitmap and its mix
                // level are stored in mBeautyParams, and the panel's selection is synced.
                if (ratio == 0 || ratio == 1) {
                    mLeftBitmapRatio = ratio;
                    // A committed change shows the filter name, which clears the busy flag when
                    // its fade ends; a snap-back clears it here.
                    if (mIsNeedChange) {
                        mIsNeedChange = false;
                        doTextAnimator();
                    } else {
                        mIsDoingAnimator = false;
                    }
                    mBeautyPannelView.setCurrentFilterIndex(mCurrentIndex);
                    if (mCurrentIndex == mLeftIndex) {
                        mBeautyParams.mFilterBmp = mLeftBitmap;
                    } else {
                        mBeautyParams.mFilterBmp = mRightBitmap;
                    }
                    mBeautyParams.mFilterMixLevel = mBeautyPannelView.getFilterProgress(mCurrentIndex);
                }
                // Each filter's panel progress is divided by ten before blending, as in
                // startCameraPreview.
                float margin = mBeautyPannelView.getFilterProgress(mLeftIndex) / 10.0f;
                float gradient = mBeautyPannelView.getFilterProgress(mRightIndex) / 10.0f;
                mTXCameraRecord.setFilter(mLeftBitmap, margin, mRightBitmap, gradient, ratio);
            }
        });
        mFilterAnimator.start();
    }

    /**
     * Fades the new filter's name in over 400 ms, then hides it and allows swipes again.
     */
    private void doTextAnimator() {
        mTvFilter.setText(mBeautyPannelView.getBeautyFilterArr()[mCurrentIndex]);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(400);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mTvFilter.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mTvFilter.setVisibility(View.GONE);
                mIsDoingAnimator = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mTvFilter.startAnimation(alphaAnimation);
    }

    /**
     * Linear animators keep the blend speed constant over the 400 ms.
     */
    private ValueAnimator generateValueAnimator(float... values) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(values);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(400);
        return valueAnimator;
    }

    /**
     * Finishes at once when nothing is recording. Otherwise it pauses first, and if segments exist
     * it asks before discarding them and the draft.
     */
    private void back() {
        if (!mRecording) {
            finish();
        } else {
            if (!mPause) {
                pauseRecord();
            }
            // With no segments left there is nothing to discard, so the screen closes without
            // asking.
            if (mTXCameraRecord.getPartsManager().getPartsPathList().size() > 0) {
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.cancel_record))
                        .setCancelable(false)
                        .setMessage(R.string.confirm_cancel_record_content)
                        .setPositiveButton(R.string.give_up, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (mTXCameraRecord != null) {
                                    mTXCameraRecord.getPartsManager().deleteAllParts();
                                }
                                if (mRecordDraftMgr != null) {
                                    mRecordDraftMgr.deleteLastRecordDraft();
                                }
                                finish();
                            }
                        })
                        .setNegativeButton(getString(R.string.wrong_click), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create().show();
            } else {
                finish();
            }
        }
    }

    /**
     * The system back key follows the same rules as the back icon.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Turns the pinch into an accumulated zoom fraction and maps it to the camera's zoom steps;
     * nothing happens when the camera reports a maximum zoom of 0.
     */
    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        int maxZoom = mTXCameraRecord.getMaxZoom();
        if (maxZoom == 0) {
            LogUtils.d("camera not support zoom");
            return false;
        }
        float factor = scaleGestureDetector.getScaleFactor();
        // Returning false keeps the detector measuring from the gesture's start, so the factor
        // grows over the pinch and only the change since the previous call is added.
        float scaleFactor = factor - mLastScaleFactor;
        mScaleFactor += scaleFactor;
        mLastScaleFactor = scaleGestureDetector.getScaleFactor();
        if (mScaleFactor < 0) {
            mScaleFactor = 0;
        }
        if (mScaleFactor > 1) {
            mScaleFactor = 1;
        }
        // The fraction is clamped to 0..1 before scaling; for example 0.2 of a maximum of 30 gives
        // round(6.0) = 6.
        int zoom = Math.round(mScaleFactor * maxZoom);
        mTXCameraRecord.setZoom(zoom);
        return false;
    }

    /**
     * Records the starting factor so the first onScale adds only the movement since the gesture
     * began.
     */
    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        mLastScaleFactor = scaleGestureDetector.getScaleFactor();
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }

    /**
     * Each new touch clears mStartScroll, so a release after a tap does not start the filter
     * animation.
     */
    @Override
    public boolean onDown(MotionEvent motionEvent) {
        mStartScroll = false;
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    /**
     * A tap closes an open beauty panel and, when touch focus is on, focuses the camera at the
     * tapped point.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        if (mBeautyPannelView.isShown()) hideBeautyPannel();
        if (mTXCameraRecord != null && mTouchFocus) {
            mTXCameraRecord.setFocusPosition(motionEvent.getX(), motionEvent.getY());
        }
        return false;
    }

    /**
     * Restores the capture controls; before any recording the shared button offers upload, and
     * afterwards it offers the beauty panel.
     */
    private void hideBeautyPannel(){
        ivBack.setVisibility(View.VISIBLE);
        mProgressTime.setVisibility(View.VISIBLE);
        llUpload.setVisibility(View.VISIBLE);
        if (hasFirstRecord) {
            iv_upload.setImageResource(R.mipmap.meiyan);
            tv_upload.setText("美颜");
            llNext.setVisibility(View.VISIBLE);
            llMeiyan.setVisibility(View.GONE);
        } else {
            iv_upload.setImageResource(R.mipmap.sc);
            tv_upload.setText("上传");
            llNext.setVisibility(View.GONE);
            llMeiyan.setVisibility(View.VISIBLE);
        }

        ivRecord.setVisibility(View.VISIBLE);
        ivResver.setVisibility(View.VISIBLE);
        mBeautyPannelView.setVisibility(View.GONE);
    }

    /**
     * Blends two adjacent filters live while one finger moves horizontally, based on how far the
     * finger has travelled from its down position.
     */
    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, final float v, final float v1) {
        if (mIsDoingAnimator) {
            return true;
        }
        boolean scrollRight = false;
        if (motionEvent1.getX() > motionEvent.getX()) {
            scrollRight = true;
        }
        // No blend past either end of the filter list: no right swipe at index 0 and no left swipe
        // at the last index.
        if (scrollRight && mCurrentIndex == 0) {
            return true;
        }
        if (!scrollRight && mCurrentIndex == mBeautyPannelView.getBeautyFilterArr().length - 1) {
            return true;
        }
        mStartScroll = true;
        // A right swipe pairs the previous filter with the current one; a left swipe pairs the
        // current one with the next.
        if (scrollRight) {
            mLeftIndex = mCurrentIndex - 1;
            mRightIndex = mCurrentIndex;
        } else {
            mLeftIndex = mCurrentIndex;
            mRightIndex = mCurrentIndex + 1;
        }
        // Bitmaps are fetched only when the index pair changes, not on every scroll event.
        if (mLastLeftIndex != mLeftIndex) {
            mLeftBitmap = mBeautyPannelView.getFilterBitmapByIndex(mLeftIndex);
            mLastLeftIndex = mLeftIndex;
        }
        if (mLastRightIndex != mRightIndex) {
            mRightBitmap = mBeautyPannelView.getFilterBitmapByIndex(mRightIndex);
            mLastRightIndex = mRightIndex;
        }
        int w = mMaskLayout.getWidth();
        // Distance as a fraction of the mask width; for example 324 px on a 1080 px wide mask
        // gives 0.3.
        float ratio = Math.abs(motionEvent1.getX() - motionEvent.getX()) / (w * 1.0f);

        float margin = mBeautyPannelView.getFilterProgress(mLeftIndex) / 10.0f;
        float gradient = mBeautyPannelView.getFilterProgress(mRightIndex) / 10.0f;
        mMoveRatio = ratio;
        // The left weight grows with a right swipe and shrinks with a left swipe: 0.3 gives 0.3 to
        // the right, 0.7 to the left.
        final float leftRatio = scrollRight ? ratio : 1 - ratio;
        mMoveRight = scrollRight;
        mLeftBitmapRatio = leftRatio;
        if (mTXCameraRecord != null) {
            mTXCameraRecord.setFilter(mLeftBitmap, margin, mRightBitmap, gradient, leftRatio);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
    }

    /**
     * Flings are consumed without action; onTouch handles release through ACTION_UP instead.
     */
    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return true;
    }

    /**
     * Carries the loader thread's result back to the activity; a weak reference lets it drop
     * messages once the activity is gone.
     */
    private static class VideoMainHandler extends Handler {

        static final int LOAD_VIDEO_SUCCESS = 0;
        static final int LOAD_VIDEO_ERROR = -1;
        private WeakReference<RecordActivity> mWefActivity;

        VideoMainHandler(RecordActivity recordActivity) {
            mWefActivity = new WeakReference<>(recordActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RecordActivity recordActivity = mWefActivity.get();
            if (recordActivity == null) {
                return;
            }
            // Success continues with startProcess; an error shows a dialog whose button only
            // closes it.
            switch (msg.what) {
                case LOAD_VIDEO_SUCCESS:
                    recordActivity.startProcess();
                    break;
                case LOAD_VIDEO_ERROR:
                    RecordActivity.showDialog(
                            recordActivity,
                            MyApplication.getContext().getResources().getString(R.string.tc_video_preprocess_activity_edit_failed),
                            MyApplication.getContext().getResources().getString(R.string.tc_video_preprocess_activity_does_not_support_android_version_below_4_3),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reads the recorded file's info off the calling thread and reports the outcome to
     * mVideoMainHandler.
     */
    private static class LoadVideoRunnable implements Runnable {
        private WeakReference<RecordActivity> mWekActivity;

        LoadVideoRunnable(RecordActivity recordActivity) {
            mWekActivity = new WeakReference<>(recordActivity);
        }

        @Override
        public void run() {
            // Returns without sending anything when the activity is gone or no video path was set,
            // so the handler never receives a message in those cases.
            if (mWekActivity == null || mWekActivity.get() == null) return;
            RecordActivity recordActivity = mWekActivity.get();
            if (recordActivity == null) return;
            if (TextUtils.isEmpty(recordActivity.videoPath)) return;


            TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(recordActivity.videoPath);
            // A null info means the file could not be read; on success the info is stored in the
            // wrapper, where startProcess reads the duration.
            if (info == null) {
                recordActivity.mVideoMainHandler.sendEmptyMessage(VideoMainHandler.LOAD_VIDEO_ERROR);
            } else {
                TCVideoEditerWrapper.getInstance().setTXVideoInfo(info);
                recordActivity.mVideoMainHandler.sendEmptyMessage(VideoMainHandler.LOAD_VIDEO_SUCCESS);
            }
        }
    }
}
