package com.example.intelligentlearning.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.backend.BackendServer;
import com.alibaba.fastjson.JSONObject;
import com.example.intelligentlearning.api.HttpUtil;
import com.example.intelligentlearning.api.net.NETContract;
import com.example.intelligentlearning.api.net.NETPresenter;
import com.example.intelligentlearning.bean.VideoUserListRO;
import com.example.intelligentlearning.bean.VideoUserListVO;
import com.example.intelligentlearning.ui.MainActivity;
import com.example.intelligentlearning.ui.VideoFragment;
import com.example.intelligentlearning.ui.kechi.KechiFragment;
import com.example.intelligentlearning.ui.kechi.red_packet.NormalFragment;
import com.example.intelligentlearning.ui.kechi.red_packet.SendRedPacketActivit;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class RecordPublishTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        TestSupport.login("13800000002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // lets ButterKnife's click debouncing, posted after the last click, open again
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.stopBackend();
    }

    /**
     * The record screens join the web page (RecordOtherActivity opens BaseWebViewActivity), which
     * compiles only with the other areas' screens: they are named here, not imported, so the
     * tests compile before they do.
     */
    private static Class<? extends Activity> screen(String name) throws ClassNotFoundException {
        return Class.forName("com.example.intelligentlearning.ui.publish." + name).asSubclass(Activity.class);
    }

    /** The feed: MainActivity's default tab. */
    private static KechiFragment feed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VideoFragment video = (VideoFragment) main.fragments[2];
        return TestSupport.waitFor(() -> video.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof KechiFragment && f.getView() != null).map(f -> (KechiFragment) f).findFirst().orElse(null));
    }

    /** The feed's record button: the record screen it starts. */
    private Intent recordButton() throws Exception {
        feed().getView().findViewById(R.id.iv_img).performClick();
        return TestSupport.nextStarted(i -> i.getComponent() != null && i.getComponent().getClassName().endsWith("RecordActivity"));
    }

    /** Records 31 s on the record screen started by start (by its manifest entry when null) and goes on to decorate the clip. */
    private Activity recordClip(Intent start) throws Exception {
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(screen("RecordActivity"), start).setup();
        Activity record = screen.get();
        View next = record.findViewById(R.id.tv_next);
        record.findViewById(R.id.iv_record).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(View.GONE, next.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        Intent edit = TestSupport.nextStarted(i -> i.getComponent() != null && !i.getComponent().getClassName().endsWith("MainActivity"));
        assertEquals(screen("RecordActivity2").getName(), edit.getComponent().getClassName());
        screen.pause().stop().destroy();
        return Robolectric.buildActivity(screen("RecordActivity2"), edit).setup().get();
    }

    /** Opens the add-on behind the button, fills it in, commits it and hands its result back to the clip; returns its id. */
    private static String addOn(Activity decorate, int button, Consumer<Activity> fill) throws Exception {
        decorate.findViewById(button).performClick();
        Intent add = shadowOf(decorate).getNextStartedActivity();
        Activity editor = Robolectric.buildActivity(Class.forName(add.getComponent().getClassName()).asSubclass(Activity.class), add)
                .setup().get();
        fill.accept(editor);
        editor.findViewById(R.id.tv_commit).performClick();
        TestSupport.waitFor(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        Intent result = shadowOf(editor).getResultIntent();
        shadowOf(decorate).receiveResult(add, Activity.RESULT_OK, result);
        assertTrue(result.getStringExtra("id").length() > 0);
        return result.getStringExtra("id");
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** A text, a quiz and a promotion added at the current moment are stored and their ids go with the clip to the publish form. */
    @Test
    public void addOnsReturnTheirIdsToTheClip() throws Exception {
        Activity decorate = recordClip(null);
        String text = addOn(decorate, R.id.rl_wenzi, a -> type(a, R.id.et_content, "看这里"));
        String quiz = addOn(decorate, R.id.rl_timu, a -> {
            type(a, R.id.et_subject, "3+4=?");
            for (String option : new String[]{"6", "7"}) {
                type(a, R.id.et_answer, option);
                a.findViewById(R.id.tv_add).performClick();
            }
            RecyclerView options = a.findViewById(R.id.recycler_view);
            shadowOf(Looper.getMainLooper()).idle();
            options.getChildAt(1).performClick();
        });
        String promotion = addOn(decorate, R.id.rl_tuig, a -> {
            type(a, R.id.et_title, "玫瑰花束");
            type(a, R.id.et_price, "99");
            type(a, R.id.et_link, "http://127.0.0.1/goods/1");
        });

        decorate.findViewById(R.id.tv_next2).performClick();
        Intent form = shadowOf(decorate).getNextStartedActivity();
        assertEquals(text, form.getStringExtra("wenziId"));
        assertEquals(quiz, form.getStringExtra("timuId"));
        assertEquals(promotion, form.getStringExtra("tuigId"));
    }

    /** A red packet paid by balance at the moment the preview has reached goes with the clip: the video carries it, the packet that time. */
    @Test
    public void redPacketAtAMomentGoesWithThePublishedVideo() throws Exception {
        Activity decorate = recordClip(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        tap(decorate, R.id.rl_redpacket);
        Intent open = shadowOf(decorate).getNextStartedActivity();
        int time = open.getIntExtra("time", 0);
        assertTrue(time >= 4000);
        SendRedPacketActivit packet = Robolectric.buildActivity(SendRedPacketActivit.class, open).setup().get();
        RedPacketTest.fill(packet.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NormalFragment)
                .findFirst().get().getView(), "1.5", "2");
        RedPacketTest.payByBalance("666666");
        TestSupport.waitFor(packet::isFinishing);
        String id = shadowOf(packet).getResultIntent().getStringExtra("id");
        shadowOf(decorate).receiveResult(open, Activity.RESULT_OK, shadowOf(packet).getResultIntent());

        tap(decorate, R.id.tv_next2);
        Activity form = publishForm(shadowOf(decorate).getNextStartedActivity());
        type(form, R.id.et_name, "红包时刻 #插花");
        tap(form, R.id.tv_commit);
        TestSupport.waitFor(form::isFinishing);
        assertEquals(id, stored(form, "插花", "红包时刻").getString("redPacketId"));
        JSONObject rp = BackendServer.byId("redpackets", id);
        assertEquals(time + " paid 1", rp.getIntValue("time") + " paid " + rp.getIntValue("redStatus"));
    }

    /** Backing out of the record screen to the feed: its record button opens the record screen again. */
    @Test
    public void feedRecordButtonWorksAgainAfterBackingOut() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        VideoFragment video = (VideoFragment) main.get().fragments[2];
        View button = TestSupport.waitFor(() -> video.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof KechiFragment && f.getView() != null).map(f -> (View) f.getView().findViewById(R.id.iv_img)).findFirst().orElse(null));
        button.performClick();
        Intent start = TestSupport.nextStarted(i -> i.getComponent() != null && i.getComponent().getClassName().endsWith("RecordActivity"));
        main.pause().stop();
        Robolectric.buildActivity(screen("RecordActivity"), start).setup().pause().stop().destroy();
        main.restart().resume();
        assertTrue(button.isEnabled());
        button.performClick();
        TestSupport.nextStarted(i -> i.getComponent() != null && i.getComponent().getClassName().endsWith("RecordActivity"));
    }

    /** From the feed's record button: a recorded clip reaches the publish form, is published and then shows in the author's list and another user's feed. */
    @Test
    public void clipRecordedFromTheFeedIsPublished() throws Exception {
        Activity decorate = recordClip(recordButton());
        decorate.findViewById(R.id.tv_next2).performClick();
        Intent next = shadowOf(decorate).getNextStartedActivity();
        assertEquals(screen("PublishActivity").getName(), next.getComponent().getClassName());
        Activity form = publishForm(next);
        ((EditText) form.findViewById(R.id.et_name)).setText("春天的花 #插花");
        form.findViewById(R.id.tv_commit).performClick();
        TestSupport.waitFor(form::isFinishing);

        VideoUserListVO topic = topics(form).stream().filter(l -> "插花".equals(l.getTopicName())).findFirst().get();
        assertTrue(topic.getShortVideoList().stream().anyMatch(v -> "春天的花".equals(v.getVideoTitle())));
        TestSupport.login("13800000003");
        RecyclerView videos = feed().getView().findViewById(R.id.recycler_view);
        TestSupport.waitFor(() -> TestSupport.texts(videos).contains("春天的花"));
    }

    /** The author's (user 2's) videos by topic, as the author's page asks for them. */
    private static List<VideoUserListVO> topics(Activity screen) {
        List<VideoUserListVO> lists = new ArrayList<>();
        NETContract.View view = (NETContract.View) Proxy.newProxyInstance(NETContract.View.class.getClassLoader(),
                new Class<?>[]{NETContract.View.class}, (proxy, method, args) -> {
                    if (method.getName().equals("videoUserList")) lists.addAll((List<VideoUserListVO>) args[0]);
                    return null;
                });
        VideoUserListRO ro = new VideoUserListRO();
        ro.setUserId("2");
        ro.setPage(1);
        ro.setPageSize(10);
        new NETPresenter(MySharedPreferencesUtils.getInstance(screen), view).videoUserList(ro);
        return TestSupport.waitFor(() -> lists.isEmpty() ? null : lists);
    }

    /** The video as the backend stores it, found under its topic in the author's list. */
    private static JSONObject stored(Activity screen, String topic, String title) {
        VideoUserListVO list = topics(screen).stream().filter(l -> topic.equals(l.getTopicName())).findFirst().get();
        return BackendServer.byId("videos", list.getShortVideoList().stream().filter(v -> title.equals(v.getVideoTitle()))
                .findFirst().get().getId());
    }

    /** What the decorate screen hands the publish form: a clip and its first frame. */
    private static Intent clip() throws Exception {
        return new Intent().putExtra("path", file("clip.mp4", (byte) 1).getPath()).putExtra("coverpath", file("frame.jpg", (byte) 2).getPath());
    }

    private static Activity publishForm(Intent start) throws Exception {
        Activity form = Robolectric.buildActivity(screen("PublishActivity"), start).setup().get();
        TestSupport.waitFor(() -> ReflectionHelpers.getField(form, "txYunSign") != null
                && !((List<?>) ReflectionHelpers.getField(form, "datas")).isEmpty());
        return form;
    }

    private static File file(String name, byte... bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** Taps the view once ButterKnife takes clicks again (after the last click's frame). */
    private static void tap(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row, then the named item in the dialog it opens. */
    private static void choose(Activity form, int row, String name) {
        tap(form, row);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), name).performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Title with its topic, the three classes and two knowledge points (through the "+" cell). */
    private static void fillForm(Activity form) {
        ((EditText) form.findViewById(R.id.et_name)).setText("春天的花 #插花");
        // the typed topic's suggestions come back empty (the first video under it makes it) and hide
        TestSupport.waitFor(() -> form.findViewById(R.id.recycler_view_tag).getVisibility() == View.INVISIBLE);
        choose(form, R.id.st_education, "生活");
        choose(form, R.id.st_level, "花艺");
        choose(form, R.id.st_subject, "插花");
        for (String point : new String[]{"配色", "修剪"}) {
            RecyclerView points = form.findViewById(R.id.recycler_view);
            shadowOf(Looper.getMainLooper()).idle();
            ((View) find(points, "+").getParent()).performClick();
            assertEquals(View.VISIBLE, form.findViewById(R.id.ll_input).getVisibility());
            type(form, R.id.et_knowledge, point);
            tap(form, R.id.tv_send);
        }
    }

    /** The classes, knowledge points, a cover picked from the gallery and the device's place (the location stand-in's) go with the published video. */
    @Test
    public void publishedVideoCarriesTheFormsFields() throws Exception {
        Activity form = publishForm(clip());
        fillForm(form);
        tap(form, R.id.iv_img);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("picked.png", (byte) 3))));
        tap(form, R.id.tv_commit);
        TestSupport.waitFor(form::isFinishing);

        JSONObject video = stored(form, "插花", "春天的花");
        assertEquals(Arrays.asList("vc2", "vc21", "vc211"), Arrays.asList(video.getString("oneClassId"),
                video.getString("twoClassId"), video.getString("threeClassId")));
        assertEquals(Arrays.asList("配色", "修剪"), video.getJSONArray("knowledgePointsList").toJavaList(String.class));
        assertEquals(Arrays.asList("中国", "北京市", "北京市", "东城区", "39.915119", "116.403963"), Arrays.asList(video.getString("country"),
                video.getString("province"), video.getString("city"), video.getString("area"), video.getString("latitude"),
                video.getString("longitude")));
        try (InputStream cover = new URL(video.getString("iamge")).openStream()) {
            assertEquals(3, cover.read());
        }
    }

    /** A form saved as a draft comes back, opened by its entry with video_draft, as it was left, and publishes so. */
    @Test
    public void draftIsSavedAndResumed() throws Exception {
        Activity form = publishForm(clip());
        fillForm(form);
        tap(form, R.id.tv_right);
        assertTrue(form.isFinishing());
        assertEquals("保存成功", TestSupport.latestToast());

        Activity draft = publishForm(new Intent().putExtra("video_draft", true));
        TestSupport.waitFor(() -> TestSupport.texts(draft.findViewById(R.id.st_subject)).contains("插花"));
        assertTrue(TestSupport.texts(draft.findViewById(R.id.recycler_view)).containsAll(Arrays.asList("配色", "修剪")));
        tap(draft, R.id.tv_commit);
        TestSupport.waitFor(draft::isFinishing);
        JSONObject video = stored(draft, "插花", "春天的花");
        assertEquals("vc211", video.getString("threeClassId"));
        assertEquals(Arrays.asList("配色", "修剪"), video.getJSONArray("knowledgePointsList").toJavaList(String.class));
    }

    /** A goods video picked from the gallery is uploaded, then the web page for choosing the goods opens with its address. */
    @Test
    public void importedVideoIsUploadedAndOpensTheSelectPage() throws Exception {
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "goods.mp4");
        Files.write(clip.toPath(), new byte[]{1, 2, 3});
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "45000");
        Activity record = Robolectric.buildActivity(screen("RecordActivity")).setup().get();
        record.findViewById(R.id.ll_upload).performClick();
        Intent pick = shadowOf(record).getNextStartedActivityForResult().intent;
        shadowOf(record).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        Intent edit = shadowOf(record).getNextStartedActivity();

        Activity goods = Robolectric.buildActivity(screen("tx_xiaoship.RecordOtherActivity"), edit).setup().get();
        TestSupport.waitFor(() -> ReflectionHelpers.getField(goods, "txYunSign"));
        goods.findViewById(R.id.tv_next2).performClick();
        // the started-activity queue is the application's: pass over intents that open no screen of the app
        Intent web = TestSupport.nextStarted(i -> i.getComponent() != null);
        assertEquals("com.example.intelligentlearning.BaseWebViewActivity", web.getComponent().getClassName());
        String url = web.getStringExtra("webview_url");
        assertTrue(url, url.contains("#/select") && url.contains("&goodsVideoUrl=" + HttpUtil.BASE_URL + "upload/"));
    }
}
