/*
 * Confirms an order for the goods passed as the "bean" extra. Tapping the address line opens
 * AddressListActivity, and the picked address comes back through the address() event handler,
 * which stores it and shows it. Submitting is refused until an address is set. The order is then
 * sent through orderPre, and when its answer arrives the user is moved to MyOrderActivity.
 */
package com.example.intelligentlearning.ui.zhixue.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.AddOrderBean;
import com.example.intelligentlearning.bean.AddressBean;
import com.example.intelligentlearning.bean.GoodsDetailsBean;
import com.example.intelligentlearning.bean.OrderDetailsBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Confirms a cloud-coin order for the goods passed as extra "bean": the address is picked in
 * AddressListActivity, orderPre places the order, and MyOrderActivity pays it with the pay password.
 */
public class AddOrderActivity extends BaseNetActivity {
    TextView tvAddress;
    /**
     * Stays null until an address event arrives; submit checks it first.
     */
    AddressBean address;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("确认订单");
        ((TextView) findViewById(R.id.tv_goods)).setText(getBean().getTitle());
        tvAddress = findViewById(R.id.tv_address);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Opens the address list without asking for a result; the choice arrives later as an
        // AddressBean event through address().
        tvAddress.setOnClickListener(v -> startActivity(AddressListActivity.class));
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private GoodsDetailsBean getBean() {
        // Reads the extra again on every call instead of keeping a copy; the title and the order
        // both use it.
        return (GoodsDetailsBean) getIntent().getSerializableExtra("bean");
    }

    /** AddressListActivity posts the picked address. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void address(AddressBean bean) {
        address = bean;
        // Produces, for example, "Wang  138…\n" followed by province, city, county and street run
        // together. There is no separator between the last four parts, so any spacing must already
        // be in the stored values.
        tvAddress.setText(bean.getLinkman() + "  " + bean.getPhone() + "\n" + bean.getAddressProvinces() + bean.getAddressCity()
                + bean.getAddressCounty() + bean.getDetailsAddress());
    }

    private void submit() {
        if (address == null) {
            toast("请选择收货地址");
            return;
        }
        // The order is built from the picked address's id, the fixed value 1 and the goods'
        // numIid.
        mPresenter.orderPre(new AddOrderBean(address.getId(), 1, getBean().getNumIid()));
    }

    @Override
    public void orderPre(OrderDetailsBean orderDetailsBean) {
        // Finishing after starting the order list means Back does not return to this confirmed
        // order.
        startActivity(new Intent(context, MyOrderActivity.class));
        finish();
    }
}
