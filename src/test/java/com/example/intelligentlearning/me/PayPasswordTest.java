/*
 * Drives the pay-password screen under Robolectric against the backend started before each test,
 * reaching it as a user does, through a click on the settings screen. Each test logs in as its own
 * account and clears intents already queued on the application. It then types into the single PIN
 * field and watches the note line move between prompts: the six-digit prompt when no password
 * exists, then the old-password prompt, then the new-password prompt. Every screen built by open
 * is kept in the shared opened list and destroyed in tearDown, after the backend is stopped.
 */
package com.example.intelligentlearning.me;

import static com.example.intelligentlearning.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.ui.activity.TelCodeActivity;
import com.example.intelligentlearning.ui.me.SettingActivity;
import com.example.intelligentlearning.ui.me.SettingPayPasswordActivity;

import java.util.ArrayList;
import java.util.List;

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
public class PayPasswordTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
    }

    /** Screens that wait for SMS events, destroyed at the end as the app's back stack would. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        TestSupport.stopBackend();
        // Each pay-password controller added by open is destroyed here, including screens the test
        // already saw finish.
        opened.forEach(ActivityController::destroy);
    }

    /** From the settings, as the user reaches it. */
    private SettingPayPasswordActivity open() {
        // The settings screen is built only to produce the real navigation intent and is never
        // added to opened.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tv_pay_pwd).performClick();
        // Takes the intent that the click queued on the settings screen, so the pay screen starts
        // with the same extras the app would pass.
        Intent intent = shadowOf(setting).getNextStartedActivity();
        ActivityController<SettingPayPasswordActivity> controller = Robolectric.buildActivity(SettingPayPasswordActivity.class, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @Test
    public void wrongLengthRefusedSetOneChecksOut() {
        TestSupport.login("13800000003");
        // Drops intents already queued on the application, such as a screen started by login, so
        // they cannot be mistaken for the ones this test causes.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SettingPayPasswordActivity pay = open();
        TextView note = pay.findViewById(R.id.tv_setting_note);
        // This account has no pay password yet, so the screen first shows the six-digit prompt
        // rather than asking for an old password.
        waitFor(() -> "请输入6位支付密码".equals(note.getText().toString()));
        EditText pin = pay.findViewById(R.id.et_word);
        pin.setText("12345");
        pay.findViewById(R.id.tv_set).performClick();
        // Five digits are refused only when the set button is pressed: the prompt comes back as a
        // toast and the screen stays open.
        assertEquals("请输入6位支付密码", ShadowToast.getTextOfLatestToast());
        assertTrue(!pay.isFinishing());

        pin.setText("123456");
        // No click follows this six-digit entry, so the screen acts on its own once the text
        // reaches six characters and finishes after saving.
        waitFor(pay::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        // On a second opening the screen asks for the old password, which shows the first password
        // reached the backend.
        SettingPayPasswordActivity again = open();
        TextView note2 = again.findViewById(R.id.tv_setting_note);
        waitFor(() -> "请输入旧支付密码".equals(note2.getText().toString()));
        ((EditText) again.findViewById(R.id.et_word)).setText("123456");
        // Entering the correct old password only moves the note to the new-password prompt; the
        // screen does not finish.
        waitFor(() -> "请输入6位新支付密码".equals(note2.getText().toString()));
    }

    @Test
    public void forgottenPayPasswordResetWithSmsCode() {
        TestSupport.login("13800000002");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SettingPayPasswordActivity pay = open();
        TextView note = pay.findViewById(R.id.tv_setting_note);
        // This account already has a pay password, so the screen opens on the old-password prompt.
        waitFor(() -> "请输入旧支付密码".equals(note.getText().toString()));
        pay.findViewById(R.id.tv_forget).performClick();
        // The wait returns the queued intent once the forget click has started the code screen.
        Intent codePage = waitFor(() -> shadowOf(pay).getNextStartedActivity());
        assertEquals(TelCodeActivity.class.getName(), codePage.getComponent().getClassName());

        // The code screen is built from the intercepted intent and is not added to opened.
        TelCodeActivity tel = Robolectric.buildActivity(TelCodeActivity.class, codePage).setup().get();
        ((EditText) tel.findViewById(R.id.et_code)).setText(TestSupport.smsCode("13800000002"));
        tel.findViewById(R.id.tv_sure).performClick();
        // The note changes on the original pay screen, not on the code screen. A confirmed code
        // therefore reaches the pay screen while it is still alive, and it then asks for a new
        // password without the old one.
        waitFor(() -> "输入密码".equals(note.getText().toString()));
        ((EditText) pay.findViewById(R.id.et_word)).setText("135790");
        waitFor(pay::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changedWithTheOldOneThenTheOldOneIsRefused() {
        TestSupport.login("13800000004");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SettingPayPasswordActivity pay = open();
        TextView note = pay.findViewById(R.id.tv_setting_note);
        waitFor(() -> "请输入旧支付密码".equals(note.getText().toString()));
        EditText pin = pay.findViewById(R.id.et_word);
        // The correct old password is accepted the moment six digits are typed, and the note moves
        // on.
        pin.setText("444444");
        waitFor(() -> "请输入6位新支付密码".equals(note.getText().toString()));
        pin.setText("246810");
        waitFor(pay::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        SettingPayPasswordActivity again = open();
        TextView note2 = again.findViewById(R.id.tv_setting_note);
        waitFor(() -> "请输入旧支付密码".equals(note2.getText().toString()));
        // Clears the success toast from the first round, so the wait below can only return a toast
        // shown after the old password is entered.
        ShadowToast.reset();
        ((EditText) again.findViewById(R.id.et_word)).setText("444444");
        assertEquals("支付密码错误", waitFor(ShadowToast::getTextOfLatestToast));
    }
}
