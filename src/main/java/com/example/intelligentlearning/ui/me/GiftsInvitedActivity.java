/*
 * Invite screen: sets its title, closes when the back view is tapped, and opens MyQrActivity when
 * the invite view is tapped.
 */
package com.example.intelligentlearning.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;

/**
 * 邀请有礼：邀请好友扫我的二维码
 */
public class GiftsInvitedActivity extends BaseNetActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gifts_invited;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("邀请有礼");
    }

    @OnClick({R.id.iv_back, R.id.tv_invite})
    public void onViewClicked(View view) {
        // One handler serves both bound views and tells them apart by id; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_invite:
                // Uses the base class's startActivity(Class) helper.
                startActivity(MyQrActivity.class);
                break;
        }
    }
}
