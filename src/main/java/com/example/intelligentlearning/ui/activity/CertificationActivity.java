/*
 * Shows three certification entries (real name, creator and contract signing) and routes each tap
 * by the status fetched for the user. Every onResume asks the presenter for auth-center data. The
 * authCenter callback stores the data in authBean, and setDate restyles the three buttons from it.
 * Until that callback has run, authBean is null and any tap on an entry only shows a network-error
 * toast.
 */
package com.example.intelligentlearning.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.AuthBean;

/**
 * 认证首页
 */
public class CertificationActivity extends BaseNetActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.iv_name)
    ImageView ivName;
    @BindView(R.id.iv_hand)
    ImageView ivHand;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_name_msg)
    TextView tvNameMsg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.cl_name)
    ConstraintLayout clName;
    @BindView(R.id.iv_create)
    ImageView ivCreate;
    @BindView(R.id.tv_create_title)
    TextView tvCreateTitle;
    @BindView(R.id.tv_create_msg)
    TextView tvCreateMsg;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.cl_create)
    ConstraintLayout clCreate;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.tv_sign_title)
    TextView tvSignTitle;
    @BindView(R.id.tv_sign_msg)
    TextView tvSignMsg;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    /**
     * Reused for every navigation and holds only the most recent Intent.
     */
    Intent intent;
    /**
     * Latest status from authCenter; null before the first response arrives.
     */
    AuthBean authBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("认证");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification;
    }

    /**
     * The back arrow closes the screen, and each of the other three buttons needs authBean first.
     * A status of 0 opens CertificationNoteActivity with FROM set to 0, 1 or 2 for that entry, so
     * the note screen knows which agreement and advert to show.
     */
    @OnClick({R.id.iv_back, R.id.tv_name, R.id.tv_create, R.id.tv_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_name:
                if (authBean==null){
                    toast("网络异常，不能进行该操作");
                    return;
                }
                // A realname of 0 goes to the note screen first; any other value opens
                // IDCarActivity with the whole bean passed as the "bean" extra.
                if (authBean.getRealname() == 0) {
                    intent = new Intent(this, CertificationNoteActivity.class);
                    intent.putExtra(CertificationNoteActivity.FROM, 0);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, IDCarActivity.class);
                    intent.putExtra("bean", authBean);
                    startActivity(intent);
                }
                break;
            case R.id.tv_create:
                if (authBean==null){
                    toast("网络异常，不能进行该操作");
                    return;
                }
                // Same rule for framer, with CreatorCertificationActivity as the target for
                // non-zero values.
                if (authBean.getFramer() == 0) {
                    intent = new Intent(this, CertificationNoteActivity.class);
                    intent.putExtra(CertificationNoteActivity.FROM, 1);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, CreatorCertificationActivity.class);
                    intent.putExtra("bean", authBean);
                    startActivity(intent);
                }
                break;
            case R.id.tv_sign:
                if (authBean==null){
                    toast("网络异常，不能进行该操作");
                    return;
                }
                // For signing, 0 and 3 open the note screen with FROM 2. A value of 1 or 2 only
                // toasts that signing is under review or already done, and any other value does
                // nothing.
                if (authBean.getSignContract()==0||authBean.getSignContract()==3){
                    intent = new Intent(this, CertificationNoteActivity.class);
                    intent.putExtra(CertificationNoteActivity.FROM, 2);
                    startActivity(intent);
                }else if (authBean.getSignContract()==1){
                  toast("目前处于审核状态，不能重复签约");
                }else if (authBean.getSignContract()==2){
                    toast("目前处于已签约，不能重复签约");
                }
                break;
        }
    }

    /**
     * Presenter callback; storing the data before setDate lets the click handler act on the same
     * data the buttons display.
     */
    @Override
    public void authCenter(AuthBean data) {
        authBean = data;
        setDate();
    }

    /**
     * For each of the three statuses, 0 or 3 gets the yellow "certify now" button and any other
     * value gets the gray "view details" button.
     */
    private void setDate() {
        if (authBean==null){
            return;
        }
        if (authBean.getRealname()==0||authBean.getRealname()==3){
            tvName.setBackgroundResource(R.drawable.rounded_yellow_8dp);
            tvName.setText("立即认证");
        }else {
            tvName.setBackgroundResource(R.drawable.rounded_gray_8dp);
            tvName.setText("查看资料");
        }
        if (authBean.getFramer()==0||authBean.getFramer()==3){
            tvCreate.setBackgroundResource(R.drawable.rounded_yellow_8dp);
            tvCreate.setText("立即认证");
        }else {
            tvCreate.setBackgroundResource(R.drawable.rounded_gray_8dp);
            tvCreate.setText("查看资料");
        }
        if (authBean.getSignContract()==0||authBean.getSignContract()==3){
            tvSign.setBackgroundResource(R.drawable.rounded_yellow_8dp);
            tvSign.setText("立即认证");
        }else {
            tvSign.setBackgroundResource(R.drawable.rounded_gray_8dp);
            tvSign.setText("查看资料");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting on every resume refreshes the statuses when the user comes back from a
        // certification screen, because onResume runs again after the child activity closes.
        mPresenter.authCenter();
    }
}
