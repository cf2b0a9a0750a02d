/*
 * Shows bottom-sheet dialogs for choosing a payment method and for typing a balance-payment PIN,
 * and starts Alipay and WeChat payments through their SDKs. No method returns a user choice or a
 * payment outcome. The dialog listeners and the Alipay result handler post EventMessage objects to
 * the default EventBus, and a registered subscriber must act on the chosen method, the PIN, a
 * cancel or the result. The class keeps no state of its own: each call builds its own dialog,
 * handler, thread or WeChat API object.
 */
package com.example.intelligentlearning.widget.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.alipay.sdk.app.PayTask;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cc.library.AnimManager;
import com.cc.library.BaseSmartDialog;
import com.cc.library.BindViewListener;
import com.cc.library.OutsideClickListener;
import com.cc.library.SmartDialog;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.WXPayVO_;
import com.example.intelligentlearning.bean.WxPayVO;
import com.example.intelligentlearning.event.EventMessage;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayDialog {
    /**
     * Used three times in each WeChat method: to create the API object, to register the app and as
     * the request's appId. All three uses must carry the same value.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * Value of Message.what that the worker thread in toAliPay sets, so handleMessage takes the
     * payment-result branch.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Value of Message.what that handleMessage reads as an authorization result; it wraps the map
     * in AuthResult rather than PayResult.
     */
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * @param price 价格
     * @param tag 标识
     * 选择付款方式
     */
    public static SmartDialog toSelectPayment(Context context, String price, String tag) {
        // In this overload every event carries an empty string as its data. An outside tap closes
        // the sheet through cancelableOutside(true), and no listener here posts anything for it,
        // so subscribers see no cancel event.
        return new SmartDialog().init(context)
                .layoutRes(R.layout.dialog_payment)
                .backgroundResEnable(true)
                .animEnable(false)
                .cancelVisible(false)
                .titleVisible(false)
                .cancelableOutside(true)
                .gravity(Gravity.BOTTOM)
                .padding(0)
                .itemOrientation(LinearLayout.VERTICAL)
                .display()
                .animDuration(400)
                .bindViewListener(new BindViewListener() {
                    @Override
                    public void bind(View view, BaseSmartDialog baseSmartDialog) {
                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        SuperTextView stvWx = view.findViewById(R.id.stv_wx);
                        SuperTextView stvAlipay = view.findViewById(R.id.stv_alipay);
                        SuperTextView stvBalance = view.findViewById(R.id.stv_balance);
                        TextView tvPay = view.findViewById(R.id.tv_pay);
                        //初始化对话框的内容
                        tvTitle.setText(Html.fromHtml("本次交易需要支付<font color='#FF494D'>￥" + price + "</font>"));
                        // A one-element array gives the click lambdas a cell they can change,
                        // because Java lambdas may only capture effectively final locals. It
                        // starts at 1, so pressing pay without tapping a row posts the WeChat
                        // event.
                        final int[] type = {1};
                        //微信支付
                        stvWx.setOnClickListener(v->{
                                    // Each row's listener sets yx on its own right icon and wx on
                                    // the other two, so one row at a time shows yx and matches the
                                    // value kept in type[0].
                                    stvWx.getRightIconIV().setImageResource(R.mipmap.yx);
                                    stvAlipay.getRightIconIV().setImageResource(R.mipmap.wx);
                                    stvBalance.getRightIconIV().setImageResource(R.mipmap.wx);
                                    type[0] = 1;
                                }
                        );
                        //支付宝支付
                        stvAlipay.setOnClickListener(v->{
                                    stvWx.getRightIconIV().setImageResource(R.mipmap.wx);
                                    stvAlipay.getRightIconIV().setImageResource(R.mipmap.yx);
                                    stvBalance.getRightIconIV().setImageResource(R.mipmap.wx);
                                    type[0] = 2;
                                }
                        );
                        //余额支付
                        stvBalance.setOnClickListener(v->{
                                    stvWx.getRightIconIV().setImageResource(R.mipmap.wx);
                                    stvAlipay.getRightIconIV().setImageResource(R.mipmap.wx);
                                    stvBalance.getRightIconIV().setImageResource(R.mipmap.yx);
                                    type[0] = 3;
                                }
                        );
                        //点击支付
                        tvPay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // type[0] is only ever set to 1, 2 or 3, so the empty default
                                // never posts.
                                switch (type[0]){
                                    case 1:
                                        //发送到OnEvent
                                        EventBus.getDefault().post(new EventMessage("微信支付","", tag));
                                        break;
                                    case 2:
                                        EventBus.getDefault().post(new EventMessage("支付宝支付","",tag));
                                        break;
                                    case 3:
                                        EventBus.getDefault().post(new EventMessage("余额支付","",tag));
                                        break;
                                    default:
                                }
                                // The sheet is dismissed after the post in every case, whether or
                                // not any subscriber is registered.
                                AnimManager.getInstance().dismissAnimation(baseSmartDialog.mView, baseSmartDialog);
                            }
                        });

                    }
                });
    }

    /**
     * @param price 价格
     * @param tag 标识
     * @param data 自定义传递过去的数据
     * 选择付款方式
     */
    public static SmartDialog toSelectPayment(Context context, String price, String tag, Object data) {
        // Same layout and row logic as the three-argument overload, with two differences. data
        // travels with every event instead of an empty string, and an outside-click listener
        // reports the close.
        return new SmartDialog().init(context)
                .layoutRes(R.layout.dialog_payment)
                .backgroundResEnable(true)
                .animEnable(false)
                .cancelVisible(false)
                .titleVisible(false)
                .cancelableOutside(true)
                .gravity(Gravity.BOTTOM)
                .padding(0)
                .itemOrientation(LinearLayout.VERTICAL)
                .display()
                .animDuration(400)
                .onOutsideClick(new OutsideClickListener() {
                    @Override
                    public void outsideClick(boolean isOutside, BaseSmartDialog dialog) {
                        //发送到OnEvent
                        EventBus.getDefault().post(new EventMessage("关闭支付",data, tag));
                        AnimManager.getInstance().dismissAnimation(dialog.mView, dialog);
                    }
                })
                .bindViewListener(new BindViewListener() {
                    @Override
                    public void bind(View view, BaseSmartDialog baseSmartDialog) {
                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        SuperTextView stvWx = view.findViewById(R.id.stv_wx);
                        SuperTextView stvAlipay = view.findViewById(R.id.stv_alipay);
                        SuperTextView stvBalance = view.findViewById(R.id.stv_balance);
                        TextView tvPay = view.findViewById(R.id.tv_pay);
                        //初始化对话框的内容
                        tvTitle.setText(Html.fromHtml("本次交易需要支付<font color='#FF494D'>￥" + price + "</font>"));
                        // Same mutable cell as the other overload, starting at 1 (WeChat).
                        final int[] type = {1};
                        //微信支付
                        stvWx.setOnClickListener(v->{
                                    stvWx.getRightIconIV().setImageResource(R.mipmap.yx);
                                    stvAlipay.getRightIconIV().setImageResource(R.mipmap.wx);
                                    stvBalance.getRightIconIV().setImageResource(R.mipmap.wx);
                                    type[0] = 1;
                                }
                        );
                        //支付宝支付
                        stvAlipay.setOnClickListener(v->{
                                    stvWx.getRightIconIV().setImageResource(R.mipmap.wx);
                                    stvAlipay.getRightIconIV().setImageResource(R.mipmap.yx);
                                    stvBalance.getRightIconIV().setImageResource(R.mipmap.wx);
                                    type[0] = 2;
                                }
                        );
                        //余额支付
                        stvBalance.setOnClickListener(v->{
                                    stvWx.getRightIconIV().setImageResource(R.mipmap.wx);
                                    stvAlipay.getRightIconIV().setImageResource(R.mipmap.wx);
                                    stvBalance.getRightIconIV().setImageResource(R.mipmap.yx);
                                    type[0] = 3;
                                }
                        );
                        //点击支付
                        tvPay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (type[0]){
                                    case 1:
                                        //发送到OnEvent
                                        EventBus.getDefault().post(new EventMessage("微信支付",data, tag));
                                        break;
                                    case 2:
                                        EventBus.getDefault().post(new EventMessage("支付宝支付",data,tag));
                                        break;
                                    case 3:
                                        EventBus.getDefault().post(new EventMessage("余额支付",data,tag));
                                        break;
                                    default:
                                }
                                AnimManager.getInstance().dismissAnimation(baseSmartDialog.mView, baseSmartDialog);
                            }
                        });

                    }
                });
    }


    /**
     * 展示余额支付密码编辑框
     */
    public static SmartDialog showEditPwdDialog(Context context) {
        // cancelableOutside(false) leaves only two ways to close this sheet: finishing the PIN or
        // tapping the close icon.
        return new SmartDialog().init(context)
                .layoutRes(R.layout.dialog_edit_pwd)
                .backgroundResEnable(true)
                .animEnable(false)
                .cancelVisible(false)
                .titleVisible(false)
                .cancelableOutside(false)
                .gravity(Gravity.BOTTOM)
                .padding(0)
                .display()
                .animDuration(400)
                .bindViewListener(new BindViewListener() {
                    @Override
                    public void bind(View view, BaseSmartDialog dialog) {
                        ImageView ivClose = view.findViewById(R.id.iv_close);
                        PinEntryEditText et_pwd = view.findViewById(R.id.et_pwd);

                        // The keyboard request waits 500 ms so that the PIN field is shown before
                        // showSoftInput is called. Without the delay the keyboard may not appear.
                        et_pwd.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                InputMethodManager imm = (InputMethodManager) et_pwd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(et_pwd, 0);
                            }
                        }, 500);

                        et_pwd.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                            @Override
                            public void onPinEntered(CharSequence str) {
                                // This overload posts the PIN as a plain string with no tag, so a
                                // subscriber cannot tell which caller opened the sheet.
                                EventBus.getDefault().post(new EventMessage("余额支付密码", str.toString()));
                                AnimManager.getInstance().dismissAnimation(dialog.mView, dialog);
                            }
                        });
                        // Closing here posts nothing; the subscriber gets no cancel event from
                        // this overload.
                        ivClose.setOnClickListener(v->{
                            AnimManager.getInstance().dismissAnimation(dialog.mView, dialog);
                        });
                    }
                });
    }

    /**
     * 展示余额支付密码编辑框
     */
    public static SmartDialog showEditPwdDialog(Context context, String tag) {
        // Same as the one-argument version, except that both outcomes carry tag and the close icon
        // also posts a cancel event.
        return new SmartDialog().init(context)
                .layoutRes(R.layout.dialog_edit_pwd)
                .backgroundResEnable(true)
                .animEnable(false)
                .cancelVisible(false)
                .titleVisible(false)
                .cancelableOutside(false)
                .gravity(Gravity.BOTTOM)
                .padding(0)
                .display()
                .animDuration(400)
                .bindViewListener(new BindViewListener() {
                    @Override
                    public void bind(View view, BaseSmartDialog dialog) {
                        ImageView ivClose = view.findViewById(R.id.iv_close);
                        PinEntryEditText et_pwd = view.findViewById(R.id.et_pwd);

                        et_pwd.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                InputMethodManager imm = (InputMethodManager) et_pwd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(et_pwd, 0);
                            }
                        }, 500);

                        et_pwd.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                            @Override
                            public void onPinEntered(CharSequence str) {
                                EventBus.getDefault().post(new EventMessage("余额支付密码", str.toString(), tag));
                                AnimManager.getInstance().dismissAnimation(dialog.mView, dialog);
                            }
                        });
                        ivClose.setOnClickListener(v->{
                            // Lets the caller that opened the sheet react to a cancel, for example
                            // by clearing a pending balance payment.
                            EventBus.getDefault().post(new EventMessage("取消余额支付", "", tag));
                            AnimManager.getInstance().dismissAnimation(dialog.mView, dialog);
                        });
                    }
                });
    }

    /**
     * 支付宝支付业务
     */
    public static void toAliPay(Activity activity, String payInfo) {
        // The no-argument Handler binds to the Looper of the thread that calls toAliPay, so
        // results are handled, and events posted, on that thread. That thread must have a Looper,
        // such as the main thread.
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        // The worker thread puts the Map<String, String> from payV2 into msg.obj,
                        // which is why this unchecked cast holds.
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        /**
                         对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        payResult.getResult();// 同步返回需要验证的信息
                        // Any status other than "9000", including a null one, takes the failure
                        // branch. Both branches post the whole PayResult so the subscriber can
                        // inspect it.
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            LogUtils.d("支付宝支付成功: " + payResult);
                            //发送到OneEvent
                            EventBus.getDefault().post(new EventMessage("支付宝支付成功", payResult));
                        } else {
                            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                            LogUtils.d("支付宝支付失败: " + payResult);
                            //发送到OneEvent
                            EventBus.getDefault().post(new EventMessage("支付宝支付失败", payResult));
                        }
                        break;
                    }
                    // This branch wraps the map as an AuthResult and needs two conditions at once;
                    // if either fails, the failure event is posted. It reuses the same success and
                    // failure labels as the payment branch.
                    case SDK_AUTH_FLAG: {
                        @SuppressWarnings("unchecked")
                        AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                        String resultStatus = authResult.getResultStatus();
                        // 判断resultStatus 为“9000”且result_code为“200”则代表授权成功
                        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                            // 获取alipay_open_id，调支付时作为参数extern_token 的value
                            // 传入，则支付账户为该授权账户
                            LogUtils.d("支付宝支付成功: " + authResult);
                            //发送到OneEvent
                            EventBus.getDefault().post(new EventMessage("支付宝支付成功", authResult));
                        } else {
                            // 其他状态值则为授权失败
                            LogUtils.d("支付宝支付失败: " + authResult);
                            //发送到OneEvent
                            EventBus.getDefault().post(new EventMessage("支付宝支付失败", authResult));
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };

        // A final local that the anonymous Runnable can capture.
        final String orderInfo = payInfo;   // 订单信息

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, so it runs on its own thread rather
                // than the caller's.
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // The result goes back to the handler's thread as a message tagged SDK_PAY_FLAG,
                // so handleMessage takes the payment branch.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // Each call starts a new thread, and it ends once the message has been sent.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Launches WeChat Pay from a prepaid order in wxPayVO. The method returns before any outcome
     * is known: sendReq only hands the request to the WeChat app, and this class handles no reply.
     */
    public static void toWxPay(Context context, WxPayVO wxPayVO) {
        //APP_ID 替换为你的应用从官方网站申请到的合法appId
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, false);
        //将该app注册到微信
        api.registerApp(WX_APP_ID);
        //判断是否安装了微信
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信");
            return;
        }
        // Rejects WeChat apps whose reported API level is below this threshold, showing a toast.
        // As with the not-installed check, the early return sends no request and posts no event.
        if (api.getWXAppSupportAPI() < 0x22000001) {
            //判断微信版本是否支持微信支付
            ToastUtils.showShort("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
            return;
        }
        // Apart from appId, packageValue and extData, every field is copied from the
        // server-supplied object. WeChat checks sign against these exact values, so none may be
        // changed after signing.
        PayReq req = new PayReq();
        //微信appId
        req.appId = WX_APP_ID;
        //商户号
        req.partnerId = wxPayVO.getPartnerid();
        //预支付会话ID 拉起微信支付时需要
        req.prepayId = wxPayVO.getPrepayid();
        req.nonceStr = wxPayVO.getNoncestr();
        //时间戳
        req.timeStamp = wxPayVO.getTimestamp();
        //固定为"Sign=WXPay"
        req.packageValue = "Sign=WXPay";
        // The signature comes as is from wxPayVO and is not computed here.
        req.sign = wxPayVO.getSign();
        req.extData = "app data";
        // The call's return value is ignored, so a rejected request shows no message.
        api.sendReq(req);
    }
    /**
     * Same steps as toWxPay, but reads the order fields from a WXPayVO_ instead of a WxPayVO.
     */
    public static void toWxPay_(Context context, WXPayVO_ wxPayVO_) {
        //APP_ID 替换为你的应用从官方网站申请到的合法appId
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, false);
        //将该app注册到微信
        api.registerApp(WX_APP_ID);
        //判断是否安装了微信
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信");
            return;
        }
        if (api.getWXAppSupportAPI() < 0x22000001) {
            //判断微信版本是否支持微信支付
            ToastUtils.showShort("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
            return;
        }
        PayReq req = new PayReq();
        //微信appId
        req.appId = WX_APP_ID;
        //商户号
        req.partnerId = wxPayVO_.getPartnerid();
        //预支付会话ID 拉起微信支付时需要
        req.prepayId = wxPayVO_.getPrepayid();
        // nonceStr, like the other copied fields, must be the exact value that was signed.
        req.nonceStr = wxPayVO_.getNoncestr();
        //时间戳
        req.timeStamp = wxPayVO_.getTimestamp();
        //固定为"Sign=WXPay"
        req.packageValue = "Sign=WXPay";
        req.sign = wxPayVO_.getSign();
        req.extData = "app data";
        // As in toWxPay, this only launches the request; nothing here reports the result.
        api.sendReq(req);
    }

}
