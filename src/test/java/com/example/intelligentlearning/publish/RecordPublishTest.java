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

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.api.HttpUtil;
import com.example.intelligentlearning.api.net.NETContract;
import com.example.intelligentlearning.api.net.NETPresenter;
import com.example.intelligentlearning.bean.VideoUserListRO;
import com.example.intelligentlearning.bean.VideoUserListVO;
import com.example.intelligentlearning.ui.publish.WenziEditActivity;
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

@RunWith(RobolectricTestRunner.class)
public class RecordPublishTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        TestSupport.login("13800000002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE);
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

    /** Records 31 s on the record screen and goes on to decorate the clip. */
    private Activity recordClip() throws Exception {
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(screen("RecordActivity")).setup();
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

    @Test
    public void recordedClipReachesPublishForm() throws Exception {
        Activity decorate = recordClip();
        decorate.findViewById(R.id.tv_next2).performClick();
        Intent form = shadowOf(decorate).getNextStartedActivity();
        assertEquals(screen("PublishActivity").getName(), form.getComponent().getClassName());
        assertTrue(new File(form.getStringExtra("path")).isFile());
        assertTrue(new File(form.getStringExtra("coverpath")).isFile());
    }

    /** A text added at the current moment is stored and its id goes with the clip to the publish form. */
    @Test
    public void textAddOnReturnsItsIdToTheClip() throws Exception {
        Activity decorate = recordClip();
        decorate.findViewById(R.id.rl_wenzi).performClick();
        Intent add = shadowOf(decorate).getNextStartedActivity();
        WenziEditActivity text = Robolectric.buildActivity(WenziEditActivity.class, add).setup().get();
        ((EditText) text.findViewById(R.id.et_content)).setText("看这里");
        text.findViewById(R.id.tv_commit).performClick();
        TestSupport.waitFor(text::isFinishing);
        Intent result = shadowOf(text).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
        shadowOf(decorate).receiveResult(add, Activity.RESULT_OK, result);

        decorate.findViewById(R.id.tv_next2).performClick();
        Intent form = shadowOf(decorate).getNextStartedActivity();
        assertTrue(result.getStringExtra("id").length() > 0);
        assertEquals(result.getStringExtra("id"), form.getStringExtra("wenziId"));
    }

    /** Publishing uploads the clip and its cover and creates the video, which then shows in the author's list. */
    @Test
    public void publishedVideoShowsInAuthorsList() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File clip = new File(dir, "clip.mp4");
        File cover = new File(dir, "clip.jpg");
        Files.write(clip.toPath(), new byte[]{1, 2, 3});
        Files.write(cover.toPath(), new byte[]{4, 5, 6});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen("PublishActivity"))
                .putExtra("path", clip.getPath()).putExtra("coverpath", cover.getPath());
        Activity form = Robolectric.buildActivity(screen("PublishActivity"), intent).setup().get();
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
