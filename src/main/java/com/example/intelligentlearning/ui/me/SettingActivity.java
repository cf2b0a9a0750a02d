/*
 * Lets the user toggle six notification switches, open the password screens and log out. initView
 * requests the stored settings, and setinfo(SettingBean) maps each 1/0 flag onto a switch. Any
 * switch click sends all six values through setinfoSave. A failed save reloads the settings, so
 * the switches show the server's values again. A successful logout clears the stored user, ends
 * the TIMManager session and restarts at LoginActivity in a fresh task.
 */
package com.example.intelligentlearning.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.SettingBean;
import com.example.intelligentlearning.ui.activity.ForgetTelActivity;
import com.example.intelligentlearning.ui.activity.LoginActivity;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;
import com.tencent.imsdk.TIMManager;

/**
 * 设置：消息提醒开关、修改登录密码、支付密码、退出登录
 */
public class SettingActivity extends BaseNetActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The six switches are the only holders of the settings state, so what they show is what gets
     * saved.
     */
    @BindView(R.id.sw_attention)
    Switch swAttention;
    @BindView(R.id.sw_comment)
    Switch swComment;
    @BindView(R.id.sw_like)
    Switch swLike;
    @BindView(R.id.sw_message_alarm)
    Switch swMessageAlarm;
    @BindView(R.id.sw_message_shake)
    Switch swMessageShake;
    @BindView(R.id.sw_notification)
    Switch swNotification;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("设置");
        mPresenter.setinfo();
    }

    /**
     * All ten ids share this handler. The four non-switch ids have explicit cases, so every switch
     * click falls through to default.
     */
    @OnClick({R.id.iv_back, R.id.sw_attention, R.id.sw_comment, R.id.sw_like, R.id.sw_message_alarm,
            R.id.sw_message_shake, R.id.sw_notification, R.id.tv_login_pwd, R.id.tv_pay_pwd, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_login_pwd:
                // Changing the login password reuses ForgetTelActivity.
                startActivity(ForgetTelActivity.class);
                break;
            case R.id.tv_pay_pwd:
                Intent intent = new Intent(context, SettingPayPasswordActivity.class);
                // Puts SettingPayPasswordActivity.SET under its FROM key for the started screen to
                // read.
                intent.putExtra(SettingPayPasswordActivity.FROM, SettingPayPasswordActivity.SET);
                startActivity(intent);
                break;
            case R.id.tv_logout:
                mPresenter.logout();
                break;
            default:
                // 开关点击后保存全部开关
                SettingBean bean = new SettingBean();
                // A Switch has already toggled when its click listener runs, so isChecked()
                // returns the new value. Each flag becomes 1 for on and 0 for off. For example,
                // turning likes off sends likeRemind 0 with the other five unchanged.
                bean.setAttentionRemind(swAttention.isChecked() ? 1 : 0);
                bean.setCommentRemind(swComment.isChecked() ? 1 : 0);
                bean.setLikeRemind(swLike.isChecked() ? 1 : 0);
                bean.setMessageAlarm(swMessageAlarm.isChecked() ? 1 : 0);
                bean.setMessageShake(swMessageShake.isChecked() ? 1 : 0);
                bean.setNotification(swNotification.isChecked() ? 1 : 0);
                mPresenter.setinfoSave(bean);
                break;
        }
    }

    @Override
    public void setinfo(SettingBean bean) {
        // Only the value 1 turns a switch on; 0 or any other number leaves it off. setChecked does
        // not fire click listeners, so loading these values does not send a save.
        swAttention.setChecked(bean.getAttentionRemind() == 1);
        swComment.setChecked(bean.getCommentRemind() == 1);
        swLike.setChecked(bean.getLikeRemind() == 1);
        swMessageAlarm.setChecked(bean.getMessageAlarm() == 1);
        swMessageShake.setChecked(bean.getMessageShake() == 1);
        swNotification.setChecked(bean.getNotification() == 1);
    }

    @Override
    public void setinfoSave(boolean success, String message) {
        // On success nothing changes, because the switches already show the new state. On failure
        // the reload undoes the local toggle.
        if (!success) {
            toast(message);
            mPresenter.setinfo();
        }
    }

    @Override
    public void logout(boolean success, String message) {
        if (success) {
            // Drops the stored UserBean and ends the IM session before leaving the screen.
            MySharedPreferencesUtils.getInstance(context).setUserBean(null);
            TIMManager.getInstance().logout();
            Intent intent = new Intent(context, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back from
            // the login screen cannot return to signed-in screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            // On failure the user stays here and only sees the message.
            toast(message);
        }
    }
}
