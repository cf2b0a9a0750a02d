/*
 * Drives the certification centre against a fresh backend. centre() logs in, clears earlier
 * started intents, grants storage and camera permissions, and waits for the user's state. agreed()
 * taps a centre item, accepts the agreement screen, and returns the intent for the form it opens.
 * pickPhoto() feeds a temporary file back as the picker's result. submit() keeps tapping submit
 * until a notice dialog shows. closeNotice() confirms that notice and waits for the screen to
 * finish. assertReviewing() resumes the centre and waits for the item's review text.
 */
package com.example.intelligentlearning.me;

import static com.example.intelligentlearning.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.ui.activity.CertificationActivity;
import com.example.intelligentlearning.ui.activity.CertificationNoteActivity;
import com.example.intelligentlearning.ui.activity.CreatorCertificationActivity;
import com.example.intelligentlearning.ui.activity.IDCarActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    @Test
    public void realNameWithoutPhotosIsRefused() {
        // This form is built straight away, with no centre or agreement step, and no photo is ever
        // picked.
        TestSupport.login("13800000003");
        IDCarActivity form = Robolectric.buildActivity(IDCarActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_name)).setText("小红");
        ((EditText) form.findViewById(R.id.et_id_number)).setText("110101201001010022");
        // Clears old toasts so the wait below returns the toast caused by this tap.
        ShadowToast.reset();
        form.findViewById(R.id.tv_binding).performClick();
        assertEquals("请上传身份证正面", waitFor(ShadowToast::getTextOfLatestToast));
    }

    @Test
    public void realNameWithIdPhotoGoesToReview() throws Exception {
        ActivityController<CertificationActivity> centre = centre("13800000003");
        // The form is opened from the intent the agreement screen starts, not built on its own.
        IDCarActivity form = Robolectric.buildActivity(IDCarActivity.class, agreed(centre.get(), R.id.tv_name)).setup().get();
        ((EditText) form.findViewById(R.id.et_name)).setText("小红");
        ((EditText) form.findViewById(R.id.et_id_number)).setText("110101201001010022");
        pickPhoto(form, R.id.iv_id_positive);
        // Passes the missing-photo toast text so submit() can tap again while the upload is still
        // running.
        submit(form, "请上传身份证正面");
        assertReviewing(centre, R.id.tv_name);
    }

    @Test
    public void creatorWithCardTypeAndPhotoGoesToReview() throws Exception {
        ActivityController<CertificationActivity> centre = centre("13800000002");
        CreatorCertificationActivity form = Robolectric.buildActivity(CreatorCertificationActivity.class,
                agreed(centre.get(), R.id.tv_create)).setup().get();
        form.findViewById(R.id.ll_choose_card).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks the list item at position 1, which the next line expects to set the card type
        // text.
        picker.getListView().performItemClick(null, 1, 1);
        assertEquals("名片", ((TextView) form.findViewById(R.id.tv_car)).getText().toString());
        pickPhoto(form, R.id.iv_card);
        submit(form, "请上传证件正面照");
        assertReviewing(centre, R.id.tv_create);
    }

    @Test
    public void contractSignedOnceRealNameIsApproved() {
        ActivityController<CertificationActivity> centre = centre("13800000001");
        centre.get().findViewById(R.id.tv_sign).performClick();
        Intent intent = shadowOf(centre.get()).getNextStartedActivity();
        // The sign item marks its agreement screen with FROM set to 2.
        assertEquals(2, intent.getIntExtra(CertificationNoteActivity.FROM, -1));
        CertificationNoteActivity note = Robolectric.buildActivity(CertificationNoteActivity.class, intent).setup().get();
        ((CheckBox) note.findViewById(R.id.cb_read)).setChecked(true);
        note.findViewById(R.id.tv_go).performClick();
        // Signing has no form: the agreement screen itself shows the notice and then finishes.
        closeNotice(note);
        assertReviewing(centre, R.id.tv_sign);
        ShadowToast.reset();
        centre.get().findViewById(R.id.tv_sign).performClick();
        // A second tap while the papers are under review only raises this toast.
        assertEquals("目前处于审核状态，不能重复签约", ShadowToast.getTextOfLatestToast());
    }

    /** The certification centre, with the user's state loaded. */
    private static ActivityController<CertificationActivity> centre(String phone) {
        TestSupport.login(phone);
        // Clears earlier intents so later getNextStartedActivity calls return only what the centre
        // and its screens start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Granted in advance so the photo buttons do not stop at a permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ActivityController<CertificationActivity> centre = Robolectric.buildActivity(CertificationActivity.class).setup();
        TextView name = centre.get().findViewById(R.id.tv_name);
        // A non-empty name means the centre has loaded the user's state.
        waitFor(() -> name.getText().length() > 0);
        return centre;
    }

    /** A button of the centre, its agreement read and accepted: the form the agreement opens. */
    private static Intent agreed(CertificationActivity centre, int button) {
        centre.findViewById(button).performClick();
        CertificationNoteActivity note = Robolectric.buildActivity(CertificationNoteActivity.class,
                shadowOf(centre).getNextStartedActivity()).setup().get();
        ((CheckBox) note.findViewById(R.id.cb_read)).setChecked(true);
        note.findViewById(R.id.tv_go).performClick();
        // The agreement screen's go button starts the form; this is that intent.
        return shadowOf(note).getNextStartedActivity();
    }

    /** Taps the form's photo button and answers the picker it starts with a picture file. */
    private static void pickPhoto(Activity form, int button) throws Exception {
        // Finishes pending main-looper work before the photo button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(button).performClick();
        ShadowActivity shadow = shadowOf(form);
        // The file is empty; only its URI is sent back as the result data.
        File image = File.createTempFile("card", ".jpg");
        // Delivers RESULT_OK to the form for the exact intent its button started for a result.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /** Submits the form, again while the picked photo is still uploading, and closes the notice. */
    private static void submit(Activity form, String photoMissing) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowToast.reset();
        form.findViewById(R.id.tv_binding).performClick();
        // On each poll, a missing-photo toast means the upload was not done yet, so the toast is
        // cleared and submit is tapped again. The loop ends once an AlertDialog is showing.
        waitFor(() -> {
            if (photoMissing.equals(ShadowToast.getTextOfLatestToast())) {
                ShadowToast.reset();
                form.findViewById(R.id.tv_binding).performClick();
            }
            return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        closeNotice(form);
    }

    /** The notice that the papers were sent; its button closes the screen. */
    private static void closeNotice(Activity screen) {
        // Returns the dialog once it is showing; the null otherwise keeps waitFor polling.
        AlertDialog notice = waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(screen::isFinishing);
    }

    /** Back on the centre, the item shows its papers under review. */
    private static void assertReviewing(ActivityController<CertificationActivity> centre, int button) {
        // Pausing and resuming makes the centre go through onResume again before its item text is
        // read.
        centre.pause().resume();
        TextView item = centre.get().findViewById(button);
        waitFor(() -> "查看资料".equals(item.getText().toString()));
    }
}
