/*
 * Hosts the shopping-cart web page in a fragment inside fl_container and records "shopCart" in
 * MainActivity's static curFragmentType while this screen is open, putting it back to "home" when
 * the activity is destroyed.
 */
package com.example.intelligentlearning.ui.activity;

import android.os.Bundle;

import com.example.intelligentlearning.BaseWebViewFragment;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.ui.MainActivity;
import com.example.intelligentlearning.utils.Constants;

/**
 * 购物车
 */
public class CartActivity extends BaseNetActivity {
    public String SHOPCART="shopCart";

    @Override
    protected void initView(Bundle savedInstanceState) {
        MainActivity.curFragmentType = SHOPCART;
        // The page address is passed through Constants.jointUrl with this activity before the
        // fragment is created.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, BaseWebViewFragment.jumpto(this,
                        Constants.jointUrl(this,"http://portal.learning.example/#/shopCart"),SHOPCART)).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores the shared value so later readers of curFragmentType see "home" instead of
        // "shopCart".
        MainActivity.curFragmentType = "home";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cart;
    }
}
