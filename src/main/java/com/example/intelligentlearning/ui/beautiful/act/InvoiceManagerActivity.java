/*
 * Invoice management hub. After styling the status bar and setting the title, two cards start
 * InvoiceHistoryActivity and ApplicationInvoiceListActivity. The back icon closes the screen; all
 * three handlers are called through the generated view binding.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.gyf.immersionbar.ImmersionBar;

public class InvoiceManagerActivity extends BaseNetActivity {
    @BindView(R.id.tv_title)
    TextView tvTitleView;

    private final InvoiceManagerActivity self = this;


    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.color_primary)
                .init();
        tvTitleView.setText("发票管理");
    }

    @OnClick(R.id.cv_goto_history)
    public void gotoHistoryView() {
        // self is the activity itself, used as the Intent's Context; this screen stays on the back
        // stack beneath the history screen.
        startActivity(new Intent(self, InvoiceHistoryActivity.class));
    }

    @OnClick(R.id.cv_goto_application)
    public void gotoApplicationView() {
        startActivity(new Intent(self, ApplicationInvoiceListActivity.class));
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_manager;
    }

}
