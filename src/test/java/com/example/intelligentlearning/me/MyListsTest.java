package com.example.intelligentlearning.me;

import static com.example.intelligentlearning.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.ui.me.CouponListActivity;
import com.example.intelligentlearning.ui.me.FansActivity;
import com.example.intelligentlearning.ui.me.GiftsInvitedActivity;
import com.example.intelligentlearning.ui.me.KBActivity;
import com.example.intelligentlearning.ui.me.KBUsedActivity;
import com.example.intelligentlearning.ui.me.MyQrActivity;
import com.example.intelligentlearning.ui.me.PromoteActivity;
import com.example.intelligentlearning.ui.me.ZanListActivity;
import com.example.intelligentlearning.ui.me.redpacket.RedPaketTastActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "me" screens that list what the server holds for the user. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    /** Waits for the list's first row and returns its view. */
    private static View firstRow(Activity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void fansAndFollowsOfMine() {
        TestSupport.login("13800000001");
        Intent fans = new Intent().putExtra(FansActivity.FROM_TYPE, FansActivity.FANS);
        FansActivity fansPage = Robolectric.buildActivity(FansActivity.class, fans).setup().get();
        RecyclerView fansList = fansPage.findViewById(R.id.rv_fans);
        waitFor(() -> fansList.getAdapter().getItemCount() == 2);
        Intent focus = new Intent().putExtra(FansActivity.FROM_TYPE, FansActivity.FOCUS);
        FansActivity focusPage = Robolectric.buildActivity(FansActivity.class, focus).setup().get();
        assertEquals("小明", text(firstRow(focusPage, R.id.rv_fans), R.id.tv_nickname));
    }

    @Test
    public void likedVideos() {
        TestSupport.login("13800000002");
        ZanListActivity page = Robolectric.buildActivity(ZanListActivity.class).setup().get();
        assertEquals("三分钟学会插花", text(firstRow(page, R.id.rv_zan), R.id.tv_desc));
    }

    @Test
    public void cloudCoinsAndTheirUse() {
        TestSupport.login("13800000002");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        KBActivity page = Robolectric.buildActivity(KBActivity.class).setup().get();
        TextView kb = page.findViewById(R.id.tv_kb);
        waitFor(() -> "300".equals(kb.getText().toString()));
        assertEquals("+300", text(firstRow(page, R.id.rv_kb), R.id.tv_num));
        page.findViewById(R.id.tv_right).performClick();
        assertEquals(KBUsedActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void promotionShowsMyInvites() {
        TestSupport.login("13800000001");
        PromoteActivity page = Robolectric.buildActivity(PromoteActivity.class).setup().get();
        RecyclerView rv = page.findViewById(R.id.rv_promote);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        waitFor(() -> "成功邀请：2人".equals(text(rv.getChildAt(0), R.id.tv_force_num)));
        assertEquals("已激活", text(rv.getChildAt(1), R.id.tv_status));
    }

    @Test
    public void myQrCodeIsDrawn() {
        TestSupport.login("13800000002");
        MyQrActivity page = Robolectric.buildActivity(MyQrActivity.class).setup().get();
        ImageView qr = page.findViewById(R.id.iv_qr);
        assertNotNull(waitFor(() -> qr.getDrawable() instanceof BitmapDrawable ? qr.getDrawable() : null));
        assertEquals("小明", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void redPacketTaskShowsDetail() {
        TestSupport.login("13800000001");
        RedPaketTastActivity page = Robolectric.buildActivity(RedPaketTastActivity.class).setup().get();
        firstRow(page, R.id.rv_red_packet).performClick();
        TextView detail = page.findViewById(R.id.tv_detail);
        waitFor(() -> detail.getText().length() > 0);
    }

    @Test
    public void couponsAreListed() {
        TestSupport.login("13800000002");
        CouponListActivity page = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        RecyclerView rv = page.findViewById(R.id.rv_coupon);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals(3, rv.getChildCount());
    }

    @Test
    public void giftsForInvitesOpenMyQrCode() {
        TestSupport.login("13800000002");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        GiftsInvitedActivity page = Robolectric.buildActivity(GiftsInvitedActivity.class).setup().get();
        page.findViewById(R.id.tv_invite).performClick();
        assertEquals(MyQrActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
