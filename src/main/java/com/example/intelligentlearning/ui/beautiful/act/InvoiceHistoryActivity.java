/*
 * Invoice-history screen. initView styles the status bar with the primary colour and light icons,
 * and sets the title. It then attaches a vertical InvoiceHistoryListAdapter, using the
 * item_invoice_history_list row layout, and fills it with ten empty-string items. The back icon
 * finishes the activity; the generated binding wires that click and the two view fields.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.InvoiceHistoryListAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class InvoiceHistoryActivity extends BaseNetActivity {
    @BindView(R.id.tv_title)
    TextView tvTitleView;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRV;

    private InvoiceHistoryListAdapter mInvoiceHistoryListAdapter;

    private final InvoiceHistoryActivity self = this;

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.color_primary)
                .init();
        tvTitleView.setText("开票历史");
        rvRV.setLayoutManager(new LinearLayoutManager(self));
        mInvoiceHistoryListAdapter = new InvoiceHistoryListAdapter(self, new ArrayList<>(), R.layout.item_invoice_history_list);
        rvRV.setAdapter(mInvoiceHistoryListAdapter);

        // Adds exactly ten rows, each an empty string, so the list's length is fixed by this loop
        // and does not depend on any fetched data.
        for (int i = 0; i < 10; i++) {
            mInvoiceHistoryListAdapter.add("");
        }

    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    @Override
    protected int getLayoutId() {
       return R.layout.activity_invoice_history;
    }

}
