/*
 * Checks the profile screen of the account logged in before each test: the nickname, the avatar
 * and the signature. Both the nickname and the signature open SignatureActivity with the currently
 * shown value. Saving there finishes that editor, and pausing and resuming the profile screen
 * shows the new value. The avatar test answers the picker with a temporary file, waits for the
 * saved head-image URL and reads the uploaded bytes back from it.
 */
package com.example.intelligentlearning.me;

import static com.example.intelligentlearning.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.ui.activity.PersonalCenterActivity;
import com.example.intelligentlearning.ui.me.SignatureActivity;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        TestSupport.login("13800000002");
        // Clears queued intents so that getNextStartedActivity on the profile screen returns the
        // editor started by the click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    @Test
    public void nicknameOverTenCharactersIsCutAndSaved() {
        ActivityController<PersonalCenterActivity> controller = Robolectric.buildActivity(PersonalCenterActivity.class).setup();
        PersonalCenterActivity center = controller.get();
        TextView nickname = center.findViewById(R.id.tv_nickname);
        // Waits for the profile to load before clicking, because the editor is seeded with the
        // value currently shown.
        waitFor(() -> "小明".equals(nickname.getText().toString()));
        nickname.performClick();
        Intent intent = shadowOf(center).getNextStartedActivity();
        SignatureActivity edit = Robolectric.buildActivity(SignatureActivity.class, intent).setup().get();
        EditText field = edit.findViewById(R.id.et_signature);
        assertEquals("小明", field.getText().toString());

        field.setText("一二三四五六七八九十多");
        // Eleven characters are typed and ten are kept: the field itself limits the length, so
        // setText already truncates before anything is saved.
        assertEquals("一二三四五六七八九十", field.getText().toString());
        edit.findViewById(R.id.tv_save).performClick();
        waitFor(edit::isFinishing);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        // The save also updates the user bean held in local preferences, not only the backend.
        assertEquals("一二三四五六七八九十", MySharedPreferencesUtils.getInstance(edit).getUserBean().getNickName());

        // The new nickname only appears after the pause and resume, so the profile screen
        // refreshes its values when it resumes.
        controller.pause().resume();
        waitFor(() -> "一二三四五六七八九十".equals(nickname.getText().toString()));
    }

    @Test
    public void pickedAvatarIsUploadedAndSaved() throws Exception {
        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        waitFor(() -> "小明".equals(((TextView) center.findViewById(R.id.tv_nickname)).getText().toString()));
        // Storage permissions are granted before the click so that the avatar click goes on to
        // start the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        center.findViewById(R.id.iv_photo).performClick();
        ShadowActivity shadow = shadowOf(center);
        File image = File.createTempFile("avatar", ".png");
        Files.write(image.toPath(), "avatar bytes".getBytes(StandardCharsets.UTF_8));
        // Answers the picker started for a result with RESULT_OK and a file URI, as a gallery
        // would.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        // The supplier returns null until the stored head-image URL ends with "?png", so the wait
        // ends only once the upload has been recorded locally.
        String url = waitFor(() -> MySharedPreferencesUtils.getInstance(center).getUserBean().getHeadimg().endsWith("?png")
                ? MySharedPreferencesUtils.getInstance(center).getUserBean().getHeadimg() : null);
        // Fetching the URL returns exactly the bytes written to the temporary file, which shows
        // the file was uploaded and not only referenced.
        try (InputStream in = new URL(url).openStream()) {
            assertEquals("avatar bytes", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void signatureIsSavedAndShownOnTheProfile() {
        ActivityController<PersonalCenterActivity> controller = Robolectric.buildActivity(PersonalCenterActivity.class).setup();
        TextView signature = controller.get().findViewById(R.id.tv_signature);
        // The signature is loaded from the backend before it can be clicked and passed to the
        // editor.
        waitFor(() -> "每天进步一点点".equals(signature.getText().toString()));
        signature.performClick();
        SignatureActivity edit = Robolectric.buildActivity(SignatureActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        EditText field = edit.findViewById(R.id.et_signature);
        assertEquals("每天进步一点点", field.getText().toString());
        field.setText("多读书，多看报，少吃零食多睡觉");
        edit.findViewById(R.id.tv_save).performClick();
        waitFor(edit::isFinishing);

        // After the resume the signature shows the new value, and the nickname check confirms that
        // saving a signature left the nickname alone.
        controller.pause().resume();
        waitFor(() -> "多读书，多看报，少吃零食多睡觉".equals(signature.getText().toString()));
        assertEquals("小明", ((TextView) controller.get().findViewById(R.id.tv_nickname)).getText().toString());
    }
}
