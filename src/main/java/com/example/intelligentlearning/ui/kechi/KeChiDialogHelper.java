/*
 * Builds the short-video screen's popups on top of SmartDialog: a comment sheet with text, voice
 * and image replies, an image viewer, a share sheet, a category picker, a promotion card, a quiz
 * card, a plain choice list and a gift pager. Most user actions here post an EventMessage on the
 * EventBus, keyed by a string and carrying a dash- or comma-joined payload that other code
 * handles. The comment sheet keeps static state across calls: one cached dialog, a copy of the
 * comment list, the recorder, the hasRecord flags and the cancel flag. Calling it again while the
 * cached dialog exists only refreshes and redisplays the sheet. Audio playback and several dialogs
 * post "暂停视频播放" or "开始视频播放" to pause and resume the video around them.
 */
package com.example.intelligentlearning.ui.kechi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Handler;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cc.library.AnimManager;
import com.cc.library.BaseSmartDialog;
import com.cc.library.BindViewListener;
import com.cc.library.Item;
import com.cc.library.SmartDialog;
import com.cc.library.WindowUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.intelligentlearning.BaseWebViewActivity;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.AnswerDialogAdapter;
import com.example.intelligentlearning.adapter.ClassifyAdapter;
import com.example.intelligentlearning.adapter.CommonAdapter;
import com.example.intelligentlearning.adapter.GiftPageAdapter;
import com.example.intelligentlearning.adapter.ShareAdapter;
import com.example.intelligentlearning.app.MyApplication;
import com.example.intelligentlearning.bean.AnswerDtos;
import com.example.intelligentlearning.bean.CommentGetGiftVO;
import com.example.intelligentlearning.bean.CommentListVO;
import com.example.intelligentlearning.bean.ExtendDetailDtoVO;
import com.example.intelligentlearning.bean.ReplyCommentDtoListVO;
import com.example.intelligentlearning.bean.SubjectDetaiDtoRO;
import com.example.intelligentlearning.bean.VideoClassfiyVO;
import com.example.intelligentlearning.bean.VideoUserListContentBean;
import com.example.intelligentlearning.event.EventMessage;
import com.example.intelligentlearning.share.ShareTools;
import com.example.intelligentlearning.utils.Constants;
import com.example.intelligentlearning.utils.GlideUitl;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;
import com.example.intelligentlearning.utils.audio_recording.SuperMediaManager;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Stateless apart from the static fields used by the comment sheet; every entry point is a static
 * method called with a Context.
 */
public class KeChiDialogHelper {

    /**
     * Set to true on each press, then set again on release from how far the finger moved up;
     * stopRecord reads it to decide whether the recording is sent or dropped.
     */
    private static boolean mAudioCancel;


    /**
     * Cached comment sheet. It stays non-null after the close button dismisses it, and only a call
     * with isCloseOnly clears it so that the next call builds and binds a fresh dialog.
     */
    private static SmartDialog commonDialog;
    /**
     * Created inside the comment sheet's bind callback, so it exists only after the first sheet
     * has been bound; the touch and voice-play handlers call it.
     */
    private static SuperMediaManager mSuperMediaManager;
    /**
     * Copy of the list passed to showCommonDialog. Adapter callbacks use their positions to index
     * this list, so it must stay in the same order as the adapter's rows.
     */
    private static List<CommentListVO.ListBean> commonList = new ArrayList<>();
    private static int type = 1;


