/*
 * Robolectric tests for the mall's goods screens against the local backend: the paged feed with
 * its banner and tool rows, category tabs, the two-level category browser, channel and category
 * lists with price sorting, search with its sort tabs, and the goods detail that opens the outside
 * shop. The open helper starts the shopping screen, taps a bottom tab and returns the visible
 * fragment of the asked class. titles reads only rows that are laid out, which is why the screen
 * is made 2500 dp tall through the qualifier. Between sort or page taps, the looper's clock is
 * moved two seconds ahead, so delayed posts from the last load run first.
 */
package com.example.intelligentlearning.mall;

import static com.example.intelligentlearning.TestSupport.texts;
import static com.example.intelligentlearning.TestSupport.waitFor;
import static com.example.intelligentlearning.TestSupport.waitForLater;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.intelligentlearning.BaseWebViewActivity;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.backend.BackendServer;
import com.example.intelligentlearning.bean.ClassifyBean;
import com.example.intelligentlearning.bean.GoodsListBean;
import com.example.intelligentlearning.ui.zhixue.shopping.FlashCommonActivity;
import com.example.intelligentlearning.ui.zhixue.shopping.GoodsClassFragment;
import com.example.intelligentlearning.ui.zhixue.shopping.GoodsDetailsActivity;
import com.example.intelligentlearning.ui.zhixue.shopping.GoodsListFragment;
import com.example.intelligentlearning.ui.zhixue.shopping.SearchGoodsActivity;
import com.example.intelligentlearning.ui.zhixue.shopping.ShoppingActivity;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The mall's goods: the feed and its banner, categories, channel lists, search, the goods detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2500dp")
public class MallGoodsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        TestSupport.login("13800000002");
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    @Test
    public void feedOpensOnRecommendedGoodsWithBannerAndToolsAndPagesOnScroll() {
        // Pages shrink to two goods. With four goods in the feed, the first load shows 2, the
        // first drag adds 2 for 4, and the second drag finds nothing and shows the 数据已全部加载！ toast.
        BackendServer.maxPageSize = 2;
        Fragment feed = open(R.id.rb_goods, GoodsListFragment.class);
        TabLayout tabs = feed.getActivity().findViewById(R.id.tl_title);
        // The tab bar leads with the recommended tab, followed by the backend's categories.
        assertEquals(Arrays.asList("推荐", "女装", "数码"), texts(tabs));
        RecyclerView rv = feed.getView().findViewById(R.id.rv_goods);
        waitForLater(() -> titles(rv).size() == 2);
        assertEquals(Arrays.asList("纯棉短袖T恤", "法式长袖衬衫"), titles(rv));

        // Dragging past the end of the refresh layout is what asks for the next page.
        drag(feed.getView().findViewById(R.id.sbl));
        waitForLater(() -> titles(rv).size() == 4);
        assertEquals(Arrays.asList("纯棉短袖T恤", "法式长袖衬衫", "降噪蓝牙耳机", "印花短袖T恤"), titles(rv));
        // Moves the clock on so the finished load-more settles before the next drag; otherwise the
        // second drag could be ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        drag(feed.getView().findViewById(R.id.sbl));
        waitForLater(() -> "数据已全部加载！".equals(TestSupport.latestToast()));
        assertEquals(4, titles(rv).size());

        // The first laid-out row carries the banner, whose tap opens the ad's URL in the web view
        // activity.
        rv.getChildAt(0).findViewById(R.id.ivPost).performClick();
        Intent ad = shadowOf(feed.getActivity()).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("http://127.0.0.1/ad/6", ad.getStringExtra("webview_url"));
        // The second row carries the tool entries, and 9.9包邮 opens the channel list with that name
        // in FROM.
        rv.getChildAt(1).findViewById(R.id.ll_baoyou).performClick();
        Intent tool = shadowOf(feed.getActivity()).getNextStartedActivity();
        assertEquals(FlashCommonActivity.class.getName(), tool.getComponent().getClassName());
        assertEquals("9.9包邮", tool.getStringExtra(FlashCommonActivity.FROM));

        // a category's page lists its own goods
        tabs.getTabAt(2).select();
        // The category page is a separate GoodsListFragment, so every attached fragment is checked
        // for one whose list shows only that category's goods.
        waitForLater(() -> feed.getParentFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GoodsListFragment && f.getView() != null
                && titles(f.getView().findViewById(R.id.rv_goods)).equals(Arrays.asList("降噪蓝牙耳机"))));
    }

    @Test
    public void categoryOpensItsGoods() {
        Fragment classes = open(R.id.rb_class, GoodsClassFragment.class);
        RecyclerView one = classes.getView().findViewById(R.id.rv_class_one);
        RecyclerView two = classes.getView().findViewById(R.id.rv_class_two);
        // Two first-level categories. Tapping the second loads its second level, which is a group
        // title followed by its items.
        waitForLater(() -> one.getChildCount() == 2);
        assertEquals("女装", texts(one.getChildAt(0)).get(0));
        one.getChildAt(1).performClick();
        waitForLater(() -> texts(two).equals(Arrays.asList("耳机", "蓝牙耳机")));

        ((RecyclerView) two.getChildAt(0).findViewById(R.id.rv_class)).getChildAt(0).performClick();
        Intent intent = shadowOf(classes.getActivity()).getNextStartedActivity();
        assertEquals(FlashCommonActivity.class.getName(), intent.getComponent().getClassName());
        FlashCommonActivity list = Robolectric.buildActivity(FlashCommonActivity.class, intent).setup().get();
        assertEquals("蓝牙耳机", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        waitForLater(() -> titles(list.findViewById(R.id.rv_goods)).equals(Arrays.asList("降噪蓝牙耳机")));
    }

    @Test
    public void channelListsItsGoodsAndCategoryListSortsByPrice() {
        // titleP as FROM opens a channel whose list holds one of the goods.
        FlashCommonActivity channel = Robolectric.buildActivity(FlashCommonActivity.class,
                new Intent().putExtra(FlashCommonActivity.FROM, FlashCommonActivity.titleP)).setup().get();
        waitForLater(() -> titles(channel.findViewById(R.id.rv_goods)).equals(Arrays.asList("印花短袖T恤")));

        // A hand-built category with catId 101 and a show name stands in for a tapped category, so
        // the list queries that category's goods.
        ClassifyBean.TitleClassifyDtoListBean.TwoClassifyDtoListBean tshirt = new ClassifyBean.TitleClassifyDtoListBean.TwoClassifyDtoListBean();
        tshirt.setCatId("101");
        tshirt.setShowName("T恤");
        FlashCommonActivity list = Robolectric.buildActivity(FlashCommonActivity.class,
                new Intent().putExtra(FlashCommonActivity.FROM, "T恤").putExtra(FlashCommonActivity.Classify, tshirt)).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_goods);
        waitForLater(() -> titles(rv).equals(Arrays.asList("纯棉短袖T恤", "印花短袖T恤")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The price tab reverses the order of the two category goods.
        list.findViewById(R.id.rb_price).performClick();
        waitForLater(() -> titles(rv).equals(Arrays.asList("印花短袖T恤", "纯棉短袖T恤")));
    }

    @Test
    public void searchListsMatchingGoodsInTheChosenSort() {
        Fragment search = open(R.id.rb_search, SearchGoodsActivity.class);
        RecyclerView rv = search.getView().findViewById(R.id.rv_goods);
        waitForLater(() -> titles(rv).size() == 4);
        EditText words = search.getView().findViewById(R.id.et_search);
        words.setText("T恤");
        // Sends the keyboard's search action, as pressing search on the soft keyboard would, which
        // runs the search for the entered words.
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForLater(() -> titles(rv).equals(Arrays.asList("纯棉短袖T恤", "印花短袖T恤")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The rb_num sort reverses the two matches, and the price tab then restores the first
        // order.
        search.getView().findViewById(R.id.rb_num).performClick();
        waitForLater(() -> titles(rv).equals(Arrays.asList("印花短袖T恤", "纯棉短袖T恤")));
        // the K币 tab has its own order, not the price tab's
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        search.getView().findViewById(R.id.rb_price).performClick();
        waitForLater(() -> titles(rv).equals(Arrays.asList("纯棉短袖T恤", "印花短袖T恤")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        search.getView().findViewById(R.id.rb_kb).performClick();
        waitForLater(() -> titles(rv).equals(Arrays.asList("印花短袖T恤", "纯棉短袖T恤")));
    }

    @Test
    public void detailBuysOnTheOutsideShop() {
        GoodsListBean goods = new GoodsListBean();
        // The detail loads the goods by itemId. Its title and shop name come back from the
        // backend, not from the bean.
        goods.setItemId("6003");
        goods.setSellerId("7003");
        goods.setZkFinalPrice("199.00");
        goods.setCommissionRate("3");
        GoodsDetailsActivity details = Robolectric.buildActivity(GoodsDetailsActivity.class,
                new Intent().putExtra("bean", goods)).setup().get();
        waitFor(() -> "降噪蓝牙耳机".equals(((TextView) details.findViewById(R.id.tv_goods_title)).getText().toString()));
        assertEquals("声悦数码", ((TextView) details.findViewById(R.id.tv_name)).getText().toString());

        details.findViewById(R.id.tv_coupon_buy).performClick();
        Intent item = waitFor(() -> shadowOf(details).getNextStartedActivity());
        // Buying opens a VIEW Intent whose id query parameter is the goods' itemId. The shop tap
        // uses sellerId as shop_id.
        assertEquals(Intent.ACTION_VIEW, item.getAction());
        assertEquals("6003", item.getData().getQueryParameter("id"));
        details.findViewById(R.id.cl_shop).performClick();
        assertEquals("7003", waitFor(() -> shadowOf(details).getNextStartedActivity()).getData().getQueryParameter("shop_id"));
    }

    /** Starts the mall, taps its tab and returns the part it shows (the feed's first page, once the categories have come). */
    static <T extends Fragment> T open(int tab, Class<T> part) {
        FragmentActivity mall = Robolectric.buildActivity(ShoppingActivity.class).setup().get();
        mall.findViewById(tab).performClick();
        // Yields null until a visible instance of the class is attached; the value waitForLater
        // gives back is returned as the part.
        return waitForLater(() -> mall.getSupportFragmentManager().getFragments().stream()
                .filter(f -> part.isInstance(f) && f.isVisible()).map(part::cast).findFirst().orElse(null));
    }

    /** Drags the list up by a long way, as a finger scrolling to its end and on. */
    private static void drag(View view) {
        long t = SystemClock.uptimeMillis();
        // Starts at mid-width, ten pixels above the bottom. Twenty moves 16 ms apart raise the
        // finger 100 px each, 2000 px in all, and the finger lifts at 400 ms at that same height.
        int x = view.getWidth() / 2, y = view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * 100, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y - 2000, 0));
    }

    /** The titles of the goods rows the list shows. */
    private static List<String> titles(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView title = rv.getChildAt(i).findViewById(R.id.tv_title);
            // Rows without tv_title, such as the banner and tool rows, are skipped, so only goods
            // titles are returned in on-screen order.
            if (title != null) out.add(title.getText().toString());
        }
        return out;
    }
}
