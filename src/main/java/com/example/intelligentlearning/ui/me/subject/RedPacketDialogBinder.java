/*
 * Fills a red-packet dialog from one RedPacketDetailDtoVO and wires its buttons according to a
 * numeric type, storing many of the looked-up views in fields of the VideoPlayActivity. Opening a
 * packet always calls activity.redpacketChai, with either an empty string or the typed answer.
 * Closing posts an EventMessage to start video playback, dismisses the dialog with AnimManager and
 * sets activity.redpacketDialog to null. Every bind ends by arming a 3000 ms auto-dismiss on the
 * activity's handler, so the activity's handler, timer and view fields are state this binder
 * overwrites each time.
 */
package com.example.intelligentlearning.ui.me.subject;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cc.library.AnimManager;
import com.cc.library.BaseSmartDialog;
import com.cc.library.BindViewListener;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.RedPacketDetailDtoVO;
import com.example.intelligentlearning.event.EventMessage;
import com.example.intelligentlearning.utils.GlideUitl;

import org.greenrobot.eventbus.EventBus;

class RedPacketDialogBinder implements BindViewListener {

    final RedPacketDetailDtoVO redPacketDetailDtoVO ;
    /**
     * Chooses the wiring in bind: 1 and 2 open on a tap, 3 needs a typed answer, and 4 to 6 add a
     * countdown with left and right buttons. Any other value gets only the close button and the
     * auto-dismiss.
     */
    final int type;
    final VideoPlayActivity activity;

    RedPacketDialogBinder(VideoPlayActivity activity, RedPacketDetailDtoVO redPacketDetailDtoVO, int type) {
        this.activity = activity;
        this.redPacketDetailDtoVO = redPacketDetailDtoVO;
        this.type = type;
    }

