/*
 * Lists entries in a RecyclerView through ApplicationInvoiceListAdapter. The user can move on to
 * ApplicationInvoiceActivity only once the adapter reports a single selected item.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.ApplicationInvoiceListAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;

import java.util.ArrayList;

public class ApplicationInvoiceListActivity extends BaseNetActivity {

    private final ApplicationInvoiceListActivity self = this;

    @BindView(R.id.tv_title)
    TextView tvTitleView;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRV;
    private ApplicationInvoiceListAdapter mApplicationInvoiceListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_application_invoice_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleView.setText("订单列表");

        rvRV.setLayoutManager(new LinearLayoutManager(self));
        // The adapter starts with an empty list and is then given ten empty-string items, one at a
        // time, through add.
        mApplicationInvoiceListAdapter = new ApplicationInvoiceListAdapter(self, new ArrayList<>(), R.layout.item_application_invoice_list);
        rvRV.setAdapter(mApplicationInvoiceListAdapter);

        for (int i = 0; i < 10; i++) {
            mApplicationInvoiceListAdapter.add("");
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @OnClick(R.id.tv_goto_application)
    public void gotoApplicationView(){
        // The null check on the adapter covers a click before initView has created it. In either
        // case a toast is shown and the user stays on this screen.
        if (mApplicationInvoiceListAdapter == null || mApplicationInvoiceListAdapter.getSingleSelectedItem() == null){
            toast("请选择需要申请发票的订单!");
            return;
        }
        startActivity(ApplicationInvoiceActivity.class);
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }
}
