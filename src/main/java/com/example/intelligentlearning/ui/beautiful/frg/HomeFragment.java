/*
 * Shows the shop's home page in a web-view child fragment and opens the cart when the draggable
 * float button is tapped.
 */
package com.example.intelligentlearning.ui.beautiful.frg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.example.intelligentlearning.BaseWebViewFragment;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetFragment;
import com.example.intelligentlearning.ui.activity.CartActivity;
import com.example.intelligentlearning.utils.Constants;
import com.example.intelligentlearning.widget.DragFloatActionButton;

/**
 * 功能 首页Fragment
 */
public class HomeFragment extends BaseNetFragment {

    @BindView(R.id.fab_float)
    DragFloatActionButton fabFloatButton;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The page address goes through Constants.jointUrl before the child fragment receives it
        // together with HOME, and the child is added into fl_container.
        getChildFragmentManager().beginTransaction()
                .add(R.id.fl_container, BaseWebViewFragment.jumpto(getContext(), Constants.jointUrl(getContext(), "http://app.webshop.example/#/home"), HOME)).commit();
    }

    /**
     * As an instance field, HOME is set at construction, before initView reads it.
     */
    public String HOME = "home";

    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Taps on the draggable button, reported through its child click listener, open
        // CartActivity.
        fabFloatButton.setChildClickListener(new DragFloatActionButton.OnChildClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), CartActivity.class));
            }
        });
    }
}
