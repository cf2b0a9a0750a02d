/*
 * Runs the login screen as a chain of presenter round trips. The SMS-code path goes in order: a
 * button sets codeFor, and the presenter checks the send quota (for register, it first checks that
 * the phone is free). SMSSDK then sends the code, and its callback is moved onto handler. sendCode
 * logs the send and opens TelCodeActivity, and the code returns as a CodeEvent that completes
 * login or registration. codeFor is the state shared by these steps; it is cleared on each failure
 * along the path and after the code is used. Every successful login ends in toMain.
 */
package com.example.intelligentlearning.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.blankj.utilcode.util.SPUtils;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.LoginBean;
import com.example.intelligentlearning.bean.RegisterBean;
import com.example.intelligentlearning.bean.SMSLogBean;
import com.example.intelligentlearning.bean.TelLoginBean;
import com.example.intelligentlearning.bean.TokenBean;
import com.example.intelligentlearning.bean.UserBean;
import com.example.intelligentlearning.event.CodeEvent;
import com.example.intelligentlearning.ui.MainActivity;
import com.example.intelligentlearning.utils.Constants;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;
import com.tencent.imsdk.TIMManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.UUID;

/**
 * The launcher. A stored login goes straight on to MainActivity. Otherwise it registers the
 * device once, then logs in by phone and password, or by an SMS code, or registers a new user.
 */
