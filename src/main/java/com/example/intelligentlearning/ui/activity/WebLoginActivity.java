/*
 * Shows a confirmation screen for a scanned code string passed in as an extra. Confirming sends
 * that string to the presenter's loginAppScan, while back or cancel only closes the screen. The
 * presenter's answer returns through loginAppScan(boolean, String), which always shows its message
 * and closes the screen only on success.
 */
package com.example.intelligentlearning.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;

/**
 * Confirms a web login whose QR code was scanned: the code goes to the server with this user's
 * login.
 */
public class WebLoginActivity extends BaseNetActivity {
    private static final String DATA = "data";

    /**
     * Callers open the screen through this method, which stores data under DATA so that initView
     * can read it back.
     */
    public static void LoginWeb(Context context, String data) {
        Intent intent = new Intent(context, WebLoginActivity.class);
        intent.putExtra(DATA, data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("登录确认");
        // One listener serves three views. Any id other than tv_sure, including iv_back and
        // tv_cancel, finishes the screen.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_sure) {
                    mPresenter.loginAppScan(getIntent().getStringExtra(DATA));
                } else {
                    finish();
                }
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(listener);
        findViewById(R.id.tv_sure).setOnClickListener(listener);
        findViewById(R.id.tv_cancel).setOnClickListener(listener);
    }

    /**
     * On failure the screen stays open so the user can confirm again.
     */
    @Override
    public void loginAppScan(boolean value, String message) {
        toast(message);
        if (value) {
            finish();
        }
    }
}
