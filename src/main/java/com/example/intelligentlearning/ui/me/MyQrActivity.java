package com.example.intelligentlearning.ui.me;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.QRBean;
import com.example.intelligentlearning.bean.UserBean;
import com.example.intelligentlearning.utils.GlideUitl;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * 我的二维码：扫码后打开我的主页
 */
public class MyQrActivity extends BaseNetActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    /**
     * 二维码的内容，首页扫码按 QRBean 解析
     */
    String content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qr;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("我的二维码");
        UserBean userBean = MySharedPreferencesUtils.getInstance(context).getUserBean();
        GlideUitl.setPhoto(context, ivPhoto, userBean.getHeadimg());
        tvName.setText(userBean.getNickName());
        mPresenter.qrcode();
    }

    @Override
    public void qrcode(QRBean qrBean) {
        content = JSON.toJSONString(qrBean);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 400, 400);
            Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.RGB_565);
            for (int x = 0; x < 400; x++) {
                for (int y = 0; y < 400; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            ivQr.setImageBitmap(bitmap);
        } catch (WriterException e) {
            toast("二维码生成失败");
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        finish();
    }
}
