/*
 * Reads three text fields through direct view lookups instead of bindings. The commit button
 * checks them and builds an ExtendAddExtendRO from the fields, a fixed extend type and the
 * caller's time extra, then sends it through mPresenter.extendAddExtend. The extendAddExtend
 * callback closes the screen with the returned id.
 */
package com.example.intelligentlearning.ui.publish;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.ExtendAddExtendRO;

/**
 * Adds a promoted goods card (name, price, link) to the clip at the moment "time" (ms) and returns
 * its id as the "id" extra.
 */
public class GeneralizeEditActivity extends BaseNetActivity {

    private EditText etTitle;
    private EditText etPrice;
    private EditText etLink;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_generalize_edit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("添加推广");
        etTitle = findViewById(R.id.et_title);
        etPrice = findViewById(R.id.et_price);
        etLink = findViewById(R.id.et_link);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_commit).setOnClickListener(v -> {
            // All three fields must be non-empty before anything is sent; otherwise a toast is
            // shown and the screen stays open.
            if (TextUtils.isEmpty(etTitle.getText()) || TextUtils.isEmpty(etPrice.getText()) || TextUtils.isEmpty(etLink.getText())) {
                ToastUtils.showShort("请填写完整");
                return;
            }
            ExtendAddExtendRO ro = new ExtendAddExtendRO();
            ro.setTitle(etTitle.getText().toString());
            // The price is sent as the entered text, without being parsed into a number.
            ro.setSellPrice(etPrice.getText().toString());
            ro.setLink(etLink.getText().toString());
            // This screen always sends extend type "2".
            ro.setExtendType("2");
            // When the caller passes no time extra, 0 is sent.
            ro.setTime(getIntent().getIntExtra("time", 0));
            mPresenter.extendAddExtend(ro);
        });
    }

    @Override
    public void extendAddExtend(String id) {
        // The result reuses the launching intent, so the caller's own extras, such as time, come
        // back next to id.
        setResult(RESULT_OK, getIntent().putExtra("id", id));
        finish();
    }
}
