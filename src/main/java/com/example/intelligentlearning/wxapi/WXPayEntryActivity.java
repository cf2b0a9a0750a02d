/*
 * Takes the callback intent WeChat sends back after a payment and turns a pay response into an
 * event on the default EventBus. onCreate and onNewIntent both pass the intent to the SDK's
 * handleIntent, which calls onResp on this screen. When the SDK does not handle an intent, the
 * screen finishes at once.
 */
package com.example.intelligentlearning.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.intelligentlearning.event.EventMessage;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat starts this screen with the result of a payment sent by PayDialog.toWxPay. The result is
 * posted as an EventMessage ("微信支付成功", "微信取消支付" or "微信支付失败") and the screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    // The app id PayDialog registers with WeChat.
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the intent now being handled.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types post nothing but still close the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case 0:
                    EventBus.getDefault().post(new EventMessage("微信支付成功", ""));
                    break;
                // -2 is the SDK's user-cancel code; any other nonzero code, such as -1, counts as
                // a failure.
                case -2:
                    EventBus.getDefault().post(new EventMessage("微信取消支付", ""));
                    break;
                default:
                    EventBus.getDefault().post(new EventMessage("微信支付失败", ""));
                    break;
            }
        }
        finish();
    }
}