public class LoginActivity extends BaseNetActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;

    private static final String CODE_LOGIN = "验证码登录";
    private static final String CODE_REGISTER = "注册";

    /**
     * What the SMS code now asked for is for: CODE_LOGIN, CODE_REGISTER, or null when this screen
     * asked for none (the forgotten-password screen asks for its own).
     */
    private String codeFor;

    //短信
    EventHandler eventHandler = new EventHandler() {
        @Override
        public void afterEvent(int event, int result, Object data) {
            // Only the request-code event is forwarded, with SMSSDK's result code in arg1, to
            // handler, which processes it on the thread that created the activity.
            if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                Message msg = new Message();
                msg.arg1 = result;
                handler.sendMessage(msg);
            }
        }
    };

    //短信处理，在主线程
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The dialog shown in getLastCount closes on any result. A null codeFor means the
            // request was abandoned, for example by opening the forget screen, so the result is
            // dropped.
            hideDialog();
            if (codeFor != null) {
                if (msg.arg1 == SMSSDK.RESULT_COMPLETE) {
                    sendCode();
                } else {
                    codeFor = null;
                    toast("验证码发送失败");
                }
            }
            return true;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        MySharedPreferencesUtils utils = MySharedPreferencesUtils.getInstance(this);
        // Both checks are needed because toMain dereferences fields of the stored user.
        if (utils.isLogin() && utils.getUserBean() != null) {
            toMain();
            return;
        }
        // The device UUID is created once and kept; it is sent in the token request, the SMS log
        // and the profile save.
        if (utils.getUUID() == null) {
            utils.setUUID(UUID.randomUUID().toString());
        }
        // The device token is requested only while none is stored; getToken reports failures only.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("DEVICE_ACCESS_TOKEN"))) {
            mPresenter.getToken(getTokenBean());
        }
        // Paired with the unregister in onDestroy.
        SMSSDK.registerEventHandler(eventHandler);
    }

    private TokenBean getTokenBean() {
        TokenBean tokenBean = new TokenBean();
        tokenBean.setDeviceUuid(MySharedPreferencesUtils.getInstance(this).getUUID());
        tokenBean.setDeviceBrand(Build.BRAND);
        tokenBean.setDeviceModel(Build.MODEL);
        tokenBean.setDeviceSystem("Android");
        tokenBean.setDeviceSystemVersion(Build.VERSION.RELEASE);
        return tokenBean;
    }

    @OnClick({R.id.tv_login, R.id.tv_code_login, R.id.tv_register, R.id.tv_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                if (checkPhone() && checkPassword()) {
                    mPresenter.login(new LoginBean(getPhone(), getPassword()));
                }
                break;
            case R.id.tv_code_login:
                if (checkPhone()) {
                    codeFor = CODE_LOGIN;
                    // Code login skips the registered-phone check and goes straight to the
                    // send-quota check.
                    mPresenter.getLastCount(getPhone());
                }
                break;
            case R.id.tv_register:
                if (checkPhone() && checkPassword()) {
                    codeFor = CODE_REGISTER;
                    // Register first asks whether the number is taken; checkPhone(String)
                    // continues the chain.
                    mPresenter.checkPhone(getPhone());
                }
                break;
            case R.id.tv_forget:
                // Clearing codeFor makes any SMS result still pending for this screen be ignored.
                codeFor = null;
                startActivity(ForgetTelActivity.class);
                break;
        }
    }

    private String getPhone() {
        return etPhone.getText().toString().trim();
    }

    private String getPassword() {
        return etPassword.getText().toString();
    }

    private boolean checkPhone() {
        // Length is counted after trim, so " 12345678901 " passes; only the count of characters is
        // tested, not whether they are digits.
        if (getPhone().length() != 11) {
            toast("请输入11位手机号码");
            return false;
        }
        return true;
    }

    private boolean checkPassword() {
        // The password is not trimmed. Lengths 6, 7 and 8 pass, so "abc123" (6) is accepted and
        // "abc12345x" (9) is refused.
        if (getPassword().length() < 6 || getPassword().length() > 8) {
            toast("请输入6-8位密码");
            return false;
        }
        return true;
    }

    @Override
    public void getToken(boolean success, String message) {
        if (!success) {
            toast(message);
        }
    }

    @Override
    public void login(boolean success, String message, UserBean userBean) {
        if (success) {
            toMain();
        } else {
            toast(message);
        }
    }

    @Override
    public void loginPhone(boolean success, String message) {
        if (success) {
            toMain();
        } else {
            toast(message);
        }
    }

    @Override
    public void register(boolean success, String message) {
        if (success) {
            // After registering, the same phone and password log in at once, reaching toMain
            // through login().
            mPresenter.login(new LoginBean(getPhone(), getPassword()));
        } else {
            toast(message);
        }
    }

    //null: the number is free to register
    @Override
    public void checkPhone(String message) {
        if (message == null) {
            // The register path joins the code-login path here, at the send-quota check.
            mPresenter.getLastCount(getPhone());
        } else {
            codeFor = null;
            toast(message);
        }
    }

    @Override
    public void getLastCount(String b) {
        // The quota answer is compared with the string "true"; any other value, including null,
        // counts as refused.
        if ("true".equals(b)) {
            //短信
            SMSSDK.getVerificationCode("86", getPhone());
            showDialog();
        } else {
            codeFor = null;
            toast("发送验证码频繁");
        }
    }

    //打开验证码页面
    private void sendCode() {
        SMSLogBean smsLogBean = new SMSLogBean();
        smsLogBean.setDeviceId(MySharedPreferencesUtils.getInstance(context).getUUID());
        smsLogBean.setPhone(getPhone());
        smsLogBean.setSendTime(System.currentTimeMillis() + "");
        // Send type 1 marks a login code and 2 anything else, which here can only be register,
        // because the handler calls this only while codeFor is non-null.
        smsLogBean.setSendType(CODE_LOGIN.equals(codeFor) ? "1" : "2");
        mPresenter.smslog(smsLogBean);
        Intent intent = new Intent(context, TelCodeActivity.class);
        // codeFor is passed on as FROM and is kept until the CodeEvent comes back.
        intent.putExtra(TelCodeActivity.FROM, codeFor);
        intent.putExtra(TelCodeActivity.TEL, getPhone());
        startActivity(intent);
    }

    //接收验证码
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void code(CodeEvent event) {
        if (CODE_LOGIN.equals(codeFor)) {
            mPresenter.loginPhone(new TelLoginBean(getPhone(), event.getCode(), "86"));
        } else if (CODE_REGISTER.equals(codeFor)) {
            // The password is read from the field again, so it is whatever the field holds when
            // the code arrives, not what was checked on the click.
            mPresenter.register(new RegisterBean(getPhone(), getPassword(), event.getCode(), "86"));
        }
        // With codeFor already null, for example after the forget screen, the event does nothing.
        codeFor = null;
    }

    /**
     * Keeps what the screens read of the user (office, VIP), logs the user in to IM and opens the
     * main screen.
     */
    private void toMain() {
        // The user is read back from preferences, not taken from the UserBean argument of login().
        UserBean userBean = MySharedPreferencesUtils.getInstance(this).getUserBean();
        SPUtils.getInstance().put(Constants.OFFICE_ID, userBean.getOfficeId());
        SPUtils.getInstance().put(Constants.IS_VIP, userBean.getVipType());
        // The user id doubles as the IM identity.
        TIMManager.getInstance().login(userBean.getId());
        startActivity(MainActivity.class);
        // finish() removes the login screen, so Back from MainActivity does not return to it.
        finish();
    }

    @Override
    protected void onDestroy() {
        //短信
        SMSSDK.unregisterEventHandler(eventHandler);
        super.onDestroy();
    }
}
