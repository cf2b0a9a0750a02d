/*
 * Robolectric test of the flower shop home fragment. Each test starts the local backend and stops
 * it afterwards, logs in, hosts the fragment in a bare activity, and waits for the shop and
 * category lists to fill from backend data.
 */
package com.example.intelligentlearning.flower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.ui.beautiful.frg.FlowerShopFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlowerHomeTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    /**
     * Hosts the fragment in a plain AppCompatActivity's content view. commitNow runs the
     * transaction at once, so the fragment's views can be looked up as soon as this returns.
     */
    static AppCompatActivity showHome() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, FlowerShopFragment.getInstance()).commitNow();
        return host;
    }

    @Test
    public void shopsNearTheDefaultAddressAreListed() {
        TestSupport.login("13800000002");
        AppCompatActivity home = showHome();
        RecyclerView shops = home.findViewById(R.id.rv_recycler_view);
        // The lists fill asynchronously from the backend, so their counts are waited for rather
        // than asserted. The location text is read only after the shops have arrived.
        TestSupport.waitFor(() -> shops.getAdapter().getItemCount() == 2);
        assertEquals("东城区王府井大街1号3单元501", ((TextView) home.findViewById(R.id.tv_cur_location)).getText().toString());
        RecyclerView categories = home.findViewById(R.id.rv_category_rv);
        TestSupport.waitFor(() -> categories.getAdapter().getItemCount() == 3);
    }
}
