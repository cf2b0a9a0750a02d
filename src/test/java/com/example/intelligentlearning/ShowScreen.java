/*
 * Runs as a JUnit test or as a plain program: main runs the class through JUnitCore, prints each
 * failure's trace to stderr and exits with 0 on success, 1 otherwise. show needs the backend up
 * before the screen is built. It then polls the main looper until the device token is stored, and
 * only then prints and draws the window, so the capture shows the screen after registration.
 */
package com.example.intelligentlearning;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.example.intelligentlearning.api.HttpUtil;
import com.example.intelligentlearning.backend.BackendServer;
import com.example.intelligentlearning.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app: the backend stand-in on a free loopback port, then the launcher activity under
 * Robolectric. Prints the screen's views with their ids and texts and saves it as
 * target/screenshots/login.png. Not matched by Surefire's default includes; run it with
 *   mvn -q test -Dtest=ShowScreen
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowScreen {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(ShowScreen.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void show() throws Exception {
        HttpUtil.BASE_URL = "http://127.0.0.1:" + BackendServer.start(0) + "/";
        System.out.println("== backend " + HttpUtil.BASE_URL);
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // the device registers itself with the backend first
        for (int i = 0; i < 250 && SPUtils.getInstance().getString("DEVICE_ACCESS_TOKEN").isEmpty(); i++) {
            // At most 250 rounds of 20 ms, about five seconds; idling the looper lets the
            // registration reply be handled. If the token never comes, the run goes on and reports
            // it missing.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " (device token "
                + (SPUtils.getInstance().getString("DEVICE_ACCESS_TOKEN").isEmpty() ? "missing" : "stored") + ")");
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/login.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + png.getAbsolutePath());
        BackendServer.stop();
    }

    private static void print(View view, String indent) {
        // Views that are INVISIBLE or GONE are skipped along with everything under them.
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Any TextView prints, even with empty text, since its text part still holds the quotes.
        // Views with neither id nor text are left out, but their children are still walked.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Each level deeper indents by two more spaces.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
