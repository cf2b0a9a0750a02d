/*
 * Adds or edits one shipping address. When the "bean" extra is present, its fields fill the form
 * and the title reads as editing; otherwise a blank AddressBean is made. On save, the form values
 * are written back into that bean and sent to the presenter. addressSave reports the result and
 * closes the screen only on success.
 */
package com.example.intelligentlearning.ui.zhixue.shopping;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.AddressBean;

/**
 * Adds a shipping address for the mall, or edits the one passed as extra "bean".
 */
public class AddAddressActivity extends BaseNetActivity {
    EditText etLinkman;
    EditText etPhone;
    EditText etProvince;
    EditText etCity;
    EditText etCounty;
    EditText etAddress;
    CheckBox cbDefault;
    /**
     * Either the bean passed in or a fresh one. onSave writes the form into this same object, so
     * any fields the form doesn't show, such as the id of an edited address, are sent back as they
     * came.
     */
    AddressBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView tvTitle = findViewById(R.id.tv_title);
        etLinkman = findViewById(R.id.et_linkman);
        etPhone = findViewById(R.id.et_phone);
        etProvince = findViewById(R.id.et_province);
        etCity = findViewById(R.id.et_city);
        etCounty = findViewById(R.id.et_county);
        etAddress = findViewById(R.id.et_address);
        cbDefault = findViewById(R.id.cb_default);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> onSave());
        // The sender supplies the address to edit under the key "bean"; without that extra, the
        // screen adds a new address.
        bean = (AddressBean) getIntent().getSerializableExtra("bean");
        if (bean == null) {
            tvTitle.setText("新增收货地址");
            bean = new AddressBean();
            // Returns early so a new address leaves every field empty and the box unchecked.
            return;
        }
        tvTitle.setText("编辑收货地址");
        etLinkman.setText(bean.getLinkman());
        etPhone.setText(bean.getPhone());
        etProvince.setText(bean.getAddressProvinces());
        etCity.setText(bean.getAddressCity());
        etCounty.setText(bean.getAddressCounty());
        etAddress.setText(bean.getDetailsAddress());
        cbDefault.setChecked(bean.isIsDefault());
    }

    private void onSave() {
        // Only the contact name, phone and detailed address are required. Province, city and
        // county may be left empty and are saved as empty strings.
        if (TextUtils.isEmpty(etLinkman.getText()) || TextUtils.isEmpty(etPhone.getText())
                || TextUtils.isEmpty(etAddress.getText())) {
            toast("请填写完整的收货信息");
            return;
        }
        bean.setLinkman(etLinkman.getText().toString());
        bean.setPhone(etPhone.getText().toString());
        bean.setAddressProvinces(etProvince.getText().toString());
        bean.setAddressCity(etCity.getText().toString());
        bean.setAddressCounty(etCounty.getText().toString());
        bean.setDetailsAddress(etAddress.getText().toString());
        bean.setIsDefault(cbDefault.isChecked());
        // The save result does not come back from this call; it arrives later through addressSave.
        mPresenter.addressSave(bean);
    }

    @Override
    public void addressSave(boolean success, String msg) {
        // The message is shown in both cases. Finishing only on success keeps the form open so the
        // user can correct it after a failure.
        toast(msg);
        if (success)
            finish();
    }
}
