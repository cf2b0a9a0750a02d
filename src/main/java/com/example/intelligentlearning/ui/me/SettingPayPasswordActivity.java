/*
 * Runs a PIN screen for the pay password in two modes, chosen by the FROM intent extra: "SET"
 * creates or changes the password, and any other value collects the password and posts it on the
 * EventBus for the caller. On start the presenter reports whether a password exists, and isSetpwd
 * stores the answer in isSet and sets the prompt. Each filled PIN goes through inputWord, which
 * picks verify, set, reset or post from the isSet, isForget and oldP state. The forgot path goes
 * getLastCount, then the SMSSDK code request, whose result comes back through the Handler, then
 * TelCodeActivity, then a CodeEvent, then resetcheckcode, which sets isForget so that the next PIN
 * goes to forgetPay.
 */
package com.example.intelligentlearning.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.ForgetPayWordBean;
import com.example.intelligentlearning.bean.ResetcheckcodeBean;
import com.example.intelligentlearning.bean.SMSLogBean;
import com.example.intelligentlearning.bean.SetPayWordBean;
import com.example.intelligentlearning.bean.VerifypwdBean;
import com.example.intelligentlearning.event.CodeEvent;
import com.example.intelligentlearning.event.PayPassEvent;
import com.example.intelligentlearning.ui.activity.TelCodeActivity;
import com.example.intelligentlearning.utils.LogUtil;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingPayPasswordActivity extends BaseNetActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_setting_note)
    TextView tvSettingNote;
    @BindView(R.id.et_word)
    PinEntryEditText etWord;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.cl_set)
    ConstraintLayout clSet;
    @BindView(R.id.tv_set)
    TextView tvSet;
    @BindView(R.id.textView)
    TextView textView;
    /**
     * Value of the FROM extra that selects setting mode; any other value, or no extra, selects pay
     * mode.
     */
    public static String SET = "SET";
    /**
     * SMS code taken from the last CodeEvent, reused by forgetPay when the reset request is sent.
     */
    String code = "";
    public static String FROM = "FROM";
    /**
     * True once the server reports a password exists, or after a successful set or reset in pay
     * mode; it decides whether a PIN is posted or used to create a password.
     */
    boolean isSet = false;
    /**
     * Set only by an accepted check code and cleared at the start of resetpwdPay, whatever its
     * outcome.
     */
    boolean isForget = false;
    /**
     * A non-empty oldP means the old password was already submitted, so the next PIN in setting
     * mode is taken as the new one.
     */
    String oldP = "";
    String newP = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_pay_password;
    }

    /**
     * Registered with SMSSDK in initView and unregistered in onDestroy.
     */
    EventHandler eventHandler;
    Handler handler;

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (SET.equals(getFROM())) {
            tvTitle.setText("设置支付密码");
            textView.setText("支付密码设置");
        } else {
            tvTitle.setText("支付密码");
            textView.setText("支付密码");
        }
        // Copies event, result and data into a Message so that handling runs on the Handler's
        // thread rather than in the SDK callback.
        eventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                LogUtil.e("this", "event " + event + " result " + result + " " + data);
                Message message = new Message();
                message.arg1 = event;
                message.arg2 = result;
                message.obj = data;
                handler.sendMessage(message);
            }
        };
        // Created on the thread running initView, so messages are handled there. A get-code event
        // closes the dialog and, only when it completed, opens the code screen.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.arg1 == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                    hideDialog();
                    if (msg.arg2 == SMSSDK.RESULT_COMPLETE) {
                        sendCode();
                    } else {
                        toast("发送验证码失败");
                    }
                }
                // Every message counts as consumed, including events other than get-code, which
                // are ignored.
                return true;
            }
        });
        // Registered only after handler is assigned, because afterEvent dereferences handler.
        SMSSDK.registerEventHandler(eventHandler);
        // The isSetpwd callback must arrive before the first PIN, or inputWord routes on the
        // default isSet of false.
        mPresenter.isSetpwd();
        // Fires once the PIN field is filled, and passes the whole entry to inputWord.
        etWord.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence str) {
                inputWord(str.toString());

            }
        });
    }

    /**
     * Returns null when the extra is absent; SET.equals(null) is false, so that case behaves as
     * pay mode.
     */
    private String getFROM() {
        return getIntent().getStringExtra(FROM);
    }

    /**
     * Example in setting mode with a password already set: the first PIN "123456" finds oldP
     * empty, is stored and sent for verification; after verifypwd("true") clears the field, the
     * second PIN finds oldP non-empty and goes to setPW with both values.
     */
    private void inputWord(String str) {
        if (SET.equals(getFROM())) {
            //设置支付密码
            if (!isSet) {
                //未设置密码直接设置密码
                newP = str;
                setPW();
            } else {
                if (isForget) {
                    //忘记密码输入新密码
                    newP = str;
                    forgetPay();
                } else {
                    //输入旧密码之后继续输入新密码
                    if (oldP.length() > 0) {
                        newP = str;
                        setPW();
                    } else {
                        oldP = str;
                        mPresenter.verifypwd(new VerifypwdBean(oldP));
                    }
                }

            }
        } else {
            //支付密码，输入后通过事件发送并关闭页面
            if (isForget) {
                //重置支付密码界面
                newP=str;
                forgetPay();
            } else {
                if (isSet) {
                    EventBus.getDefault().post(new PayPassEvent(str, getFROM()));
                    finish();
                } else {
                    //未设置支付密码，设置即可
                    newP=str;
                    setPW();
                }
            }

        }
    }

    /**
     * Only "true" keeps oldP; "false" or any other string clears it, so the next PIN is again
     * treated as the old password.
     */
    @Override
    public void verifypwd(String s) {
        if ("true".equals(s)) {
            //验证成功
            tvSettingNote.setText("请输入6位新支付密码");
            etWord.setText(null);
        } else if ("false".equals(s)) {
            //错误处理
            oldP = "";
            etWord.setText(null);
            toast("支付密码错误");
        } else {
            toast(s);
            oldP = "";
            etWord.setText(null);
        }
    }

    /**
     * Sends the new password with the saved SMS code and the fixed zone "86"; no old password is
     * included.
     */
    private void forgetPay() {
        ForgetPayWordBean bean = new ForgetPayWordBean();
        bean.setCode(code);
        bean.setPassword(newP);
        bean.setZone("86");
        mPresenter.resetpwdPay(bean);
    }

    /**
     * When no password exists yet, oldP is still empty and the request carries an empty old
     * password.
     */
    private void setPW() {
        SetPayWordBean bean = new SetPayWordBean();
        bean.setOldpwd(oldP);
        bean.setPassword(newP);
        mPresenter.setpwdPay(bean);
    }

    @OnClick({R.id.iv_back, R.id.tv_forget, R.id.tv_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_forget:
                // Only asks whether another code may be sent for the stored phone; the SMS itself
                // goes out in getLastCount.
                mPresenter.getLastCount(MySharedPreferencesUtils.getInstance(context).getUserBean().getPhone());
                break;
            case R.id.tv_set:
                // Shows a hint only; submission happens through the PIN listener.
                toast("请输入6位支付密码");
                break;
        }
    }

    /**
     * On "true" it requests the code and shows a dialog, which the Handler hides when the get-code
     * event arrives; any other answer only shows a toast.
     */
    @Override
    public void getLastCount(String s) {
        if ("true".equals(s)) {
            //发送验证码
            SMSSDK.getVerificationCode("86", MySharedPreferencesUtils.getInstance(context).getUserBean().getPhone());
            showDialog();
        } else {
            toast("发送验证码频繁");
        }
    }

    /**
     * "false" also switches the titles to the setup text in both modes, and in pay mode adds a
     * toast; any other string is an error message, shown before the screen closes.
     */
    @Override
    public void isSetpwd(String s) {
        if ("true".equals(s)) {
            //已设置支付密码
            if (SET.equals(getFROM())) {
                tvSettingNote.setText("请输入旧支付密码");
            } else {
                tvSettingNote.setText("请输入6位支付密码");
            }
            tvForget.setVisibility(View.VISIBLE);
            isSet = true;
        } else if ("false".equals(s)) {
            //未设置
            tvTitle.setText("设置支付密码");
            textView.setText("支付密码设置");
            tvSettingNote.setText("请输入6位支付密码");
            tvForget.setVisibility(View.INVISIBLE);
            isSet = false;
            if (!SET.equals(getFROM())) {
                toast("你尚未设置密码，请输入密码");
            }
        } else {
            //错误处理
            toast(s);
            finish();
        }
    }

    /**
     * In setting mode success closes the screen; in pay mode the screen stays open with isSet
     * true, so the next PIN is posted as the payment password. Failure clears both passwords and
     * restores the prompt that matches isSet.
     */
    @Override
    public void setpwdPay(boolean isOk, String s) {
        if (isOk) {
            //设置成功
            if (SET.equals(getFROM())) {
                toast("设置成功");
                finish();
            } else {
                etWord.setText(null);
                tvSettingNote.setText("请输入6位支付密码");
                tvForget.setVisibility(View.INVISIBLE);
                oldP = "";
                newP = "";
                toast("请输入密码");
                isSet = true;
            }
        } else {
            //设置失败
            toast(s);
            oldP = "";
            newP = "";
            if (isSet) {
                tvSettingNote.setText("请输入旧支付密码");
                tvForget.setVisibility(View.VISIBLE);
            } else {
                tvSettingNote.setText("请输入6位支付密码");
                tvForget.setVisibility(View.INVISIBLE);
            }
            etWord.setText(null);
        }
    }

    /**
     * Clears isForget first, so either outcome leaves the forgot path; the rest mirrors setpwdPay.
     */
    @Override
    public void resetpwdPay(boolean isOk, String s) {
        isForget = false;
        if (isOk) {
            //修改成功
            if (SET.equals(getFROM())) {
                toast("设置成功");
                finish();
            } else {
                etWord.setText(null);
                tvSettingNote.setText("请输入6位支付密码");
                tvForget.setVisibility(View.INVISIBLE);
                oldP = "";
                newP = "";
                toast("请输入密码");
                isSet = true;
            }
        } else {
            //修改失败
            toast(s);
            oldP = "";
            newP = "";
            if (isSet) {
                tvSettingNote.setText("请输入旧支付密码");
                tvForget.setVisibility(View.VISIBLE);
            } else {
                tvSettingNote.setText("请输入6位支付密码");
                tvForget.setVisibility(View.INVISIBLE);
            }
            etWord.setText(null);
        }
    }

    /**
     * Logs the send to the presenter with the device UUID, phone, current epoch milliseconds as
     * text and type "4", then opens the code screen for that phone.
     */
    private void sendCode() {
        SMSLogBean bean = new SMSLogBean();
        bean.setDeviceId(MySharedPreferencesUtils.getInstance(context).getUUID());
        bean.setPhone(MySharedPreferencesUtils.getInstance(context).getUserBean().getPhone());
        bean.setSendTime(System.currentTimeMillis() + "");
        bean.setSendType("4");
        mPresenter.smslog(bean);
        Intent intent = new Intent(context, TelCodeActivity.class);
        intent.putExtra(TelCodeActivity.FROM, "设置支付密码");
        intent.putExtra(TelCodeActivity.TEL, MySharedPreferencesUtils.getInstance(context).getUserBean().getPhone());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so that the SDK stops calling into this activity.
        SMSSDK.unregisterEventHandler(eventHandler);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread; the code is kept for forgetPay and checked against the fixed
     * zone "86".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void code(CodeEvent codeEvent) {
        code = codeEvent.getCode();
        mPresenter.resetcheckcode(new ResetcheckcodeBean(code, "86"));
    }

    /**
     * Acceptance sets isForget, so the next PIN in either mode resets the password; rejection only
     * clears the field and shows the message.
     */
    @Override
    public void resetcheckcode(boolean isAllow, String s) {
        if (isAllow) {
            isForget = true;
            tvSettingNote.setText("输入密码");
            tvForget.setVisibility(View.INVISIBLE);
            etWord.setText(null);
        } else {
            etWord.setText(null);
            toast(s);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers to this activity's views after
        // super.onCreate returns.
        ButterKnife.bind(this);
    }
}
