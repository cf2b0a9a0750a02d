package com.example.intelligentlearning.flower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.PoiInfo;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.backend.BackendServer;
import com.example.intelligentlearning.bean.HomeInfoVO;
import com.example.intelligentlearning.bean.SearchVO;
import com.example.intelligentlearning.common.adapter.GoAdapter;
import com.example.intelligentlearning.event.LocationEvent;
import com.example.intelligentlearning.msg.AddressBookTest;
import com.example.intelligentlearning.ui.beautiful.act.ChooseAddressActivity;
import com.example.intelligentlearning.ui.beautiful.act.EvaluationListActivity;
import com.example.intelligentlearning.ui.beautiful.act.FlowerAddAddressActivity;
import com.example.intelligentlearning.ui.beautiful.act.FlowerCategoryActivity;
import com.example.intelligentlearning.ui.beautiful.act.FlowerDetailsActivity;
import com.example.intelligentlearning.ui.beautiful.act.MapSearchLocalActivity;
import com.example.intelligentlearning.ui.beautiful.act.OrderListActivity;
import com.example.intelligentlearning.ui.beautiful.act.SearchFlowerActivity;
import com.example.intelligentlearning.ui.beautiful.act.ShopDetailsActivity;
import com.example.intelligentlearning.ui.beautiful.act.SubmitOrderActivity;
import com.example.intelligentlearning.ui.beautiful.frg.ShopEvaluationFragment;
import com.example.intelligentlearning.ui.beautiful.frg.ShopMerchantFragment;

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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlowerBuyerTest {

    @Before
    public void setUp() throws Exception {
        // The backend must be up before login, which goes through the login screen against it.
        TestSupport.startBackend();
        TestSupport.login("13800000002");
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    /**
     * setup drives the screen through create, start and resume before it is returned.
     */
    static <T extends Activity> T start(Class<T> screen, Bundle extras) {
        return Robolectric.buildActivity(screen, new Intent().putExtras(extras)).setup().get();
    }

    /** A shop's page once its details have come: the cart takes the shop's id and delivery fee from them. */
    static ShopDetailsActivity shop(String id) {
        Bundle extras = new Bundle();
        extras.putString("shop_id", id);
        ShopDetailsActivity shop = start(ShopDetailsActivity.class, extras);
        // A non-empty toolbar title marks that the details reply has been handled.
        TestSupport.waitFor(() -> ((TextView) shop.findViewById(R.id.tv_toolbar)).getText().length() > 0);
        return shop;
    }

    static <T extends Activity> T startNext(Activity from, Class<T> screen) {
        // Waits for the next started intent naming the screen's class, dropping other intents from
        // the queue, and builds the screen from it so it gets that intent's extras.
        Intent next = TestSupport.nextStarted(i -> i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName()));
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The row of the list that shows the text, once the list shows it (scrolled to). */
    static View row(RecyclerView list, String text) {
        // A RecyclerView only binds the rows it lays out, so each position is scrolled to and
        // bound before its views are searched. Returning null keeps waiting until the adapter
        // holds a matching row.
        return TestSupport.waitFor(() -> {
            for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
                list.scrollToPosition(p);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
                if (holder != null && has(holder.itemView, text)) return holder.itemView;
            }
            return null;
        });
    }

    static boolean has(View v, String text) {
        // The whole text must match: 总价：¥183.00 does not match 183.00.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (has(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The list with this id in the pager page whose argument key has this value. */
    static RecyclerView page(FragmentActivity activity, String key, int value) {
        return TestSupport.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // getInt gives 0 for a missing key, so a page without that argument also matches
                // value 0. Pages whose view is not yet created are passed over.
                if (f.getArguments() != null && f.getArguments().getInt(key) == value && f.getView() != null) {
                    return (RecyclerView) f.getView().findViewById(R.id.rv_recycler_view);
                }
            }
            return null;
        });
    }

    /** The number the screen dials next (other screens' intents are passed over). */
    static String dialled(Activity from) {
        return TestSupport.waitFor(() -> {
            // Reads the screen's own started-activity queue; intents that are not dials are taken
            // off it and dropped. The dialled number is the scheme-specific part of the data URI.
            Intent i = shadowOf(from).getNextStartedActivity();
            return i != null && Intent.ACTION_DIAL.equals(i.getAction()) ? i.getData().getSchemeSpecificPart() : null;
        });
    }

    static String toast() {
        // Waits until any toast has been shown and gives its text.
        return TestSupport.waitFor(ShadowToast::getTextOfLatestToast);
    }

    @Test
    public void aCategoryShowsOnlyItsShops() {
        Bundle extras = new Bundle();
        extras.putString("category_id", "c3");
        FlowerCategoryActivity screen = start(FlowerCategoryActivity.class, extras);
        RecyclerView shops = screen.findViewById(R.id.rv_recycler_view);
        // Waits for the shop to show before counting, so the count is of the loaded list.
        row(shops, "花语花店");
        GoAdapter<?> adapter = (GoAdapter<?>) shops.getAdapter();
        // Exactly one shop, s1, in category c3.
        assertEquals(1, adapter.getItemCount());
        assertEquals("s1", ((HomeInfoVO.ListDTO) adapter.getData().get(0)).getId());
    }

    @Test
    public void searchSortsByPriceBothWays() {
        Bundle extras = new Bundle();
        // The search runs around the mock location's coordinates, passed as strings.
        extras.putString("lat", "" + LocationClient.mockLatitude);
        extras.putString("lng", "" + LocationClient.mockLongitude);
        SearchFlowerActivity screen = start(SearchFlowerActivity.class, extras);
        ((EditText) screen.findViewById(R.id.et_search)).setText("玫瑰");
        screen.findViewById(R.id.tv_search).performClick();
        RecyclerView results = screen.findViewById(R.id.rv_flower_recycler_view);
        // Three results for 玫瑰 before any sort or filter.
        TestSupport.waitFor(() -> results.getAdapter().getItemCount() == 3);
        screen.findViewById(R.id.rb_price).performClick();
        // The first price click sorts up, the second down.
        TestSupport.waitFor(() -> prices(results).equals("99.00,129.00,168.00"));
        screen.findViewById(R.id.rb_price).performClick();
        TestSupport.waitFor(() -> prices(results).equals("168.00,129.00,99.00"));
        // a minimum price alone narrows the results; a range stays through a new search
        ((EditText) screen.findViewById(R.id.et_min_price)).setText("120");
        // With only a minimum of 120, 99.00 drops out and the descending order stays.
        screen.findViewById(R.id.btn_confirm).performClick();
        TestSupport.waitFor(() -> prices(results).equals("168.00,129.00"));
        ((EditText) screen.findViewById(R.id.et_max_price)).setText("150");
        // Adding a maximum of 150 leaves only 129.00.
        screen.findViewById(R.id.btn_confirm).performClick();
        TestSupport.waitFor(() -> prices(results).equals("129.00"));
        screen.findViewById(R.id.tv_search).performClick();
        // The latest dialog after the search click; once it hides, the search reply has been
        // handled and the list can be checked.
        Dialog loading = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> !loading.isShowing());
        assertEquals("129.00", prices(results));
        // the option 花篮 narrows the results to baskets
        screen.findViewById(R.id.btn_close).performClick();
        // The expected 168.00 lies above the earlier maximum of 150, so the range does not apply
        // to this option filter.
        row(screen.findViewById(R.id.rv_bottom_recycler_view), "花篮").performClick();
        screen.findViewById(R.id.btn_confirm).performClick();
        TestSupport.waitFor(() -> prices(results).equals("168.00"));
    }

    static String prices(RecyclerView list) {
        List<String> prices = new ArrayList<>();
        for (Object o : ((GoAdapter<?>) list.getAdapter()).getData()) {
            // setScale(2) makes 99 read as 99.00; a price with more than two decimals would throw
            // here, since no rounding mode is given.
            prices.add(((SearchVO.ListDTO) o).getPrice().setScale(2).toString());
        }
        return String.join(",", prices);
    }

    @Test
    public void twoItemsInTheCartMakeAnOrderOfGoodsPlusDeliveryFee() {
        ShopDetailsActivity shop = shop("s1");
        RecyclerView goods = shop.findViewById(R.id.rv_right_recycler_view);
        for (String name : new String[]{"红玫瑰11枝", "白百合花束"}) {
            ViewGroup add = row(goods, name).findViewById(R.id.aw_add_view);
            // The stepper's last child is its add button; one click puts one of each item in the
            // cart.
            add.getChildAt(add.getChildCount() - 1).performClick();
        }
        shop.findViewById(R.id.btn_goto_settlement).performClick();
        Activity submit = startNext(shop, com.example.intelligentlearning.ui.beautiful.act.SubmitOrderActivity.class);
        TextView total = submit.findViewById(R.id.tv_total);
        // 183.00 is the rose at 99.00 each, as the stepper test shows, plus the lily with the
        // delivery fee, which the Alipay order totals at 84.00.
        assertEquals("183.00", total.getText().toString());
        // Waits for the address block to fill before submitting.
        TestSupport.waitFor(() -> ((TextView) submit.findViewById(R.id.tv_user_name)).getText().length() > 0);
        // Counting orders before submitting makes the check below prove a new order was stored.
        int before = BackendServer.t("flowerOrders").size();
        submit.findViewById(R.id.btn_submit).performClick();
        TestSupport.waitFor(() -> BackendServer.t("flowerOrders").size() > before);
        Bundle tab = new Bundle();
        // Tab index 1 is the page whose order_status argument is 0, where the new order shows as
        // unpaid.
        tab.putInt("cur_index", 1);
        OrderListActivity orders = start(OrderListActivity.class, tab);
        View order = row(page(orders, "order_status", 0), "总价：¥183.00");
        assertEquals("待付款", ((TextView) order.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void anAddressWithABadPhoneIsRefused() {
        FlowerAddAddressActivity screen = start(FlowerAddAddressActivity.class, new Bundle());
        // Posts a place near the mock location as the map screen would, so the phone number is the
        // only field left wrong.
        EventBus.getDefault().post(new LocationEvent(Places.around(new LatLng(LocationClient.mockLatitude, LocationClient.mockLongitude), 1000, null).get(0)));
        ((EditText) screen.findViewById(R.id.et_name)).setText("小明");
        ((EditText) screen.findViewById(R.id.et_phone)).setText("1380000");
        ((EditText) screen.findViewById(R.id.et_address)).setText("2单元101");
        // 1380000 has seven digits, so saving is refused with a toast and the screen stays open.
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals("手机号格式不正确", toast());
        assertEquals(false, screen.isFinishing());
    }

    @Test
    public void aReviewWithoutTextIsRefusedAndOneWithTextIsPublished() {
        Bundle tab = new Bundle();
        // Tab index 4 is the page with order_status 3, where the seeded 123.00 order can be
        // reviewed.
        tab.putInt("cur_index", 4);
        OrderListActivity orders = start(OrderListActivity.class, tab);
        View order = row(page(orders, "order_status", 3), "总价：¥123.00");
        order.findViewById(R.id.tv_evaluation).performClick();
        Activity review = startNext(orders, com.example.intelligentlearning.ui.beautiful.act.PublishEvaluationActivity.class);
        // Publishing with empty content is refused with a toast.
        review.findViewById(R.id.btn_publish).performClick();
        assertEquals("内容不能为空", toast());
        ((EditText) review.findViewById(R.id.et_content)).setText("花很新鲜");
        review.findViewById(R.id.btn_publish).performClick();
        // Closing the screen marks a published review.
        TestSupport.waitFor(review::isFinishing);
        assertEquals("评论成功", toast());
        assertNotNull(review);
    }

    @Test
    public void anAddressIsEditedFromTheMapAndContactsThenDeleted() {
        // Contacts are served by AddressBookTest's provider, so the pick result below resolves to
        // a contact.
        Robolectric.setupContentProvider(AddressBookTest.Contacts.class, ContactsContract.AUTHORITY);
        ActivityController<ChooseAddressActivity> choose = Robolectric.buildActivity(ChooseAddressActivity.class).setup();
        RecyclerView addresses = choose.get().findViewById(R.id.rv_address_recycler_view);
        // Opens the seeded address 小明 for editing.
        row(addresses, "小明").findViewById(R.id.tv_edit).performClick();
        FlowerAddAddressActivity edit = startNext(choose.get(), FlowerAddAddressActivity.class);
        edit.findViewById(R.id.tv_open_map).performClick();
        MapSearchLocalActivity map = startNext(edit, MapSearchLocalActivity.class);
        RecyclerView nearby = map.findViewById(R.id.rv_recycler_view);
        TestSupport.waitFor(() -> nearby.getAdapter().getItemCount() > 0);
        String place = ((PoiInfo) ((GoAdapter<?>) nearby.getAdapter()).getData().get(0)).getName();
        // Choosing the first nearby place sends its name back to the edit screen's map field.
        nearby.getChildAt(0).performClick();
        assertEquals(place, ((TextView) edit.findViewById(R.id.tv_open_map)).getText().toString());
        // With READ_CONTACTS granted, the address-book click goes straight to the pick intent.
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        edit.findViewById(R.id.tv_open_address_book).performClick();
        // Takes the next for-result intent that is a pick, dropping any other.
        ShadowActivity.IntentForResult pick = TestSupport.waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(edit).getNextStartedActivityForResult();
            return next != null && Intent.ACTION_PICK.equals(next.intent.getAction()) ? next : null;
        });
        // Answers the pick with the Phone content URI; the contact it gives fills the phone field
        // with 13900000009.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(ContactsContract.CommonDataKinds.Phone.CONTENT_URI));
        assertEquals("13900000009", ((TextView) edit.findViewById(R.id.et_phone)).getText().toString());
        edit.findViewById(R.id.btn_save).performClick();
        TestSupport.waitFor(edit::isFinishing);
        // Pausing and resuming the chooser lets it show the saved change.
        choose.pause().resume();
        View changed = row(addresses, "老同学");
        // The address reads as the chosen place's name followed by the detail 3单元501.
        assertEquals(place + "3单元501", ((TextView) changed.findViewById(R.id.tv_address)).getText().toString());
        changed.findViewById(R.id.tv_edit).performClick();
        FlowerAddAddressActivity again = startNext(choose.get(), FlowerAddAddressActivity.class);
        again.findViewById(R.id.tv_delete).performClick();
        TestSupport.waitFor(again::isFinishing);
        choose.pause().resume();
        // The list empties, so 小明's address was the only one.
        TestSupport.waitFor(() -> addresses.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aShopShowsItsReviewsAndItsMerchantWhoIsCalled() {
        ShopDetailsActivity shop = shop("s1");
        // The tab layout's first child holds the tabs: 1 is the reviews tab, 2 the merchant tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) shop.findViewById(R.id.ctl_tab_layout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        View reviews = fragment(shop, ShopEvaluationFragment.class);
        row(reviews.findViewById(R.id.rv_recycler_view), "花很新鲜，送货很快");
        tabs.getChildAt(2).performClick();
        View merchant = fragment(shop, ShopMerchantFragment.class);
        TextView hours = merchant.findViewById(R.id.tv_time);
        // The hours come from the server, so the text is waited for.
        TestSupport.waitFor(() -> hours.getText().toString().equals("营业时间:08:00-21:00"));
        merchant.findViewById(R.id.tv_phone_1).performClick();
        // The merchant's first phone is the number dialled.
        assertEquals("13800000001", dialled(shop));
    }

    static View fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        return TestSupport.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // The first fragment of that type is taken; its view is null until created, which
                // keeps the wait going.
                if (type.isInstance(f)) return f.getView();
            }
            return null;
        });
    }

    @Test
    public void anItemShowsItsDetailAndReviews() {
        ShopDetailsActivity shop = shop("s1");
        // Clicking the row body, not its stepper, opens the item.
        row(shop.findViewById(R.id.rv_right_recycler_view), "红玫瑰11枝").findViewById(R.id.ll_child_layout).performClick();
        FlowerDetailsActivity item = startNext(shop, FlowerDetailsActivity.class);
        assertEquals("一心一意", ((TextView) item.findViewById(R.id.tv_desc)).getText().toString());
        row(item.findViewById(R.id.rv_recycler_view), "花很新鲜，送货很快");
        item.findViewById(R.id.ll_goto_evaluation_list).performClick();
        // The full review list is titled with the item's name.
        EvaluationListActivity all = startNext(item, EvaluationListActivity.class);
        assertEquals("红玫瑰11枝", ((TextView) all.findViewById(R.id.tv_title)).getText().toString());
        row(all.findViewById(R.id.rv_recycler_view), "花很新鲜，送货很快");
    }

    @Test
    public void anItemsStepperChangesTheCartAndBothBarsShowIt() {
        // The controller is kept so the shop can be paused and resumed after the item screen
        // closes.
        ActivityController<ShopDetailsActivity> shopScreen = Robolectric.buildActivity(ShopDetailsActivity.class, new Intent().putExtra("shop_id", "s1")).setup();
        ShopDetailsActivity shop = shopScreen.get();
        View rose = row(shop.findViewById(R.id.rv_right_recycler_view), "红玫瑰11枝");
        ViewGroup add = rose.findViewById(R.id.aw_add_view);
        // Child 2 is the add button; two clicks put two roses in the cart.
        add.getChildAt(2).performClick();
        add.getChildAt(2).performClick();
        rose.findViewById(R.id.ll_child_layout).performClick();
        ActivityController<FlowerDetailsActivity> itemScreen = Robolectric.buildActivity(FlowerDetailsActivity.class,
                TestSupport.nextStarted(i -> FlowerDetailsActivity.class.getName().equals(i.getComponent().getClassName()))).setup();
        View bar = itemScreen.get().findViewById(R.id.inc_bottom_layout);
        // The bar's first two texts are the count and total: 2 × 99.00 = 198.00.
        assertEquals(Arrays.asList("2", "¥198.00"), TestSupport.texts(bar).subList(0, 2));
        ViewGroup stepper = itemScreen.get().findViewById(R.id.aw_add_view);
        assertEquals("2", ((TextView) stepper.getChildAt(1)).getText().toString());
        stepper.getChildAt(2).performClick();
        // One more on the item's own stepper: 3 × 99.00 = 297.00.
        assertEquals(Arrays.asList("3", "¥297.00"), TestSupport.texts(bar).subList(0, 2));
        itemScreen.pause().stop().destroy();
        shopScreen.pause().resume();
        // The shop's bar shows the same three after resuming, so both screens share the cart.
        assertEquals(Arrays.asList("3", "¥297.00"), TestSupport.texts(shop.findViewById(R.id.inc_bottom_layout)).subList(0, 2));
    }

    @Test
    public void anOrderPaidByAlipayStaysUnpaid() {
        ShopDetailsActivity shop = shop("s1");
        ViewGroup add = row(shop.findViewById(R.id.rv_right_recycler_view), "白百合花束").findViewById(R.id.aw_add_view);
        add.getChildAt(add.getChildCount() - 1).performClick();
        shop.findViewById(R.id.btn_goto_settlement).performClick();
        SubmitOrderActivity submit = startNext(shop, SubmitOrderActivity.class);
        TestSupport.waitFor(() -> ((TextView) submit.findViewById(R.id.tv_user_name)).getText().length() > 0);
        submit.findViewById(R.id.tv_pay_type).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Picks Alipay from the payment sheet that opened as the latest dialog.
        row(sheet.findViewById(R.id.rv_recycler_view), "支付宝支付").performClick();
        submit.findViewById(R.id.btn_submit).performClick();
        TestSupport.waitFor(submit::isFinishing);
        // The payment fails, the screen closes, and the order stays unpaid.
        assertEquals("支付失败", toast());
        Bundle tab = new Bundle();
        tab.putInt("cur_index", 1);
        OrderListActivity orders = start(OrderListActivity.class, tab);
        row(page(orders, "order_status", 0), "总价：¥84.00");
        // A count of 2 is what tells this new order from an earlier unpaid one with the same 84.00
        // total.
        TestSupport.waitFor(() -> page(orders, "order_status", 0).getAdapter().getItemCount() == 2);
    }

    @Test
    public void myUnpaidOrderStaysUnpaidByAlipayCallsTheShopAndIsCancelled() {
        Bundle tab = new Bundle();
        tab.putInt("cur_index", 1);
        OrderListActivity orders = start(OrderListActivity.class, tab);
        RecyclerView unpaid = page(orders, "order_status", 0);
        View order = row(unpaid, "总价：¥84.00");
        order.findViewById(R.id.tv_call_phone).performClick();
        // Calling the shop dials its number from the order list.
        assertEquals("13800000001", dialled(orders));
        order.findViewById(R.id.tv_play).performClick();
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_recycler_view), "支付宝支付").performClick();
        // Paying by Alipay fails here too and leaves the order unpaid.
        assertEquals("支付失败", toast());
        order.findViewById(R.id.tv_close_order).performClick();
        FlowerMerchantTest.confirm();
        TestSupport.waitFor(() -> !unpaid.isShown());
        ((ViewGroup) ((ViewGroup) orders.findViewById(R.id.ctl_tab_layout)).getChildAt(0)).getChildAt(0).performClick();
        // The first tab is the page with order_status -1, where the closed order shows as
        // cancelled.
        View cancelled = row(page(orders, "order_status", -1), "总价：¥84.00");
        assertEquals("已取消", ((TextView) cancelled.findViewById(R.id.tv_status)).getText().toString());
    }
}
