/*
 * Displays read-only qualification details from the ShopManagerVO that ShopManagerActivity passes
 * as "info". It shows the user name, contact, phone and a license image loaded through GlideUitl.
 * Tapping the image opens ShowBigImageActivity with the same license value. No request is made
 * here; showDialog and hideDialog wrap only this local setup.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.ShopManagerVO;
import com.example.intelligentlearning.utils.GlideUitl;

/**
 * 资质查看
 */
public class ShopQualificationInfoActivity extends BaseNetActivity {
    /**
     * The activity itself, used as the context for image loading and for launching the full-size
     * viewer from the click handler.
     */
    private ShopQualificationInfoActivity self = this;
    @BindView(R.id.tv_title) TextView tvTitleView;
    @BindView(R.id.tv_user_name) TextView tvUsernameView;
    @BindView(R.id.tv_contact) TextView tvContactView;
    @BindView(R.id.tv_phone) TextView tvPhoneView;
    @BindView(R.id.iv_image) ImageView ivImageView;
    private ShopManagerVO mShopInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_qualification_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleView.setText("店铺资质信息查看");
        showDialog();

        Bundle bundle = getIntent().getExtras();
        if (bundle!=null) {
           // The cast relies on ShopManagerActivity storing a ShopManagerVO under the same "info"
           // key.
           mShopInfo = (ShopManagerVO) bundle.getSerializable("info");

           tvUsernameView.setText(mShopInfo.getUserName());
           tvContactView.setText(mShopInfo.getContact());
           tvPhoneView.setText(mShopInfo.getContactPhone());

           // The license value is the image source; the thumbnail shown here is what a tap
           // enlarges.
           GlideUitl.load(self,
                   mShopInfo.getLicense(),
                   ivImageView);
        }
        hideDialog();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @OnClick(R.id.iv_image)
    public void gotoBigImageView(){
        // Passes the same license value that was loaded into the thumbnail, so the viewer shows
        // that image at full size.
        ShowBigImageActivity.toThisActivity(self, mShopInfo.getLicense());
    }

    @OnClick(R.id.iv_back)
    public void onBack(){
        finish();
    }
}
