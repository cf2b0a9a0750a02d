/*
 * Checks the mall's personal tab, logged in with one phone number on a fresh backend. It waits for
 * the name to load, reads the coin count, then taps the orders, coupons and addresses entries one
 * by one. After each tap it checks which activity was started. Each getNextStartedActivity call
 * takes that intent out of the queue, so every assertion sees only the activity started by its own
 * tap.
 */
package com.example.intelligentlearning.mall;

import static com.example.intelligentlearning.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.ui.me.CouponListActivity;
import com.example.intelligentlearning.ui.zhixue.shopping.AddressListActivity;
import com.example.intelligentlearning.ui.zhixue.shopping.MyOrderActivity;
import com.example.intelligentlearning.ui.zhixue.shopping.ShoppingMyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mall's "my" page: the user and the coins, and the ways to the coin orders, the coupons and the addresses. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingMyFragmentTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        TestSupport.login("13800000002");
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    @Test
    public void showsUserAndCoinsAndOpensOrdersCouponsAndAddresses() {
        // Opens the tab through MallGoodsTest's helper, using the tab button's id and the fragment
        // class.
        ShoppingMyFragment my = MallGoodsTest.open(R.id.rb_my, ShoppingMyFragment.class);
        TextView name = my.getView().findViewById(R.id.tv_name);
        waitFor(() -> "小明".equals(name.getText().toString()));
        // Read without a wait, because the name wait above has already let the user data arrive.
        assertEquals("300", ((TextView) my.getView().findViewById(R.id.tv_kb)).getText().toString());

        my.getView().findViewById(R.id.ll_order).performClick();
        assertEquals(MyOrderActivity.class.getName(), shadowOf(my.getActivity()).getNextStartedActivity().getComponent().getClassName());
        // Runs the main looper's queued work before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        my.getView().findViewById(R.id.ll_coupons).performClick();
        assertEquals(CouponListActivity.class.getName(), shadowOf(my.getActivity()).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        my.getView().findViewById(R.id.ll_address).performClick();
        assertEquals(AddressListActivity.class.getName(), shadowOf(my.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