    /**
     * Shows, refreshes or tears down the comment sheet. Null data returns at once and does not
     * close anything. With isCloseOnly the sheet is dismissed and the cache cleared. Otherwise the
     * list is copied into commonList. If a sheet is cached, it is refreshed and shown again. The
     * listeners and the captured values from the first build, such as commentCount, context and
     * videoUserListContentBean, stay in use until isCloseOnly clears the cache.
     */
    public static void showCommonDialog(Context context, VideoUserListContentBean videoUserListContentBean, List<CommentListVO.ListBean> data, int page, int position, boolean isCloseOnly, CommonAdapter commonAdapter, int commentCount) {

        if (data == null) {
            return;
        }

        if (isCloseOnly) {
            if (commonDialog != null) {
                commonDialog.dismiss();
            }
            commonDialog = null;
            return;
        } else {
            hasRecord[1] = false;
        }

        commonList.clear();
        commonList.addAll(data);


        // Both flags are reset on every open, before either the cached or the new-dialog path
        // runs, so voice-mode and reply-target state from an earlier opening does not carry over
        // into the flags.
        hasRecord[0] = false;
        hasRecord[1] = false;


        // Cached path: only the adapter and the display are refreshed, and no views are re-bound.
        if (commonDialog != null) {

            commonAdapter.notifyDataSetChanged();
            commonDialog.display();
            return;
        }

        // Height is three quarters of the window, with integer division done first; for example a
        // 2000 px window gives 2000 / 4 * 3 = 1500 px. Gravity 80 is Gravity.BOTTOM, so the sheet
        // sits at the bottom.
        commonDialog = new SmartDialog()
                .init(context)
                .dialogHeight(WindowUtils.getWindowHeight(context) / 4 * 3)
                .layoutRes(R.layout.dialog_common)
                .backgroundResEnable(true)
                .animEnable(false)
                .cancelVisible(false)
                .titleVisible(false)
                .cancelableOutside(true)
                .titleGravity(Gravity.CENTER)
                .gravity(80)
                .padding(0)
                .itemOrientation(LinearLayout.VERTICAL)
                .display()
                .animDuration(400)
                .bindViewListener((view, smartDialog) -> {

                    // Every recording goes to this one fixed file, so each new recording
                    // overwrites the previous one, and the voice events send this same path.
                    String filepath = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath() + File.separator +  "kc_voice.m4a";


                    TextView tv_common_num = view.findViewById(R.id.tv_common_num);
                    // Written once at bind time. Later sends show commentCount + 1 computed from
                    // this same captured value, so a count of 5 reads "6条评论" after any send.
                    tv_common_num.setText(commentCount + "条评论");

                    LinearLayout ll_voice = view.findViewById(R.id.ll_voice);
                    GifImageView iv_anim = view.findViewById(R.id.iv_anim);
                    TextView tv_hint = view.findViewById(R.id.tv_hint);
                    LinearLayout ll_input = view.findViewById(R.id.ll_input);
                    EditText et_common = view.findViewById(R.id.et_common);
                    TextView tv_common = view.findViewById(R.id.tv_common);


                    // The tag holds the bar's mode: "1" is text input and "2" is hold-to-talk. The
                    // click and touch handlers below branch on it.
                    tv_common.setTag("1");
                    // In text mode a tap opens the input row and the keyboard. In voice mode this
                    // does nothing, because the touch handler owns the gesture there.
                    tv_common.setOnClickListener(v -> {
                        if (TextUtils.equals("1", (String) tv_common.getTag())) {
                            ll_input.setVisibility(View.VISIBLE);
                            showSoftInputFromWindow(et_common);
                            // Carries any "nickname:" reply prefix from the bar into the editor
                            // with the caret after it; the send handler later strips that
                            // prefix.
                            et_common.setText(tv_common.getText().toString());
                            et_common.setSelection(tv_common.getText().toString().length());
                        }
                    });


                    // Drives the recorder only in voice mode. It always returns false, so the view
                    // still receives the events, and the click listener ignores them because the
                    // tag is "2".
                    tv_common.setOnTouchListener(new View.OnTouchListener() {
                        // Y position of the press, relative to the view. Later Y values are
                        // compared with it to detect an upward swipe.
                        private float mStartRecordY;

                        @SuppressLint("SetTextI18n")
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {

                            if (TextUtils.equals("1", (String) tv_common.getTag())) {
                                LogUtils.d("不是录制音频");
                                return false;
                            }

                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN://按下
                                    // Pauses the video before recording starts so its sound does
                                    // not mix into the recording.
                                    EventBus.getDefault().post(new EventMessage("暂停视频播放", "播放音频"));

                                    // Treated as cancelled until the finger is lifted; the
                                    // UP/CANCEL branch sets the final value.
                                    mAudioCancel = true;
                                    mStartRecordY = event.getY();
                                    mSuperMediaManager.startRecord(filepath);

                                    tv_common.setText("松开结束");
                                    tv_hint.setText("手指上滑，取消发送");
                                    break;
                                case MotionEvent.ACTION_MOVE://移动
                                    // Moving up more than 100 px gives a negative difference below
                                    // -100. For example, pressing at y=400 and moving to y=280
                                    // gives -120, which switches the hint to release-to-cancel.
                                    if (event.getY() - mStartRecordY < -100) {
                                        tv_hint.setText("松开手指，取消发送");
                                    } else {
                                        tv_hint.setText("手指上滑，取消发送");
                                    }

                                    tv_common.setText("松开结束");
                                    break;
                                case MotionEvent.ACTION_UP: // 抬起
                                case MotionEvent.ACTION_CANCEL:// 当本控件被父控件全权接管的时候,就不会调用抬起的事件,会调用onCancel()

                                    // The same 100 px rule decides whether to cancel. The flag is
                                    // set before stopRecord() is called so the status callback can
                                    // read the final value. ACTION_CANCEL is handled like a
                                    // release.
                                    if (event.getY() - mStartRecordY < -100) {
                                        mAudioCancel = true;
                                    } else {
                                        mAudioCancel = false;
                                    }

                                    mSuperMediaManager.stopRecord();

                                    break;

                                default:
                                    break;

                            }
                            return false;
                        }
                    });


                    // Toggles between text and hold-to-talk mode through hasRecord[0]. Switching
                    // back to text clears the bar text, which also drops any "nickname:" reply
                    // prefix.
                    ImageView view5 = view.findViewById(R.id.iv_record_voice);
                    view5.setImageResource(R.mipmap.yuyin_cuxiantiao);
                    view5.setOnClickListener(v -> {
                        hasRecord[0] = !hasRecord[0];
                        if (hasRecord[0]) {
                            tv_common.setTag("2");
                            tv_common.setText("按住 说话");
                            tv_common.setGravity(Gravity.CENTER);
                            view5.setImageResource(R.mipmap.shouqijianpan);
                        } else {
                            tv_common.setTag("1");
                            tv_common.setText("");
                            tv_common.setGravity(Gravity.CENTER_VERTICAL);
                            view5.setImageResource(R.mipmap.yuyin_cuxiantiao);
                        }
                    });


                    // Only dismisses with animation. commonDialog stays cached, so the next
                    // showCommonDialog call redisplays this same sheet.
                    ImageView view6 = view.findViewById(R.id.iv_close);
                    view6.setOnClickListener(v -> {
                        AnimManager.getInstance().dismissAnimation(smartDialog.mView, smartDialog);
                    });

                    // The promotion header is shown only when the video carries extend details;
                    // its fields are filled only in that case, because extendDetailDtoVO would be
                    // null otherwise.
                    RelativeLayout view3 = view.findViewById(R.id.rl_tuiguang);
                    ExtendDetailDtoVO extendDetailDtoVO = videoUserListContentBean.getExtendDetailDto();
                    view3.setVisibility(extendDetailDtoVO != null ? View.VISIBLE : View.GONE);

                    if (videoUserListContentBean.getExtendDetailDto() != null) {
                        GlideUitl.normalPhoto(context, view.findViewById(R.id.iv_icon), extendDetailDtoVO.getImage());
                        ((TextView) view.findViewById(R.id.tv_tg_title)).setText(extendDetailDtoVO.getTitle());

                        TextView tv = view.findViewById(R.id.tv_tg_content_price);
                        TextView tv2 = view.findViewById(R.id.tv_tg_content_desc_2);
                        tv.setText("￥" + extendDetailDtoVO.getSellPrice());
                        tv2.setText("原价￥" + extendDetailDtoVO.getCostPrice());
                        tv2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                    }


                    RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));

