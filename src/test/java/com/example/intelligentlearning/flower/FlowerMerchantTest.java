/*
 * Robolectric tests that drive the merchant-side flower screens against a local backend, which is
 * started before each test with a merchant login and stopped after it. Screens are opened with
 * helpers shared from FlowerBuyerTest; startNext follows the activity a click starts. The local
 * helpers confirm dialogs, read row texts, pick photos and set time wheels. Tests act through
 * clicks and then wait for the UI or the backend to reflect the change. Where a child screen
 * changes shop data, the parent is kept as an ActivityController so pause().resume() can make it
 * reload once the child finishes.
 */
package com.example.intelligentlearning.flower;

import static com.example.intelligentlearning.flower.FlowerBuyerTest.page;
import static com.example.intelligentlearning.flower.FlowerBuyerTest.row;
import static com.example.intelligentlearning.flower.FlowerBuyerTest.start;
import static com.example.intelligentlearning.flower.FlowerBuyerTest.startNext;
import static com.example.intelligentlearning.flower.FlowerBuyerTest.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.PoiInfo;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.api.HttpUtil;
import com.example.intelligentlearning.backend.BackendServer;
import com.example.intelligentlearning.common.adapter.GoAdapter;
import com.example.intelligentlearning.dialog.FlowerCategoryDialog;
import com.example.intelligentlearning.event.LocationEvent;
import com.example.intelligentlearning.ui.beautiful.act.AddCommodityActivity;
import com.example.intelligentlearning.ui.beautiful.act.ApplicationFlowerShopActivity;
import com.example.intelligentlearning.ui.beautiful.act.ApplicationInvoiceActivity;
import com.example.intelligentlearning.ui.beautiful.act.ApplicationInvoiceListActivity;
import com.example.intelligentlearning.ui.beautiful.act.CommodityManagerListActivity;
import com.example.intelligentlearning.ui.beautiful.act.FlowerOrderDetailsActivity;
import com.example.intelligentlearning.ui.beautiful.act.FlowerOrderListActivity;
import com.example.intelligentlearning.ui.beautiful.act.InvoiceHistoryActivity;
import com.example.intelligentlearning.ui.beautiful.act.InvoiceManagerActivity;
import com.example.intelligentlearning.ui.beautiful.act.MapSearchLocalActivity;
import com.example.intelligentlearning.ui.beautiful.act.ModifyOperateTimeActivity;
import com.example.intelligentlearning.ui.beautiful.act.ShopAnnouncementManagerActivity;
import com.example.intelligentlearning.ui.beautiful.act.ShopLocationInfoActivity;
import com.example.intelligentlearning.ui.beautiful.act.ShopManagerActivity;
import com.example.intelligentlearning.ui.beautiful.act.ShopOperateStatusActivity;
import com.example.intelligentlearning.ui.beautiful.act.ShopQualificationInfoActivity;
import com.example.intelligentlearning.ui.beautiful.act.ShowBigImageActivity;
import com.example.intelligentlearning.utils.Constants;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlowerMerchantTest {

    /**
     * Each test gets its own backend, so changes one test makes to shop or order data do not carry
     * into the next. The login here can be replaced by a test that logs in again.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        TestSupport.login("13800000001");
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    /**
     * Assumes the newest dialog is an androidx AlertDialog; any other kind fails the cast.
     */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Fails with a ClassCastException if the view is not a TextView, or a NullPointerException if
     * the id is absent from the row.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void goodsGoOffAndOnTheShelf() {
        Bundle extras = new Bundle();
        extras.putString("shop_id", "s1");
        CommodityManagerListActivity screen = start(CommodityManagerListActivity.class, extras);
        RecyclerView goods = screen.findViewById(R.id.rv_recycler_view);
        // Goods rows are found by the text they show, not by position.
        View rose = row(goods, "红玫瑰11枝");
        assertEquals("售卖中", text(rose, R.id.tv_status));
        // Each toggle goes through a confirmation dialog before anything is sent.
        rose.findViewById(R.id.tv_online).performClick();
        confirm();
        // The row is looked up again on every check rather than reusing rose, since after the list
        // reloads the old view may no longer show that item.
        TestSupport.waitFor(() -> text(row(goods, "红玫瑰11枝"), R.id.tv_status).equals("已下架"));
        row(goods, "红玫瑰11枝").findViewById(R.id.tv_online).performClick();
        confirm();
        TestSupport.waitFor(() -> text(row(goods, "红玫瑰11枝"), R.id.tv_status).equals("售卖中"));
    }

    @Test
    public void anOrderIsAcceptedAndDelivered() {
        Bundle extras = new Bundle();
        extras.putInt("cur_index", 0);
        FlowerOrderListActivity screen = start(FlowerOrderListActivity.class, extras);
        // The list page is picked by its order_status argument; the order itself is then found by
        // its price text.
        RecyclerView orders = page(screen, "order_status", -1);
        View order = row(orders, "¥104.00");
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_confirm).getVisibility());
        order.findViewById(R.id.tv_confirm).performClick();
        confirm();
        // Accepting the order turns its confirm action into a complete action, which appears once
        // the backend answers.
        TestSupport.waitFor(() -> row(orders, "¥104.00").findViewById(R.id.tv_complete).getVisibility() == View.VISIBLE);
        row(orders, "¥104.00").findViewById(R.id.tv_complete).performClick();
        confirm();
        // After completion the call button is hidden, which marks that the order has left the
        // active states.
        TestSupport.waitFor(() -> row(orders, "¥104.00").findViewById(R.id.tv_call_phone).getVisibility() == View.GONE);
    }

    @Test
    public void anApplicationMissingAnImageIsRefusedAndAFullOneGoesToReview() throws Exception {
        // Logs in again with a second account, replacing the merchant login from setUp for this
        // test.
        TestSupport.login("13800000002");
        ApplicationFlowerShopActivity screen = start(ApplicationFlowerShopActivity.class, new Bundle());
        ((EditText) screen.findViewById(R.id.et_username)).setText("小明");
        ((EditText) screen.findViewById(R.id.et_id_card)).setText("110101201001011234");
        ((EditText) screen.findViewById(R.id.et_contact)).setText("小明");
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13800000002");
        // A submit with every text filled but no images is refused before any upload, with the
        // licence prompt as the first complaint.
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("请上传营业执照", toast());

        // The permissions are granted before picking, since the image slots go through the camera
        // and album picker.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // A three-byte temp file is enough, because the picker result only carries its path.
        File photo = File.createTempFile("shop", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The four fixed image slots are each filled with the same file.
        for (int id : new int[]{R.id.niv_yyzz, R.id.niv_sfzz, R.id.niv_sfzf, R.id.niv_dpxx}) {
            pick(screen, screen.findViewById(id), photo);
        }
        RecyclerView doors = screen.findViewById(R.id.rv_recycler_view);
        // The first child of the door-photo grid is the slot that adds a photo. After one pick the
        // grid holds two items.
        pick(screen, doors.getChildAt(0), photo);
        TestSupport.waitFor(() -> doors.getAdapter().getItemCount() == 2);
        // Posts the first place found within 1000 of the mocked device position, standing in for
        // the choice the location screen would post back.
        EventBus.getDefault().post(new LocationEvent(Places.around(new LatLng(LocationClient.mockLatitude, LocationClient.mockLongitude), 1000, null).get(0)));
        ((EditText) screen.findViewById(R.id.et_shop_name)).setText("小明花店");
        ((EditText) screen.findViewById(R.id.et_duration)).setText("30");
        // Opening hours 08:30 to 20:00 are set through the same wheel dialog the user would use.
        pickTime(screen, screen.findViewById(R.id.tv_set_start_time), 8, 30);
        pickTime(screen, screen.findViewById(R.id.tv_set_end_time), 20, 0);
        ((EditText) screen.findViewById(R.id.et_min_price)).setText("20");
        ((EditText) screen.findViewById(R.id.et_delivery_price)).setText("5");
        screen.findViewById(R.id.btn_submit).performClick();
        // The screen closes itself only when the submission succeeds, so finishing is the success
        // signal before the toast is checked.
        TestSupport.waitFor(screen::isFinishing);
        assertEquals("申请提交成功!", toast());
        // the "my" page now offers the shop as under review
        String token = MySharedPreferencesUtils.getInstance(screen).getToken();
        // The backend is queried directly over HTTP with the account's stored token, bypassing the
        // app's screens.
        try (InputStream in = new URL(HttpUtil.BASE_URL + "h5/shop?token=" + token).openStream()) {
            assertEquals(0, JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getIntValue("status"));
        }
    }

    /** A screen of shop s1, kept to be resumed when the screen it opens comes back. */
    static <T extends Activity> ActivityController<T> shopScreen(Class<T> screen) {
        // shop_id s1 is the seeded shop that the merchant login owns in these tests.
        Bundle extras = new Bundle();
        extras.putString("shop_id", "s1");
        // setup() takes the activity through create, start and resume, and the controller is
        // returned so the caller can pause and resume it later.
        return Robolectric.buildActivity(screen, new Intent().putExtras(extras)).setup();
    }

    /** The value a dashboard row shows. */
    static String value(Activity screen, int row) {
        // The value is the second text in the dashboard row; a row with fewer than two texts
        // throws IndexOutOfBoundsException.
        return TestSupport.texts(screen.findViewById(row)).get(1);
    }

    @Test
    public void theShopClosesAndOpensAgain() {
        ActivityController<ShopManagerActivity> dashboard = shopScreen(ShopManagerActivity.class);
        ShopManagerActivity manager = dashboard.get();
        // Waiting for the open status confirms the dashboard has loaded shop data before it is
        // clicked.
        TestSupport.waitFor(() -> value(manager, R.id.smiv_operate_status).equals("营业中"));
        manager.findViewById(R.id.smiv_operate_status).performClick();
        // The status screen stays open for the rest of the test; only the dashboard is refreshed
        // underneath it.
        ShopOperateStatusActivity status = startNext(manager, ShopOperateStatusActivity.class);
        status.findViewById(R.id.btn_stop).performClick();
        TestSupport.waitFor(() -> status.findViewById(R.id.inc_un_online).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, status.findViewById(R.id.inc_online).getVisibility());
        // Pausing and resuming the kept dashboard makes it reload, so the closed status comes from
        // the backend rather than from the child screen.
        dashboard.pause().resume();
        TestSupport.waitFor(() -> value(manager, R.id.smiv_operate_status).equals("已打烊"));
        // Restoring from the same status screen flips the two panels back: inc_online is shown and
        // inc_un_online is hidden.
        status.findViewById(R.id.btn_restore).performClick();
        TestSupport.waitFor(() -> status.findViewById(R.id.inc_online).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, status.findViewById(R.id.inc_un_online).getVisibility());
    }

    @Test
    public void newBusinessHoursShowOnTheDashboard() {
        ActivityController<ShopManagerActivity> dashboard = shopScreen(ShopManagerActivity.class);
        ShopManagerActivity manager = dashboard.get();
        // The seeded hours are 08:00-21:00. Only the start is changed below, so 09:30 replaces
        // 08:00 and the end stays 21:00, giving 09:30-21:00.
        TestSupport.waitFor(() -> value(manager, R.id.smiv_time).equals("08:00-21:00"));
        manager.findViewById(R.id.smiv_time).performClick();
        ModifyOperateTimeActivity hours = startNext(manager, ModifyOperateTimeActivity.class);
        pickTime(hours, hours.findViewById(R.id.tv_set_start_time), 9, 30);
        hours.findViewById(R.id.tv_right).performClick();
        TestSupport.waitFor(hours::isFinishing);
        dashboard.pause().resume();
        TestSupport.waitFor(() -> value(manager, R.id.smiv_time).equals("09:30-21:00"));
    }

    @Test
    public void theAnnouncementIsChanged() {
        ActivityController<ShopManagerActivity> dashboard = shopScreen(ShopManagerActivity.class);
        ShopManagerActivity manager = dashboard.get();
        // A filled hours value is used as the sign that the dashboard has loaded, since the
        // announcement row shows no value to wait on.
        TestSupport.waitFor(() -> value(manager, R.id.smiv_time).length() > 1);
        manager.findViewById(R.id.smiv_announcement).performClick();
        ShopAnnouncementManagerActivity notice = startNext(manager, ShopAnnouncementManagerActivity.class);
        EditText content = notice.findViewById(R.id.et_content);
        assertEquals("鲜花当日达，欢迎选购", content.getText().toString());
        content.setText("周末满百减十");
        notice.findViewById(R.id.tv_right).performClick();
        TestSupport.waitFor(notice::isFinishing);
        dashboard.pause().resume();
        // Each try clicks the row and takes the next started intent. The loop ends once the
        // reloaded dashboard passes the new text to the announcement screen as its content extra.
        TestSupport.waitFor(() -> {
            manager.findViewById(R.id.smiv_announcement).performClick();
            Intent next = shadowOf(manager).getNextStartedActivity();
            return next != null && "周末满百减十".equals(next.getStringExtra("content"));
        });
    }

    @Test
    public void addedGoodsShowInTheList() throws Exception {
        ActivityController<CommodityManagerListActivity> list = shopScreen(CommodityManagerListActivity.class);
        CommodityManagerListActivity screen = list.get();
        RecyclerView goods = screen.findViewById(R.id.rv_recycler_view);
        // The returned row is unused; the lookup makes sure the list already shows the seeded
        // goods before the add screen is opened.
        row(goods, "红玫瑰11枝");
        screen.findViewById(R.id.tv_right).performClick();
        AddCommodityActivity add = startNext(screen, AddCommodityActivity.class);
        ((EditText) add.findViewById(R.id.et_commodity_name)).setText("向日葵花束");
        ((EditText) add.findViewById(R.id.et_commodity_price)).setText("66");
        add.findViewById(R.id.et_commodity_category).performClick();
        // The category dialog may appear after the click returns, so the wait ends only once the
        // newest dialog is a FlowerCategoryDialog and hands that dialog back.
        Dialog categories = TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof FlowerCategoryDialog ? ShadowDialog.getLatestDialog() : null);
        row(categories.findViewById(R.id.rv_recycler_view), "百合").performClick();
        ((EditText) add.findViewById(R.id.et_commodity_widget)).setText("1.5");
        ((EditText) add.findViewById(R.id.et_peiye)).setText("尤加利叶");
        ((EditText) add.findViewById(R.id.et_material)).setText("向日葵");
        ((EditText) add.findViewById(R.id.et_number)).setText("3");
        ((EditText) add.findViewById(R.id.et_description)).setText("阳光明媚");
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File photo = File.createTempFile("goods", ".jpg");
        Files.write(photo.toPath(), new byte[]{4, 5, 6});
        RecyclerView photos = add.findViewById(R.id.rv_recycler_view);
        // As on the shop application, the first grid child is the add slot, and one pick leaves
        // two items in the grid.
        pick(add, photos.getChildAt(0), photo);
        TestSupport.waitFor(() -> photos.getAdapter().getItemCount() == 2);
        add.findViewById(R.id.btn_save).performClick();
        TestSupport.waitFor(add::isFinishing);
        // After the add screen finishes, the list is resumed to reload, and the new item is looked
        // up by name.
        list.pause().resume();
        // The entered price 66 is shown with a currency sign, a space and two decimals, as ¥
        // 66.00.
        assertEquals("¥ 66.00", text(row(goods, "向日葵花束"), R.id.tv_price));
    }

    @Test
    public void editedGoodsShowTheirNewPrice() {
        ActivityController<CommodityManagerListActivity> list = shopScreen(CommodityManagerListActivity.class);
        CommodityManagerListActivity screen = list.get();
        RecyclerView goods = screen.findViewById(R.id.rv_recycler_view);
        row(goods, "白百合花束").findViewById(R.id.tv_goto_edit).performClick();
        AddCommodityActivity edit = startNext(screen, AddCommodityActivity.class);
        EditText price = edit.findViewById(R.id.et_commodity_price);
        // The edit screen fills the price from the existing goods asynchronously. Typing before
        // that load could be overwritten, so the field is first waited on to be non-empty.
        TestSupport.waitFor(() -> price.getText().length() > 0);
        price.setText("88");
        edit.findViewById(R.id.btn_save).performClick();
        TestSupport.waitFor(edit::isFinishing);
        list.pause().resume();
        // 88 appears as ¥ 88.00 once the reloaded list has the saved price.
        TestSupport.waitFor(() -> text(row(goods, "白百合花束"), R.id.tv_price).equals("¥ 88.00"));
    }

    @Test
    public void anInvoiceIsAppliedForFromAChosenOrder() {
        InvoiceManagerActivity invoices = start(InvoiceManagerActivity.class, new Bundle());
        invoices.findViewById(R.id.cv_goto_history).performClick();
        InvoiceHistoryActivity history = startNext(invoices, InvoiceHistoryActivity.class);
        // Ten history entries are expected straight after the screen starts, with no wait.
        assertEquals(10, ((RecyclerView) history.findViewById(R.id.rv_recycler_view)).getAdapter().getItemCount());
        invoices.findViewById(R.id.cv_goto_application).performClick();
        ApplicationInvoiceListActivity orders = startNext(invoices, ApplicationInvoiceListActivity.class);
        orders.findViewById(R.id.tv_goto_application).performClick();
        // Applying with no order ticked is refused with a toast, and no next screen opens.
        assertEquals("请选择需要申请发票的订单!", toast());
        RecyclerView list = orders.findViewById(R.id.rv_recycler_view);
        // The second visible row's checkbox is ticked, which is enough to let the application
        // screen open.
        list.getChildAt(1).findViewById(R.id.cb_check).performClick();
        orders.findViewById(R.id.tv_goto_application).performClick();
        ApplicationInvoiceActivity apply = startNext(orders, ApplicationInvoiceActivity.class);
        // Choosing paper shows the invoice-type block and hides the email field.
        apply.findViewById(R.id.rb_paper).performClick();
        assertEquals(View.VISIBLE, apply.findViewById(R.id.inc_invoice_type).getVisibility());
        assertEquals(View.GONE, apply.findViewById(R.id.ll_email).getVisibility());
    }

    @Test
    public void theQualificationAndLocationOfTheShopAreShown() {
        ShopManagerActivity manager = shopScreen(ShopManagerActivity.class).get();
        TestSupport.waitFor(() -> value(manager, R.id.smiv_time).length() > 1);
        manager.findViewById(R.id.smiv_qualification).performClick();
        ShopQualificationInfoActivity papers = startNext(manager, ShopQualificationInfoActivity.class);
        // Texts on these info screens are read from the decor view, so the lookup covers the whole
        // window.
        assertEquals("王芳", text(papers.getWindow().getDecorView(), R.id.tv_user_name));
        papers.findViewById(R.id.iv_image).performClick();
        startNext(papers, ShowBigImageActivity.class);
        manager.findViewById(R.id.smiv_location).performClick();
        ShopLocationInfoActivity location = startNext(manager, ShopLocationInfoActivity.class);
        assertEquals("东城区东长安街1号", text(location.getWindow().getDecorView(), R.id.tv_address));
        location.findViewById(R.id.tv_view_location).performClick();
        MapSearchLocalActivity map = startNext(location, MapSearchLocalActivity.class);
        RecyclerView nearby = map.findViewById(R.id.rv_recycler_view);
        // Nearby places load asynchronously, so the list is waited on to be non-empty before its
        // first entry is compared.
        TestSupport.waitFor(() -> nearby.getAdapter().getItemCount() > 0);
        // The expected name comes from the same Places.around call, at the shop's position with a
        // 1000 radius, so the test does not hard-code a place name.
        assertEquals(Places.around(new LatLng(39.91, 116.4), 1000, null).get(0).getName(),
                ((PoiInfo) ((GoAdapter<?>) nearby.getAdapter()).getData().get(0)).getName());
    }

    @Test
    public void aNewOrderCountsDownUntilItClosesAndNavigationNeedsTheMapApp() {
        // Back-dates order o1 so it is 3000 ms short of ORDER_CLOSE_DURATION. With a duration D,
        // orderTime becomes now minus D plus 3000, so the order closes about three seconds after
        // the screen opens.
        BackendServer.byId("flowerOrders", "o1").put("orderTime", System.currentTimeMillis() - Constants.ORDER_CLOSE_DURATION + 3000);
        Bundle extras = new Bundle();
        extras.putInt("cur_index", 1);
        FlowerOrderListActivity screen = start(FlowerOrderListActivity.class, extras);
        row(page(screen, "order_status", 1), "¥104.00").performClick();
        FlowerOrderDetailsActivity order = startNext(screen, FlowerOrderDetailsActivity.class);
        TextView countDown = order.findViewById(R.id.tv_count_down);
        // With about three seconds left, the countdown should read between 0:0 and 0:3.
        TestSupport.waitFor(() -> countDown.getText().toString().matches("0:[0-3]"));
        // without the map app nothing opens the route
        shadowOf(order.getApplication()).checkActivities(true);
        // checkActivities(true) above makes Robolectric start only intents that resolve to a known
        // activity. With no map app registered, the click falls back to the install prompt.
        order.findViewById(R.id.goto_navigation).performClick();
        assertEquals("请安装百度地图", toast());
        // with it installed, the route opens in it
        ComponentName map = new ComponentName("com.baidu.BaiduMap", "com.baidu.BaiduMap.Route");
        // The filter matches a VIEW intent in the default category with the baidumap scheme, so
        // the route intent resolves to the added component.
        IntentFilter route = new IntentFilter(Intent.ACTION_VIEW);
        route.addCategory(Intent.CATEGORY_DEFAULT);
        route.addDataScheme("baidumap");
        shadowOf(order.getPackageManager()).addActivityIfNotPresent(map);
        shadowOf(order.getPackageManager()).addIntentFilterForActivity(map, route);
        order.findViewById(R.id.goto_navigation).performClick();
        // The started intent is matched by its data string, a direction request whose destination
        // is given as coordinates.
        TestSupport.nextStarted(i -> String.valueOf(i.getDataString()).startsWith("baidumap://map/direction?destination=latlng:"));
        // After the back-dated close time passes, the details screen finishes itself and shows the
        // closed-order toast.
        TestSupport.waitForLater(order::isFinishing);
        assertEquals("订单已关闭", toast());
    }

    /**
     * Picks the file from the album for the image slot the view opens, as the picker would answer.
     * The picker drops a request that comes within 800 ms of the last one (a double tap), so the
     * last one is forgotten first: a user's taps are seconds apart. Other screens' intents share
     * the started-activity queue, so the picker's is looked for by its component.
     */
    static void pick(Activity screen, View slot, File file) {
        // a photo picked before the screen's upload token has come is not uploaded
        TestSupport.waitFor(() -> ReflectionHelpers.getField(screen, "mQiniuToken"));
        // Resets the picker's static double-tap clock so this click is not dropped after a
        // previous pick.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        slot.performClick();
        // The click opens a sheet of sources; the album row is then chosen from its list.
        Dialog sheet = ShadowDialog.getLatestDialog();
        row(sheet.findViewById(R.id.rv_recycler_view), "从相册选择").performClick();
        ShadowActivity.IntentForResult request = TestSupport.waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
            return next != null && next.intent.getComponent().getClassName().equals(PictureSelectorActivity.class.getName()) ? next : null;
        });
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // The picker result carries one LocalMedia with the file path and is delivered to the
        // screen as RESULT_OK for the exact request the screen made.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    /** Sets the time picker the view opens to hour:minute and confirms it. */
    static void pickTime(FragmentActivity screen, View button, int hour, int minute) {
        button.performClick();
        // The time dialog is a DialogFragment tagged dialog. Its Dialog may not exist right after
        // the click, so the wait ends when one does.
        Dialog dialog = TestSupport.waitFor(() -> ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog());
        // Breadth-first walk of the dialog's views: the list grows as group children are appended,
        // and the index loop reaches them in turn.
        List<View> views = new ArrayList<>(Collections.singletonList(dialog.getWindow().getDecorView()));
        List<NumberPicker> wheels = new ArrayList<>();
        View sure = null;
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            // NumberPicker is a ViewGroup, so it is matched first and its own children are never
            // walked.
            if (v instanceof NumberPicker) {
                wheels.add((NumberPicker) v);
            } else if (v instanceof TextView && "确定".equals(((TextView) v).getText().toString())) {
                sure = v;
            } else if (v instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) views.add(((ViewGroup) v).getChildAt(c));
            }
        }
        // The first wheel found is taken as the hour and the second as the minute. Fewer than two
        // wheels throw IndexOutOfBoundsException, and a missing confirm button leaves sure null.
        wheels.get(0).setValue(hour);
        wheels.get(1).setValue(minute);
        sure.performClick();
        // Waiting for the tagged fragment to be gone stops the next pickTime on this screen from
        // finding the old dialog.
        TestSupport.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("dialog") == null);
    }
}
