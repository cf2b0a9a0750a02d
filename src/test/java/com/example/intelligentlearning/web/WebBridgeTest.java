/*
 * Robolectric tests that drive the object a WebView registers as "JavaScriptClient", invoking its
 * methods by reflection as the page would. They check which screen each bridge method starts,
 * which dialogs it shows, and what it hands back to the page as loaded javascript: urls. setUp
 * starts the backend, logs in and grants storage, camera and audio permissions, so bridge methods
 * that check them can proceed. The tests reach the bridge through two screens: the main screen's
 * fifth tab (myTab) and a BaseWebViewActivity opened on the vip page (webPage). Shared helpers
 * handle the rest: call finds a bridge method by name and argument count, opens asserts the screen
 * it starts, payByBalance walks the payment dialogs, and keepsOtherSitesOut checks how links are
 * routed.
 */
package com.example.intelligentlearning.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.intelligentlearning.BaseWebViewActivity;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.api.HttpUtil;
import com.example.intelligentlearning.backend.BackendServer;
import com.example.intelligentlearning.dialog.DisPassReviewDialog;
import com.example.intelligentlearning.dialog.WaitReviewDialog;
import com.example.intelligentlearning.share.ShareEvent;
import com.example.intelligentlearning.ui.MainActivity;
import com.example.intelligentlearning.ui.activity.CartActivity;
import com.example.intelligentlearning.ui.beautiful.act.ApplicationFlowerShopActivity;
import com.example.intelligentlearning.ui.me.subject.UserHomeActivity;
import com.example.intelligentlearning.ui.zhixue.QuestionBankActivity;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

