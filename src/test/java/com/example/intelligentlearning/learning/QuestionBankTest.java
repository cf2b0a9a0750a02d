/*
 * Robolectric tests that drive the question bank screens against the local backend that setUp
 * starts and tearDown stops. Each test logs in with a seeded phone number, builds a screen, and
 * moves through it with clicks and row taps. It turns each next started Intent into the following
 * activity, then checks what the screen shows or what the backend stored. The helpers chain
 * together: openHub builds the subject hub with fixed extras, startFromList taps a row of one of
 * its tabs and starts the practice, and start asserts and builds whatever activity was launched.
 * Pending main-looper work must run between steps, so click and tapRow idle the looper after each
 * tap.
 */
package com.example.intelligentlearning.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.backend.BackendServer;
import com.example.intelligentlearning.api.HttpUtil;
import com.example.intelligentlearning.ui.me.subject.VideoPlayActivity;
import com.example.intelligentlearning.ui.zhixue.AnalysisActivity;
import com.example.intelligentlearning.ui.zhixue.EntryInspectionActivity;
import com.example.intelligentlearning.ui.zhixue.ExaminationActivity;
import com.example.intelligentlearning.ui.zhixue.IntelligenceExamActivity;
import com.example.intelligentlearning.ui.zhixue.PracticeActivity;
import com.example.intelligentlearning.ui.zhixue.QuestionBankActivity;
import com.example.intelligentlearning.ui.zhixue.QuestionCSFragment;
import com.example.intelligentlearning.ui.zhixue.QuestionCTFragment;
import com.example.intelligentlearning.ui.zhixue.QuestionMNFragment;
import com.example.intelligentlearning.ui.zhixue.QuestionZXFragment;
import com.example.intelligentlearning.ui.zhixue.ShortCourseActivity;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;
import com.example.intelligentlearning.widget.list_video.NiceVideoPlayer;
import com.example.intelligentlearning.widget.richtextview.RichTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class QuestionBankTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    @Test
    public void choosingSubjectOpensHubForItAndIsResumed() {
        login("13800000002");
        QuestionBankActivity bank = Robolectric.buildActivity(QuestionBankActivity.class).setup().get();
        // Opening the bank shows a dialog; the wait ends only once that dialog carries iv_vip, and
        // it is closed so the selector taps below reach the bank.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_vip) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_close));
        // Classify, class and subject are chosen in this order, each from the first row of the
        // list dialog its button opens; the subject choice is what launches the hub.
        click(bank.findViewById(R.id.super_classify));
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), 0);
        click(bank.findViewById(R.id.super_class));
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), 0);
        click(bank.findViewById(R.id.super_subject));
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), 0);
        Intent hub = waitFor(() -> shadowOf(bank).getNextStartedActivity());
        assertEquals(ExaminationActivity.class.getName(), hub.getComponent().getClassName());
        assertEquals("lc111", hub.getStringExtra("subjectId"));
        assertEquals("数学", hub.getStringExtra("subjectName"));

        // A second bank built with no choices made starts the hub straight away. The subject
        // picked above is carried over, together with the class name and the full subject list,
        // which includes the second subject.
        QuestionBankActivity again = Robolectric.buildActivity(QuestionBankActivity.class).setup().get();
        Intent resumed = waitFor(() -> shadowOf(again).getNextStartedActivity());
        assertEquals(ExaminationActivity.class.getName(), resumed.getComponent().getClassName());
        assertEquals("lc111", resumed.getStringExtra("subjectId"));
        assertEquals("一年级", resumed.getStringExtra("className"));
        assertEquals("数学", resumed.getStringExtra("subjectName"));
        assertTrue(resumed.getStringExtra("subjectDatas").contains("语文"));
    }

    @Test
    public void hubTabsSwitchAndAnotherSubjectReloadsThem() {
        login("13800000002");
        ExaminationActivity hub = openHub();
        RecyclerView types = list(hub, QuestionCSFragment.class);
        // The question-type tab lists four types for the first subject; this count is compared
        // later, after the subject changes.
        waitFor(() -> types.getAdapter().getItemCount() == 4);
        click(hub.findViewById(R.id.rl_mn));
        assertEquals("模拟", ((TextView) hub.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView papers = list(hub, QuestionMNFragment.class);
        waitFor(() -> papers.getAdapter().getItemCount() == 1);
        click(hub.findViewById(R.id.rl_me));
        assertEquals(View.GONE, hub.findViewById(R.id.ll_title).getVisibility());
        // Indexes into the hub's fragments array: the last tab's fragment is at 4 and the mock
        // tab's at 2, so switching tabs hides the previous one.
        assertTrue(hub.fragments[4].isVisible() && !hub.fragments[2].isVisible());
        // A one-element array lets the anonymous observer set a flag that the lambda below can
        // read, since captured locals must be effectively final.
        boolean[] reloaded = {false};
        types.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }
        });
        click(hub.findViewById(R.id.rl_cs));
        assertTrue(hub.fragments[0].isVisible());
        waitFor(() -> reloaded[0]);   // shown again, the tab reloads 数学's types: that reply is in before 语文 is chosen
        click(hub.findViewById(R.id.tv_right));
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), 1);   // 语文
        assertEquals("语文", ((TextView) hub.findViewById(R.id.tv_right)).getText().toString());
        // After the switch, the second subject has one question type and no mock papers, so both
        // lists reload from the same adapters: 4 to 1 and 1 to 0.
        waitFor(() -> types.getAdapter().getItemCount() == 1 && papers.getAdapter().getItemCount() == 0);
    }

    @Test
    public void practiceByTypeGoesOnWithMoreOfThatType() {
        login("13800000002");
        PracticeActivity practice = startFromList(openHub(), QuestionCSFragment.class, 1);   // 多选题: one question
        // The order counter reads position/total. Starting from a type with one question gives
        // 1/1, and going next fetches another question of that type, so the counter becomes 2/2
        // rather than ending.
        assertEquals("1/1", order(practice));
        click(practice.findViewById(R.id.tv_next));
        waitFor(() -> order(practice).equals("2/2"));
    }

    @Test
    public void analysisOfAMultiAnswerQuestionShowsEveryRightOption() {
        login("13800000001");   // vipType 1, which the app does not take for a VIP
        PracticeActivity practice = startFromList(openHub(), QuestionCSFragment.class, 1);   // 多选题: 6 and 9 are right
        click(practice.findViewById(R.id.tv_look));
        AnalysisActivity analysis = start(practice, AnalysisActivity.class);
        // Every right option is joined with 、 in tv_sort, so a question whose right options are 6
        // and 9 shows both.
        waitFor(() -> "6、9".contentEquals(((TextView) analysis.findViewById(R.id.tv_sort)).getText()));
        assertEquals(View.VISIBLE, analysis.findViewById(R.id.iv_zk).getVisibility());   // the videos stay locked
    }

    @Test
    public void aQuestionWrittenAsAParagraphIsShown() {
        // The stored question text is replaced by an HTML paragraph before anything loads. The
        // check below expects RichTextView to render it as one TextView holding only the inner
        // text.
        BackendServer.byId("items", "i1").put("name", "<p>3+4=?</p>");
        login("13800000002");
        PracticeActivity practice = startFromList(openHub(), QuestionCSFragment.class, 0);   // 单选题
        RichTextView subject = practice.findViewById(R.id.tv_subject);
        waitFor(() -> subject.getChildCount() == 1 && ((TextView) subject.getChildAt(0)).getText().toString().trim().equals("3+4=?"));
    }

    @Test
    public void questionShowsItsImageAndPlaysItsAudioAndVideo() {
        login("13800000002");
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer the screen creates hands its shadow to this list, so the audio player
        // can be found later by its data source.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        String audio = "http://127.0.0.1:9/audio/apple.mp3";
        // Registers a 2000 ms duration with no preparation delay for the audio URL, so the shadow
        // player has media info when the question sets that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(2000, 0));
        PracticeActivity practice = startFromList(openHub(), QuestionCSFragment.class, 3);   // 看图听音
        RichTextView subject = practice.findViewById(R.id.tv_subject);
        // The question renders as four children in order: text, image, audio and video. The taps
        // below address them by index.
        waitFor(() -> subject.getChildCount() == 4);
        assertEquals("图中是什么？", ((TextView) subject.getChildAt(0)).getText().toString());
        // The dialog is captured before tapping the image so the test can prove the tap opened a
        // new, showing dialog rather than reusing the loading one.
        Dialog before = ShadowDialog.getLatestDialog();
        waitFor(() -> before instanceof ProgressDialog && !before.isShowing());   // loading ends once question and answers are laid out
        click(subject.getChildAt(1));   // the image opens large
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        click(subject.getChildAt(2));
        // The audio tap counts only if a player built on exactly that URL has reached STARTED.
        assertTrue(players.stream().anyMatch(p -> DataSource.toDataSource(audio).equals(p.getDataSource()) && p.getState() == ShadowMediaPlayer.State.STARTED));
        NiceVideoPlayer video = (NiceVideoPlayer) subject.getChildAt(3);
        click(video.getChildAt(1));   // the controller's play
        assertEquals(View.GONE, video.getChildAt(1).getVisibility());   // playing: the cover is down
    }

    @Test
    public void mockPaperCountsRightAndWrongAndSubmitsScore() throws Exception {
        login("13800000002");
        ExaminationActivity hub = openHub();
        click(hub.findViewById(R.id.rl_mn));
        // Worked score: the paper has four questions worth 25 each, and three right plus one wrong
        // gives 75. The backend result read below must hold 3, 1 and 75.
        PracticeActivity paper = startFromList(hub, QuestionMNFragment.class, 0);
        answer(paper, 1);   // 3+4=? -> 7, right (25)
        click(paper.findViewById(R.id.tv_next));
        answer(paper, 1);   // 9-5=? -> 5, wrong
        click(paper.findViewById(R.id.tv_next));
        answer(paper, 1);   // numbers above 5 -> 6, right (25)
        click(paper.findViewById(R.id.tv_next));
        ((EditText) paper.findViewById(R.id.et_common)).setText("4");   // 2+2=___ -> 4, right (25)
        click(paper.findViewById(R.id.tv_send));
        // After the last question is answered, the next button reads 提交, so the following tap
        // submits the paper and finishes the screen.
        assertEquals("提交", ((TextView) paper.findViewById(R.id.tv_next)).getText().toString());
        click(paper.findViewById(R.id.tv_next));
        waitFor(paper::isFinishing);
        // Reads the result back from the backend as this user, to check what was stored rather
        // than what the screen showed.
        JSONObject result = post("api/paperResultFind", "{\"paperId\":\"p1\"}").getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals(3, result.getIntValue("rightNum"));
        assertEquals(1, result.getIntValue("wrongNum"));
        assertEquals(75, result.getIntValue("score"));
    }

    @Test
    public void specialTopicPractisesItsQuestions() {
        login("13800000002");
        ExaminationActivity hub = openHub();
        click(hub.findViewById(R.id.rl_zx));
        PracticeActivity practice = startFromList(hub, QuestionZXFragment.class, 1);   // 减法专项: 9-5=?
        // A topic with one question starts at 1/1, and going next brings a second question, giving
        // 2/2.
        assertEquals("1/1", order(practice));
        click(practice.findViewById(R.id.tv_next));
        waitFor(() -> order(practice).equals("2/2"));
    }

    @Test
    public void wrongAnswerAppearsAmongWrongAnswers() {
        login("13800000002");
        PracticeActivity practice = startFromList(openHub(), QuestionCSFragment.class, 0);   // 单选题
        answer(practice, 0);   // 3+4=? -> 6, wrong
        // The answer must reach the backend's answers table before the hub is opened; otherwise
        // the wrong-answers tab could load before the row exists.
        waitFor(() -> !BackendServer.t("answers").isEmpty());
        ExaminationActivity hub = openHub();
        click(hub.findViewById(R.id.rl_ct));
        RecyclerView wrongs = list(hub, QuestionCTFragment.class);
        waitFor(() -> texts(wrongs).contains("3+4=?"));
        // Exactly one wrong answer is listed, the one just given.
        assertEquals(1, wrongs.getAdapter().getItemCount());
    }

    @Test
    public void fillInAnswerIsComparedExactly() {
        login("13800000002");
        PracticeActivity practice = startFromList(openHub(), QuestionCSFragment.class, 2);   // 填空题: 2+2=___
        assertEquals(View.VISIBLE, practice.findViewById(R.id.ll_input).getVisibility());
        ((EditText) practice.findViewById(R.id.et_common)).setText("4 ");
        click(practice.findViewById(R.id.tv_send));
        assertTrue(((TextView) practice.findViewById(R.id.tv_hint)).getText().toString().contains("回答错误"));
    }

    @Test
    public void commentOnAnalysisShowsInItsList() {
        login("13800000002");
        AnalysisActivity analysis = analysis();
        // tv_sort holding 7 means the analysis has loaded. Only after that is the comment list
        // checked, starting with the comment seeded in the backend.
        waitFor(() -> "7".contentEquals(((TextView) analysis.findViewById(R.id.tv_sort)).getText()));   // 3+4=?'s right answer
        RecyclerView comments = analysis.findViewById(R.id.recycler_view_Common);
        waitFor(() -> texts(comments).contains("数手指就能算出来"));
        ((EditText) analysis.findViewById(R.id.et_common)).setText("先算个位");
        click(analysis.findViewById(R.id.tv_send));
        waitFor(() -> texts(comments).contains("先算个位"));
        // Two rows: the seeded comment plus the one just sent.
        assertEquals(2, TestSupport.rows(comments));
    }

    @Test
    public void smartExamTakesOnlyItsEntryCode() {
        login("13800000003");
        IntelligenceExamActivity exams = Robolectric.buildActivity(IntelligenceExamActivity.class).setup().get();
        RecyclerView list = exams.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Idling after the count is reached lets the row be bound, so its texts can be read.
        idle();
        assertTrue(texts(list).contains("少儿数学竞赛初赛"));
        assertTrue(texts(list).contains("考试时间：20分钟"));
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_game));
        EntryInspectionActivity check = start(exams, EntryInspectionActivity.class);
        ((EditText) check.findViewById(R.id.et_entry_no)).setText("00054321");
        click(check.findViewById(R.id.tv_sure));
        assertEquals("核验码错误", waitFor(ShadowToast::getTextOfLatestToast));
        assertNull(shadowOf(check).getNextStartedActivity());

        ((EditText) check.findViewById(R.id.et_entry_no)).setText("00012345");
        click(check.findViewById(R.id.tv_sure));
        // The right code starts the practice screen for paper p2, which has two questions (1/2),
        // and finishes the check screen.
        Intent exam = waitFor(() -> shadowOf(check).getNextStartedActivity());
        assertEquals(PracticeActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("p2", exam.getStringExtra("paperId"));
        PracticeActivity paper = Robolectric.buildActivity(PracticeActivity.class, exam).setup().get();
        assertEquals("1/2", order(paper));
        assertTrue(check.isFinishing());
    }

    @Test
    public void shortCoursesShowOwnAndLikedVideos() {
        login("13800000002");
        ShortCourseActivity courses = Robolectric.buildActivity(ShortCourseActivity.class).setup().get();
        // The courses screen's first fragment is the own-videos list; after rl_like is tapped, the
        // second fragment holds the liked grid.
        RecyclerView own = courses.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        waitFor(() -> texts(own).contains("学习打卡") && texts(own).contains("我的学习打卡第一天"));
        click(courses.findViewById(R.id.rl_like));
        Fragment liked = courses.getSupportFragmentManager().getFragments().get(1);
        RecyclerView grid = liked.getView().findViewById(R.id.recycler_view);
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
    }

    @Test
    public void questionIsCollectedAndShared() {
        login("13800000002");
        PracticeActivity practice = startFromList(openHub(), QuestionCSFragment.class, 0);
        click(practice.findViewById(R.id.iv_collect));
        assertEquals("收藏成功", waitFor(TestSupport::latestToast));
        click(practice.findViewById(R.id.iv_share));
        // Row 1 of the share dialog is the 微信好友 target; sharing there shows the success toast.
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), 1);   // 微信好友
        assertEquals("分享成功！", waitFor(TestSupport::latestToast));
    }

    @Test
    public void voiceCommentOnAnalysisShowsInItsList() throws Exception {
        login("13800000002");
        AnalysisActivity analysis = analysis();
        RecyclerView comments = analysis.findViewById(R.id.recycler_view_Common);
        waitFor(() -> TestSupport.rows(comments) == 1);
        // The test writes three bytes to the recording file in the app's external movies folder
        // and registers a 3000 ms duration for that path, so the clip sent as a voice comment can
        // be prepared by the shadow player.
        File voice = new File(analysis.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "kc_voice.m4a");
        Files.write(voice.toPath(), new byte[]{1, 2, 3});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        click(analysis.findViewById(R.id.iv_record_voice));
        View hold = ((View) analysis.findViewById(R.id.iv_record_voice).getParent()).findViewById(R.id.tv_common);
        // Pressing and releasing tv_common 3000 ms apart acts as a hold-to-talk recording; tapping
        // iv_record_voice first switches the input to voice.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_UP, 10, 10, 0));
        waitFor(() -> TestSupport.rows(comments) == 2);
        idle();
        // The voice comment is expected at position 0, ahead of the seeded one.
        View row = comments.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_common_voice).getVisibility());
        assertEquals("4", ((TextView) row.findViewById(R.id.tv_common_voice)).getText().toString());
    }

    @Test
    public void imageCommentOnAnalysisShowsInItsList() throws Exception {
        login("13800000002");
        AnalysisActivity analysis = analysis();
        RecyclerView comments = analysis.findViewById(R.id.recycler_view_Common);
        waitFor(() -> TestSupport.rows(comments) == 1);
        File picture = new File(analysis.getCacheDir(), "sum.jpg");
        Files.write(picture.toPath(), new byte[]{4, 5, 6});
        click(analysis.findViewById(R.id.iv_record_img));
        // Tapping iv_record_img starts a picker. receiveResult hands back the cached picture's
        // file Uri as if the user had chosen it.
        Intent pick = waitFor(() -> shadowOf(analysis).getNextStartedActivity());
        shadowOf(analysis).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> TestSupport.rows(comments) == 2);
        idle();
        // The image comment, at position 0, carries its own image list holding the one picked
        // picture.
        RecyclerView images = comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_view_img);
        assertEquals(View.VISIBLE, images.getVisibility());
        assertEquals(1, images.getAdapter().getItemCount());
    }

    @Test
    public void knowledgeVideosOfTheAnalysisPlay() {
        login("13800000004");
        AnalysisActivity analysis = analysis();
        // the videos' row shows before the analysis comes; the lock on them goes when it comes (a VIP's)
        waitFor(() -> analysis.findViewById(R.id.iv_zk).getVisibility() == View.GONE);
        click(analysis.findViewById(R.id.tv_zk_more));
        VideoPlayActivity play = start(analysis, VideoPlayActivity.class);
        RecyclerView videos = play.findViewById(R.id.recycler_view);
        // The video player screen lists the analysis's one knowledge video.
        waitFor(() -> videos.getAdapter().getItemCount() == 1);
        idle();
        assertTrue(texts(videos).contains("十以内加法"));
    }

    /** The analysis of 3+4=? as its question's "查看解析" opens it. */
    private static AnalysisActivity analysis() {
        // Row 0 of the types tab is the single-choice type whose question is 3+4=?, so the
        // analysis opened here belongs to that question.
        PracticeActivity practice = startFromList(openHub(), QuestionCSFragment.class, 0);
        click(practice.findViewById(R.id.tv_look));
        return start(practice, AnalysisActivity.class);
    }

    /** Logs in and drops the start of MainActivity, so the next started screen is the one a test opens. */
    private static void login(String phone) {
        TestSupport.login(phone);
        // Without clearing these activities, getNextStartedActivity on the application would first
        // return the MainActivity start that login triggers.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The hub as QuestionBankActivity opens it for 小学 / 一年级 / 数学. */
    private static ExaminationActivity openHub() {
        // Class, subject and subject list are passed as the bank would pass them, so tests can
        // skip choosing. subjectDatas holds the two subjects that the subject switch in the hub
        // offers.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExaminationActivity.class)
                .putExtra("classifyId", "lc1").putExtra("classId", "lc11").putExtra("subjectId", "lc111")
                .putExtra("subjectName", "数学").putExtra("className", "一年级")
                .putExtra("subjectDatas", "[{\"id\":\"lc111\",\"className\":\"数学\"},{\"id\":\"lc112\",\"className\":\"语文\"}]");
        return Robolectric.buildActivity(ExaminationActivity.class, intent).setup().get();
    }

    /** Taps a row of the tab's list, waits for the questions and starts them from the dialog. */
    private static PracticeActivity startFromList(FragmentActivity hub, Class<? extends Fragment> tab, int row) {
        RecyclerView list = list(hub, tab);
        // The row's view holder exists only after the adapter has more items than the row index;
        // tapping earlier would fail on a null holder.
        waitFor(() -> list.getAdapter().getItemCount() > row);
        tapRow(list, row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // tv_start stays disabled until the dialog has its questions, so the wait comes before the
        // tap.
        waitFor(() -> dialog.findViewById(R.id.tv_start).isEnabled());click(dialog.findViewById(R.id.tv_start));
        PracticeActivity practice = start(hub, PracticeActivity.class);
        // Lets the new practice screen finish its first posted loading work before the caller
        // reads its views.
        idle();
        return practice;
    }

    private static String order(PracticeActivity practice) {
        // Returns the position/total counter, such as 1/1.
        return ((TextView) practice.findViewById(R.id.tv_order)).getText().toString();
    }

    private static RecyclerView list(FragmentActivity hub, Class<? extends Fragment> tab) {
        // Idling first lets pending fragment transactions commit so each tab's view exists. A
        // missing tab fails with an AssertionError that names its class.
        idle();
        for (Fragment f : hub.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    private static <T extends Activity> T start(Activity from, Class<T> cls) {
        // The class is asserted before building, so a wrong screen fails here with both class
        // names instead of failing later on a missing view.
        Intent next = waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private static void answer(PracticeActivity practice, int option) {
        RecyclerView answers = practice.findViewById(R.id.recycler_view);
        // Waits until the option row exists before tapping, as the answers arrive after the
        // question.
        waitFor(() -> answers.getAdapter().getItemCount() > option);
        tapRow(answers, option);
    }

    /** Clicks and lets the main looper run, as between two taps of a user. */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static void tapRow(RecyclerView list, int position) {
        // Idling before the tap lets pending layout create the view holder. Idling after it runs
        // the tap's posted work, as click does.
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static String texts(View view) {
        // Collects the text of every TextView in the tree depth first, one per line, so callers
        // can check with contains whether any row shows a string.
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** Asks the backend directly, as the signed-in user. */
    private static JSONObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(HttpUtil.BASE_URL + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The request goes out under the signed-in user's stored token in the ACCESS_TOKEN header,
        // so the backend answers for that user.
        c.setRequestProperty("ACCESS_TOKEN", MySharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).getToken());
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes the Scanner return the whole body as one token. An empty body
        // would make next() throw NoSuchElementException.
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return JSON.parseObject(in.next());
        }
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T waitFor(Supplier<T> value) {
        // Hands the supplier to TestSupport.waitFor. Callers use its result both as a condition
        // and as the value the supplier produced, such as a started Intent.
        return TestSupport.waitFor(value);
    }
}
