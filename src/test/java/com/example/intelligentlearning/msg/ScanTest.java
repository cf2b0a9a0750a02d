/*
 * Robolectric tests that render a text into a QR-code picture and feed it to the scanner screen as
 * the picked image, then check what the scanner returns and what the main screen starts in
 * response. Each test logs in through main(), makes main start the scanner from the message tab's
 * popup item or by posting a CleanerEvent, and hands over to scan(). scan() finds main's request
 * for the scanner, answers the scanner's picture request with picture(text), and forwards the
 * scanner's result to main. It returns the next screen main started. A backend is started before
 * every test and stopped after it.
 */
package com.example.intelligentlearning.msg;

import static com.example.intelligentlearning.TestSupport.login;
import static com.example.intelligentlearning.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.event.CleanerEvent;
import com.example.intelligentlearning.ui.MainActivity;
import com.example.intelligentlearning.ui.activity.MyCaptureActivity;
import com.example.intelligentlearning.ui.activity.WebLoginActivity;
import com.example.intelligentlearning.ui.me.SettingPayPasswordActivity;
import com.example.intelligentlearning.ui.me.subject.UserHomeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The QR scanner and what the main screen does with a scanned code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }


    @Test
    public void scannerReturnsTheCodeInThePictureAndSaysWhenThereIsNone() throws Exception {
        // No click comes before the picker request is read, so the scanner asks for a picture as
        // soon as setup() has brought it up.
        MyCaptureActivity scanner = Robolectric.buildActivity(MyCaptureActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(scanner);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        // A blank picture gives only a toast; the album button then has to ask for a picture
        // again.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture(null)));
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast());

        scanner.findViewById(R.id.tv_album).performClick();
        pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture("{\"type\":\"qrCode\",\"id\":\"3\"}")));
        // With a readable code the scanner finishes with RESULT_OK and hands back the decoded text
        // unchanged under SCAN_RESULT.
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("{\"type\":\"qrCode\",\"id\":\"3\"}", shadow.getResultIntent().getStringExtra("SCAN_RESULT"));
    }

    @Test
    public void scannedUserCardFromTheMessagesTabOpensTheUsersPage() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.rl_msg).performClick();
        waitFor(() -> main.<View>findViewById(R.id.iv_search)).performClick();
        waitFor(() -> true);
        // The scan entry is the ll_cleaner item inside the newest popup window, the one the search
        // icon opened.
        View scanItem = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_cleaner);
        assertEquals("[扫一扫]", TestSupport.texts(scanItem).toString());
        scanItem.performClick();
        Intent page = scan(main, "{\"type\":\"qrCode\",\"id\":\"3\"}");
        // A code of type qrCode opens the user's page, with the code's id passed on as the id
        // extra.
        assertEquals(UserHomeActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("3", page.getStringExtra("id"));
    }

    @Test
    public void scannedLoginCodeIsConfirmed() throws Exception {
        MainActivity main = main();
        // Posting a CleanerEvent makes main start the scanner without going through the popup.
        EventBus.getDefault().post(new CleanerEvent());
        Intent started = scan(main, "{\"type\":\"LOGIN\",\"data\":\"web-0815\"}");
        WebLoginActivity confirm = Robolectric.buildActivity(WebLoginActivity.class, started).setup().get();
        confirm.findViewById(R.id.tv_sure).performClick();
        assertEquals("已确认登录", waitFor(ShadowToast::getTextOfLatestToast));
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void aScannedCodeWithoutATypeIsTakenAndAWebAddressOpensWithoutTheLogin() throws Exception {
        MainActivity main = main();
        EventBus.getDefault().post(new CleanerEvent());
        // The result of the typeless code is not checked. Its scan just has to finish before the
        // next CleanerEvent starts the scanner again.
        scan(main, "{\"id\":\"3\"}");
        EventBus.getDefault().post(new CleanerEvent());
        assertEquals("http://example.org/news", scan(main, "http://example.org/news").getStringExtra("webview_url"));
    }

    @Test
    public void scannedPayCodeIsPaidWithTheRightPayPasswordOnly() throws Exception {
        MainActivity main = main();
        // The PAY code's data field is itself a JSON string, so its quotes are escaped twice.
        String code = "{\"type\":\"PAY\",\"data\":\"{\\\"code\\\":\\\"SIGN1001\\\",\\\"serviceType\\\":\\\"SERVICE_SING\\\"}\"}";
        // The wrong password comes first and the right one second. Each round starts a new scan
        // and a new payment screen.
        for (String pwd : new String[]{"111111", "888888"}) {
            EventBus.getDefault().post(new CleanerEvent());
            Intent started = scan(main, code);
            SettingPayPasswordActivity pay = Robolectric.buildActivity(SettingPayPasswordActivity.class, started).setup().get();
            TextView note = pay.findViewById(R.id.tv_setting_note);
            // The password is typed only after the note shows its six-digit prompt.
            waitFor(() -> "请输入6位支付密码".equals(note.getText().toString()));
            // Clearing old toasts makes the toast asserted below one that this round raised.
            ShadowToast.reset();
            ((EditText) pay.findViewById(R.id.et_word)).setText(pwd);
            // Entering six digits is enough to end the screen, with no button press, whether the
            // password is right or wrong.
            waitFor(pay::isFinishing);
            assertEquals(pwd.equals("888888") ? "支付成功" : "支付密码错误", waitFor(TestSupport::latestToast));
        }
    }

    /** Logged in on the main screen, with the permissions the scanner asks for. */
    private static MainActivity main() {
        // The camera and storage permissions are granted before main is built.
        login("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The scanner main started reads a picture of text; main gets its answer and starts what it names. */
    private static Intent scan(MainActivity main, String text) throws Exception {
        ShadowActivity shadow = shadowOf(main);
        Intent intent;
        do {
            // Skips any other for-result starts until it reaches the one aimed at
            // MyCaptureActivity. An intent with no component compares as null and is passed over.
            intent = shadow.getNextStartedActivityForResult().intent;
        } while (!MyCaptureActivity.class.getName().equals(intent.getComponent() == null ? null : intent.getComponent().getClassName()));
        // Building the scanner with main's own intent runs it as main launched it.
        MyCaptureActivity scanner = Robolectric.buildActivity(MyCaptureActivity.class, intent).setup().get();
        ShadowActivity scan = shadowOf(scanner);
        scan.receiveResult(scan.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picture(text)));
        // Clearing the queue keeps earlier starts from coming out ahead of the screen main starts
        // for the scanned code.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The scanner's code and intent reach main under the request intent main used, as a real
        // result would.
        shadow.receiveResult(intent, scan.getResultCode(), scan.getResultIntent());
        // This is null when main starts nothing for the code.
        return shadow.getNextStartedActivity();
    }

    /** A picture file holding the QR code of text, or a blank one when text is null. */
    static Uri picture(String text) throws Exception {
        // QRCodeWriter scales the code's modules to fill the requested 300 by 300 pixels, so the
        // matrix maps one-to-one onto the bitmap.
        int size = 300;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // A white background means the only dark pixels are set modules. When text is null the
        // picture stays blank, so no code can be found in it.
        bitmap.eraseColor(Color.WHITE);
        if (text != null) {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    if (matrix.get(x, y)) {
                        bitmap.setPixel(x, y, Color.BLACK);
                    }
                }
            }
        }
        File file = File.createTempFile("scan", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect and the pixels survive
            // exactly for decoding.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
