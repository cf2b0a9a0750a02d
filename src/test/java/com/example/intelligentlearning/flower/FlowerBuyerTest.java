package com.example.intelligentlearning.flower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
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
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.bean.HomeInfoVO;
import com.example.intelligentlearning.bean.SearchVO;
import com.example.intelligentlearning.common.adapter.GoAdapter;
import com.example.intelligentlearning.event.LocationEvent;
import com.example.intelligentlearning.ui.beautiful.act.FlowerAddAddressActivity;
import com.example.intelligentlearning.ui.beautiful.act.FlowerCategoryActivity;
import com.example.intelligentlearning.ui.beautiful.act.OrderListActivity;
import com.example.intelligentlearning.ui.beautiful.act.SearchFlowerActivity;
import com.example.intelligentlearning.ui.beautiful.act.ShopDetailsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlowerBuyerTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        TestSupport.login("13800000002");
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    static <T extends Activity> T start(Class<T> screen, Bundle extras) {
        return Robolectric.buildActivity(screen, new Intent().putExtras(extras)).setup().get();
    }

    static <T extends Activity> T startNext(Activity from, Class<T> screen) {
        Intent next = TestSupport.waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The row of the list that shows the text, once the list shows it (scrolled to). */
    static View row(RecyclerView list, String text) {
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
                if (f.getArguments() != null && f.getArguments().getInt(key) == value && f.getView() != null) {
                    return (RecyclerView) f.getView().findViewById(R.id.rv_recycler_view);
                }
            }
            return null;
        });
    }

    static String toast() {
        return TestSupport.waitFor(ShadowToast::getTextOfLatestToast);
    }

    @Test
    public void aCategoryShowsOnlyItsShops() {
        Bundle extras = new Bundle();
        extras.putString("category_id", "c3");
        FlowerCategoryActivity screen = start(FlowerCategoryActivity.class, extras);
        RecyclerView shops = screen.findViewById(R.id.rv_recycler_view);
        row(shops, "花语花店");
        GoAdapter<?> adapter = (GoAdapter<?>) shops.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals("s1", ((HomeInfoVO.ListDTO) adapter.getData().get(0)).getId());
    }

    @Test
    public void searchSortsByPriceBothWays() {
        Bundle extras = new Bundle();
        extras.putString("lat", "" + LocationClient.mockLatitude);
        extras.putString("lng", "" + LocationClient.mockLongitude);
        SearchFlowerActivity screen = start(SearchFlowerActivity.class, extras);
        ((EditText) screen.findViewById(R.id.et_search)).setText("玫瑰");
        screen.findViewById(R.id.tv_search).performClick();
        RecyclerView results = screen.findViewById(R.id.rv_flower_recycler_view);
        TestSupport.waitFor(() -> results.getAdapter().getItemCount() == 3);
        screen.findViewById(R.id.rb_price).performClick();
        TestSupport.waitFor(() -> prices(results).equals("99.00,129.00,168.00"));
        screen.findViewById(R.id.rb_price).performClick();
        TestSupport.waitFor(() -> prices(results).equals("168.00,129.00,99.00"));
    }

    static String prices(RecyclerView list) {
        List<String> prices = new ArrayList<>();
        for (Object o : ((GoAdapter<?>) list.getAdapter()).getData()) {
            prices.add(((SearchVO.ListDTO) o).getPrice().setScale(2).toString());
        }
        return String.join(",", prices);
    }

    @Test
    public void twoItemsInTheCartMakeAnOrderOfGoodsPlusDeliveryFee() {
        Bundle extras = new Bundle();
        extras.putString("shop_id", "s1");
        ShopDetailsActivity shop = start(ShopDetailsActivity.class, extras);
        RecyclerView goods = shop.findViewById(R.id.rv_right_recycler_view);
        for (String name : new String[]{"红玫瑰11枝", "白百合花束"}) {
            ViewGroup add = row(goods, name).findViewById(R.id.aw_add_view);
            add.getChildAt(add.getChildCount() - 1).performClick();
        }
        shop.findViewById(R.id.btn_goto_settlement).performClick();
        Activity submit = startNext(shop, com.example.intelligentlearning.ui.beautiful.act.SubmitOrderActivity.class);
        TextView total = submit.findViewById(R.id.tv_total);
        assertEquals("183.00", total.getText().toString());
        TestSupport.waitFor(() -> ((TextView) submit.findViewById(R.id.tv_user_name)).getText().length() > 0);
        submit.findViewById(R.id.btn_submit).performClick();
        Bundle tab = new Bundle();
        tab.putInt("cur_index", 1);
        OrderListActivity orders = start(OrderListActivity.class, tab);
        View order = row(page(orders, "order_status", 0), "总价：¥183.00");
        assertEquals("待付款", ((TextView) order.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void anAddressWithABadPhoneIsRefused() {
        FlowerAddAddressActivity screen = start(FlowerAddAddressActivity.class, new Bundle());
        EventBus.getDefault().post(new LocationEvent(Places.around(new LatLng(LocationClient.mockLatitude, LocationClient.mockLongitude), 1000, null).get(0)));
        ((EditText) screen.findViewById(R.id.et_name)).setText("小明");
        ((EditText) screen.findViewById(R.id.et_phone)).setText("1380000");
        ((EditText) screen.findViewById(R.id.et_address)).setText("2单元101");
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals("手机号格式不正确", toast());
        assertEquals(false, screen.isFinishing());
    }

    @Test
    public void aReviewWithoutTextIsRefusedAndOneWithTextIsPublished() {
        Bundle tab = new Bundle();
        tab.putInt("cur_index", 4);
        OrderListActivity orders = start(OrderListActivity.class, tab);
        View order = row(page(orders, "order_status", 3), "总价：¥123.00");
        order.findViewById(R.id.tv_evaluation).performClick();
        Activity review = startNext(orders, com.example.intelligentlearning.ui.beautiful.act.PublishEvaluationActivity.class);
        review.findViewById(R.id.btn_publish).performClick();
        assertEquals("内容不能为空", toast());
        ((EditText) review.findViewById(R.id.et_content)).setText("花很新鲜");
        review.findViewById(R.id.btn_publish).performClick();
        TestSupport.waitFor(review::isFinishing);
        assertEquals("评论成功", toast());
        assertNotNull(review);
    }
}
