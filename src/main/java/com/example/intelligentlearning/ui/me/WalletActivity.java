/*
 * Shows the wallet balance and the two accounts kept for withdrawal, and lets the user withdraw or
 * rebind them. initView sends three reads, and their replies fill tvBalance, etAlipay and etBank.
 * The bind buttons send the edited text back, and the withdraw button sends the trimmed amount.
 * Each save shows its reply message. After a successful withdrawal the amount field is cleared and
 * the balance is read again.
 */
package com.example.intelligentlearning.ui.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.BindingBankCardBean;
import com.example.intelligentlearning.bean.BindingZFBBean;
import com.example.intelligentlearning.bean.WithdrawBean;

/**
 * 我的钱包：余额、提现、绑定支付宝或银行卡，右上角进入账单
 */
public class WalletActivity extends BaseNetActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    /**
     * Typed by the user; only its trimmed text is sent, and it is emptied after a successful
     * withdrawal.
     */
    @BindView(R.id.et_amount)
    EditText etAmount;
    /**
     * Pre-filled from the bindalipay reply and read back by the tv_bind_alipay click, so one field
     * both shows and edits the account.
     */
    @BindView(R.id.et_alipay)
    EditText etAlipay;
    /**
     * Works like etAlipay, but is filled by bindbankInfo and saved by the tv_bind_bank click.
     */
    @BindView(R.id.et_bank)
    EditText etBank;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("我的钱包");
        tvRight.setText("账单");
        // The three reads are independent; each reply fills one view only.
        mPresenter.wallet();
        mPresenter.bindalipay();
        mPresenter.bindbankInfo();
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_withdraw, R.id.tv_bind_alipay, R.id.tv_bind_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                startActivity(BillListActivity.class);
                break;
            case R.id.tv_withdraw:
                // Input made only of spaces trims to empty and stops here with a prompt.
                if (TextUtils.isEmpty(etAmount.getText().toString().trim())) {
                    toast("请输入提现金额");
                    return;
                }
                WithdrawBean bean = new WithdrawBean();
                // The amount goes out as the trimmed string, so " 50 " is sent as "50".
                bean.setAmount(etAmount.getText().toString().trim());
                mPresenter.withdraw(bean);
                break;
            case R.id.tv_bind_alipay:
                BindingZFBBean zfbBean = new BindingZFBBean();
                // Unlike withdrawal, the text is sent even when it is empty.
                zfbBean.setAccount(etAlipay.getText().toString().trim());
                mPresenter.bindalipaySave(zfbBean);
                break;
            case R.id.tv_bind_bank:
                BindingBankCardBean bankBean = new BindingBankCardBean();
                bankBean.setBankCard(etBank.getText().toString().trim());
                mPresenter.bindbankSave(bankBean);
                break;
        }
    }

    @Override
    public void wallet(String balance) {
        // The balance arrives as a String and is shown without conversion.
        tvBalance.setText(balance);
    }

    @Override
    public void bindalipay(BindingZFBBean bean) {
        etAlipay.setText(bean.getAccount());
    }

    @Override
    public void bindbankInfo(BindingBankCardBean bean) {
        etBank.setText(bean.getBankCard());
    }

    @Override
    public void bindalipaySave(boolean success, String message) {
        // The message is shown on both success and failure, and the field keeps the typed value
        // either way.
        toast(message);
    }

    @Override
    public void bindbankSave(boolean success, String message) {
        toast(message);
    }

    @Override
    public void withdraw(boolean success, String message) {
        toast(message);
        // Only success clears the amount and refetches the balance; on failure the typed amount
        // stays in place.
        if (success) {
            etAmount.setText(null);
            mPresenter.wallet();
        }
    }
}
