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

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.ui.kechi.red_packet.LuckFragment;
import com.example.intelligentlearning.ui.kechi.red_packet.NormalFragment;
import com.example.intelligentlearning.ui.kechi.red_packet.SendRedPacketActivit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {

    private SendRedPacketActivit screen;

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        TestSupport.login("13800000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendRedPacketActivit.class).putExtra("time", 5000);
        screen = Robolectric.buildActivity(SendRedPacketActivit.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    private View page(Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type.getSimpleName());
    }

    private void fill(View page, String money, String count) {
        ((EditText) page.findViewById(R.id.et_1)).setText(money);
        ((EditText) page.findViewById(R.id.et_2)).setText(count);
        ((EditText) page.findViewById(R.id.et_3)).setText("恭喜发财");
        page.findViewById(R.id.tv_send).performClick();
    }

    /** The newest dialog on screen that holds the given view. */
    private static Dialog shown(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }

    /** Pays the red packet just created from the balance with the given pay password. */
    private void payByBalance(String payPwd) {
        Dialog payment = TestSupport.waitFor(() -> shown(R.id.stv_balance));
        payment.findViewById(R.id.stv_balance).performClick();
        payment.findViewById(R.id.tv_pay).performClick();
        Dialog pwd = TestSupport.waitFor(() -> shown(R.id.et_pwd));
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText(payPwd);
    }

    @Test
    public void luckPacketWithMorePacketsThanCentsIsRefused() {
        ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(1);
        fill(page(LuckFragment.class), "0.05", "6");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("单个红包金额不能低于0.01元", TestSupport.latestToast());
        assertNull(shown(R.id.stv_balance));
    }

    @Test
    public void balancePaidPacketNeedsTheRightPayPassword() {
        fill(page(NormalFragment.class), "1.5", "2");
        payByBalance("000000");
        assertEquals("支付密码错误", TestSupport.waitFor(TestSupport::latestToast));
        assertFalse(screen.isFinishing());

        page(NormalFragment.class).findViewById(R.id.tv_send).performClick();
        payByBalance("666666");
        TestSupport.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getStringExtra("id").length() > 0);
    }
}