    @Override
    public void bind(View view, BaseSmartDialog mDialog) {
        // The _normal and _chaik view groups both receive the same avatar and red name.
        ImageView iv_close = view.findViewById(R.id.iv_close);
        ImageView iv_header_normal = view.findViewById(R.id.iv_header_normal);
        TextView tv_nickname_normal = view.findViewById(R.id.tv_nickname_normal);
        TextView tv_name_normal = view.findViewById(R.id.tv_name_normal);
        GlideUitl.setPhoto(activity, iv_header_normal, redPacketDetailDtoVO.getUserPic());
        tv_nickname_normal.setText(redPacketDetailDtoVO.getRedName());
        tv_name_normal.setText(redPacketDetailDtoVO.getDescribe());

        // These assignments replace the activity's fields with this dialog's views, so after each
        // bind they point at the newest dialog.
        activity.rl_redpacket = view.findViewById(R.id.rl_redpacket);
        activity.rl_redpacket_chaik = view.findViewById(R.id.rl_redpacket_chaik);
        ImageView iv_header_chaik = view.findViewById(R.id.iv_header_chaik);
        TextView tv_nickname_chaik = view.findViewById(R.id.tv_nickname_chaik);
        GlideUitl.setPhoto(activity, iv_header_chaik, redPacketDetailDtoVO.getUserPic());
        tv_nickname_chaik.setText(redPacketDetailDtoVO.getRedName());
        activity.tv_hint_chaik = view.findViewById(R.id.tv_hint_chaik);
        activity.tv_money_chaik = view.findViewById(R.id.tv_money_chaik);
        activity.tv_no_red = view.findViewById(R.id.tv_no_red);
        activity.tv_hint_1 = view.findViewById(R.id.tv_hint_1);

        switch (type) {
            case 1:
            case 2:
                ImageView iv_chai_cj = view.findViewById(R.id.iv_chai);
                activity.tv_hint_2 = view.findViewById(R.id.tv_hint_2);
                //拆红包的回调
                iv_chai_cj.setOnClickListener(v -> {
                    // Types 1 and 2, like 4 to 6, have no answer field and pass an empty string.
                    activity.redpacketChai("",redPacketDetailDtoVO);
                });
                break;
            case 3:
                EditText et_answer = view.findViewById(R.id.et_answer);
                ImageView iv_submit = view.findViewById(R.id.iv_submit);
                // Type 3 stores the tv_hint_2 view in tv_hint_2_dati, not in tv_hint_2 as types 1
                // and 2 do.
                activity.tv_hint_2_dati = view.findViewById(R.id.tv_hint_2);
                iv_submit.setOnClickListener(v -> {
                    String answer = et_answer.getText().toString();
                    // TextUtils.isEmpty rejects only a zero-length answer, so a whitespace-only
                    // answer still reaches redpacketChai.
                    if (TextUtils.isEmpty(answer)) {
                        ToastUtils.showShort("请先输入答案");
                        return;
                    }
                    activity.redpacketChai(answer,redPacketDetailDtoVO);
                });
                break;
                case 4:
                case 5:
                case 6:
                    ImageView iv_chai = view.findViewById(R.id.iv_chai);
                    activity.rl_djs = view.findViewById(R.id.rl_djs);
                    TextView tv_djs_hours = view.findViewById(R.id.tv_djs_hours);
                    TextView tv_djs_minute = view.findViewById(R.id.tv_djs_minute);
                    TextView tv_djs_sconds = view.findViewById(R.id.tv_djs_sconds);
                    activity.tv_left = view.findViewById(R.id.tv_left);
                    activity.tv_right = view.findViewById(R.id.tv_right);
                    // The left, right and close buttons all do the same teardown. Removing the
                    // handler's callbacks keeps the pending auto-dismiss from firing after the
                    // dialog is gone.
                    activity.tv_left.setOnClickListener(v -> {
                        EventBus.getDefault().post(new EventMessage("开始视频播放", ""));
                        AnimManager.getInstance().dismissAnimation(mDialog.mView, mDialog);
                        activity.redpacketDialog = null;
                        activity.handler.removeCallbacksAndMessages(null);
                    });
                    activity.tv_right.setOnClickListener(v ->{
                        EventBus.getDefault().post(new EventMessage("开始视频播放", ""));
                        AnimManager.getInstance().dismissAnimation(mDialog.mView, mDialog);
                        activity.redpacketDialog = null;
                        activity.handler.removeCallbacksAndMessages(null);
                    });
                    // Remaining time is the expiry timestamp minus the device clock in ms. An
                    // expiry 90,000 ms ahead gives 90000, while zero or less disables both buttons
                    // at once.
                    long now = System.currentTimeMillis();
                    long endTime = redPacketDetailDtoVO.getExpireTime();
                    long time = endTime - now;
                    if (time <= 0) {
                        activity.tv_left.setEnabled(false);
                        activity.tv_right.setEnabled(false);
                    }
                    LogUtils.d("时间倒计时: " + (time / 1000));
                    // Ticks every 1000 ms over the remaining time, and onFinish disables the same
                    // two buttons as the expired case.
                    activity.timer = new CountDownTimer(time, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // With 3,725,000 ms left this gives 3725 s, 62 min and 1 h, shown as
                            // 1, 2 and 5. Hours are not wrapped, so 24 or more can appear.
                            long sconds = millisUntilFinished / 1000;
                            long minute = sconds / 60;
                            long hours = minute / 60;
                            tv_djs_hours.setText(hours + "");
                            tv_djs_minute.setText((minute % 60) + "");
                            tv_djs_sconds.setText((sconds % 60) + "");
                        }

                        @Override
                        public void onFinish() {
                            activity.tv_left.setEnabled(false);
                            activity.tv_right.setEnabled(false);
                        }
                    };
                    iv_chai.setOnClickListener(v -> {
                        //拆红包
                        activity.redpacketChai("",redPacketDetailDtoVO);
                    });
                    break;
            default:
                break;
        }
        iv_close.setOnClickListener(v -> {
            EventBus.getDefault().post(new EventMessage("开始视频播放", ""));
            AnimManager.getInstance().dismissAnimation(mDialog.mView, mDialog);
            activity.redpacketDialog = null;
            activity.handler.removeCallbacksAndMessages(null);
        });
        // Clearing every pending callback first stops a timeout posted for an earlier dialog from
        // dismissing this one.
        activity.handler.removeCallbacksAndMessages(null);
        activity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 3000 ms the dialog is dismissed and playback resumed, but only if the
                // dialog exists and is not hidden. A manual close has already removed this
                // callback.
                if(mDialog !=null && !mDialog.isHidden()) {
                    AnimManager.getInstance().dismissAnimation(mDialog.mView, mDialog);
                    EventBus.getDefault().post(new EventMessage("开始视频播放", ""));
                    activity.redpacketDialog = null;
                }
            }
        }, 3000);
    }
}
