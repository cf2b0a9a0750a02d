/*
 * Lets the user create a share-type red packet, pay for it, and then close the host activity with
 * the new order id as its result. A tap on tv_send checks the per-packet amount and count and
 * sends a RedpacketAddRO through mPresenter. The redpacketAdd callback stores the returned order
 * id and opens PayDialog's payment chooser under the tag "share". The choice comes back as
 * EventMessage posts to onEvent, which starts a WeChat, Alipay or balance payment; balance payment
 * first asks for a password. All these steps read the shared id field, so redpacketAdd must
 * succeed before any payment event can carry a valid order.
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

public class ShareFragment extends BaseNetFragment {


    /**
     * Tag handed to PayDialog and checked in onEvent, so this fragment reacts only to payment
     * events raised for its own dialogs.
     */
    public static final String tag ="share" ;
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
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * Read from the "time" argument and copied unchanged into the order request.
     */
    private int time;
    /**
     * Order id from the latest successful redpacketAdd; it is sent with every payment request and
     * returned to the caller in the result intent.
     */
    private String id;
    /**
     * Total amount as text, computed on send and passed to the payment chooser.
     */
    private String price;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Bundle.getInt yields 0 when the key is absent, so a fragment not created through
        // getInstance sends time 0.
        time = getArguments().getInt("time");
        InputFilter[] filters = {new CashierInputFilter()};
        et1.setFilters(filters);
        et1.setSelection(et1.getText().length());
    }

    public static ShareFragment getInstance(int time) {
        ShareFragment DelayFragment  = new ShareFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("time",time);
        DelayFragment.setArguments(bundle);
        return DelayFragment;
    }


    @OnClick(R.id.tv_send)
    public void onViewClicked() {
        String s;
        if (checkArgs()) {
            s = et1.getText().toString();
            // Drops a trailing decimal point before parsing, so "2." becomes "2".
            if (s.lastIndexOf(".") == s.length() - 1) {
                s = s.substring(0, s.length() - 1);
            }
            // The amount in hundredths of the typed value: "0.01" gives 1.0 and "2" gives 200.0.
            float v = Float.valueOf(s) * 100;
            // A zero amount such as "0" or "0.00" is rejected here, before any request is made.
            if (v <= 0) {
                ToastUtils.showShort("红包金额不能低于0.01元");
                return;
            }
            Integer n = Integer.valueOf(et2.getText().toString());

            // Total as a string: count 3 with v 200.0 gives 3 * 200.0 / 100 = 6.0, stored as
            // "6.0".
            price = "" + n * v / 100;

            RedpacketAddRO redpacketAdd = new RedpacketAddRO();

            redpacketAdd.setNum(n);
            redpacketAdd.setRedName("分享红包");
            redpacketAdd.setRedType(1);
            redpacketAdd.setSendType(2);
            redpacketAdd.setSigleMoney(v);
            // Only the per-packet amount is sent; the total is left as 0 in the request.
            redpacketAdd.setTotalMoney(0f);
            redpacketAdd.setTriggerNum(1);
            redpacketAdd.setTriggerType(6);
            redpacketAdd.setDescribe("");
            redpacketAdd.setTime(time);
            mPresenter.redpacketAdd(redpacketAdd);

        }
    }


    /**
     * Returns true only when both the amount field and the count field hold text, and shows a
     * toast otherwise.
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
        return true;
    }

    @Override
    public void redpacketAdd(RedpacketAddVO data, String message) {
        if (data != null) {
            // Stored before the chooser opens, because every payment branch in onEvent reads it.
            id = data.getOrderId();
            PayDialog.toSelectPayment(getActivity(), price, tag, data.getUrl());
        } else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void redpacketBanlancePay(boolean data, String message) {
        if (data) {
            ToastUtils.showShort("红包插入成功");
            Intent data1 = getActivity().getIntent();
            data1.putExtra("id",id);
            getActivity().setResult(Activity.RESULT_OK, data1);
            getActivity().finish();
        } else {
            toast(message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {

        if (tag.equals(message.getTag())) {

            switch (message.getType()) {
                case "微信支付":
                    PayAliRO payAli = new PayAliRO();

                    // The notice URL arrives as the event's data and is sent together with the
                    // order id.
                    payAli.setNoticeUrl((String) message.getData());
                    payAli.setServiceOrderId(id);
                    mPresenter.postCloudPayWx(payAli);

                    break;
                case "支付宝支付":

                    PayAliRO payAli1 = new PayAliRO();

                    payAli1.setNoticeUrl((String) message.getData());
                    payAli1.setServiceOrderId(id);
                    mPresenter.postCloudPayAli(payAli1);


                    break;
                case "余额支付":

                    // Passes the same tag, so the entered password comes back here as the password
                    // event, whose data is the password.
                    PayDialog.showEditPwdDialog(getActivity(), message.getTag());

                    break;

                case "余额支付密码":
                    String payPwd = (String) message.getData();
                    RedpacketBanlancePayRO payRO = new RedpacketBanlancePayRO();
                    payRO.setId(id);
                    payRO.setPayPwd(payPwd);
                    mPresenter.redpacketBanlancePay(payRO);


                    break;


                case "微信支付成功":
                    ToastUtils.showShort("支付成功");
                    // WeChat and Alipay success end the same way as a balance payment: the id is
                    // returned with RESULT_OK and the activity finishes.
                    Intent data = getActivity().getIntent();
                    data.putExtra("id",id);
                    getActivity().setResult(Activity.RESULT_OK, data);
                    getActivity().finish();

                    break;
                case "微信支付失败":
                    ToastUtils.showShort("支付失败");
                    break;

                case "微信取消支付":
                    ToastUtils.showShort("取消支付");
                    break;
                case "支付宝支付成功":
                    ToastUtils.showShort("支付成功");
                    Intent data1 = getActivity().getIntent();
                    data1.putExtra("id",id);
                    getActivity().setResult(Activity.RESULT_OK, data1);
                    getActivity().finish();
                    break;
                case "支付宝支付失败":
                    ToastUtils.showShort("支付失败");
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void postCloudPayAli(String countById, String message) {
        if (!TextUtils.isEmpty(countById)) {

            PayDialog.toAliPay(getActivity(), countById);
        } else {
            ToastUtils.showShort(message);
        }
    }


    @Override
    public void postCloudPayWx(WxPayVO data, String message) {

        if (data != null) {
            PayDialog.toWxPay(getActivity(), data);

        } else {
            ToastUtils.showShort(message);
        }
    }
}
