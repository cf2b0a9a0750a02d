package com.example.intelligentlearning.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.event.CodeEvent;
import com.example.intelligentlearning.utils.DisplayUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Takes the SMS code sent to TEL and hands it back to the screen that asked for it (FROM) as a
 * CodeEvent; that screen sends it to the server, which checks it.
 */
public class TelCodeActivity extends BaseNetActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.et_code)
    EditText etCode;

    /**
     * Intent extra keys: what the code is for (shown as the title) and the phone it went to.
     */
    public static String FROM = "FROM";
    public static String TEL = "TEL";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tel_code;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(getIntent().getStringExtra(FROM));
        tvTel.setText("验证码已发送至 " + DisplayUtil.encodeTel(getIntent().getStringExtra(TEL)));
    }

    @OnClick({R.id.iv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                String code = etCode.getText().toString().trim();
                if (code.isEmpty()) {
                    toast("请输入验证码");
                    return;
                }
                CodeEvent event = new CodeEvent();
                event.setCode(code);
                EventBus.getDefault().post(event);
                finish();
                break;
        }
    }
}
