/*
 * Opens the personal list screens against a fresh backend, each as a user logged in by phone
 * number, and waits for what the server returns. firstRow() waits until the adapter has items,
 * then lays out the list and returns its first child. authorPage() opens a user's home page by id.
 * open() builds the screen from the next started intent whose component matches a class. The
 * checks cover an author's fans, follows and liked videos, the coins, invites, the QR code, the
 * red-packet task, coupons and the gift page.
 */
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
import com.example.intelligentlearning.ui.me.subject.UserHomeActivity;
import com.example.intelligentlearning.ui.me.subject.VideoPlayActivity;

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
        // Waits for adapter items because children exist only after a layout with items present.
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        rv.measure(0, 0);
        // Lays out a 1080 by 1920 area so at least the first row is created; getChildAt returns
        // null if nothing was laid out.
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** An author's page: the fans and follows lists are the author's, not the viewer's. */
    @Test
    public void anAuthorsFansAndFollows() {
        TestSupport.login("13800000004");
        Activity author = authorPage("1");
        author.findViewById(R.id.ll_fans).performClick();
        FansActivity fansPage = open(author, FansActivity.class);
        RecyclerView fansList = fansPage.findViewById(R.id.rv_fans);
        // The author with id "1" has exactly two fans.
        waitFor(() -> fansList.getAdapter().getItemCount() == 2);
        author.findViewById(R.id.ll_focus).performClick();
        // Follows open the same FansActivity with the same list id; the first followed user is the
        // one checked here.
        assertEquals("小明", text(firstRow(open(author, FansActivity.class), R.id.rv_fans), R.id.tv_nickname));
    }

    /** An author's liked videos, from the author's page; a row plays its video. */
    @Test
    public void anAuthorsLikedVideosPlay() {
        TestSupport.login("13800000004");
        Activity author = authorPage("2");
        author.findViewById(R.id.ll_zan).performClick();
        ZanListActivity page = open(author, ZanListActivity.class);
        View row = firstRow(page, R.id.rv_zan);
        assertEquals("三分钟学会插花", text(row, R.id.tv_desc));
        row.performClick();
        // Looks for the started intent aimed at the video player and skips any other intents.
        Intent play = TestSupport.nextStarted(i -> i.getComponent() != null && VideoPlayActivity.class.getName().equals(i.getComponent().getClassName()));
        // The liked-videos list starts the player with video_type 3.
        assertEquals(3, play.getIntExtra("video_type", 0));
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        // The player's first item describes the same video as the liked row.
        assertEquals("三分钟学会插花", text(firstRow(player, R.id.recycler_view), R.id.tv_content));
    }

    private static Activity authorPage(String id) {
        return Robolectric.buildActivity(UserHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserHomeActivity.class)
                .putExtra("id", id)).setup().get();
    }

    /** The screen of the class that from started last, opened. */
    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        // Takes the matching intent from TestSupport.nextStarted and builds that screen with
        // setup().
        Intent next = TestSupport.nextStarted(i -> i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName()));
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    @Test
    public void cloudCoinsAndTheirUse() {
        TestSupport.login("13800000002");
        // Clears earlier intents so the assertion below reads the intent from this page's
        // right-hand button.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        KBActivity page = Robolectric.buildActivity(KBActivity.class).setup().get();
        TextView kb = page.findViewById(R.id.tv_kb);
        waitFor(() -> "300".equals(kb.getText().toString()));
        // The first coin record is the +300 that makes up the 300 balance shown above.
        assertEquals("+300", text(firstRow(page, R.id.rv_kb), R.id.tv_num));
        page.findViewById(R.id.tv_right).performClick();
        assertEquals(KBUsedActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void promotionShowsMyInvites() {
        TestSupport.login("13800000001");
        PromoteActivity page = Robolectric.buildActivity(PromoteActivity.class).setup().get();
        RecyclerView rv = page.findViewById(R.id.rv_promote);
        // Three items are expected; row 0 carries the invite count and row 1 an invited user's
        // status.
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
        // The image counts only once it holds a BitmapDrawable, so the wait ends when the code has
        // been drawn.
        assertNotNull(waitFor(() -> qr.getDrawable() instanceof BitmapDrawable ? qr.getDrawable() : null));
        assertEquals("小明", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void redPacketTaskShowsDetail() {
        TestSupport.login("13800000001");
        RedPaketTastActivity page = Robolectric.buildActivity(RedPaketTastActivity.class).setup().get();
        // Taps the first task; the detail text filling in shows it was loaded for that task.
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
        // Counted right after setup with no wait, so all three coupons must already be in the list
        // by then.
        assertEquals(3, rv.getChildCount());
    }

    @Test
    public void giftsForInvitesOpenMyQrCode() {
        TestSupport.login("13800000002");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        GiftsInvitedActivity page = Robolectric.buildActivity(GiftsInvitedActivity.class).setup().get();
        page.findViewById(R.id.tv_invite).performClick();
        // The invite button opens the QR code screen.
        assertEquals(MyQrActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
