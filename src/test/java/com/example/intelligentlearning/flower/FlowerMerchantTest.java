package com.example.intelligentlearning.flower;

import static com.example.intelligentlearning.flower.FlowerBuyerTest.page;
import static com.example.intelligentlearning.flower.FlowerBuyerTest.row;
import static com.example.intelligentlearning.flower.FlowerBuyerTest.start;
import static com.example.intelligentlearning.flower.FlowerBuyerTest.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.ui.beautiful.act.ApplicationFlowerShopActivity;
import com.example.intelligentlearning.ui.beautiful.act.CommodityManagerListActivity;
import com.example.intelligentlearning.ui.beautiful.act.FlowerOrderListActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FlowerMerchantTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        TestSupport.login("13800000001");
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void goodsGoOffAndOnTheShelf() {
        Bundle extras = new Bundle();
        extras.putString("shop_id", "s1");
        CommodityManagerListActivity screen = start(CommodityManagerListActivity.class, extras);
        RecyclerView goods = screen.findViewById(R.id.rv_recycler_view);
        View rose = row(goods, "红玫瑰11枝");
        assertEquals("售卖中", text(rose, R.id.tv_status));
        rose.findViewById(R.id.tv_online).performClick();
        confirm();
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
        RecyclerView orders = page(screen, "order_status", -1);
        View order = row(orders, "¥104.00");
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_confirm).getVisibility());
        order.findViewById(R.id.tv_confirm).performClick();
        confirm();
        TestSupport.waitFor(() -> row(orders, "¥104.00").findViewById(R.id.tv_complete).getVisibility() == View.VISIBLE);
        row(orders, "¥104.00").findViewById(R.id.tv_complete).performClick();
        confirm();
        TestSupport.waitFor(() -> row(orders, "¥104.00").findViewById(R.id.tv_call_phone).getVisibility() == View.GONE);
    }

    @Test
    public void anApplicationMissingAnImageIsRefused() throws Exception {
        TestSupport.login("13800000002");
        ApplicationFlowerShopActivity screen = start(ApplicationFlowerShopActivity.class, new Bundle());
        ((EditText) screen.findViewById(R.id.et_username)).setText("小明");
        ((EditText) screen.findViewById(R.id.et_id_card)).setText("110101201001011234");
        ((EditText) screen.findViewById(R.id.et_contact)).setText("小明");
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13800000002");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("请上传营业执照", toast());
    }
}
