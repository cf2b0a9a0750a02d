/*
 * Collects a per-packet amount, a packet count and a greeting, sends a red-packet creation request
 * through the presenter, then drives payment of the order it gets back. A tap on send runs
 * onViewClicked, which checks the fields, stores the total in price and sends the request. The
 * presenter answers through redpacketAdd, which keeps the order id in id and opens the payment
 * chooser under this fragment's tag. Choices come back as event-bus messages to onEvent, which
 * starts WeChat, Alipay or balance payment for that id. Each success path puts id into the host
 * activity's intent, sets RESULT_OK and finishes it, so creation must succeed before any payment
 * event is useful.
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

public class NormalFragment extends BaseNetFragment {

    /**
     * Marks event-bus messages meant for this fragment; the host activity stamps it on relayed
     * events while this page is shown, and onEvent ignores any other tag.
     */
    public static final String tag = "nomal";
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
     * Order id from a successful redpacketAdd; null before that, then sent with every payment
     * request and returned to the caller.
     */
    private String id;

    /**
     * Order total in yuan as text, set in onViewClicked and shown by the payment dialog.
     */
    private String price;

    /**
     * Taken from the "time" argument and copied unchanged into each request.
     */
    private int time;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_normal;
    }

    @OnClick(R.id.tv_send)
    public void onViewClicked() {
        if (!checkArgs()) return;
        String s = et1.getText().toString();
        // Drops a lone trailing dot, so "12." is parsed as "12".
        if(s.lastIndexOf(".")==s.length()-1)s = s.substring(0,s.length()-1);
        // Converts yuan to hundredths, e.g. "0.05" gives 5.0; this float is what the request
        // carries as the single amount.
        float amount = 100 * Float.valueOf(s);
        // Zero, e.g. "0" or "0.00", stops here with a toast.
        if(amount <= 0){
            ToastUtils.showShort("红包金额不能低于0.01元");
            return;
        }
        Integer n = Integer.valueOf(et2.getText().toString());
        // Total in yuan, e.g. 3 packets at 5.0 give 3*5.0/100 = 0.15, kept as the string "0.15".
        price = n*amount/100f+"";
        RedpacketAddRO ro = new RedpacketAddRO();
        ro.setNum(n);
        ro.setRedName("普通红包");
        ro.setRedType(1);
        ro.setSendType(1);
        ro.setSigleMoney(amount);
        // Only the per-packet amount is filled; the total is sent as 0.
        ro.setTotalMoney(0);
        ro.setTriggerNum(1);
        ro.setTriggerType(5);
        ro.setDescribe(et3.getText().toString());
        ro.setTime(time);
        // The result arrives asynchronously in redpacketAdd.
        mPresenter.redpacketAdd(ro);
    }

    /**
     * Stops at the first empty field, in the order amount, count, greeting, with a toast; it
     * checks only for emptiness, not number format.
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

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Requires the arguments bundle that getInstance sets.
        time = getArguments().getInt("time");
        InputFilter[] filters = {new CashierInputFilter()};
        et1.setFilters(filters);
        // Puts the cursor after any text already in the amount field.
        et1.setSelection(et1.getText().length());
    }

    @Override
    public void redpacketAdd(RedpacketAddVO vo, String msg) {
        if (vo != null) {
            id = vo.getOrderId();
            PayDialog.toSelectPayment(getActivity(), price, tag, vo.getUrl());
        } else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void redpacketBanlancePay(boolean b, String msg) {
        if (b){
            ToastUtils.showShort("红包插入成功");
            Intent intent = getActivity().getIntent();
            intent.putExtra("id",id);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }else toast(msg);
    }

    /**
     * Factory that puts time into the arguments bundle for initView to read.
     */
    public static NormalFragment getInstance(int time){
        NormalFragment fragment = new NormalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("time",time);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        if (!tag.equals(message.getTag())) return;
        switch (message.getType()) {
            case "微信支付":
                PayAliRO ro = new PayAliRO();
                // The message data carries the notify URL as a String.
                ro.setNoticeUrl((String) message.getData());
                ro.setServiceOrderId(id);
                mPresenter.postCloudPayWx(ro);
                break;
            case "支付宝支付":
                PayAliRO payAliRO = new PayAliRO();
                payAliRO.setNoticeUrl((String) message.getData());
                payAliRO.setServiceOrderId(id);
                mPresenter.postCloudPayAli(payAliRO);
                break;
            case "余额支付":
                // Passes the same tag so the entered password comes back here as a later message.
                PayDialog.showEditPwdDialog(getActivity(), message.getTag());
                break;
            case "余额支付密码":
                // The password typed into the dialog, sent with the order id.
                String pwd = (String) message.getData();
                RedpacketBanlancePayRO banlancePayRO = new RedpacketBanlancePayRO();
                banlancePayRO.setId(id);
                banlancePayRO.setPayPwd(pwd);
                mPresenter.redpacketBanlancePay(banlancePayRO);
                break;
            case "微信支付成功":
                ToastUtils.showShort("支付成功");
                // Same result hand-back as a successful balance payment.
                Intent intent = getActivity().getIntent();
                intent.putExtra("id",id);
                getActivity().setResult(Activity.RESULT_OK, intent);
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
                Intent intent2 = getActivity().getIntent();
                intent2.putExtra("id",id);
                getActivity().setResult(Activity.RESULT_OK, intent2);
                getActivity().finish();
                break;
            case "支付宝支付失败":
                ToastUtils.showShort("支付失败");
                break;
        }
    }

    @Override
    public void postCloudPayAli(String s, String msg) {
        if (!TextUtils.isEmpty(s)) {
            PayDialog.toAliPay(getActivity(), s);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void postCloudPayWx(WxPayVO aliRO, String msg) {
        if (aliRO != null) {
            PayDialog.toWxPay(getActivity(), aliRO);
        } else {
            ToastUtils.showShort(msg);
        }
    }
}
