/*
 * Creates a quiz-style red packet, where a total amount is split over a number of packets and tied
 * to a question and answer, then walks the user through paying for it. A click on the send view
 * validates the four inputs, builds a RedpacketAddRO and hands it to the presenter. The
 * presenter's answer comes back in redpacketAdd, which keeps the order id and opens the payment
 * chooser. The chooser and the pay flows report back as EventMessage events carrying this
 * fragment's tag, and onEvent turns each one into the next presenter call or a result. A
 * successful payment returns the order id to the host activity and finishes it.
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

public class AnswerFragment extends BaseNetFragment {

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
    @BindView(R.id.et_subject)
    EditText etSubject;
    @BindView(R.id.et_answer)
    EditText etAnswer;
    /**
     * Value read from the "time" argument in initView and copied into the request unchanged.
     */
    private int time;
    /**
     * Passed to PayDialog so that the events it posts can be matched in onEvent, which ignores
     * events with any other tag.
     */
    public static final String tag = "answer";
    /**
     * Order id from the last successful redpacketAdd response. Every payment request and every
     * success result depends on it, so payment events only make sense after that response.
     */
    private String id;
    /**
     * Display amount in yuan, as text, shown by the payment chooser. It is set on each valid send
     * click and is distinct from the local float of the same name in onViewClicked.
     */
    private String price;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer;
    }

    @Override
    protected void initView(View rootview, Bundle savedInstanceState) {
        // Throws if the fragment was not built through getInstance, because its arguments would
        // then be null.
        time = getArguments().getInt("time");
        InputFilter[] filters = {new CashierInputFilter()};
        et1.setFilters(filters);
        // Places the cursor after any existing text.
        et1.setSelection(et1.getText().length());
    }

    /**
     * Puts the time value in the arguments Bundle rather than a field, so it is still readable
     * through getArguments when the fragment is recreated.
     */
    public static AnswerFragment getInstance(int time) {
        AnswerFragment answerFragment = new AnswerFragment();
        Bundle data = new Bundle();
        data.putInt("time", time);
        answerFragment.setArguments(data);
        return answerFragment;
    }

    @OnClick(R.id.tv_send)
    public void onViewClicked() {
        if (checkArgs()) {
            String s = et1.getText().toString();
            // Drops one trailing dot, so "5." parses as 5. checkArgs has already ruled out empty
            // text, which would otherwise match here, with -1 equal to -1.
            if (s.lastIndexOf(".") == s.length() - 1)
                s = s.substring(0, s.length() - 1);
            int num = Integer.valueOf(et2.getText().toString());
            // Converts yuan to cents; for example "1.5" becomes 150.0.
            float price = Float.valueOf(s) * 100;
            if (price <= 0) {
                ToastUtils.showShort("红包金额不能低于0.01元");
                return;
            } else if (num > price) {
                ToastUtils.showShort("单个红包金额不能低于0.01元");
                return;
            }
            // Converts back to yuan for display: 150.0 gives "1.5" and 200.0 gives "2.0".
            this.price = price/100 + "";
            RedpacketAddRO rpro = new RedpacketAddRO();
            rpro.setNum(num);
            rpro.setRedName("抢答红包");
            rpro.setRedType(2);
            rpro.setSendType(1);
            rpro.setSigleMoney(0.0F);
            // The whole amount is sent in cents as the total, and the single amount is left at
            // zero.
            rpro.setTotalMoney(price);
            rpro.setTriggerNum(1);
            rpro.setTriggerType(4);
            rpro.setDescribe("");
            rpro.setTime(time);
            rpro.setAnswer(etAnswer.getText().toString());
            rpro.setSubject(etSubject.getText().toString());
            // The result arrives asynchronously in redpacketAdd.
            mPresenter.redpacketAdd(rpro);
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first empty one, so only one message is
     * shown per click.
     */
    private boolean checkArgs() {
        if (TextUtils.isEmpty(et1.getText().toString())) {
            ToastUtils.showShort("请输入单个红包金额");
            return false;
        } else if (TextUtils.isEmpty(et2.getText().toString())) {
            ToastUtils.showShort("请输入数量");
            return false;
        } else if (TextUtils.isEmpty(etAnswer.getText().toString())) {
            ToastUtils.showShort("请输入答案");
            return false;
        } else if (TextUtils.isEmpty(etSubject.getText().toString())) {
            ToastUtils.showShort("请输入问题");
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
            getActivity().setResult(Activity.RESULT_OK, intent);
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
                    // Passes the same tag on, so the password the dialog collects comes back here
                    // as the password event.
                    PayDialog.showEditPwdDialog(getActivity(), message.getTag());
                    break;
                case "余额支付密码":
                    // The password arrives as the event data and is sent together with the stored
                    // order id.
                    String pwd = (String) message.getData();
                    RedpacketBanlancePayRO ro = new RedpacketBanlancePayRO();
                    ro.setId(id);
                    ro.setPayPwd(pwd);
                    mPresenter.redpacketBanlancePay(ro);
                    break;
                case "微信支付成功":
                    ToastUtils.showShort("支付成功");
                    // Reuses the activity's launching Intent as the result, so the caller gets
                    // "id" alongside whatever extras it originally sent.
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
                case "支付宝支付成功":
                    ToastUtils.showShort("支付成功");
                    Intent intent1 = getActivity().getIntent();
                    intent1.putExtra("id", id);
                    getActivity().setResult(Activity.RESULT_OK, intent1);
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
