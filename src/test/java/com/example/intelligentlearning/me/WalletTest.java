/*
 * Exercises the wallet screen for an account whose balance loads as 200.00. A withdrawal is
 * refused until a payout account is bound and refused when it is larger than the balance. A valid
 * withdrawal lowers the balance and shows as a negative entry in the bill list. Bound Alipay and
 * bank values come back when the wallet is opened again.
 */
package com.example.intelligentlearning.me;

import static com.example.intelligentlearning.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.ui.me.BillListActivity;
import com.example.intelligentlearning.ui.me.WalletActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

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
    public void withdrawalOverBalanceRefusedSmallerOneShowsInBills() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView balance = wallet.findViewById(R.id.tv_balance);
        // The balance text stays empty until the backend answers, so its format is checked only
        // after it is filled.
        waitFor(() -> balance.getText().length() > 0);
        assertEquals("200.00", balance.getText().toString());

        ((EditText) wallet.findViewById(R.id.et_amount)).setText("50");
        // Each reset before a click makes the wait return that click's toast, not one left over
        // from an earlier step.
        ShadowToast.reset();
        wallet.findViewById(R.id.tv_withdraw).performClick();
        // A withdrawal is refused while nothing is bound, even though 50 is within the balance.
        assertEquals("请先绑定支付宝或银行卡", waitFor(ShadowToast::getTextOfLatestToast));

        ((EditText) wallet.findViewById(R.id.et_bank)).setText("6222020000000000000");
        ShadowToast.reset();
        wallet.findViewById(R.id.tv_bind_bank).performClick();
        assertEquals("绑定成功", waitFor(ShadowToast::getTextOfLatestToast));

        ((EditText) wallet.findViewById(R.id.et_amount)).setText("1000");
        ShadowToast.reset();
        wallet.findViewById(R.id.tv_withdraw).performClick();
        // 1000 is over the 200.00 balance, so it is refused with a toast.
        assertEquals("余额不足", waitFor(ShadowToast::getTextOfLatestToast));

        ((EditText) wallet.findViewById(R.id.et_amount)).setText("50");
        wallet.findViewById(R.id.tv_withdraw).performClick();
        // 200.00 minus 50 gives 150.00; no toast is reset here because the check reads the
        // balance.
        waitFor(() -> "150.00".equals(balance.getText().toString()));

        wallet.findViewById(R.id.tv_right).performClick();
        // The right-hand title button opens the bill list, which is built from that intent.
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(BillListActivity.class.getName(), next.getComponent().getClassName());
        BillListActivity bills = Robolectric.buildActivity(BillListActivity.class, next).setup().get();
        RecyclerView rv = bills.findViewById(R.id.rv_bill);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // A RecyclerView in Robolectric has no child views until it is measured and laid out; a
        // 1080 by 1920 layout creates the row views so getChildAt(0) exists.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        TextView money = rv.getChildAt(0).findViewById(R.id.tv_money);
        // The first row is the withdrawal just made, shown as a negative amount with two decimals.
        assertEquals("-50.00", money.getText().toString());
    }

    @Test
    public void boundAlipayAndBankCardShowWhenTheWalletOpensAgain() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        ((EditText) wallet.findViewById(R.id.et_alipay)).setText("xiaoming@example.com");
        ShadowToast.reset();
        wallet.findViewById(R.id.tv_bind_alipay).performClick();
        assertEquals("绑定成功", waitFor(ShadowToast::getTextOfLatestToast));
        ((EditText) wallet.findViewById(R.id.et_bank)).setText("6222020000000000000");
        ShadowToast.reset();
        wallet.findViewById(R.id.tv_bind_bank).performClick();
        // Only waits for the bank-binding toast without checking its text, because the point here
        // is that both bindings are stored.
        waitFor(ShadowToast::getTextOfLatestToast);

        WalletActivity again = Robolectric.buildActivity(WalletActivity.class).setup().get();
        EditText alipay = again.findViewById(R.id.et_alipay);
        EditText bank = again.findViewById(R.id.et_bank);
        // A new wallet screen fills both fields from the backend, so the wait holds until both are
        // non-empty.
        waitFor(() -> alipay.getText().length() > 0 && bank.getText().length() > 0);
        assertEquals("xiaoming@example.com", alipay.getText().toString());
        assertEquals("6222020000000000000", bank.getText().toString());
    }
}
