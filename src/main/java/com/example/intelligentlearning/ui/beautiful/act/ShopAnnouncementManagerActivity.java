/*
 * Edits a shop's announcement. The shop id and current text arrive as extras, the text is
 * prefilled for editing, and the title bar's right button sends the new text to the presenter.
 * modifyAnnouncementSuccess reports the outcome, closing the page on success and otherwise keeping
 * it open with the returned message.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;

/**
 * 描述: 店铺公告管理页面
 */
public class ShopAnnouncementManagerActivity extends BaseNetActivity {

    @BindView(R.id.tv_title)
    TextView tvTitleView;
    @BindView(R.id.et_content)
    EditText etContentView;
    @BindView(R.id.tv_right)
    TextView tvRightView;
    private String mShopId = "";
    private String mContent = "";

    @OnClick(R.id.tv_right)
    public void onModify() {
        String inContent = etContentView.getText().toString();
        // An empty box only shows a toast and sends nothing.
        if (TextUtils.isEmpty(inContent)) {
            toast("请输入内容");
            return;
        }
        mPresenter.modifyAnnouncement(mShopId, inContent);
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_announcement_manager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without extras the shop id stays empty and the box starts blank.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mShopId = bundle.getString("shop_id");
            mContent = bundle.getString("content");
            etContentView.setText(mContent);
        }
        tvTitleView.setText("店铺公告管理");
        tvRightView.setVisibility(View.VISIBLE);
        tvRightView.setText("修改");
    }

    @Override
    public void modifyAnnouncementSuccess(boolean success, String message) {
        if (success) {
            toast("修改店铺公告成功");
            finish();
        } else {
            toast(message);
        }
    }
}
