/*
 * Builds a random-split packet order from a total amount, a count and a greeting, submits it to
 * the presenter, then drives payment for the returned order. The send click validates the input
 * and calls redpacketAdd. The redpacketAdd callback keeps the order id and opens payment selection
 * tagged "luck". EventBus messages with that tag then run the Wx, Ali or balance path. Each path
 * ends in a presenter callback that either starts the pay step or returns the id to the calling
 * activity and finishes it. getOrderId exposes the stored id to other code.
 */
package com.example.intelligentlearning.ui.kechi.red_packet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetFragment;
import com.example.intelligentlearning.bean.PayAliRO;
import com.example.intelligentlearning.bean.RedpacketAddRO;
import com.example.intelligentlearning.bean.RedpacketAddVO;
import com.example.intelligentlearning.bean.RedpacketBanlancePayRO;
import com.example.intelligentlearning.bean.WxPayVO;
import com.example.intelligentlearning.event.EventMessage;
import com.example.intelligentlearning.utils.CashierInputFilter;
import com.example.intelligentlearning.widget.pay.PayDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LuckFragment extends BaseNetFragment {
    /**
     * Matched against each EventMessage tag in onEvent. LikeFragment reuses the same event types
     * under "like", so the tag decides which fragment reacts.
     */
    public static final String tag = "luck";
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.et_1)
    EditText et1;
    @BindView(R.id.tv_unit1)
    TextView tvUnit1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.et_2)
    EditText et2;
    @BindView(R.id.tv_unit2)
    TextView tvUnit2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.et_3)
    EditText et3;
    @BindView(R.id.tv_send)
    TextView tvSend;
    /**
     * Taken from the "time" argument and sent unchanged with the order.
     */
    private int time;
    /**
     * Set only by a successful redpacketAdd callback, and null before it. Each payment request and
     * the activity result carry this value.
     */
    private String id;
    /**
     * Yuan amount shown by the payment selector, computed just before the order request.
     */
    private String price;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_luck;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Arguments are present only when the fragment comes from getInstance. Without them,
        // getArguments() returns null and this throws.
        time = getArguments().getInt("time");
        InputFilter[] filters = {new CashierInputFilter()};
        et1.setFilters(filters);
        et1.setSelection(et1.getText().length());

    }

    public static LuckFragment getInstance(int time) {
        LuckFragment luckFragment = new LuckFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("time", time);
        luckFragment.setArguments(bundle);
        return luckFragment;
    }

    @OnClick(R.id.tv_send)
    public void onViewClicked() {
        if (checkArgs()) {
            String money = et1.getText().toString();
            if (money.lastIndexOf(".") == money.length() - 1) {
                money = money.substring(0, money.length() - 1);
            }
            // checkArgs only checks for empty text. A value that is not an int makes
            // Integer.valueOf throw NumberFormatException.
            Integer number = Integer.valueOf(et2.getText().toString());
            // The entered figure is the whole packet total, converted here to cents; for example
            // "1." becomes "1", then 100.0.
            float monEy = Float.valueOf(money) * 100;
            if (monEy <= 0) {
                ToastUtils.showShort("红包金额不能低于0.01元");
                return;
            }
            // every packet must get at least one cent
            if (number > monEy) {
                // With 1 yuan, which is 100 cents, a count of 100 passes and 101 is rejected.
                ToastUtils.showShort("单个红包金额不能低于0.01元");
                return;
            }
            // The entered figure is already the total, so unlike LikeFragment no count multiplies
            // it; 100.0 cents gives "1.0".
            price = monEy / 100 + "";
            RedpacketAddRO redpacketAddRO = new RedpacketAddRO();
            redpacketAddRO.setNum(number);
            redpacketAddRO.setRedName("手气红包");
            redpacketAddRO.setRedType(2);
            redpacketAddRO.setSendType(1);
            // This kind sends the total in cents with the single amount at 0, the reverse of
            // LikeFragment.
            redpacketAddRO.setSigleMoney(0.0f);
            redpacketAddRO.setTotalMoney(monEy);
            redpacketAddRO.setTriggerNum(1);
            redpacketAddRO.setTriggerType(5);
            // The greeting is required here, since checkArgs rejects empty text, whereas
            // LikeFragment sends an empty description.
            redpacketAddRO.setDescribe(et3.getText().toString());
            redpacketAddRO.setTime(time);
            mPresenter.redpacketAdd(redpacketAddRO);
        }
    }

    /**
     * Requires all three fields to be non-empty. Numeric limits are checked afterwards in
     * onViewClicked.
     */
    private boolean checkArgs() {
        if (TextUtils.isEmpty(et1.getText().toString())) {
            ToastUtils.showShort("请输入单个红包金额");
            return false;
        }
        if (TextUtils.isEmpty(et2.getText().toString())) {
            ToastUtils.showShort("请输入单个红包金额");
            return false;
        }
        if (TextUtils.isEmpty(et3.getText().toString())) {
            ToastUtils.showShort("请输入祝福语");
            return false;
        }
        return true;
    }

    /**
     * Returns null until redpacketAdd has succeeded.
     */
    public String getOrderId() {
        return id;
    }

    @Override
    public void redpacketAdd(RedpacketAddVO redpacketAddVO, String msg) {
        if (redpacketAddVO != null) {
            // Must be set before the payment dialog opens, because the later event cases read it.
            id = redpacketAddVO.getOrderId();
            PayDialog.toSelectPayment(getActivity(), price, tag, redpacketAddVO.getUrl());
        } else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void redpacketBanlancePay(boolean success, String msg) {
        // Balance payment succeeded: the id goes back as RESULT_OK data and the activity closes,
        // the same exit used by both external-payment success cases.
        if (success) {
            ToastUtils.showShort("红包插入成功");
            Intent intent = getActivity().getIntent();
            intent.putExtra("id", id);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            toast(msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        // Only messages tagged "luck" get through; a type with no matching case does nothing.
        if (tag.equals(message.getTag())) {
            switch (message.getType()) {
                case "微信支付":
                    PayAliRO payAliRO = new PayAliRO();
                    payAliRO.setNoticeUrl((String) message.getData());
                    payAliRO.setServiceOrderId(id);
                    mPresenter.postCloudPayWx(payAliRO);
                    break;
                case "微信支付成功":
                    ToastUtils.showShort("支付成功");
                    Intent intent = getActivity().getIntent();
                    intent.putExtra("id", id);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                    break;
                case "微信支付失败":
                    ToastUtils.showShort("支付失败");
                    break;
                case "微信取消支付":
                    ToastUtils.showShort("取消支付");
                    break;
                case "支付宝支付":
                    PayAliRO payAliRO1 = new PayAliRO();
                    // The message data is cast to String and becomes the notice URL next to the
                    // stored order id.
                    payAliRO1.setNoticeUrl((String) message.getData());
                    payAliRO1.setServiceOrderId(id);
                    mPresenter.postCloudPayAli(payAliRO1);
                    break;
                case "支付宝支付成功":
                    ToastUtils.showShort("支付成功");
                    Intent intent2 = getActivity().getIntent();
                    intent2.putExtra("id", id);
                    getActivity().setResult(Activity.RESULT_OK, intent2);
                    getActivity().finish();
                    break;
                case "支付宝支付失败":
                    ToastUtils.showShort("支付失败");
                    break;
                // First half of balance payment: this opens the password dialog under the same
                // tag, whose reply arrives as the next case.
                case "余额支付":
                    PayDialog.showEditPwdDialog(getActivity(), message.getTag());
                    break;
                case "余额支付密码":
                    // Sends the entered password with the order id. The result returns through
                    // redpacketBanlancePay.
                    String pwd = (String) message.getData();
                    RedpacketBanlancePayRO redpacketBanlancePayRO = new RedpacketBanlancePayRO();
                    redpacketBanlancePayRO.setId(id);
                    redpacketBanlancePayRO.setPayPwd(pwd);
                    mPresenter.redpacketBanlancePay(redpacketBanlancePayRO);
                    break;
            }
        }
    }

    @Override
    public void postCloudPayAli(String data, String msg) {
        // Null or empty data from the presenter shows msg instead of launching the Ali payment.
        if (!TextUtils.isEmpty(data)) {
            PayDialog.toAliPay(getActivity(), data);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void postCloudPayWx(WxPayVO wxPayVO, String msg) {
        // Without a payload, msg is shown and no Wx payment starts.
        if (wxPayVO != null) {
            PayDialog.toWxPay(getActivity(), wxPayVO);
        } else {
            ToastUtils.showShort(msg);
        }
    }
}
