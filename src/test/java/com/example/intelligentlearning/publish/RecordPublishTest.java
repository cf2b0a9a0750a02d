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
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.api.HttpUtil;
import com.example.intelligentlearning.api.net.NETContract;
import com.example.intelligentlearning.api.net.NETPresenter;
import com.example.intelligentlearning.bean.VideoUserListRO;
import com.example.intelligentlearning.bean.VideoUserListVO;
import com.example.intelligentlearning.ui.MainActivity;
import com.example.intelligentlearning.ui.VideoFragment;
import com.example.intelligentlearning.ui.kechi.KechiFragment;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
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

    /** The feed's record button (MainActivity's default tab): the record screen it starts. */
    private Intent recordButton() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VideoFragment video = (VideoFragment) main.fragments[2];
        KechiFragment feed = TestSupport.waitFor(() -> video.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof KechiFragment && f.getView() != null).map(f -> (KechiFragment) f).findFirst().orElse(null));
        feed.getView().findViewById(R.id.iv_img).performClick();
        return TestSupport.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().endsWith("RecordActivity") ? next : null;
        });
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
        Intent edit = TestSupport.waitFor(() -> shadowOf(record).getNextStartedActivity());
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

    /** From the feed's record button: a recorded clip reaches the publish form, is published and then shows in the author's list. */
    @Test
    public void clipRecordedFromTheFeedIsPublished() throws Exception {
        Activity decorate = recordClip(recordButton());
        decorate.findViewById(R.id.tv_next2).performClick();
        Intent next = shadowOf(decorate).getNextStartedActivity();
        assertEquals(screen("PublishActivity").getName(), next.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(screen("PublishActivity"), next).setup().get();
        TestSupport.waitFor(() -> ReflectionHelpers.getField(form, "txYunSign"));
        ((EditText) form.findViewById(R.id.et_name)).setText("春天的花 #插花");
        form.findViewById(R.id.tv_commit).performClick();
        TestSupport.waitFor(form::isFinishing);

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
        new NETPresenter(MySharedPreferencesUtils.getInstance(form), view).videoUserList(ro);
        TestSupport.waitFor(() -> !lists.isEmpty());
        VideoUserListVO topic = lists.stream().filter(l -> "插花".equals(l.getTopicName())).findFirst().get();
        assertTrue(topic.getShortVideoList().stream().anyMatch(v -> "春天的花".equals(v.getVideoTitle())));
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
        Intent web = TestSupport.waitFor(() -> {
            Intent next = shadowOf(goods).getNextStartedActivity();
            return next != null && next.getComponent() != null ? next : null;
        });
        assertEquals("com.example.intelligentlearning.BaseWebViewActivity", web.getComponent().getClassName());
        String url = web.getStringExtra("webview_url");
        assertTrue(url, url.contains("#/select") && url.contains("&goodsVideoUrl=" + HttpUtil.BASE_URL + "upload/"));
    }
}
