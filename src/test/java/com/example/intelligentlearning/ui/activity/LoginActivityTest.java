/*
 * Drives LoginActivity under Robolectric against the backend that TestSupport starts before each
 * test and stops after it. It checks password login, SMS-code login, registration and device
 * registration on first start. Each test builds a fresh activity, fills the phone and password
 * fields and clicks a button. It then waits for results that arrive later: a toast, a started
 * intent, or values written through MySharedPreferencesUtils. The helpers login and byCode hold
 * the shared steps. byCode also builds the second screen, TelCodeActivity, from the intent that
 * the login screen started.
 */
package com.example.intelligentlearning.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.example.intelligentlearning.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Read after each flow to check whether a login was stored and whose phone it holds; obtained
     * in setUp, once the backend is running.
     */
    private MySharedPreferencesUtils prefs;

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        prefs = MySharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    @Test
    public void startWithoutLoginShowsLoginAndRegistersDevice() {
        // Removing the stored token makes the activity start as on a new device, so the wait below
        // passes only once the activity has fetched and saved a new token.
        SPUtils.getInstance().remove("DEVICE_ACCESS_TOKEN");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_phone).getVisibility());
        waitFor(() -> !SPUtils.getInstance().getString("DEVICE_ACCESS_TOKEN").isEmpty());
        assertTrue(prefs.getUUID() != null);
        // Without a login the screen starts nothing and stays open.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loginWithSeededUserOpensMain() {
        LoginActivity activity = login("13800000001", "123456");
        // The next screen starts only after the login reply, so the started intent is polled for
        // rather than read once.
        Intent next = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals("com.example.intelligentlearning.ui.MainActivity", next.getComponent().getClassName());
        assertTrue(prefs.isLogin());
        assertEquals("13800000001", prefs.getUserBean().getPhone());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity activity = login("13800000001", "654321");
        assertEquals("密码错误", waitFor(ShadowToast::getTextOfLatestToast));
        // A refused login stores no login and leaves the activity open.
        assertFalse(prefs.isLogin());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void registeringTakesOnlyTheCodeSent() {
        // A wrong code must be refused with a toast and store no login; the right-code case then
        // uses another phone number.
        byCode(R.id.tv_register, "13800000008", false);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(prefs.isLogin());
        LoginActivity activity = byCode(R.id.tv_register, "13800000009", true);
        Intent next = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals("com.example.intelligentlearning.ui.MainActivity", next.getComponent().getClassName());
        assertEquals("13800000009", prefs.getUserBean().getPhone());
    }

    @Test
    public void codeLoginTakesOnlyTheCodeSent() {
        byCode(R.id.tv_code_login, "13800000002", false);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(prefs.isLogin());
        LoginActivity activity = byCode(R.id.tv_code_login, "13800000003", true);
        Intent next = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals("com.example.intelligentlearning.ui.MainActivity", next.getComponent().getClassName());
        assertEquals("13800000003", prefs.getUserBean().getPhone());
    }

    /** Asks for an SMS code by the button and enters on the code page the code sent, or another one. */
    private LoginActivity byCode(int button, String phone, boolean right) {
        // The password field is filled as well, though the flow goes through the code page.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText("123456");
        activity.findViewById(button).performClick();
        // Read right after the click, from what the backend recorded for this phone; the code page
        // is built only afterwards, from the intent the click started.
        String sent = TestSupport.smsCode(phone);
        Intent page = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        // For a four-digit code, the wrong code entered below is the sent one plus one, wrapped
        // and zero-padded: 0420 becomes 0421 and 9999 becomes 0000, so it keeps its length and
        // differs from the sent code.
        TelCodeActivity code = Robolectric.buildActivity(TelCodeActivity.class, page).setup().get();
        ((EditText) code.findViewById(R.id.et_code)).setText(right ? sent : String.format("%04d", (Integer.parseInt(sent) + 1) % 10000));
        code.findViewById(R.id.tv_sure).performClick();
        // Returns the login activity rather than the code page, because callers wait on this
        // activity's started intents for MainActivity.
        return activity;
    }

    private LoginActivity login(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        // Returns right after the click; callers wait for the toast or the started intent.
        activity.findViewById(R.id.tv_login).performClick();
        return activity;
    }
}