                    // Callbacks for the nested reply rows inside each comment.
                    // onChildItemClickListener receives a position into commonList;
                    // onChildItemChildClickListener receives the nested adapter and a position
                    // into that adapter's own data.
                    commonAdapter.setOnChildClickListener(new CommonAdapter.OnChildClickListener() {
                        @Override
                        public void onChildItemClickListener(int position2) {
                            ll_input.setVisibility(View.GONE);
                            InputMethodManager imm = (InputMethodManager) et_common.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(et_common.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            // This "nickname:" prefix is stripped at send time; the comment id
                            // travels separately through the bus.
                            tv_common.setText(commonList.get(position2).getNickname() + ":");

                            tv_common.setTag("1");
                            hasRecord[1] = true;
                            EventBus.getDefault().post(new EventMessage("commentId", commonList.get(position2).getId()));


                        }

                        @Override
                        public void onChildItemChildClickListener(BaseQuickAdapter adapter, View view, int position2) {
                            List list = adapter.getData();
                            ReplyCommentDtoListVO replyCommentDtoListVO = (ReplyCommentDtoListVO) list.get(position2);
                            commonAdapter.getData();

                            switch (view.getId()) {
                                // Clears the play mark only within this nested list, marks the
                                // tapped reply, pauses the video and passes the reply's content to
                                // the player as the audio source.
                                case R.id.ll_common_voice:

                                    for (ReplyCommentDtoListVO dtoListVO : (List<ReplyCommentDtoListVO>) list) {
                                        dtoListVO.setPlay(false);
                                    }

                                    replyCommentDtoListVO.setPlay(true);
                                    adapter.notifyDataSetChanged();

                                    EventBus.getDefault().post(new EventMessage("暂停视频播放", "播放音频"));

                                    mSuperMediaManager.play(replyCommentDtoListVO.getContent());

                                    break;
                                // Clears the play marks in this nested list, then opens the
                                // reply's content in the full-screen image viewer as an image URL.
                                case R.id.iv_common:
                                    for (ReplyCommentDtoListVO dtoListVO : (List<ReplyCommentDtoListVO>) list) {
                                        dtoListVO.setPlay(false);
                                    }
                                    adapter.notifyDataSetChanged();

                                    showImgDialog(context, replyCommentDtoListVO.getContent());
                                    break;
                                // isLike "0" means not liked. The like is toggled and the count
                                // adjusted locally, then the change is posted with the reply user
                                // id plus "-3". Top-level comments use the comment id plus "-2"
                                // instead. Only the changed row is redrawn.
                                case R.id.iv_dianzan:
                                    if (TextUtils.equals(replyCommentDtoListVO.getIsLike(), "0")) {
                                        replyCommentDtoListVO.setIsLike("1");
                                        replyCommentDtoListVO.setLikeNum(replyCommentDtoListVO.getLikeNum() + 1);
                                        EventBus.getDefault().post(new EventMessage("评论点赞", replyCommentDtoListVO.getReplyUserId() + "-3"));

                                    } else {
                                        replyCommentDtoListVO.setIsLike("0");
                                        replyCommentDtoListVO.setLikeNum(replyCommentDtoListVO.getLikeNum() - 1);
                                        EventBus.getDefault().post(new EventMessage("评论取消点赞", replyCommentDtoListVO.getReplyUserId() + "-3"));

                                    }
                                    adapter.notifyItemChanged(position2);
                                    break;
                            }


                        }
                    });


                    recyclerView.setAdapter(commonAdapter);
                    TextView tv_send = view.findViewById(R.id.tv_send);
                    // The send button decides between a new comment and a reply by comparing the
                    // editor text with the current bar text.
                    tv_send.setOnClickListener(v -> {
                        ll_input.setVisibility(View.GONE);
                        String commonText = et_common.getText().toString();
                        // Text that does not start with the current "nickname:" reply prefix is a
                        // new top-level comment; colons the user typed are kept as content.
                        String replyPrefix = tv_common.getText().toString();
                        // This is a reply only if the bar text ends with ":" and the editor text
                        // begins with it. An empty bar never ends with ":", so plain typing
                        // becomes a top-level comment. Editing away the prefix also turns the
                        // message into a top-level comment.
                        if (!(replyPrefix.endsWith(":") && commonText.startsWith(replyPrefix))) {
                            if (TextUtils.isEmpty(commonText)) {
                                ToastUtils.showShort("请输入内容");
                                return;
                            }

                            // Payload is text, video id and "1", joined by "-". An empty message
                            // is rejected with a toast before anything is posted.
                            EventBus.getDefault().post(new EventMessage("发送一级评论", commonText + "-" + videoUserListContentBean.getId() + "-" + "1"));
                            tv_common_num.setText((commentCount + 1) + "条评论");


                        } else {
                            // Everything after the reply prefix is sent, e.g. "Tom:hi:there"
                            // sends "hi:there".
                            String replyText = commonText.substring(replyPrefix.length());
                            // "昵称:" 之后没有内容部分
                            if (TextUtils.isEmpty(replyText)) {
                                ToastUtils.showShort("请输入内容");
                                return;
                            }

                            // Only the text after the prefix is posted. With a bar of "Tom:" and
                            // an editor of "Tom:" the remainder is empty and the send is refused.
                            EventBus.getDefault().post(new EventMessage("发送二级评论", replyText + "-" + videoUserListContentBean.getId() + "-" + "1"));
                            tv_common_num.setText((commentCount + 1) + "条评论");

                        }

                        // Clears both the editor and the bar after a send so the next message does
                        // not reuse the reply prefix; then the keyboard is hidden.
                        et_common.setText("");
                        tv_common.setText("");
                        InputMethodManager imm = (InputMethodManager) et_common.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(et_common.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);


                    });


                    ImageView iv_record_img = view.findViewById(R.id.iv_record_img);
                    iv_record_img.setOnClickListener(v -> {
                        // Asks the host through the bus to pick a comment image and clears the
                        // bar, which drops any reply prefix.
                        EventBus.getDefault().post(new EventMessage("选择评论照片", ""));
                        tv_common.setText("");

                    });


                    // Tapping a comment row makes it the reply target, in the same way as tapping
                    // a nested row: prefix on the bar, text mode, hasRecord[1] set, and the id
                    // posted as "commentId".
                    commonAdapter.setOnItemClickListener((adapter, view1, position1) -> {
                        ll_input.setVisibility(View.GONE);
                        InputMethodManager imm = (InputMethodManager) et_common.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(et_common.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        tv_common.setText(commonList.get(position1).getNickname() + ":");
                        tv_common.setTag("1");
                        hasRecord[1] = true;

                        EventBus.getDefault().post(new EventMessage("commentId", commonList.get(position1).getId()));

                    });


                    // Per-view taps inside a top-level comment row; position12 indexes commonList.
                    commonAdapter.setOnItemChildClickListener((adapter, view12, position12) -> {
                        CommentListVO.ListBean listBean = commonList.get(position12);
                        switch (view12.getId()) {
                            case R.id.iv_header:
                            case R.id.tv_name:

                                // Header or name tap sets the reply prefix and posts the comment
                                // id. Unlike a row tap, it leaves the bar's mode tag and
                                // hasRecord[1] unchanged.
                                ll_input.setVisibility(View.GONE);
                                InputMethodManager imm = (InputMethodManager) et_common.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(et_common.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                tv_common.setText(commonList.get(position12).getNickname() + ":");

                                EventBus.getDefault().post(new EventMessage("commentId", listBean.getId()));

                                break;

                            case R.id.ll_common_voice:
                                // Clears the play mark on every comment and every nested reply so
                                // only the tapped item shows as playing. Each comment's reply list
                                // must be non-null, or this loop throws.
                                for (CommentListVO.ListBean bean : commonList) {
                                    bean.setPlay(false);
                                    List<ReplyCommentDtoListVO> list = bean.getReplyCommentDtoList();
                                    for (ReplyCommentDtoListVO dtoListVO : list) {
                                        dtoListVO.setPlay(false);
                                    }
                                }

                                listBean.setPlay(true);
                                commonAdapter.notifyDataSetChanged();

                                EventBus.getDefault().post(new EventMessage("暂停视频播放", "播放音频"));

                                mSuperMediaManager.play(listBean.getContent());

                                break;

                            case R.id.iv_common:

                                for (CommentListVO.ListBean bean : commonList) {
                                    bean.setPlay(false);
                                    List<ReplyCommentDtoListVO> list = bean.getReplyCommentDtoList();
                                    for (ReplyCommentDtoListVO dtoListVO : list) {
                                        dtoListVO.setPlay(false);
                                    }
                                }
                                commonAdapter.notifyDataSetChanged();

                                // All play marks are cleared first, then the comment's content is
                                // opened as an image URL.
                                showImgDialog(context, listBean.getContent());

                                break;

                            case R.id.iv_dianzan:

                                // Same optimistic like toggle as for replies, but the payload is
                                // the comment id plus "-2".
                                if (TextUtils.equals(listBean.getIsLike(), "0")) {
                                    listBean.setIsLike("1");
                                    listBean.setLikeNum(listBean.getLikeNum() + 1);
                                    EventBus.getDefault().post(new EventMessage("评论点赞", listBean.getId() + "-2"));

                                } else {
                                    listBean.setIsLike("0");
                                    listBean.setLikeNum(listBean.getLikeNum() - 1);
                                    EventBus.getDefault().post(new EventMessage("评论取消点赞", listBean.getId() + "-2"));

                                }
                                commonAdapter.notifyItemChanged(position12);
                                break;

                        }
                    });


                    // A new manager is created on each fresh bind, replacing the static one. Its
                    // callbacks capture this dialog's views, filepath and commentCount.
                    mSuperMediaManager = new SuperMediaManager(context, new SuperMediaManager.OnStatusListener() {
                        @Override
                        public void startRecord() {


                            // Shows the recording overlay with its animation while recording runs.
                            ll_voice.setVisibility(View.VISIBLE);
                            iv_anim.setImageResource(R.drawable.ic_record_voice);
                        }

                        @Override
                        public void stopRecord(boolean isCompletion) {
                            if (!isCompletion) {
                                int duration = SuperMediaManager.getDuration(filepath);
                                if (duration < 1000) {
                                    iv_anim.setImageResource(R.mipmap.shuohuashijian);
                                    tv_hint.setText("说话时间太短");
                                    // Restores the bar after a too-short recording. Nothing is
                                    // posted, and the file is simply overwritten by the next
                                    // recording.
                                    new Handler().postDelayed(() -> {

                                        ll_voice.setVisibility(View.GONE);
                                        tv_common.setText("按住 说话");
                                    }, 700);
                                } else {
                                    if (!mAudioCancel) {  // 未取消，发送录音
                                        // Rounds to the nearest whole second by adding 500 before
                                        // dividing: 1499 ms gives 1999 / 1000 = 1, and 1500 ms
                                        // gives 2. The payload is the file path and the seconds,
                                        // joined by ",".
                                        long timeInterval = duration + 500;
                                        String recordTime = (timeInterval / 1000) + "";
                                        ll_voice.setVisibility(View.GONE);
                                        tv_common.setText("按住 说话");
                                        // The hasRecord[1] flag chooses which voice event key is
                                        // posted. It is true after a row has been picked as the
                                        // reply target.
                                        if (hasRecord[1]) {
                                            EventBus.getDefault().post(new EventMessage("发表一级评论语音", filepath + "," + recordTime));
                                            tv_common_num.setText((commentCount + 1) + "条评论");

                                        } else {
                                            EventBus.getDefault().post(new EventMessage("发表二级评论语音", filepath + "," + recordTime));
                                            tv_common_num.setText((commentCount + 1) + "条评论");
                                        }


                                    } else {
                                        ll_voice.setVisibility(View.GONE);
                                        tv_common.setText("按住 说话");
                                    }
                                }
                            }
                        }

                        @Override
                        public void startPlay() {
                        }

                        @Override
                        public void onCompletion(boolean isCompletion) {
                            // When completion is reported as true, the recording is posted without
                            // the length and cancel checks used in stopRecord, and then video
                            // playback is resumed.
                            if (isCompletion) {
                                int duration = SuperMediaManager.getDuration(filepath);
                                long timeInterval = duration + 500;
                                String recordTime = (timeInterval / 1000) + "";
                                ll_voice.setVisibility(View.GONE);
                                tv_common.setText("按住 说话");
                                if (hasRecord[1]) {
                                    EventBus.getDefault().post(new EventMessage("发表一级评论语音", filepath + "," + recordTime));
                                    tv_common_num.setText((commentCount + 1) + "条评论");


                                } else {
                                    EventBus.getDefault().post(new EventMessage("发表二级评论语音", filepath + "," + recordTime));
                                    tv_common_num.setText((commentCount + 1) + "条评论");


                                }


                                EventBus.getDefault().post(new EventMessage("开始视频播放", "播放音频"));


                            }

                        }

                        // When playback stops, every play mark in comments and nested replies is
                        // cleared, the list is redrawn and the video is resumed.
                        @Override
                        public void stopPlay() {
                            for (CommentListVO.ListBean bean : commonList) {
                                bean.setPlay(false);
                                List<ReplyCommentDtoListVO> list = bean.getReplyCommentDtoList();
                                for (ReplyCommentDtoListVO dtoListVO : list) {
                                    dtoListVO.setPlay(false);
                                }
                            }
                            commonAdapter.notifyDataSetChanged();

                            EventBus.getDefault().post(new EventMessage("开始视频播放", "播放音频"));

                        }
                    });

                });
    }


