package com.example.intelligentlearning.msg;

import static com.example.intelligentlearning.TestSupport.login;
import static com.example.intelligentlearning.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.ui.activity.MyCaptureActivity;
import com.example.intelligentlearning.ui.activity.WebLoginActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The QR scanner and the web login it leads to. */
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
        MyCaptureActivity scanner = Robolectric.buildActivity(MyCaptureActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(scanner);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture(null)));
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast());

        scanner.findViewById(R.id.tv_album).performClick();
        pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture("{\"type\":\"qrCode\",\"id\":\"3\"}")));
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("{\"type\":\"qrCode\",\"id\":\"3\"}", shadow.getResultIntent().getStringExtra("SCAN_RESULT"));
    }

    @Test
    public void scannedLoginCodeIsConfirmed() {
        login("13800000001");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebLoginActivity.LoginWeb(host, "web-4711");
        Intent started = shadowOf(host).getNextStartedActivity();
        WebLoginActivity confirm = Robolectric.buildActivity(WebLoginActivity.class, started).setup().get();
        confirm.findViewById(R.id.tv_sure).performClick();
        assertEquals("已确认登录", waitFor(ShadowToast::getTextOfLatestToast));
        assertTrue(confirm.isFinishing());
    }

    /** A picture file holding the QR code of text, or a blank one when text is null. */
    static Uri picture(String text) throws Exception {
        int size = 300;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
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
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
