/*
 * Creates a follow-type red packet, where the user enters an amount per packet and a count, and
 * then takes the user through payment. A click on the send view validates the two inputs, builds a
 * RedpacketAddRO and hands it to the presenter. The presenter's answer comes back in redpacketAdd,
 * which keeps the order id and opens the payment chooser. The chooser and the pay flows report
 * back as EventMessage events tagged with this fragment's tag, and onEvent turns each one into the
 * next presenter call or a result. A successful payment returns the order id to the host activity
 * and finishes it.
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

public class AttentionFragment extends BaseNetFragment {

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
     * Value read from the "time" argument and copied into the request unchanged.
     */
    private int time;
    /**
     * Matches the events posted by PayDialog; onEvent ignores events whose tag differs.
     */
    public static final String tag = "attention";
    /**
     * Order id from the last successful redpacketAdd response; all payment requests and success
     * results use it.
     */
    private String id;
    /**
     * Total in yuan, as text, shown by the payment chooser: the count times the per-packet amount.
     */
    private String price;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attention;
    }

    @Override
    protected void initView(View rootview, Bundle savedInstanceState) {
        // Throws if the fragment was not built through getInstance, because its arguments would
        // then be null.
        time = getArguments().getInt("time");
        InputFilter[] filters = {new CashierInputFilter()};
        et1.setFilters(filters);
        et1.setSelection(et1.getText().length());
    }

    /**
     * The time value travels in the arguments Bundle, so initView can still read it after the
     * fragment is recreated.
     */
    public static AttentionFragment getInstance(int time) {
        AttentionFragment attentionFragment = new AttentionFragment();
        Bundle data = new Bundle();
        data.putInt("time", time);
        attentionFragment.setArguments(data);
        return attentionFragment;
    }

    @OnClick(R.id.tv_send)
    public void onViewClicked() {
        if (checkArgs()) {
            String s = et1.getText().toString();
            // Drops one trailing dot, so "5." parses as 5. Empty text has already been rejected by
            // checkArgs.
            if (s.lastIndexOf(".") == s.length() - 1)
                s = s.substring(0, s.length() - 1);
            Integer num = Integer.valueOf(et2.getText().toString());
            // Per-packet amount in cents, for example "0.5" gives 50.0.
            float price = Float.valueOf(s) * 100;
            if (price <= 0) {
                ToastUtils.showShort("红包金额不能低于0.01元");
                return;
            }
            // Converts the total back to yuan: 3 packets at 50.0 cents give 3*50/100 = 1.5, so
            // "1.5".
            this.price = num*price/100 +"";
            RedpacketAddRO rpro = new RedpacketAddRO();
            rpro.setNum(num);
            rpro.setRedName("关注红包");
            rpro.setRedType(1);
            rpro.setSendType(2);
            // The per-packet amount is sent in cents, and the total is left at zero.
            rpro.setSigleMoney(price);
            rpro.setTotalMoney(0.0F);
            rpro.setTriggerNum(1);
            rpro.setTriggerType(1);
            rpro.setDescribe("");
            rpro.setTime(time);
            mPresenter.redpacketAdd(rpro);
        }
    }

    private boolean checkArgs() {
        if (TextUtils.isEmpty(et1.getText().toString())) {
            ToastUtils.showShort("请输入单个红包金额");
            return false;
        } else if (TextUtils.isEmpty(et2.getText().toString())) {
            ToastUtils.showShort("请输入数量");
            return false;
        }
        return true;
    }

    @Override
    public void redpacketAdd(RedpacketAddVO o, String msg) {
        if (o != null) {
            id = o.getOrderId();
            PayDialog.toSelectPayment(getActivity(), price, tag, o.getUrl());
        } else
            ToastUtils.showShort(msg);
    }

    @Override
    public void redpacketBanlancePay(boolean success, String msg) {
        if (success) {
            ToastUtils.showShort("红包插入成功");
            Intent intent = getActivity().getIntent();
            intent.putExtra("id", id);
            getActivity().setResult(Activity.RESULT_OK,intent);
            getActivity().finish();
        } else
            toast(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        if (tag.equals(message.getTag()))
            switch (message.getType()) {
                case "微信支付":
                    PayAliRO pro = new PayAliRO();
                    pro.setNoticeUrl((String) message.getData());
                    pro.setServiceOrderId(id);
                    mPresenter.postCloudPayWx(pro);
                    break;
                case "支付宝支付":
                    PayAliRO pro1 = new PayAliRO();
                    pro1.setNoticeUrl((String) message.getData());
                    pro1.setServiceOrderId(id);
                    mPresenter.postCloudPayAli(pro1);
                    break;
                case "余额支付":
                    // Passes the tag on, so the password entered returns here as the password
                    // event.
                    PayDialog.showEditPwdDialog(getActivity(), message.getTag());
                    break;
                case "余额支付密码":
                    String pwd = (String) message.getData();
                    RedpacketBanlancePayRO ro = new RedpacketBanlancePayRO();
                    ro.setId(id);
                    ro.setPayPwd(pwd);
                    mPresenter.redpacketBanlancePay(ro);
                    break;
                case "微信支付成功":
                    ToastUtils.showShort("支付成功");
                    // Reuses the launching Intent as the result, so the caller receives "id" along
                    // with its original extras.
                    Intent intent = getActivity().getIntent();
                    intent.putExtra("id", id);
                    getActivity().setResult(Activity.RESULT_OK,intent);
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
                    Intent intent1 = getActivity().getIntent();
                    intent1.putExtra("id", id);
                    getActivity().setResult(Activity.RESULT_OK,intent1);
                    getActivity().finish();
                    break;
                case "支付宝支付失败":
                    ToastUtils.showShort("支付失败");
                    break;
            }
    }

    @Override
    public void postCloudPayAli(String o, String msg) {
        if (!TextUtils.isEmpty(o)) {
            PayDialog.toAliPay(getActivity(), o);
        } else
            ToastUtils.showShort(msg);
    }

    @Override
    public void postCloudPayWx(WxPayVO o, String msg) {
        if (o != null) {
            PayDialog.toWxPay(getActivity(), o);
        } else
            ToastUtils.showShort(msg);
    }
}