    /**
     * [0] is the voice-mode toggle flipped by the microphone button. [1] is set when a row is
     * chosen as the reply target and is read only by the voice-send callbacks. Both are reset on
     * each showCommonDialog call.
     */
    private static boolean[] hasRecord = new boolean[]{false, false};   // [0] 是否是录音  [1] 是否是 一级评论


    /**
     * Makes the field focusable and focused before asking for the keyboard, because showSoftInput
     * acts on the view that has focus.
     */
    private static void showSoftInputFromWindow(EditText et_content) {
        et_content.setFocusable(true);
        et_content.setFocusableInTouchMode(true);
        et_content.requestFocus();
        InputMethodManager imm = (InputMethodManager) et_content.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_content, 0);
    }


    /**
     * Full-height image viewer built anew on each call. A tap on the photo or outside it dismisses
     * it with animation.
     */
    public static void showImgDialog(Context context, String url) {
        new SmartDialog()
                .init(context)
                .dialogHeight(WindowUtils.getWindowHeight(context))
                .layoutRes(R.layout.dialog_img)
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
                .bindViewListener((view, smartDialog) -> {


                    PhotoView photoView = view.findViewById(R.id.photo_view);
                    GlideUitl.normalPhoto(context, photoView, url);


                    photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

                        @Override
                        public void onPhotoTap(View view, float x, float y) {

                            AnimManager.getInstance().dismissAnimation(smartDialog.mView, smartDialog);

                        }

                        @Override
                        public void onOutsidePhotoTap() {

                            AnimManager.getInstance().dismissAnimation(smartDialog.mView, smartDialog);

                        }
                    });

                });

    }


    /**
     * Share sheet whose items are matched by their display name. Platform keys are passed to
     * ShareTools.shareWebPage with the given title, content and url.
     */
    public static void showShareDialog(Context context, ArrayList<Item> data, String videoId, ShareTools shareTools, String url, String title, String content, String imageUrl) {


        // A null or empty imageUrl falls back to a fixed image link so the shared card always has
        // a thumbnail.
        String imageUrl_ = TextUtils.isEmpty(imageUrl) ? "https://cdn.learning.example/%E5%BE%AE%E4%BF%A1%E5%9B%BE%E7%89%87_20210201114203.jpg" : imageUrl;

        new SmartDialog()
                .init(context)
                .layoutRes(R.layout.dialog_share)
                .backgroundResEnable(true)
                .animEnable(false)
                .cancelVisible(false)
                .titleVisible(false)
                .cancelableOutside(true)
                .titleGravity(Gravity.CENTER)
                .gravity(80)
                .padding(0)
                .itemOrientation(LinearLayout.VERTICAL)
                .display()
                .animDuration(400)
                .bindViewListener(new BindViewListener() {
                    @Override
                    public void bind(View view, BaseSmartDialog baseSmartDialog) {

                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                        // Five items per row in a vertical staggered grid.
                        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
                        ShareAdapter shareAdapter = new ShareAdapter(data, baseSmartDialog);
                        recyclerView.setAdapter(shareAdapter);


                        shareAdapter.setOnItemClickListener((adapter, view1, position) -> {

                            switch (data.get(position).getName()) {
                                case "举报":
                                    // Report opens ReportListAcitivty for this video id.
                                    context.startActivity(new Intent(context, ReportListAcitivty.class).putExtra("videoId", videoId));
                                    break;
                                case "微信好友":
                                    shareTools.shareWebPage("Wechat", title, content, url, null, imageUrl_);

                                    break;
                                case "朋友圈":
                                    shareTools.shareWebPage("WechatMoments", title, content, url, null, imageUrl_);

                                    break;
                                case "QQ好友":
                                    shareTools.shareWebPage("QQ", title, content, url, null, imageUrl_);

                                    break;
                                case "微博":
                                    shareTools.shareWebPage("SinaWeibo", title, content, url, null, imageUrl_);
                                    break;
                                case "QQ空间":

                                    shareTools.shareWebPage("QZone", title, content, url, null, imageUrl_);

                                    break;
                                case "推广":

                                    // Promotion opens a web page with the video id appended as its
                                    // id query parameter.
                                    BaseWebViewActivity.jumpto(context, "http://app.learning.example/dist/#/ganeralize?id=" + videoId, Constants.TOOLS, "推广");
                                    break;
                                case "编辑":

                                    // Edit, permission and delete are allowed only when the stored
                                    // owner id of the current video equals the logged-in user's
                                    // id; the others get a no-permission toast.
                                    if (TextUtils.equals(SPUtils.getInstance().getString(Constants.CURRENT_VIDEI_USER_ID), MySharedPreferencesUtils.getInstance(MyApplication.getContext()).getUserBean().getId())) {

                                        ToastUtils.showShort("暂未开放");
                                    } else {
                                        ToastUtils.showShort("无权限操作");
                                    }

                                    break;
                                case "权限":

                                    if (TextUtils.equals(SPUtils.getInstance().getString(Constants.CURRENT_VIDEI_USER_ID), MySharedPreferencesUtils.getInstance(MyApplication.getContext()).getUserBean().getId())) {

                                        ToastUtils.showShort("暂未开放");
                                    } else {
                                        ToastUtils.showShort("无权限操作");
                                    }

                                    break;
                                case "删除":
                                    if (TextUtils.equals(SPUtils.getInstance().getString(Constants.CURRENT_VIDEI_USER_ID), MySharedPreferencesUtils.getInstance(MyApplication.getContext()).getUserBean().getId())) {

                                        // Delete is only requested over the bus; the sheet itself
                                        // removes nothing.
                                        EventBus.getDefault().post(new EventMessage("删除短视频", ""));

                                    } else {
                                        ToastUtils.showShort("无权限操作");

                                    }


                                    break;


                            }
                            // Runs after every item, including names that match no case, so any
                            // tap closes the sheet.
                            AnimManager.getInstance().dismissAnimation(baseSmartDialog.mView, baseSmartDialog);
                        });
                    }
                });
    }


    /**
     * Bottom sheet listing categories. Null datas shows nothing. The dialog is also passed to
     * ClassifyAdapter, and any child-view tap dismisses the sheet.
     */
    public static void showClassifyDialog(Context context, List<VideoClassfiyVO> datas) {


        if (datas == null) {
            return;
        }
        new SmartDialog()
                .init(context)
                .layoutRes(R.layout.dialog_classify)
                .backgroundResEnable(true)
                .animEnable(false)
                .cancelVisible(false)
                .titleVisible(false)
                .cancelableOutside(true)
                .titleGravity(Gravity.CENTER)
                .gravity(80)
                .padding(0)
                .itemOrientation(LinearLayout.VERTICAL)
                .display()
                .animDuration(400)
                .bindViewListener(new BindViewListener() {
                    @Override
                    public void bind(View view, BaseSmartDialog baseSmartDialog) {

                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                        recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        ClassifyAdapter classifyAdapter = new ClassifyAdapter(datas, baseSmartDialog);
                        recyclerView.setAdapter(classifyAdapter);


                        classifyAdapter.setOnItemChildClickListener((adapter, view1, position) -> {

                            AnimManager.getInstance().dismissAnimation(baseSmartDialog.mView, baseSmartDialog);
                        });
                    }
                });

    }

    /**
     * Full-height promotion card for a non-null extendDetailDto. Buy opens its link in the web
     * view, and close resumes the video before dismissing.
     */
    public static void showExtendDialog(Context context, ExtendDetailDtoVO extendDetailDto) {

        new SmartDialog()
                .init(context)
                .dialogHeight(WindowUtils.getWindowHeight(context))
                .layoutRes(R.layout.dialog_extend)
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
                .bindViewListener(new BindViewListener() {
                    @Override
                    public void bind(View view, BaseSmartDialog smartDialog) {
                        ImageView iv_icon = view.findViewById(R.id.iv_icon);
                        TextView tv_name = view.findViewById(R.id.tv_name);
                        TextView tv = view.findViewById(R.id.tv_tg_content_price);
                        TextView tv2 = view.findViewById(R.id.tv_tg_content_desc_2);
                        TextView tv_buy = view.findViewById(R.id.tv_buy);
                        ImageView iv_close = view.findViewById(R.id.iv_close);


                        // Corner radius is 10 dp converted to pixels for this device.
                        GlideUitl.rounded(context, iv_icon, extendDetailDto.getImage(), WindowUtils.dp2px(context, 10));
                        tv_name.setText(extendDetailDto.getTitle());
                        tv.setText("￥" + extendDetailDto.getSellPrice());
                        tv2.setText("原价￥" + extendDetailDto.getCostPrice());
                        tv2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);



                        tv_buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BaseWebViewActivity.jumpto(context, extendDetailDto.getLink(), "", extendDetailDto.getTitle());
                            }
                        });

                        iv_close.setOnClickListener(v -> {
                            EventBus.getDefault().post(new EventMessage("开始视频播放", ""));
                            AnimManager.getInstance().dismissAnimation(smartDialog.mView, smartDialog);
                        });
                    }
                });
    }


    /**
     * Full-height quiz card showing the question name and its answers. Only the first answer
     * picked counts; it is marked right or wrong, and the card then closes by itself and resumes
     * the video.
     */
    public static void showSubjectDialog(Context context, SubjectDetaiDtoRO subjectDetaiDtoRO) {

        new SmartDialog()
                .init(context)
                .dialogHeight(WindowUtils.getWindowHeight(context))
                .layoutRes(R.layout.dialog_subject)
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
                .bindViewListener(new BindViewListener() {
                    @Override
                    public void bind(View view, BaseSmartDialog baseSmartDialog) {


                        ImageView iv_close = view.findViewById(R.id.iv_close);

                        TextView tv_question = view.findViewById(R.id.tv_question);
                        tv_question.setText(subjectDetaiDtoRO.getName());

                        RecyclerView recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
                        recycler_view.setLayoutManager(new LinearLayoutManager(context));
                        List<AnswerDtos> answerDtos = subjectDetaiDtoRO.getAnswerDtos();
                        AnswerDialogAdapter answerDialogAdapter = new AnswerDialogAdapter(context, answerDtos);
                        recycler_view.setAdapter(answerDialogAdapter);
                        // A one-element array so the anonymous listener can change it; once true,
                        // further taps return at once.
                        boolean[] isFirst = new boolean[]{false};

                        answerDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                if (isFirst[0]) {
                                    return;
                                }


                                // Looks up the tapped row's border and result icon. The row was
                                // just tapped, so it is on screen and bound.
                                RelativeLayout rl_broad = (RelativeLayout) adapter.getViewByPosition(recycler_view, position, R.id.rl_broad);

                                ImageView imageView = (ImageView) adapter.getViewByPosition(recycler_view, position, R.id.iv_has_correct);
                                imageView.setVisibility(View.VISIBLE);
                                // Correct and wrong answers differ only in the border drawable and
                                // the icon. Both branches dismiss and resume the video after 3000
                                // ms.
                                if (answerDtos.get(position).isCorrect()) {

                                    rl_broad.setBackground(context.getResources().getDrawable(R.drawable.rounded_borad_2dabff_5dp));
                                    imageView.setImageResource(R.mipmap.timu_dui);
                                    // 开启消失的自动执行器
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            AnimManager.getInstance().dismissAnimation(baseSmartDialog.mView, baseSmartDialog);
                                            EventBus.getDefault().post(new EventMessage("开始视频播放", ""));

                                        }
                                    }, 3000);
                                } else {

                                    rl_broad.setBackground(context.getResources().getDrawable(R.drawable.rounded_borad_ff494d_5dp));

                                    imageView.setImageResource(R.mipmap.timu_cuo);
                                    // 开启消失的自动执行器
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            AnimManager.getInstance().dismissAnimation(baseSmartDialog.mView, baseSmartDialog);
                                            EventBus.getDefault().post(new EventMessage("开始视频播放", ""));

                                        }
                                    }, 3000);
                                }

                                // Fallback after 10 s: it dismisses and resumes only if the dialog
                                // is not already hidden, so it does nothing once the 3 s timer has
                                // closed the card.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (baseSmartDialog != null && !baseSmartDialog.isHidden()) {
                                            AnimManager.getInstance().dismissAnimation(baseSmartDialog.mView, baseSmartDialog);
                                            EventBus.getDefault().post(new EventMessage("开始视频播放", ""));
                                        }
                                    }
                                }, 10 * 1000);


                                isFirst[0] = true;
                            }
                        });


                        iv_close.setOnClickListener(v -> {
                            EventBus.getDefault().post(new EventMessage("开始视频播放", ""));
                            AnimManager.getInstance().dismissAnimation(baseSmartDialog.mView, baseSmartDialog);
                        });
                    }
                });
    }


    /**
     * Receives the chosen option's index and its text.
     */
    public interface OnKeChiResultListener {
        void onResult(int position, String result);
    }

    /**
     * 答题红包的题目：第一项是题干，点选一项后回调它的下标和内容。
     */
    public static void showKeChiDialog(Context context, String className, String question, String[] options, Serializable subjects, OnKeChiResultListener listener) {
        // Plain platform dialog. The title is the question alone when className is empty,
        // otherwise the class name and question on two lines. Each option is one list row, and a
        // tap reports its index and text; a setItems dialog closes itself on the tap.
        new android.app.AlertDialog.Builder(context)
                .setTitle(TextUtils.isEmpty(className) ? question : className + "\n" + question)
                .setItems(options, (dialog, which) -> listener.onResult(which, options[which]))
                .show();
    }

    /**
     * Bottom sheet one third of the window high. The nested list is passed as is to
     * GiftPageAdapter in a ViewPager. The dialog is returned so the caller can dismiss it later.
     */
    public static SmartDialog showGiftDialog(Context context, List<List<CommentGetGiftVO>> list) {


        return new SmartDialog()
                .init(context)
                .dialogHeight(WindowUtils.getWindowHeight(context) / 3)
                .layoutRes(R.layout.dialog_gift)
                .backgroundResEnable(true)
                .animEnable(false)
                .cancelVisible(false)
                .titleVisible(false)
                .cancelableOutside(true)
                .gravity(80)
                .padding(0)
                .itemOrientation(LinearLayout.VERTICAL)
                .display()
                .animDuration(400)
                .bindViewListener((view, dialog) -> {

                    ViewPager view_pager = view.findViewById(R.id.view_pager);
                    GiftPageAdapter giftPageAdapter = new GiftPageAdapter(context, list);
                    view_pager.setAdapter(giftPageAdapter);


                });
    }


}
