/*
 * Exercises the short-video screens end to end under Robolectric. Each test logs a seeded user in
 * through TestSupport, opens a screen, taps views and then polls until the UI or the backend's
 * records show the result. Backend state is changed directly through BackendServer to set up a
 * case, such as the page size or a red packet's trigger type, and is read there to check what a
 * request stored. Activities are opened through open, which records each controller so tearDown
 * can destroy them before the backend stops. Views are found by their text with findText and
 * dialogWith after a forced layout at a fixed 1080 by 1920 size, because a RecyclerView only
 * creates its rows when laid out.
 */
package com.example.intelligentlearning.video;

import static com.example.intelligentlearning.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.intelligentlearning.BaseWebViewActivity;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.backend.BackendServer;
import com.example.intelligentlearning.bean.VideoUserListContentBean;
import com.example.intelligentlearning.im.ui.NewFriendActivity;
import com.example.intelligentlearning.ui.MainActivity;
import com.example.intelligentlearning.ui.UserHomeFragment;
import com.example.intelligentlearning.ui.VideoFragment;
import com.example.intelligentlearning.ui.kechi.KechiFragment;
import com.example.intelligentlearning.ui.kechi.ReportListAcitivty;
import com.example.intelligentlearning.ui.kechi.SearchActivity;
import com.example.intelligentlearning.ui.me.LeaderBoardActivity;
import com.example.intelligentlearning.ui.me.subject.SubjectActivity;
import com.example.intelligentlearning.ui.me.subject.VideoPlayActivity;
import com.example.intelligentlearning.ui.me.subject.UserHomeActivity;
import com.example.intelligentlearning.ui.msg.MessageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** The short-video feed (the default tab's VideoFragment), its dialogs, the search and the author page, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        // Granted up front so screens that check these permissions at runtime go on without a
        // request; the voice and image comment test records audio and reads a picked file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        // Every activity opened through open is destroyed first, while the backend is still up.
        for (ActivityController<?> c : opened) c.destroy();
        TestSupport.stopBackend();
    }

    /**
     * Each controller created by open, in order, for tearDown to destroy.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * A null intent lets Robolectric use a default intent for the class; setup drives the activity
     * through create, start and resume until visible.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        opened.add(c);
        return c.setup().get();
    }

    /** The list row that holds the view. */
    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // Walks up from the view until its parent is a RecyclerView, so the view must lie inside
        // one.
        return v;
    }

    /** Clicks the list row that holds the view, as a tap on the row does. */
    private static void clickRow(View v) {
        // The text found is usually a child of the row, so the click is sent to the row view.
        row(v).performClick();
    }

    /** Opens the app's main screen, whose default tab is the feed, and waits for its first page; returns the feed's list. */
    private RecyclerView openFeed() {
        // Both fragments below are created after the activity starts, so each is polled for in
        // turn: first the visible VideoFragment, then a KechiFragment among its child fragments
        // that already has a view.
        MainActivity activity = open(MainActivity.class, null);
        VideoFragment videoFragment = waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof VideoFragment && f.isVisible()) return (VideoFragment) f;
            }
            return null;
        });
        KechiFragment kechi = waitFor(() -> {
            for (Fragment f : videoFragment.getChildFragmentManager().getFragments()) {
                if (f instanceof KechiFragment && f.getView() != null) return (KechiFragment) f;
            }
            return null;
        });
        RecyclerView list = kechi.getView().findViewById(R.id.recycler_view);
        // Returns only once the adapter has data and at least one row is laid out, so tests can
        // take getChildAt(0) as the first video.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    private static View layout(View root) {
        // Exact 1080 by 1920 pixel specs give every run the same size, so RecyclerViews inside
        // create the same rows; the root is returned for chaining.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    private static TextView findText(View v, String text) {
        // Depth-first, in child order, matching the whole text exactly; a null result lets it
        // serve as a waitFor condition.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static View dialogView() {
        // Takes the most recent dialog, which may not be the one a caller wants; callers that must
        // tell dialogs apart check its content or use dialogWith.
        Dialog d = waitFor(ShadowDialog::getLatestDialog);
        return layout(d.getWindow().getDecorView());
    }

    /** The shown dialog holding a view of the id, laid out; null when none. */
    private static View dialogWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Skips dialogs already dismissed and lays out the first one whose tree has the id.
            if (d.isShowing() && d.findViewById(id) != null) return layout(d.getWindow().getDecorView());
        }
        return null;
    }

    /** The next intent the app started that matches, passing over the others. */
    /** Opens a screen listing videos (the extra says whose or which) and plays the video of that title from it. */
    private <T extends Activity> VideoPlayActivity playFrom(Class<T> cls, String extra, String value, String title) {
        // The extra selects what the list screen loads, for example id 1 for an author page or
        // topic_id t1 for a topic.
        T from = open(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(extra, value));
        clickRow(waitFor(() -> findText(layout(from.getWindow().getDecorView()), title)));
        // The row click starts VideoPlayActivity from the list screen; that intent is picked out
        // by its component and the player is opened with it.
        return open(VideoPlayActivity.class, TestSupport.nextStarted(i -> new ComponentName(from, VideoPlayActivity.class).equals(i.getComponent())));
    }

    private static String shown(RecyclerView list, int id) {
        // The first laid-out row is the first video shown.
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    private static JSONObject video(String id) {
        // Called anew in each poll, so every check reads the record's current counts.
        return BackendServer.byId("videos", id);
    }

    @Test
    public void feedShowsTheVideosAndACategoryNarrowsIt() {
        TestSupport.login("13800000003");
        RecyclerView list = openFeed();
        assertEquals(3, TestSupport.rows(list));
        assertEquals("十以内加法", shown(list, R.id.tv_content));

        // Two parents up from the list is the fragment's root; its root view holds the category
        // button tv_right and the empty view ll_empty.
        View root = (View) list.getParent().getParent();
        ((View) root.getRootView().findViewById(R.id.tv_right)).performClick();
        TextView maths = waitFor(() -> findText(dialogView(), "语文"));
        clickRow(maths);
        // The chosen category leaves one row, which is laid out again before its text is read so
        // the new row exists.
        waitFor(() -> TestSupport.rows(list) == 1);
        layout(list.getRootView());
        assertEquals("我的学习打卡第一天", shown(list, R.id.tv_content));
        // a category without videos shows the empty view
        BackendServer.t("videos").remove(video("v2"));
        ((View) root.getRootView().findViewById(R.id.tv_right)).performClick();
        clickRow(waitFor(() -> findText(dialogView(), "语文")));
        // With that category's only video removed from the backend, choosing it again leaves no
        // rows and the empty view shows.
        waitFor(() -> TestSupport.rows(list) == 0);
        assertEquals(View.VISIBLE, root.getRootView().findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void theFeedSwipedPastItsLastVideoLoadsTheNextPage() {
        // A page size of 2 leaves the third video for a second page, which only a load-more
        // request brings.
        BackendServer.maxPageSize = 2;
        TestSupport.login("13800000003");
        RecyclerView list = openFeed();
        // swiped past the second video: the load-more row, then the next page's first video there
        waitFor(() -> {
            // Scrolling and layout repeat inside the poll, because the third video only appears
            // once the next page has arrived.
            list.scrollToPosition(2);
            layout(list.getRootView());
            return findText(list, "三分钟学会插花");
        });
    }

    @Test
    public void aLikeCountsOnceAndASecondTapTakesItBack() {
        TestSupport.login("13800000003");
        RecyclerView list = openFeed();
        // The count in the row changes at the tap, before the backend has it; the backend's
        // likeNum for v3 is then polled.
        list.getChildAt(0).findViewById(R.id.rl_dianzan).performClick();
        assertEquals("1", shown(list, R.id.tv_dianzan));
        waitFor(() -> video("v3").getIntValue("likeNum") == 1);
        // A second tap on the same row brings both the shown count and the backend's count back to
        // 0.
        list.getChildAt(0).findViewById(R.id.rl_dianzan).performClick();
        assertEquals("0", shown(list, R.id.tv_dianzan));
        waitFor(() -> video("v3").getIntValue("likeNum") == 0);
    }

    @Test
    public void aCommentPostedShowsInTheList() {
        TestSupport.login("13800000003");
        RecyclerView list = openFeed();
        list.getChildAt(0).findViewById(R.id.rl_common).performClick();
        // Polls until the latest dialog has the zero-comments header, so the comment dialog is
        // used rather than another one.
        View dialog = waitFor(() -> findText(dialogView(), "0条评论") != null ? dialogView() : null);
        ((EditText) dialog.findViewById(R.id.et_common)).setText("讲得清楚");
        dialog.findViewById(R.id.tv_send).performClick();
        waitFor(() -> findText(dialogView(), "讲得清楚"));
        // The count is already stored when the new comment shows in the list.
        assertEquals(1, video("v3").getIntValue("commentNum"));
        // a colon or a hyphen typed in a comment is part of it
        View again = dialogView();
        ((EditText) again.findViewById(R.id.et_common)).setText("注意:3-2=1");
        again.findViewById(R.id.tv_send).performClick();
        waitFor(() -> video("v3").getIntValue("commentNum") == 2);
        // The stored comment must hold exactly the typed text and belong to v3.
        assertTrue(BackendServer.t("comments").stream().anyMatch(c -> "注意:3-2=1".equals(c.getString("content")) && "v3".equals(c.getString("videoId"))));
    }

    @Test
    public void aGiftSentIsRecordedForTheVideo() {
        TestSupport.login("13800000002");
        RecyclerView list = openFeed();
        list.getChildAt(0).findViewById(R.id.rl_gift).performClick();
        // Keeps the gift dialog itself so the wait below can see it close after a gift is chosen.
        Dialog gifts = waitFor(() -> findText(dialogView(), "火箭") != null ? ShadowDialog.getLatestDialog() : null);
        clickRow(findText(dialogView(), "火箭"));
        waitFor(() -> !gifts.isShowing());
        // The feed's first video, v3, records a total cost of 10 for the chosen gift.
        assertEquals(10, video("v3").getIntValue("totalCost"));
    }

    /** A gift and a comment sent in the player, opened from the feed's author page, go once to the played video (the feed below takes no part). */
    @Test
    public void aGiftAndACommentInThePlayerGoOnceToItsVideo() {
        TestSupport.login("13800000002");
        RecyclerView feed = openFeed();
        // The head icon opens the author page beside the feed; a video row there starts
        // VideoPlayActivity, whose intent is matched by component.
        feed.getChildAt(0).findViewById(R.id.ic_head).performClick();
        clickRow(waitFor(() -> findText(layout(feed.getRootView()), "三分钟学会插花")));
        VideoPlayActivity play = open(VideoPlayActivity.class, TestSupport.nextStarted(i -> new ComponentName(feed.getContext(), VideoPlayActivity.class).equals(i.getComponent())));
        // The player's row for the played video holds its own gift and comment buttons.
        View row = row(waitFor(() -> findText(layout(play.getWindow().getDecorView()), "三分钟学会插花")));
        row.findViewById(R.id.rl_gift).performClick();
        clickRow(waitFor(() -> findText(dialogView(), "火箭")));
        // The gift is counted on v1, the played video.
        waitFor(() -> video("v1").getIntValue("totalCost") == 10);
        row.findViewById(R.id.rl_common).performClick();
        // Found by its input field, since the latest dialog may be another one.
        View comments = waitFor(() -> dialogWith(R.id.et_common));
        ((EditText) comments.findViewById(R.id.et_common)).setText("送你火箭");
        comments.findViewById(R.id.tv_send).performClick();
        waitFor(() -> findText(dialogWith(R.id.et_common), "送你火箭"));
        // v3, the feed video underneath, gets no gift, and the comment is stored once.
        assertEquals(0, video("v3").getIntValue("totalCost"));
        assertEquals(1, BackendServer.t("comments").stream().filter(c -> "送你火箭".equals(c.getString("content"))).count());
    }

    @Test
    public void anAnswerRedPacketRefusesAWrongAnswerAndPaysTheRightOneOnce() {
        TestSupport.login("13800000003");
        openFeed();
        // Moving the main looper's clock on by a second brings the red packet dialog for the
        // video.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View dialog = waitFor(() -> dialogView().findViewById(R.id.et_answer) != null ? dialogView() : null);
        ((EditText) dialog.findViewById(R.id.et_answer)).setText("6");
        dialog.findViewById(R.id.iv_submit).performClick();
        // A wrong answer ends on the sold-out hint, and rp2 keeps 3 remaining.
        waitFor(() -> "红包已被抢完，继续刷下一个吧！".contentEquals(((TextView) dialog.findViewById(R.id.tv_hint_2)).getText()));
        assertEquals(3, BackendServer.byId("redpackets", "rp2").getIntValue("remainNum"));

        TestSupport.login("13800000004");
        openFeed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A second user opens a new feed; the wait requires a dialog other than the first user's.
        View dialog2 = waitFor(() -> dialogView() != dialog && dialogView().findViewById(R.id.et_answer) != null ? dialogView() : null);
        ((EditText) dialog2.findViewById(R.id.et_answer)).setText("7");
        dialog2.findViewById(R.id.iv_submit).performClick();
        // The pattern accepts ￥1 with or without trailing zeros, such as ￥1.00, and rp2 drops from
        // 3 to 2 remaining.
        waitFor(() -> ((TextView) dialog2.findViewById(R.id.tv_money_chaik)).getText().toString().matches("￥1(\\.0+)?"));
        assertEquals(2, BackendServer.byId("redpackets", "rp2").getIntValue("remainNum"));
    }

    @Test
    public void aSearchByAHotWordListsItsVideos() {
        TestSupport.login("13800000003");
        SearchActivity activity = open(SearchActivity.class, null);
        TextView hot = waitFor(() -> findText(layout(activity.getWindow().getDecorView()), "插花"));
        // Tapping a hot word runs the search; the result list then holds one video.
        clickRow(hot);
        RecyclerView videos = activity.findViewById(R.id.rv_video);
        waitFor(() -> TestSupport.rows(videos) == 1);
        layout(activity.getWindow().getDecorView());
        assertNotNull(findText(videos, "三分钟学会插花"));

        clickRow(findText(videos, "三分钟学会插花"));
        // The row click starts the player with the search word as search_video and video_type 1.
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals("插花", play.getStringExtra("search_video"));
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("video_type", 0));
    }

    @Test
    public void aReportIsSubmittedWithTheChosenReason() {
        TestSupport.login("13800000003");
        ReportListAcitivty activity = open(ReportListAcitivty.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportListAcitivty.class).putExtra("videoId", "v1"));
        // Submitting before a reason is chosen leaves the screen open; after a reason is chosen,
        // submitting finishes it.
        activity.findViewById(R.id.tv_submit).performClick();
        assertFalse(activity.isFinishing());
        clickRow(waitFor(() -> findText(layout(activity.getWindow().getDecorView()), "虚假广告")));
        activity.findViewById(R.id.tv_submit).performClick();
        waitFor(activity::isFinishing);
    }

    @Test
    public void aTopicPageShowsItsVideos() {
        TestSupport.login("13800000003");
        Activity activity = open(SubjectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubjectActivity.class).putExtra("topic_id", "t2"));
        waitFor(() -> findText(layout(activity.getWindow().getDecorView()), "学习打卡"));
        // tv_3 shows the topic's count of two videos.
        assertEquals("作品数：2", ((TextView) activity.findViewById(R.id.tv_3)).getText().toString());
    }

    @Test
    public void theAuthorPageListsTheAuthorsVideos() {
        // one video a page: the next comes when the end of the list shows
        BackendServer.maxPageSize = 1;
        TestSupport.login("13800000003");
        UserHomeActivity activity = open(UserHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserHomeActivity.class).putExtra("id", "1"));
        waitFor(() -> findText(layout(activity.getWindow().getDecorView()), "花语店主"));
        // The header shows the author's nickname and a followed status for this user.
        assertEquals("已关注", ((TextView) activity.findViewById(R.id.tv_attention_status)).getText().toString());
        RecyclerView videos = activity.findViewById(R.id.recycler_view);
        View root = activity.getWindow().getDecorView();
        // With one video a page, both titles show only after the second page is loaded.
        waitFor(() -> findText(layout(root), "三分钟学会插花") != null && findText(root, "十以内加法") != null);
        // so does the author page beside the feed
        RecyclerView feed = openFeed();
        feed.getChildAt(0).findViewById(R.id.ic_head).performClick();
        // The author page beside the feed is a UserHomeFragment among the child fragments of the
        // parent of the list's own fragment.
        Fragment page = waitFor(() -> FragmentManager.findFragment(feed).getParentFragment().getChildFragmentManager().getFragments()
                .stream().filter(f -> f instanceof UserHomeFragment).findFirst().orElse(null));
        waitFor(() -> findText(layout(page.getView()), "三分钟学会插花") != null && findText(page.getView(), "十以内加法") != null);
    }

    @Test
    public void aRedPacketIsGrabbedFromTheVideoList() {
        TestSupport.login("13800000003");
        playFrom(UserHomeActivity.class, "id", "2", "我的学习打卡第一天");
        // The packet dialog is picked out by its lav view and opened by tapping it.
        View packet = TestSupport.waitForLater(() -> dialogWith(R.id.lav));
        packet.findViewById(R.id.lav).performClick();
        // The pattern takes ￥0.5 or ￥0.50; rp3 is left with 1.
        TestSupport.waitForLater(() -> ((TextView) packet.findViewById(R.id.tv_money_chaik)).getText().toString().matches("￥0\\.50?"));
        assertEquals(1, BackendServer.byId("redpackets", "rp3").getIntValue("remainNum"));
    }

    @Test
    public void anAnswerRedPacketInTheVideoListPaysTheOptionChosen() {
        TestSupport.login("13800000003");
        playFrom(UserHomeActivity.class, "id", "1", "十以内加法");
        AlertDialog options = TestSupport.waitForLater(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        // The option at index 2 reads 7, the answer the feed test also pays for.
        assertEquals("7", options.getListView().getAdapter().getItem(2));
        shadowOf(options).clickOnItem(2);
        // The packet's result view shows in the dialog that holds the answer hint.
        View packet = dialogWith(R.id.tv_hint_2_dati);
        TestSupport.waitForLater(() -> ((TextView) packet.findViewById(R.id.tv_money_chaik)).getText().toString().matches("￥1(\\.0+)?"));
        assertEquals(2, BackendServer.byId("redpackets", "rp2").getIntValue("remainNum"));
    }

    @Test
    public void aLuckRedPacketInTheVideoListShowsTheShareDrawn() {
        TestSupport.login("13800000003");
        playFrom(SubjectActivity.class, "topic_id", "t1", "三分钟学会插花");
        View packet = TestSupport.waitForLater(() -> dialogWith(R.id.lav));
        TextView money = packet.findViewById(R.id.tv_money_chaik);
        TestSupport.waitForLater(() -> money.getText().length() > 0);
        assertEquals(4, BackendServer.byId("redpackets", "rp1").getIntValue("remainNum"));
        // The shown amount must equal the first grab's amount in plain notation, so a BigDecimal
        // of 5E-1 would have to read ￥0.5.
        assertEquals("￥" + BackendServer.t("grabs").get(0).getBigDecimal("amount").toPlainString(), money.getText().toString());
    }

    @Test
    public void followingTheAuthorIsRecorded() {
        TestSupport.login("13800000004");
        RecyclerView list = openFeed();
        list.getChildAt(0).findViewById(R.id.ic_attention).performClick();
        // The backend must store a follow from user 5, the one logged in here, to user 1.
        waitFor(() -> BackendServer.t("follows").stream().anyMatch(f -> "5".equals(f.get("userId")) && "1".equals(f.get("targetId"))));
        waitFor(() -> "关注成功".equals(TestSupport.latestToast()));
    }

    @Test
    public void myOwnVideoIsSharedPromotedAndDeleted() {
        TestSupport.login("13800000001");
        RecyclerView list = openFeed();
        // The feed's context is MainActivity, which the web intent below is matched against.
        Activity activity = (Activity) list.getContext();
        list.getChildAt(0).findViewById(R.id.rl_share).performClick();
        clickRow(waitFor(() -> findText(dialogView(), "微信好友")));
        waitFor(() -> "分享成功！".equals(TestSupport.latestToast()));

        list.getChildAt(0).findViewById(R.id.rl_share).performClick();
        clickRow(waitFor(() -> findText(dialogView(), "推广")));
        Intent web = TestSupport.nextStarted(i -> new ComponentName(activity, BaseWebViewActivity.class).equals(i.getComponent()));
        // Promotion opens BaseWebViewActivity with a URL that ends in the video's id.
        assertTrue(web.getStringExtra("webview_url").endsWith("ganeralize?id=v3"));

        list.getChildAt(0).findViewById(R.id.rl_share).performClick();
        clickRow(waitFor(() -> findText(dialogView(), "删除")));
        AlertDialog confirm = waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming removes v3 from the backend and leaves two rows.
        waitFor(() -> video("v3") == null && TestSupport.rows(list) == 2);
        // each video left keeps its own player
        KechiFragment kechi = FragmentManager.findFragment(list);
        List<?> left = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < left.size(); i++) {
            // For each index i, the player kept for position i must play the path of the i-th bean
            // still in the adapter.
            assertEquals(((VideoUserListContentBean) left.get(i)).getVideoPath(), kechi.findPlayerInfo(i).playURL);
        }
    }

    @Test
    public void theLeaderboardRanksByFansAndShowsMyRank() {
        TestSupport.login("13800000002");
        Activity activity = open(LeaderBoardActivity.class, null);
        View root = activity.getWindow().getDecorView();
        // my rank and the list come by two calls
        waitFor(() -> findText(layout(root), "我的排名：2") != null
                && "花语店主".contentEquals(((TextView) root.findViewById(R.id.tv_nickname_one)).getText()));
        // tv_hot shows 1 for the top-ranked user.
        assertEquals("1", ((TextView) root.findViewById(R.id.tv_hot)).getText().toString());
    }

    @Test
    public void thePromotionCardRedPacketAndQuizComeAtTheirMoments() {
        TestSupport.login("13800000003");
        RecyclerView list = openFeed();
        ((View) list.getRootView().findViewById(R.id.tv_right)).performClick();
        clickRow(waitFor(() -> findText(dialogView(), "语文")));
        waitFor(() -> TestSupport.rows(list) == 1);
        // After narrowing to one video, the main looper's clock is moved in steps: 1.2 s brings
        // the promotion card, 0.5 s more the red packet, and 1.6 s after closing it the quiz.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals("少儿数学课", ((TextView) waitFor(() -> dialogWith(R.id.tv_buy)).findViewById(R.id.tv_name)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> dialogWith(R.id.lav)).findViewById(R.id.iv_close).performClick();
        // The quiz is not yet shown right after the packet is closed.
        assertNull(dialogWith(R.id.tv_question));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        View quiz = waitFor(() -> dialogWith(R.id.tv_question));
        assertEquals("玫瑰花语是什么？", ((TextView) quiz.findViewById(R.id.tv_question)).getText().toString());
        View right = findText(quiz, "爱情");
        clickRow(right);
        View row = right;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        ImageView mark = row.findViewById(R.id.iv_has_correct);
        assertEquals(View.VISIBLE, mark.getVisibility());
        // The chosen right option marks its row with the timu_dui drawable.
        assertEquals(R.mipmap.timu_dui, shadowOf(mark.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aVoiceAndAnImageCommentAreUploadedAndPosted() throws Exception {
        TestSupport.login("13800000003");
        RecyclerView list = openFeed();
        Activity activity = (Activity) list.getContext();
        list.getChildAt(0).findViewById(R.id.rl_common).performClick();
        View dialog = waitFor(() -> findText(dialogView(), "0条评论") != null ? dialogView() : null);
        dialog.findViewById(R.id.iv_record_voice).performClick();
        View talk = dialog.findViewById(R.id.tv_common);
        // A press on the talk view starts recording; before the release the clip file is written
        // and given a 3000 ms duration in ShadowMediaPlayer, so the release finds a 3 s clip.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // what the microphone gave: a clip of 3 s
        File voice = new File(activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "kc_voice.m4a");
        Files.write(voice.toPath(), new byte[]{1, 2, 3});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Type 3 with an m4a address and a positive voiceLength is the posted voice comment.
        waitFor(() -> BackendServer.t("comments").stream().anyMatch(c -> "v3".equals(c.get("videoId")) && c.getIntValue("type") == 3
                && c.getString("content").endsWith("?m4a") && c.getIntValue("voiceLength") > 0));

        dialog.findViewById(R.id.iv_record_img).performClick();
        // The image button starts a GET_CONTENT pick, whose result is fed back with the written
        // file's URI.
        Intent pick = TestSupport.nextStarted(i -> Intent.ACTION_GET_CONTENT.equals(i.getAction()));
        File picture = new File(activity.getCacheDir(), "pic.jpg");
        Files.write(picture.toPath(), new byte[]{4, 5, 6});
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> BackendServer.t("comments").stream().anyMatch(c -> "v3".equals(c.get("videoId")) && c.getIntValue("type") == 2
                && c.getString("content").endsWith("?jpg")));
        // The voice and the image comment each add one to v3's count.
        assertEquals(2, video("v3").getIntValue("commentNum"));
    }

    @Test
    public void aShareRedPacketInTheFeedPaysOnceTheVideoIsShared() {
        // Trigger type 6 is set on rp2 before login, so the feed's packet waits for a share.
        BackendServer.byId("redpackets", "rp2").put("triggerType", 6);
        TestSupport.login("13800000004");
        RecyclerView list = openFeed();
        list.getChildAt(0).findViewById(R.id.rl_share).performClick();
        clickRow(waitFor(() -> findText(dialogView(), "微信好友")));
        waitFor(() -> BackendServer.t("shares").stream().anyMatch(s -> "5".equals(s.get("userId")) && "v3".equals(s.get("videoId"))));
        // Once the share is stored, a second on the main looper brings the packet, found by its
        // countdown view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View packet = waitFor(() -> dialogWith(R.id.tv_djs_hours));
        packet.findViewById(R.id.iv_chai).performClick();
        waitFor(() -> ((TextView) packet.findViewById(R.id.tv_money_chaik)).getText().toString().matches("￥1(\\.0+)?"));
        // rp2 drops from 3 to 2 remaining after the share.
        assertEquals(2, BackendServer.byId("redpackets", "rp2").getIntValue("remainNum"));
    }

    /** A won follow or like red packet offers the follow or the like that it asks for. */
    @Test
    public void aFollowAndALikeRedPacketOfferTheirButton() {
        // Trigger type 1 here expects the follow button, and type 2 below the like button.
        BackendServer.byId("redpackets", "rp2").put("triggerType", 1);
        TestSupport.login("13800000004");
        openFeed().getChildAt(0).findViewById(R.id.ic_attention).performClick();
        waitFor(() -> BackendServer.t("follows").stream().anyMatch(f -> "5".equals(f.get("userId")) && "1".equals(f.get("targetId"))));
        assertEquals("去关注", wonTaskPacketsButton());

        // Six seconds pass on the main looper before rp2 is switched to type 2 and another user
        // logs in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        BackendServer.byId("redpackets", "rp2").put("triggerType", 2);
        TestSupport.login("13800000003");
        openFeed().getChildAt(0).findViewById(R.id.rl_dianzan).performClick();
        waitFor(() -> video("v3").getIntValue("likeNum") == 1);
        assertEquals("去点赞", wonTaskPacketsButton());
    }

    /** Opens the feed's task red packet at its moment and, once won, the text of its shown button. */
    private static String wonTaskPacketsButton() {
        // A second on the main looper brings the task packet, found by its countdown view
        // tv_djs_hours.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View packet = waitFor(() -> dialogWith(R.id.tv_djs_hours));
        packet.findViewById(R.id.iv_chai).performClick();
        waitFor(() -> ((TextView) packet.findViewById(R.id.tv_money_chaik)).getText().length() > 0);
        TextView button = packet.findViewById(R.id.tv_right);
        // The button is visible once an amount is shown.
        assertEquals(View.VISIBLE, button.getVisibility());
        return button.getText().toString();
    }

    @Test
    public void aShareRedPacketOnTheAuthorsSecondVideoPaysOnceItIsShared() {
        BackendServer.byId("redpackets", "rp1").put("triggerType", 6);
        TestSupport.login("13800000003");
        VideoPlayActivity play = playFrom(UserHomeActivity.class, "id", "1", "三分钟学会插花");
        RecyclerView list = play.findViewById(R.id.recycler_view);
        // Position 1 in the player's list is the author's second video; findViewByPosition is
        // polled until that row is laid out.
        waitFor(() -> list.getLayoutManager().findViewByPosition(1)).findViewById(R.id.rl_share).performClick();
        clickRow(waitFor(() -> findText(dialogView(), "微信好友")));
        waitFor(() -> BackendServer.t("shares").stream().anyMatch(s -> "3".equals(s.get("userId")) && "v1".equals(s.get("videoId"))));
        View packet = TestSupport.waitForLater(() -> dialogWith(R.id.tv_djs_hours));
        packet.findViewById(R.id.iv_chai).performClick();
        TestSupport.waitForLater(() -> ((TextView) packet.findViewById(R.id.tv_money_chaik)).getText().length() > 0);
        // rp1 drops to 4 remaining after the share.
        assertEquals(4, BackendServer.byId("redpackets", "rp1").getIntValue("remainNum"));
    }

    @Test
    public void aCommentIsLikedAndAReplyShowsUnderIt() {
        // Moving seeded comment cm1 onto v3 gives the first feed video a comment to like and reply
        // to.
        BackendServer.byId("comments", "cm1").put("videoId", "v3");
        TestSupport.login("13800000003");
        RecyclerView list = openFeed();
        list.getChildAt(0).findViewById(R.id.rl_common).performClick();
        // the comment dialog, not the red packet that the video may open meanwhile
        Supplier<View> comments = () -> dialogWith(R.id.et_common);
        row(waitFor(() -> findText(comments.get(), "学会了，谢谢老师"))).findViewById(R.id.iv_dianzan).performClick();
        TextView likes = row(findText(comments.get(), "学会了，谢谢老师")).findViewById(R.id.tv_dianzan_num);
        // The like count changes in the row at once; the backend then stores a like of type 2 by
        // user 3 on cm1.
        assertEquals("1", likes.getText().toString());
        waitFor(() -> BackendServer.t("likes").stream().anyMatch(l -> "3".equals(l.get("userId")) && "2".equals(l.get("likeType")) && "cm1".equals(l.get("mainId"))));

        // Clicking the comment row and then the name label prepares a reply; append keeps whatever
        // the input already holds.
        clickRow(findText(comments.get(), "学会了，谢谢老师"));
        findText(comments.get(), "小明:").performClick();
        ((EditText) comments.get().findViewById(R.id.et_common)).append("同问");
        comments.get().findViewById(R.id.tv_send).performClick();
        // The reply's row sits in a nested RecyclerView whose parent also holds the comment.
        RecyclerView replies = (RecyclerView) row(waitFor(() -> findText(comments.get(), "同问"))).getParent();
        assertNotNull(findText(replies, "不客气"));
        assertNotNull(findText((View) replies.getParent(), "学会了，谢谢老师"));
        row(findText(replies, "不客气")).findViewById(R.id.iv_dianzan).performClick();
        // Liking the reply cm2 stores a like of type 3.
        waitFor(() -> BackendServer.t("likes").stream().anyMatch(l -> "3".equals(l.get("likeType")) && "cm2".equals(l.get("mainId"))));
    }

    @Test
    public void aFriendRequestFromTheAuthorsPageReachesTheAuthor() {
        TestSupport.login("13800000004");
        RecyclerView list = openFeed();
        list.getChildAt(0).findViewById(R.id.ic_head).performClick();
        TextView add = list.getRootView().findViewById(R.id.tv_add_friend);
        // The button shows the add-friend text once the author page has loaded.
        waitFor(() -> "加好友".contentEquals(add.getText()));
        add.performClick();
        waitFor(() -> "申请已题交，等待好友同意".equals(TestSupport.latestToast()));

        TestSupport.login("13800000001");
        // its notice, from the IM account "4", shows in the messages tab and opens the requests
        AppCompatActivity host = open(AppCompatActivity.class, null);
        MessageFragment tab = MessageFragment.getInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ((View) waitFor(() -> findText(tab.getView().findViewById(R.id.conversation_layout), "新的朋友")).getParent()).performClick();
        // Tapping the notice's parent row starts NewFriendActivity, matched by component and then
        // opened with that intent.
        Intent requests = TestSupport.nextStarted(i -> new ComponentName(host, NewFriendActivity.class).equals(i.getComponent()));
        RecyclerView rows = open(NewFriendActivity.class, requests).findViewById(R.id.rv_date);
        TestSupport.waitForLater(() -> TestSupport.texts(layout(rows)).contains("花样年华"));
    }
}
