/*
 * Runs the phone step of password recovery and passes results on through a chain of callbacks. A
 * tap on the code button with an 11-character entry goes to the presenter's checkPhoneForgrt. A
 * null reply leads to getLastCount, and a "true" reply to SMSSDK sending a code. SMSSDK reports
 * back through eventHandler, and a completed send is then logged and the code page opened. The
 * code typed there returns as a CodeEvent, which opens ForgetPasswordActivity with a
 * ResetPasswordBean. Each step reads etTel again, so the field's current text is the state they
 * share.
 */
package com.example.intelligentlearning.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.CheckCodeBean;
import com.example.intelligentlearning.bean.ResetPasswordBean;
import com.example.intelligentlearning.bean.SMSLogBean;
import com.example.intelligentlearning.event.CodeEvent;
import com.example.intelligentlearning.utils.LogUtil;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetTelActivity extends BaseNetActivity {
    @BindView(R.id.iv_back)
    ImageView tvBack;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    /**
     * Set only by code(), when a CodeEvent arrives, and read by resetCheckCode; it is null before
     * the first event.
     */
    CheckCodeBean checkCodeBean;

    //短信
    EventHandler eventHandler = new EventHandler() {
        @Override
        public void afterEvent(int event, int result, Object data) {
            LogUtil.e("this", "event " + event + " result " + result + " " + data);
            // handler is declared below this field, but it is read only when afterEvent runs,
            // after both field initializers have finished.
            Message message = new Message();
            message.arg1 = event;
            message.arg2 = result;
            message.obj = data;
            handler.sendMessage(message);
        }
    };

    //短信处理
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // This runs for every SDK event, whatever the event or result. Only a completed
            // code send logs a send and opens the code page.
            if (msg.arg1 == SMSSDK.EVENT_GET_VERIFICATION_CODE && msg.arg2 == SMSSDK.RESULT_COMPLETE) {
                sendCode();
            }
            // Called after every event, success or failure, which closes the wait dialog that
            // getLastCount opened.
            hideDialog();
            return true;
        }
    });

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        //短信
        SMSSDK.registerEventHandler(eventHandler);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_tel;
    }


    @OnClick({R.id.iv_back, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                // Only the trimmed length is tested, so any 11 characters pass, digits or not; a
                // 10-character entry gets the toast and no request.
                if (etTel.getText().toString().trim().length() == 11) {
                    mPresenter.checkPhoneForgrt(etTel.getText().toString().trim());
                } else {
                    toast("输入手机号码注册新账号");
                }
                break;
        }
    }

    @Override
    public void checkPhoneForgrt(String b) {
        // A null reply passes the number on to the send-count check; any other string is shown as
        // the error and stops the flow.
        if (b == null) {
            mPresenter.getLastCount(etTel.getText().toString().trim());
        } else {
            toast(b);
        }
    }

    @Override
    public void getLastCount(String b) {
        // Only the exact string "true" lets a code be sent; null or any other reply shows the
        // too-frequent toast.
        if ("true".equals(b)) {
            //短信
            SMSSDK.getVerificationCode("86", etTel.getText().toString().trim());
            // hideDialog first clears any dialog already up, then showDialog opens the one that
            // handler closes when SMSSDK reports.
            hideDialog();
            showDialog();
        } else {
            toast("发送验证码频繁");
        }
    }

    //接收验证码
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void code(CodeEvent event) {
        // Builds the reset request from the received code, the current trimmed phone and zone
        // "86", with an empty second argument. It opens ForgetPasswordActivity at once, without
        // waiting on resetCheckCode.
        checkCodeBean = new CheckCodeBean();
        checkCodeBean.setCode(event.getCode());
        checkCodeBean.setPhone(etTel.getText().toString().trim());
        checkCodeBean.setZone("86");
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        intent.putExtra("bean", new ResetPasswordBean(checkCodeBean.getCode(), "", checkCodeBean.getPhone(), MySharedPreferencesUtils.getInstance(context).getUUID(), "86"));
        startActivity(intent);
    }

    //打开验证码页面
    private void sendCode() {
        //发送日志
        SMSLogBean smsLogBean = new SMSLogBean();
        // The log holds the stored device UUID, the trimmed phone, the current epoch milliseconds
        // as text and send type "3". The code page opens whatever the presenter does with it.
        smsLogBean.setDeviceId(MySharedPreferencesUtils.getInstance(context).getUUID());
        smsLogBean.setPhone(etTel.getText().toString().trim());
        smsLogBean.setSendTime(System.currentTimeMillis()+"");
        smsLogBean.setSendType("3");
        mPresenter.smslog(smsLogBean);
        Intent intent = new Intent(context, TelCodeActivity.class);
        intent.putExtra(TelCodeActivity.FROM, "找回密码");
        intent.putExtra(TelCodeActivity.TEL, etTel.getText().toString());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        //短信
        SMSSDK.unregisterEventHandler(eventHandler);
        super.onDestroy();
    }

    @Override
    public void resetCheckCode(boolean b, String message) {
        // Precondition: checkCodeBean must already be set by code(), since its code and phone fill
        // the request; on failure only the message is toasted.
        if (b) {
            Intent intent = new Intent(context, ForgetPasswordActivity.class);
            intent.putExtra("bean", new ResetPasswordBean(checkCodeBean.getCode(), "", checkCodeBean.getPhone(), MySharedPreferencesUtils.getInstance(context).getUUID(), "86"));
            startActivity(intent);
        } else {
            toast(message);
        }
    }
}
