/*
 * Robolectric tests for the screen that creates red packets. Each test opens it with a clip moment
 * of 5000 on one ViewPager page, fills that page's fields and presses send. It then pays through
 * the balance dialog and the password dialog and reads the new packet back from BackendServer by
 * the id in the screen's result. fill() and payByBalance() must run in that order: the payment
 * dialogs appear only after a send. created() depends on the screen finishing once payment
 * succeeds. Both helpers are package-visible so that RecordPublishTest reuses them.
 */
package com.example.intelligentlearning.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.backend.BackendServer;
import com.example.intelligentlearning.ui.kechi.red_packet.AnswerFragment;
import com.example.intelligentlearning.ui.kechi.red_packet.AttentionFragment;
import com.example.intelligentlearning.ui.kechi.red_packet.LikeFragment;
import com.example.intelligentlearning.ui.kechi.red_packet.LuckFragment;
import com.example.intelligentlearning.ui.kechi.red_packet.NormalFragment;
import com.example.intelligentlearning.ui.kechi.red_packet.SendRedPacketActivit;
import com.example.intelligentlearning.ui.kechi.red_packet.ShareFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {

    /**
     * Keeping the controller lets open() tear down the previous screen. screen is its activity,
     * which page(), created() and the assertions read.
     */
    private ActivityController<SendRedPacketActivit> opened;
    private SendRedPacketActivit screen;

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        TestSupport.login("13800000002");
        // Page 0 is where the NormalFragment page is read without switching pages.
        open(0);
    }

    /** A fresh red packet screen (for a clip's moment 5 s) on the given page; the one before is gone, as a finished screen goes. */
    private void open(int page) {
        if (opened != null) opened.pause().stop().destroy();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendRedPacketActivit.class).putExtra("time", 5000);
        opened = Robolectric.buildActivity(SendRedPacketActivit.class, intent).setup();
        screen = opened.get();
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(page);
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    private View page(Class<? extends Fragment> type) {
        // Returns the view of the first attached fragment of the type. It fails with the type's
        // name when no such page fragment exists.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type.getSimpleName());
    }

    /**
     * et_1 gets the money, et_2 the count and et_3 a fixed greeting, and tv_send submits the page.
     */
    static void fill(View page, String money, String count) {
        ((EditText) page.findViewById(R.id.et_1)).setText(money);
        ((EditText) page.findViewById(R.id.et_2)).setText(count);
        ((EditText) page.findViewById(R.id.et_3)).setText("恭喜发财");
        page.findViewById(R.id.tv_send).performClick();
    }

    /** The newest dialog on screen that holds the given view. */
    private static Dialog shown(int id) {
        // Dialogs are checked in getShownDialogs order, skipping any that were dismissed. Returns
        // null when none is showing the view.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }

    /** Pays the red packet just created from the balance with the given pay password. */
    static void payByBalance(String payPwd) {
        // The payment dialog is recognised by its balance option: choose balance, then press pay.
        // Typing into the password dialog submits it with no further click.
        Dialog payment = TestSupport.waitFor(() -> shown(R.id.stv_balance));
        payment.findViewById(R.id.stv_balance).performClick();
        payment.findViewById(R.id.tv_pay).performClick();
        Dialog pwd = TestSupport.waitFor(() -> shown(R.id.et_pwd));
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText(payPwd);
    }

    @Test
    public void luckPacketWithMorePacketsThanCentsIsRefused() {
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(1);
        // 0.05 yuan is 5 cents for 6 packets, under one cent each. The expected result is a toast
        // and no payment dialog.
        fill(page(LuckFragment.class), "0.05", "6");
        // The toast is posted to the main looper, so it is run before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("单个红包金额不能低于0.01元", TestSupport.latestToast());
        assertNull(shown(R.id.stv_balance));
    }

    @Test
    public void balancePaidPacketNeedsTheRightPayPassword() {
        fill(page(NormalFragment.class), "1.5", "2");
        payByBalance("000000");
        assertEquals("支付密码错误", TestSupport.waitFor(TestSupport::latestToast));
        // A wrong password leaves the screen open, so the same packet can be sent and paid again.
        assertFalse(screen.isFinishing());

        page(NormalFragment.class).findViewById(R.id.tv_send).performClick();
        // 1.5 each times 2 packets gives a total of 3.00, with red type 1 and trigger type 5.
        assertEquals("[普通红包, 1, 5, 3.00]", created().toString());
    }

    /** Pays the packet just created from the balance; the packet as the backend holds it: name, red type, trigger type, total. */
    private List<Object> created() {
        payByBalance("666666");
        TestSupport.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JSONObject rp = BackendServer.byId("redpackets", shadowOf(screen).getResultIntent().getStringExtra("id"));
        // Status 1 is what a balance-paid packet is stored with.
        assertEquals(1, rp.getIntValue("redStatus"));
        return Arrays.asList(rp.getString("redName"), rp.getIntValue("redType"), rp.getIntValue("triggerType"), rp.getString("totalMoney"));
    }

    /** Follow, share and like packets (one amount each, as the normal one) and the answer packet (a total shared out, with its question). */
    @Test
    public void eachKindIsCreatedAsItsPageMakesIt() {
        // The pages follow view_pager order, so open(3 + i) reaches Attention at 3, Share at 4 and
        // Like at 5.
        Class<?>[] pages = {AttentionFragment.class, ShareFragment.class, LikeFragment.class};
        // Each is 1.5 times 2 = 3.00, like the normal packet, and differs only in name and trigger
        // type (1, 6 and 2).
        String[] made = {"[关注红包, 1, 1, 3.00]", "[分享红包, 1, 6, 3.00]", "[点赞红包, 1, 2, 3.00]"};
        for (int i = 0; i < pages.length; i++) {
            open(3 + i);
            View page = page(pages[i].asSubclass(Fragment.class));
            ((EditText) page.findViewById(R.id.et_1)).setText("1.5");
            ((EditText) page.findViewById(R.id.et_2)).setText("2");
            page.findViewById(R.id.tv_send).performClick();
            assertEquals(made[i], created().toString());
        }

        // On the answer page 0.05 is the total shared by 5 packets, so 1 cent each passes and the
        // stored total stays 0.05, with red type 2 and trigger type 4.
        open(2);
        View page = page(AnswerFragment.class);
        ((EditText) page.findViewById(R.id.et_1)).setText("0.05");
        ((EditText) page.findViewById(R.id.et_2)).setText("5");
        ((EditText) page.findViewById(R.id.et_subject)).setText("3+4=?");
        ((EditText) page.findViewById(R.id.et_answer)).setText("7");
        page.findViewById(R.id.tv_send).performClick();
        assertEquals("[抢答红包, 2, 4, 0.05]", created().toString());
        // The finished screen's result intent can still be read after created() to look up the
        // question and answer.
        JSONObject rp = BackendServer.byId("redpackets", shadowOf(screen).getResultIntent().getStringExtra("id"));
        assertEquals("3+4=? 7", rp.getString("question") + " " + rp.getString("answer"));
    }
}
