/*
 * Sends a non-empty text with the "time" extra to the presenter, using 0 when that extra is
 * absent. When the presenter reports the new id, it returns RESULT_OK with that id and closes.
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
 * Adds a text to the clip at the moment "time" (ms) and returns its id as the "id" extra.
 */
public class WenziEditActivity extends BaseNetActivity {

    private EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wenzi_edit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("添加文字");
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_commit).setOnClickListener(v -> {
            // The text is trimmed, so input that is only whitespace counts as empty and sends no
            // request.
            String content = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入文字");
                return;
            }
            ExtendAddExtendRO ro = new ExtendAddExtendRO();
            ro.setTitle(content);
            ro.setTime(getIntent().getIntExtra("time", 0));
            mPresenter.extendAddExtend(ro);
        });
    }

    @Override
    public void extendAddExtend(String id) {
        // The launching intent is reused as the result, so its incoming extras such as "time" come
        // back alongside "id".
        setResult(RESULT_OK, getIntent().putExtra("id", id));
        finish();
    }
}
