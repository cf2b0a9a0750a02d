/*
 * Checks that toggling a settings switch survives a fresh SettingActivity, and that logout starts
 * LoginActivity and clears the locally stored login state.
 */
package com.example.intelligentlearning.me;

import static com.example.intelligentlearning.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.ui.activity.LoginActivity;
import com.example.intelligentlearning.ui.me.SettingActivity;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        TestSupport.login("13800000002");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    @Test
    public void switchIsKeptAndLogoutReturnsToLogin() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Switch like = setting.findViewById(R.id.sw_like);
        // For this account the like switch starts checked once the settings have loaded.
        waitFor(like::isChecked);
        like.performClick();
        // Allows half a second of wall-clock time after the toggle before a new screen reads the
        // settings back.
        long saved = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > saved);
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Switch comment = again.findViewById(R.id.sw_comment);
        // The comment switch turning on shows that the new screen has loaded; only then is the
        // like switch checked as off.
        waitFor(comment::isChecked);
        assertFalse(((Switch) again.findViewById(R.id.sw_like)).isChecked());

        again.findViewById(R.id.tv_logout).performClick();
        // The wait returns the login intent once the logout click has started it.
        Intent next = waitFor(() -> shadowOf(again).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(MySharedPreferencesUtils.getInstance(again).isLogin());
    }
}
