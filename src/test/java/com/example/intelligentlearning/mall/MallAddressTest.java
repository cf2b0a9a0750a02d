/*
 * A Robolectric test that runs the mall's address list through a full cycle against the local
 * backend: the logged-in user's seeded address is checked, an address is added through the add
 * screen, made the default, and then deleted. Rows are read by forcing the RecyclerView to measure
 * and lay out, and by reading each row's name-and-phone text and default checkbox. Between steps
 * the main looper's clock is moved two seconds ahead, so earlier refreshes settle before the next
 * tap.
 */
package com.example.intelligentlearning.mall;

import static com.example.intelligentlearning.TestSupport.waitFor;
import static com.example.intelligentlearning.TestSupport.waitForLater;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.ui.zhixue.shopping.AddAddressActivity;
import com.example.intelligentlearning.ui.zhixue.shopping.AddressListActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The mall's shipping addresses: add one, set it as the default, delete it. */
@RunWith(RobolectricTestRunner.class)
public class MallAddressTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        // Logging in before each test makes the list load this user's addresses; the seeded one is
        // the only row and is the default.
        TestSupport.login("13800000002");
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    @Test
    public void addressAddedSetAsDefaultThenDeleted() {
        // The controller is kept so the list can be paused and resumed later, as when returning
        // from the add screen.
        ActivityController<AddressListActivity> controller = Robolectric.buildActivity(AddressListActivity.class).setup();
        AddressListActivity list = controller.get();
        // Name and phone appear in one text joined by five spaces, exactly as compared here.
        waitForLater(() -> "小明     13800000002".equals(name(list, 0)));
        assertTrue(isDefault(list, 0));

        list.findViewById(R.id.tv_add).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), intent.getComponent().getClassName());
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.et_linkman)).setText("李雷");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000009");
        ((EditText) add.findViewById(R.id.et_province)).setText("上海市");
        ((EditText) add.findViewById(R.id.et_city)).setText("上海市");
        ((EditText) add.findViewById(R.id.et_county)).setText("黄浦区");
        ((EditText) add.findViewById(R.id.et_address)).setText("南京东路8号");
        add.findViewById(R.id.tv_save).performClick();
        // Saving finishes the add screen once the backend accepts the new address, and shows the
        // 保存成功 toast.
        waitFor(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Back on the list a moment later, once its first refresh has settled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Pausing and resuming the list makes it reload, so the new address appears as the second
        // row.
        controller.pause().resume();
        waitForLater(() -> "李雷     13900000009".equals(name(list, 1)));
        // The shown address joins province, city, county and street with no separators.
        assertEquals("上海市上海市黄浦区南京东路8号", ((TextView) row(list, 1).findViewById(R.id.tv_address)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Checking the second row's default box moves that address to the top: the list puts the
        // default first, and the old default drops to row 1 unchecked.
        row(list, 1).findViewById(R.id.cb_default).performClick();
        waitForLater(() -> "李雷     13900000009".equals(name(list, 0)));
        assertEquals("小明     13800000002", name(list, 1));
        assertTrue(isDefault(list, 0));
        assertFalse(isDefault(list, 1));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Deleting the top address leaves the earlier one as the single row, so row 1 no longer
        // exists.
        row(list, 0).findViewById(R.id.tv_delete).performClick();
        waitForLater(() -> "小明     13800000002".equals(name(list, 0)));
        assertTrue(row(list, 1) == null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    private static View row(AddressListActivity list, int i) {
        RecyclerView rv = list.findViewById(R.id.rv_address);
        // Measures at exactly 1080 wide and at most 5000 tall, then lays out. RecyclerView creates
        // its child rows only during layout, so getChildAt returns null for any row beyond the
        // adapter's items.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.getChildAt(i);
    }

    private static boolean isDefault(AddressListActivity list, int i) {
        // Assumes the row exists; a missing row throws a NullPointerException here.
        return ((CheckBox) row(list, i).findViewById(R.id.cb_default)).isChecked();
    }

    private static String name(AddressListActivity list, int i) {
        View row = row(list, i);
        // A null name means the row is absent, which the waits treat as not ready yet.
        return row == null ? null : ((TextView) row.findViewById(R.id.tv_name_tel)).getText().toString();
    }
}
