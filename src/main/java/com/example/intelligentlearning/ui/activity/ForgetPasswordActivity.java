/*
 * Takes a new password of 6 to 8 characters and sends it either as a set or as a reset. The choice
 * depends on whether the launching intent carried a ResetPasswordBean under "bean". When either
 * request succeeds, the screen opens LoginActivity and closes itself; when one fails, it shows the
 * server message.
 */
package com.example.intelligentlearning.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.ResetPasswordBean;
import com.example.intelligentlearning.bean.SetPasswordBean;

public class ForgetPasswordActivity extends BaseNetActivity {


    @BindView(R.id.iv_back)
    ImageView tvBack;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.tv_forget)
    TextView tvForget;

    public static String CODE = "CODE";
    public static String FROM = "FROM";
    public static String TEL = "TEL";


    SetPasswordBean setPasswordBean;
    ResetPasswordBean resetPasswordBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Kept for resetPassword, which writes the new password into this same object before
        // sending it.
        resetPasswordBean = getBean();
    }

    @OnClick({R.id.iv_back,R.id.tv_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget:
                // The intent is read again here instead of using resetPasswordBean; both come from
                // the same "bean" extra, so a reset bean means reset and none means set.
                if (getBean()==null){
                    setPassword();
                }else {
                    resetPassword();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void resetPassword(){
        // Length is counted in chars, 6 to 8 inclusive. For example, "12345" (5) and "123456789"
        // (9) are both rejected with a toast.
        if (etTel.getText().toString().length()>=6&&etTel.getText().toString().length()<=8){
            resetPasswordBean.setPassword(etTel.getText().toString());
            mPresenter.resetpwd(resetPasswordBean);
        }else{
            toast("请输入6-8密码");
        }
    }

    private void setPassword(){
        if (etTel.getText().toString().length()>=6&&etTel.getText().toString().length()<=8){
            // A fresh bean is made for each attempt and carries only the password.
            setPasswordBean=new SetPasswordBean();
            setPasswordBean.setPassword(etTel.getText().toString());
            mPresenter.setpwd(setPasswordBean);
        }else{
            toast("请输入6-8上密码");
        }
    }

    private ResetPasswordBean getBean(){
        return (ResetPasswordBean) getIntent().getSerializableExtra("bean");
    }

    @Override
    public void setpwd(boolean success, String message) {
        if (success){
            // LoginActivity is started before finish, so it replaces this screen on the back
            // stack.
            startActivity(new Intent(this,LoginActivity.class));
            finish();
        }else {
            toast(message);
        }
    }

    @Override
    public void resetpwd(boolean success, String message) {
        if (success){
            startActivity(new Intent(this,LoginActivity.class));
            finish();
        }else {
            toast(message);
        }
    }


    private String getFrom(){
        return getIntent().getStringExtra(FROM);
    }

    private String getTel(){
        return getIntent().getStringExtra(TEL);
    }

    private String getCODE(){
        return getIntent().getStringExtra(CODE);
    }
}