/** The page's bridge, called as the page calls it (Robolectric's WebView runs no JavaScript). */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {
    /**
     * Joined to short names such as "ui.me.WalletActivity" to give the full class names compared
     * against started intents.
     */
    private static final String APP = "com.example.intelligentlearning.";

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        TestSupport.login("13800000001");
        // The grants are app-wide; recordButtonAsksAgainAfterARefusal denies three of them again
        // for its own run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    @Test
    public void myPageBridgeOpensItsScreens() {
        MainActivity main = myTab();
        WebView page = main.fragments[4].getView().findViewById(R.id.my_webview);
        opens(page, "ui.beautiful.act.ShopManagerActivity", "shopManager", "s1");
        opens(page, "ui.beautiful.act.CommodityManagerListActivity", "goodsManager", "s1");
        // Integer arguments are passed boxed, and Method.invoke unboxes them into the bridge's int
        // parameters.
        opens(page, "ui.beautiful.act.FlowerOrderListActivity", "flowerOrderManager", 1);
        opens(page, "ui.beautiful.act.OrderListActivity", "deliveryOrderManager", -1);
        opens(page, "ui.beautiful.act.ApplicationFlowerShopActivity", "apply");
        opens(page, "ui.me.WalletActivity", "jumpWallet");
        opens(page, "ui.activity.PersonalCenterActivity", "jumpUserInfoEdit");
        opens(page, "ui.me.SettingActivity", "setAction");
        // This is the two-string form of jumpChat on the main tab; the web activity's bridge takes
        // one JSON string instead (see the webActivityBridgeOpensItsScreens test).
        opens(page, "im.ui.ChatActivity", "jumpChat", "2", "花店老板");
        opens(page, "ui.publish.RecordActivity", "jumpPushVideo");
        call(page, "toLogin");
        // LoginActivity is started from the application context, so its intent is read from the
        // application shadow rather than the activity's.
        assertEquals(APP + "ui.activity.LoginActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Besides opening the login screen, toLogin clears the stored login.
        assertFalse(MySharedPreferencesUtils.getInstance(main).isLogin());

        call(page, "callPhone", "13800000001");
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // ACTION_DIAL only fills the dialer with the tel: number, so no call permission is
        // involved.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());

        call(page, "applying", "13800000001", "资料审核中");
        assertTrue(ShadowDialog.getLatestDialog() instanceof WaitReviewDialog);

        // This runs before onBack, because onBack finishes the main activity itself, not just the
        // tab.
        keepsOtherSitesOut(page);
        call(page, "onBack");
        assertTrue(main.isFinishing());
    }

    @Test
    public void webActivityBridgeOpensItsScreens() {
        BaseWebViewActivity web = webPage();
        WebView page = web.findViewById(R.id.my_webview);
        // The address arrives exactly as webPage passed it, with nothing appended to it.
        assertEquals("http://127.0.0.1/h5/#/vip", shadowOf(page).getLastLoadedUrl());
        opens(page, "ui.me.MyQrActivity", "inviteFriends", "");
        opens(page, "ui.me.WalletActivity", "jumpWallet");
        opens(page, "im.ui.ChatActivity", "jumpChat", "{\"userId\":\"2\",\"userName\":\"花店老板\"}");
        opens(page, "ui.publish.RecordActivity", "jumpPushVideo");
        keepsOtherSitesOut(page);
        call(page, "closeActivity");
        assertTrue(web.isFinishing());
    }

    /** The page's record button, once the permissions were refused, asks again and opens the record screen when they are given. */
    @Test
    public void recordButtonAsksAgainAfterARefusal() {
        String[] needed = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        // Only the three permissions the record screen needs are refused; read storage stays
        // granted from setUp.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(needed);
        BaseWebViewActivity web = webPage();
        // First round: the request is refused and a toast asks for permissions. Second round: it
        // is granted and the record screen opens.
        for (int answer : new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            call(web.findViewById(R.id.my_webview), "jumpPushVideo");
            // The permission request shows up as an activity started for result, so the test waits
            // for that intent.
            Intent ask = TestSupport.waitFor(() -> shadowOf(web).getNextStartedActivityForResult()).intent;
            int[] answers = new int[needed.length];
            Arrays.fill(answers, answer);
            // the system's permission screen answers
            shadowOf(web).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", needed)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", answers));
            if (answer == PackageManager.PERMISSION_DENIED) {
                assertEquals("请打开权限", TestSupport.latestToast());
            }
        }
        // Searches the started intents for the record screen; after the granted round it must be
        // among them.
        TestSupport.nextStarted(i -> i.getComponent() != null && (APP + "ui.publish.RecordActivity").equals(i.getComponent().getClassName()));
    }

    @Test
    public void balancePaymentChecksThePayPassword() {
        MainActivity main = myTab();
        WebView page = main.fragments[4].getView().findViewById(R.id.my_webview);

        // On the same page, password "123000" tells the page '0' and password "888888" tells it
        // '1'.
        assertEquals("javascript: payResult('0')", payByBalance(page, "vipPay", VIP, "123000"));
        assertEquals("javascript: payResult('1')", payByBalance(page, "vipPay", VIP, "888888"));
        // the payer is a VIP now: the author page shows the badge
        Activity home = Robolectric.buildActivity(UserHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserHomeActivity.class).putExtra("id", "1")).setup().get();
        // The author page for user id "1" loads from the backend, so the test waits for its name
        // before checking the badge; before loading, the badge's visibility would prove nothing.
        TestSupport.waitFor(() -> "花语店主".contentEquals(((TextView) home.findViewById(R.id.tv_user_name)).getText()));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_vip_logo).getVisibility());

        // and the app knows it in the same session: the question bank offers VIP no more
        assertNull(vipOffer());
    }

    @Test
    public void vipBoughtFromTheQuestionBanksOfferEndsTheOffer() {
        // Just after login the question bank still offers VIP, so vipOffer returns a dialog whose
        // iv_vip can be clicked.
        vipOffer().findViewById(R.id.iv_vip).performClick();
        Intent open = TestSupport.nextStarted(i -> BaseWebViewActivity.class.getName().equals(i.getComponent().getClassName()));
        BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, open).setup().get();
        // This page's bridge takes the order through goToPay rather than vipPay.
        assertEquals("javascript: payResult('1')", payByBalance(page.findViewById(R.id.my_webview), "goToPay", VIP, "888888"));
        assertNull(vipOffer());
    }

    /** The cart, opened by the home tab's floating button, pays by balance; back on the home tab, its page pays again. */
    @Test
    public void cartPaysByBalanceAndTheHomeTabAfterIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_zhixue).performClick();
        // The floating button is pressed through raw down and up touch events at (0, 0), not
        // performClick.
        View fab = TestSupport.waitFor(() -> main.fragments[1].getView()).findViewById(R.id.fab_float);
        fab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        fab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Intent open = TestSupport.nextStarted(i -> CartActivity.class.getName().equals(i.getComponent().getClassName()));
        ActivityController<CartActivity> cart = Robolectric.buildActivity(CartActivity.class, open).setup();
        // The cart pays a service order of 9.90; noticeUrl is "cart".
        String order = "{\"serviceOrderId\":\"SO1001\",\"realAmount\":\"9.90\",\"noticeUrl\":\"cart\"}";
        assertEquals("javascript: payResult('1')", payByBalance(cart.get().findViewById(R.id.my_webview), "goToPay", order, "888888"));
        // After payment, the backend's payOrders record for SO1001 must hold status 1.
        assertEquals(1, BackendServer.byId("payOrders", "SO1001").getIntValue("status"));
        // The cart goes through pause, stop and destroy, as leaving it would, before the home
        // tab's page is used.
        cart.pause().stop().destroy();

        WebView home = main.fragments[1].getView().findViewById(R.id.my_webview);
        // The same order again through the home tab's page, with password "123000", comes back as
        // '0'.
        assertEquals("javascript: payResult('0')", payByBalance(home, "goToPay", order, "123000"));
    }

    /** A refused application's notice: retrying opens the application form filled from the shop. */
    @Test
    public void rejectedApplicationRetriesWithTheShopFilledIn() {
        WebView page = myTab().fragments[4].getView().findViewById(R.id.my_webview);
        // The arguments are an empty first value, the phone, the refusal reason and shop id "s1",
        // in that order.
        call(page, "applyFailed", "", "13800000001", "执照不清晰", "s1");
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof DisPassReviewDialog);
        notice.findViewById(R.id.btn_retry).performClick();
        Intent retry = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(ApplicationFlowerShopActivity.class, retry).setup().get();
        // The form loads the shop's details asynchronously, so the test waits until the name field
        // shows the backend's shop name.
        TestSupport.waitFor(() -> "花语花店".equals(((EditText) form.findViewById(R.id.et_shop_name)).getText().toString()));
    }

    /** The page's file input: the picked image is uploaded and the page gets its address with uploadChange. */
    @Test
    public void pickedImageIsUploadedAndHandedToThePage() throws Exception {
        BaseWebViewActivity web = webPage();
        WebView page = web.findViewById(R.id.my_webview);
        File picture = new File(web.getCacheDir(), "door.jpg");
        // A three-byte file stands as the picked image, so the upload can be compared byte for
        // byte afterwards.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // The file chooser is called directly with a callback that does nothing; the address must
        // reach the page through a javascript: url instead.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> { }, null);
        Intent pick = shadowOf(web).getNextStartedActivityForResult().intent;
        shadowOf(web).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        String js = TestSupport.waitFor(() -> {
            String url = shadowOf(page).getLastLoadedUrl();
            return url.startsWith("javascript:uploadChange") ? url : null;
        });
        // Keeps only the quoted argument of uploadChange("...").
        String image = js.replaceFirst("^javascript:uploadChange\\(\"(.*)\"\\)$", "$1");
        // The address must lie under HttpUtil.BASE_URL + "upload/" and end in "?jpg".
        assertTrue(js, image.startsWith(HttpUtil.BASE_URL + "upload/") && image.endsWith("?jpg"));
        try (InputStream in = new URL(image).openStream()) {
            // Downloading the address must give back exactly the uploaded three bytes.
            assertArrayEquals(new byte[]{1, 2, 3}, in.readAllBytes());
        }
    }

    /** The page's share: the chooser, then WeChat; the platform's answer comes back for this screen. */
    @Test
    public void shareReachesThePlatform() {
        BaseWebViewActivity web = webPage();
        WebView page = web.findViewById(R.id.my_webview);
        // This test registers itself with EventBus so that onShare stores the ShareEvent the
        // platform's answer posts.
        EventBus.getDefault().register(this);
        call(page, "jumpToShare", "http://127.0.0.1/h5/#/vip?id=1", "vip", "");
        RecyclerView items = TestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view));
        // The second entry in the chooser's list is the one clicked.
        TestSupport.waitFor(() -> items.findViewHolderForAdapterPosition(1)).itemView.performClick();
        // The event names the screen that shared, by class simple name.
        assertEquals("BaseWebViewActivity", TestSupport.waitFor(() -> shared).getClassName());
    }

    @Test
    public void backActivityClosesThePage() {
        BaseWebViewActivity web = webPage();
        call(web.findViewById(R.id.my_webview), "backActivity");
        assertTrue(web.isFinishing());
    }

    /**
     * Null until an event arrives; shareReachesThePlatform waits on it becoming non-null.
     */
    private ShareEvent shared;

    @Subscribe
    public void onShare(ShareEvent event) {
        shared = event;
    }

    /**
     * Opens BaseWebViewActivity with its url in the "webview_url" extra.
     */
    private static BaseWebViewActivity webPage() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class)
                .putExtra("webview_url", "http://127.0.0.1/h5/#/vip");
        return Robolectric.buildActivity(BaseWebViewActivity.class, start).setup().get();
    }

    private MainActivity myTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_me).performClick();
        TestSupport.waitFor(() -> main.fragments[4].isVisible());
        // Clears the intents queued while building the main screen, so that opens and the other
        // checks see only what bridge calls start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    /** The VIP offer of a question bank opened now, once the app has its user's VIP state and the bank its classes, if it shows one. */
    private static Dialog vipOffer() {
        TestSupport.waitFor(() -> MySharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).getUserBean().getVipType()
                == BackendServer.byId("users", "1").getIntValue("vipType"));
        Robolectric.buildActivity(QuestionBankActivity.class).setup();
        long until = System.currentTimeMillis() + 2000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > until);
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != null && latest.isShowing() && latest.findViewById(R.id.iv_vip) != null ? latest : null;
    }

    private static final String VIP = "{\"serviceOrderId\":\"VIP1001\",\"realAmount\":\"99.00\"}";

    /** The page's pay button (the bridge's method, the order): the chooser, then the balance, then the pay password; what the page is told. */
    private static String payByBalance(WebView page, String method, String order, String password) {
        // Clears the page first, so the payResult wait cannot pick up a result left by an earlier
        // payment on the same page.
        page.loadUrl("about:blank");
        call(page, method, order);
        // The payment chooser is the newest dialog after the call; balance is chosen, then pay.
        Dialog chooser = TestSupport.waitFor(ShadowDialog::getLatestDialog);
        chooser.findViewById(R.id.stv_balance).performClick();
        chooser.findViewById(R.id.tv_pay).performClick();
        // The password dialog replaces it as the newest one; the test only enters the text and
        // then waits for the page to be told the result.
        Dialog pwd = TestSupport.waitFor(ShadowDialog::getLatestDialog);
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText(password);
        return TestSupport.waitFor(() -> {
            String url = shadowOf(page).getLastLoadedUrl();
            // Waits until a loaded url mentions payResult and returns it whole, e.g. "javascript:
            // payResult('1')".
            return url.contains("payResult") ? url : null;
        });
    }

    /** A link to another site opens in the browser, not in the bridged page; one to the app's pages stays in it. */
    private static void keepsOtherSitesOut(WebView page) {
        WebViewClient client = shadowOf(page).getWebViewClient();
        // The return value is ignored; the test checks only the side effects: an ACTION_VIEW
        // intent for the other site, and a load in the page for the app's own address.
        client.shouldOverrideUrlLoading(page, "http://other.example/pay");
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://other.example/pay", browser.getDataString());
        client.shouldOverrideUrlLoading(page, "http://127.0.0.1/h5/#/shop");
        assertEquals("http://127.0.0.1/h5/#/shop", shadowOf(page).getLastLoadedUrl());
    }

    private static void opens(WebView page, String screen, String method, Object... args) {
        call(page, method, args);
        TestSupport.waitFor(() -> true);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The method name is the assertion message, so a failure says which bridge call started
        // the wrong screen.
        assertEquals(method, APP + screen, next.getComponent().getClassName());
    }

    /**
     * Looks only at methods declared on the bridge's own class, and picks the first with a
     * matching name and argument count. Argument types are not compared. setAccessible lets
     * non-public methods be called. A failed invoke, or no match at all, becomes an AssertionError
     * naming the method.
     */
    private static void call(WebView page, String method, Object... args) {
        Object bridge = shadowOf(page).getJavascriptInterface("JavaScriptClient");
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                try {
                    m.setAccessible(true);
                    m.invoke(bridge, args);
                    return;
                } catch (Exception e) {
                    throw new AssertionError(method, e);
                }
            }
        }
        throw new AssertionError("no bridge method " + method);
    }
}
