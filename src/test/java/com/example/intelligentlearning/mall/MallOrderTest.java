/*
 * Pays for cloud-coin orders through the order list and the pay-password screen. Each test starts
 * a backend and logs in one phone number first, and stops the backend afterwards. The first test
 * pays an order that already exists. The second builds a goods detail from a bean, buys it with
 * coins, picks an address, submits, and then fails to pay. The helpers lay out a RecyclerView so
 * its children exist, then find an order row by its title text and read that row's status.
 */
package com.example.intelligentlearning.mall;

import static com.example.intelligentlearning.TestSupport.waitFor;
import static com.example.intelligentlearning.TestSupport.waitForLater;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.bean.GoodsListBean;
import com.example.intelligentlearning.ui.me.SettingPayPasswordActivity;
import com.example.intelligentlearning.ui.zhixue.shopping.AddOrderActivity;
import com.example.intelligentlearning.ui.zhixue.shopping.AddressListActivity;
import com.example.intelligentlearning.ui.zhixue.shopping.GoodsDetailsActivity;
import com.example.intelligentlearning.ui.zhixue.shopping.MyOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Cloud-coin orders: placed from the goods, paid in my orders with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class MallOrderTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test gets a new backend and a user logged in with this
        // phone number.
        TestSupport.startBackend();
        TestSupport.login("13800000002");
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    @Test
    public void orderPaidWithCoinsAndPayPassword() {
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // status() returns null until a row with this title has been laid out, so this wait also
        // covers the list still loading.
        waitFor(() -> "待付款".equals(status(orders, "纯棉短袖T恤")));
        // The pay button is expected to start the pay-password screen; pay() reads that started
        // intent next.
        row(orders, "纯棉短袖T恤").findViewById(R.id.tv_pay).performClick();

        pay(orders, "666666");
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        // The list is polled again until this row's status shows paid.
        waitForLater(() -> "已付款".equals(status(orders, "纯棉短袖T恤")));
    }

    @Test
    public void orderCostingMoreCoinsThanHeldIsRefused() {
        // The bean sets no title, so the title wait below can only pass once the detail screen has
        // filled in the title itself.
        GoodsListBean goods = new GoodsListBean();
        goods.setItemId("6003");
        goods.setZkFinalPrice("199.00");
        goods.setCommissionRate("5");
        // The coin price is 500. ShoppingMyFragmentTest shows 300 coins for this same phone
        // number, so paying must be refused.
        goods.setKbPrice("500");
        GoodsDetailsActivity details = Robolectric.buildActivity(GoodsDetailsActivity.class,
                new Intent().putExtra("bean", goods)).setup().get();
        TextView title = details.findViewById(R.id.tv_goods_title);
        waitFor(() -> "降噪蓝牙耳机".equals(title.getText().toString()));
        details.findViewById(R.id.tv_kb_buy).performClick();
        Intent order = shadowOf(details).getNextStartedActivity();
        assertEquals(AddOrderActivity.class.getName(), order.getComponent().getClassName());
        AddOrderActivity add = Robolectric.buildActivity(AddOrderActivity.class, order).setup().get();
        add.findViewById(R.id.tv_address).performClick();
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), pick.getComponent().getClassName());
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, pick).setup().get();
        // rows() counts only laid-out children, so this stays at 0 until the adapter holds
        // addresses.
        waitForLater(() -> rows(list, R.id.rv_address) > 0);
        ((RecyclerView) list.findViewById(R.id.rv_address)).getChildAt(0).performClick();
        // The pick reaches the order form that is still alive, and its address text then starts
        // with the chosen contact's name.
        assertTrue(((TextView) add.findViewById(R.id.tv_address)).getText().toString().startsWith("小明"));

        add.findViewById(R.id.tv_submit).performClick();
        // waitFor hands back the started intent as soon as it is non-null.
        Intent next = waitFor(() -> shadowOf(add).getNextStartedActivity());
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, next).setup().get();
        waitFor(() -> "待付款".equals(status(orders, "降噪蓝牙耳机")));
        row(orders, "降噪蓝牙耳机").findViewById(R.id.tv_pay).performClick();

        pay(orders, "666666");
        assertEquals("云币不足", ShadowToast.getTextOfLatestToast());
        // After the refusal the order keeps its unpaid status and is read at once, with no wait.
        assertEquals("待付款", status(orders, "降噪蓝牙耳机"));
    }

    /** Enters the pin on the pay password screen that the order list opened, and waits for the answer. */
    private static void pay(MyOrderActivity orders, String pin) {
        // Assumes the pay click already started this screen; any other next activity fails the
        // assertion below.
        Intent intent = shadowOf(orders).getNextStartedActivity();
        assertEquals(SettingPayPasswordActivity.class.getName(), intent.getComponent().getClassName());
        SettingPayPasswordActivity pwd = Robolectric.buildActivity(SettingPayPasswordActivity.class, intent).setup().get();
        // Clears old toasts so the final wait sees only a toast raised after the pin.
        ShadowToast.reset();
        // The note text being filled shows the screen has loaded its state before the pin is
        // typed.
        waitFor(() -> ((TextView) pwd.findViewById(R.id.tv_setting_note)).getText().length() > 0);
        ((EditText) pwd.findViewById(R.id.et_word)).setText(pin);
        // No button is clicked; setting the pin text is all the test does to send it before
        // waiting for a toast.
        waitForLater(ShadowToast::getTextOfLatestToast);
    }

    private static int rows(Activity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        // The width is exactly 1080 and the height at most 5000, so the list lays out as many rows
        // as fit. The count returned is laid-out children, not adapter items.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.getChildCount();
    }

    /** The order row showing this title, or null. */
    private static View row(MyOrderActivity orders, String title) {
        // The count is ignored; the call is made only so the rows get laid out before they are
        // searched.
        rows(orders, R.id.rv_order);
        RecyclerView rv = orders.findViewById(R.id.rv_order);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            // Every row is assumed to have a tv_title TextView; a row without one would throw
            // here.
            if (title.equals(((TextView) v.findViewById(R.id.tv_title)).getText().toString())) return v;
        }
        return null;
    }

    private static String status(MyOrderActivity orders, String title) {
        View row = row(orders, title);
        // Null when no row has this title, which lets the waits keep polling.
        return row == null ? null : ((TextView) row.findViewById(R.id.tv_status)).getText().toString();
    }
}
