/*
 * Sets and changes login passwords on a fresh backend, then logs in with the new password.
 * newPasswordScreen() enters a phone number, asks for an SMS code, types the code the backend
 * issued for that number, and opens the new-password screen that the phone screen starts. The
 * tests reach it from the login screen's forget link and from the settings screen. One test opens
 * the new-password screen directly for a logged-in user. After saving, each test follows the
 * intent back to login and waits for the stored login state.
 */
package com.example.intelligentlearning.me;

import static com.example.intelligentlearning.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.ui.MainActivity;
import com.example.intelligentlearning.ui.activity.ForgetPasswordActivity;
import com.example.intelligentlearning.ui.activity.ForgetTelActivity;
import com.example.intelligentlearning.ui.activity.LoginActivity;
import com.example.intelligentlearning.ui.activity.TelCodeActivity;
import com.example.intelligentlearning.ui.me.SettingActivity;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginPasswordTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    @Test
    public void forgottenPasswordResetBySmsCodeThenLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget).performClick();
        ForgetPasswordActivity reset = newPasswordScreen(shadowOf(login).getNextStartedActivity(), "13800000002");
        // On this screen the et_tel field holds the new password, not a phone number.
        EditText pwd = reset.findViewById(R.id.et_tel);
        assertEquals("请输入新密码", pwd.getHint().toString());
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Five characters are refused with the 6-8 length toast; the eight-character "abc12345"
        // below is accepted.
        pwd.setText("12345");
        reset.findViewById(R.id.tv_forget).performClick();
        assertEquals("请输入6-8密码", waitFor(ShadowToast::getTextOfLatestToast));
        pwd.setText("abc12345");
        reset.findViewById(R.id.tv_forget).performClick();
        // A save that succeeds starts the login screen.
        Intent back = waitFor(() -> shadowOf(reset).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, back).setup().get();
        ((EditText) again.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) again.findViewById(R.id.et_password)).setText("abc12345");
        again.findViewById(R.id.tv_login).performClick();
        waitFor(() -> MySharedPreferencesUtils.getInstance(again).isLogin());
    }

    @Test
    public void firstLoginPasswordIsSet() {
        TestSupport.login("13800000003");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Built with no intent and no SMS step, for a user who is already logged in.
        ForgetPasswordActivity set = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        ((EditText) set.findViewById(R.id.et_tel)).setText("654321");
        set.findViewById(R.id.tv_forget).performClick();
        Intent back = waitFor(() -> shadowOf(set).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        // Overwrites the stored token just before the login screen is built, so the login click
        // below has to make isLogin true.
        MySharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).setToken("-1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, back).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000003");
        ((EditText) login.findViewById(R.id.et_password)).setText("654321");
        login.findViewById(R.id.tv_login).performClick();
        assertTrue(waitFor(() -> MySharedPreferencesUtils.getInstance(login).isLogin()));
    }

    @Test
    public void loginPasswordChangedFromSettingsEndsTheOldLogin() {
        TestSupport.login("13800000004");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tv_login_pwd).performClick();
        ForgetPasswordActivity reset = newPasswordScreen(shadowOf(setting).getNextStartedActivity(), "13800000004");
        ((EditText) reset.findViewById(R.id.et_tel)).setText("xyz98765");
        reset.findViewById(R.id.tv_forget).performClick();
        Intent back = waitFor(() -> shadowOf(reset).getNextStartedActivity());

        // the stored login leads on to the main screen, whose first call finds the session ended
        LoginActivity stale = Robolectric.buildActivity(LoginActivity.class, back).setup().get();
        // The main screen is built from the intent the stale login screen started.
        Robolectric.buildActivity(MainActivity.class, shadowOf(stale).getNextStartedActivity()).setup();
        // Waits until the stored login is cleared, and only then logs in with the changed
        // password.
        waitFor(() -> !MySharedPreferencesUtils.getInstance(stale).isLogin());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000004");
        ((EditText) login.findViewById(R.id.et_password)).setText("xyz98765");
        login.findViewById(R.id.tv_login).performClick();
        assertTrue(waitFor(() -> MySharedPreferencesUtils.getInstance(login).isLogin()));
    }

    /** From the phone screen that intent opens, through the SMS code, to the new-password screen. */
    private static ForgetPasswordActivity newPasswordScreen(Intent telPage, String phone) {
        // The controller is kept so the phone screen can be destroyed once its intent has been
        // read.
        ActivityController<ForgetTelActivity> telController = Robolectric.buildActivity(ForgetTelActivity.class, telPage).setup();
        ForgetTelActivity tel = telController.get();
        ((EditText) tel.findViewById(R.id.et_tel)).setText(phone);
        tel.findViewById(R.id.tv_get_code).performClick();
        Intent codePage = waitFor(() -> shadowOf(tel).getNextStartedActivity());
        TelCodeActivity code = Robolectric.buildActivity(TelCodeActivity.class, codePage).setup().get();
        ((EditText) code.findViewById(R.id.et_code)).setText(TestSupport.smsCode(phone));
        code.findViewById(R.id.tv_sure).performClick();

        // The reset screen is started by the phone screen after the code is confirmed, so the
        // intent is read from tel, not from the code screen.
        Intent resetPage = shadowOf(tel).getNextStartedActivity();
        telController.destroy();
        assertEquals(ForgetPasswordActivity.class.getName(), resetPage.getComponent().getClassName());
        return Robolectric.buildActivity(ForgetPasswordActivity.class, resetPage).setup().get();
    }
}
