/*
 * Robolectric tests of the main screen, run against a backend that is started before and stopped
 * after every test. They cover three things: the launch path from a stored login, switching
 * between the five bottom tabs with the addresses the web tabs load, and the unread-message badge.
 * Each test first logs in one phone number through TestSupport and then builds MainActivity. The
 * tab checks read MainActivity.fragments by index, where tab i of the click order owns
 * fragments[i].
 */
package com.example.intelligentlearning.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.ui.MainActivity;
import com.example.intelligentlearning.ui.activity.LoginActivity;
import com.example.intelligentlearning.utils.Constants;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMTextElem;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    @Test
    public void loginOpensMainOnTheVideoTab() {
        TestSupport.login("13800000001");
        // a stored login: the launcher goes straight on
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This is the intent LoginActivity started during its own setup; its target shows the
        // login form was skipped.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // MainActivity is built from that same intent, so it gets whatever extras the launcher put
        // on it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // On launch, the third fragment is the one shown and the matching tab icon is selected.
        assertTrue(main.fragments[2].isVisible());
        assertTrue(main.findViewById(R.id.iv_shop).isSelected());
    }

    @Test
    public void eachTabOpensItsPage() throws Exception {
        TestSupport.login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The id order matches the fragments array, so clicking rl_msg (i = 3) must leave
        // fragments[3] visible and the other four hidden.
        int[] tabs = {R.id.rl_kechi, R.id.rl_zhixue, R.id.rl_shop, R.id.rl_msg, R.id.rl_me};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            TestSupport.waitFor(() -> true);
            for (int j = 0; j < tabs.length; j++) {
                assertEquals(i == j, main.fragments[j].isVisible());
            }
        }
        // the web tabs load their pages with the login carried in the url
        Fragment home = main.fragments[1].getChildFragmentManager().findFragmentById(R.id.fl_container);
        // The expected address goes through Constants.jointUrl too, so the check follows whatever
        // that method appends to the bare page address.
        assertEquals(Constants.jointUrl(main, "http://app.webshop.example/#/home"), loadedUrl(home.getView()));
        String my = loadedUrl(main.fragments[4].getView());
        assertEquals(Constants.jointUrl(main, "http://app.example/#/my"), my);
        // The token comes from the preferences that login filled, and must appear in the url as a
        // token query parameter.
        assertTrue(my.contains("token=" + MySharedPreferencesUtils.getInstance(main).getToken()));
        // the backend serves the page, which calls the app's bridge
        try (InputStream in = new URL(my).openStream()) {
            // The page is really fetched from the test backend, and its source must name the
            // bridge object the app registers.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("window.JavaScriptClient"));
        }
    }

    @Test
    public void unreadBadgeFollowsTheMessages() {
        TestSupport.login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = main.findViewById(R.id.tv_msg_num);
        // Marking the conversation with "2" read first makes the count start from zero, whatever
        // state came before.
        TIMManager.getInstance().markRead(TIMConversationType.C2C, "2");
        TIMTextElem text = new TIMTextElem();
        text.setText("你好");
        TIMManager.getInstance().receiveMessage(TIMConversationType.C2C, "2", text);
        // The same text element is received twice, so the expected count is exactly 2.
        TIMManager.getInstance().receiveMessage(TIMConversationType.C2C, "2", text);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());
        TIMManager.getInstance().markRead(TIMConversationType.C2C, "2");
        // Once the conversation is marked read, the badge is hidden entirely rather than showing
        // 0.
        assertEquals(View.GONE, badge.getVisibility());
    }

    /**
     * Returns the address the WebView shadow last recorded for the page's my_webview, including
     * javascript: urls.
     */
    static String loadedUrl(View page) {
        return shadowOf((WebView) page.findViewById(R.id.my_webview)).getLastLoadedUrl();
    }
}
