/*
 * Shows a one-line result message chosen by the status extra, and closes when back is pressed.
 */
package com.example.intelligentlearning.ui.kechi;

import android.os.Bundle;
import android.widget.TextView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;

/**
 * 结果页：status 1004 为 vip 余额支付成功
 */
public class ReportResultActivity extends BaseNetActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing status reads as 0, so any value other than 1004 shows the submit-success text.
        int status = getIntent().getIntExtra("status", 0);
        ((TextView) findViewById(R.id.tv_result)).setText(status == 1004 ? "支付成功" : "提交成功");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
