package com.example.intelligentlearning;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.smssdk.SMSSDK;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.example.intelligentlearning.api.HttpUtil;
import com.example.intelligentlearning.backend.BackendServer;
import com.example.intelligentlearning.bean.UserBean;
import com.example.intelligentlearning.ui.activity.LoginActivity;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.time.Duration;
import java.lang.reflect.Field;
import java.util.function.Predicate;
import java.util.function.Supplier;

/** What the tests share: the backend stand-in on a free port, a login through the app, waiting for replies. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Starts the backend stand-in afresh from its seed and points the app at it; no one is logged in.
     * The EventBus and the SMS service's listeners start afresh too: screens of earlier tests, never
     * destroyed, stay on the old ones.
     */
    public static void startBackend() throws IOException {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field sms = SMSSDK.class.getDeclaredField("handlers");
            sms.setAccessible(true);
            ((List<?>) sms.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        HttpUtil.BASE_URL = "http://127.0.0.1:" + BackendServer.start(0) + "/";
        MySharedPreferencesUtils prefs = MySharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
        prefs.setToken("-1");
        prefs.setUserBean(null);
    }

    /** Runs what the test left on the main looper first (ButterKnife re-enables clicks there after each click). */
    public static void stopBackend() {
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer.stop();
    }

    /** Logs a seeded user in (password 123456) through the login screen, as the user would. */
    public static void login(String phone) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText("123456");
        activity.findViewById(R.id.tv_login).performClick();
        // the stored user is this one (another may have been logged in before)
        waitFor(() -> {
            UserBean user = MySharedPreferencesUtils.getInstance(activity).getUserBean();
            return user != null && phone.equals(user.getPhone());
        });
    }

    /** Runs the main looper until the server's reply has been handled and value is there (not null, not false). */
    public static <T> T waitFor(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T t = value.get();
            if (t != null && !Boolean.FALSE.equals(t)) {
                return t;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The texts of the shown TextViews in view and under it, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The SMS code sent to phone, once the app has logged the sending with the backend (which checks codes against that log). */
    public static String smsCode(String phone) {
        waitFor(() -> BackendServer.t("smslogs").stream().anyMatch(log -> phone.equals(log.getString("phone"))));
        return SMSSDK.lastCodeFor(phone);
    }

    /** The rows of a BaseQuickAdapter's list, without the load-more row that may follow them. */
    public static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The text of the latest toast, also when shown through ToastUtils (a custom view). */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** As waitFor, moving the clock on too: for replies asked for after an animation (SmartRefreshLayout.autoRefresh). */
    public static <T> T waitForLater(Supplier<T> value) {
        return waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return value.get();
        });
    }

    /** The next started intent that match accepts, passing over the others (the started-activity queue is the application's). */
    public static Intent nextStarted(Predicate<Intent> match) {
        return waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && match.test(next) ? next : null;
        });
    }
}
