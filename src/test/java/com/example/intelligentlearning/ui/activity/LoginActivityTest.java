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
        SPUtils.getInstance().remove("DEVICE_ACCESS_TOKEN");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_phone).getVisibility());
        waitFor(() -> !SPUtils.getInstance().getString("DEVICE_ACCESS_TOKEN").isEmpty());
        assertTrue(prefs.getUUID() != null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loginWithSeededUserOpensMain() {
        LoginActivity activity = login("13800000001", "123456");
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
        assertFalse(prefs.isLogin());
        assertFalse(activity.isFinishing());
    }

    private LoginActivity login(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.tv_login).performClick();
        return activity;
    }
}
