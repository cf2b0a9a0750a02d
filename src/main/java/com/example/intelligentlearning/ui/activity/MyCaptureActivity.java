package com.example.intelligentlearning.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseActivity;
import com.example.intelligentlearning.base.BasePresenter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.InputStream;

/**
 * The QR scanner, started for a result: it returns the text of the code as SCAN_RESULT. The
 * camera is a device this build does not drive; its stand-in is an image the user picks (the
 * screen asks for one when it opens, and again from the album button).
 */
public class MyCaptureActivity extends BaseActivity {
    private static final int PICK_IMAGE = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_capture;
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("扫一扫");
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.iv_back) {
                    finish();
                } else {
                    pickImage();
                }
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(listener);
        findViewById(R.id.tv_album).setOnClickListener(listener);
        pickImage();
    }

    private void pickImage() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            String result = decode(data.getData());
            if (result == null) {
                toast("未识别到二维码");
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", result));
            finish();
        }
    }

    /**
     * The text of the QR code in the image, or null when the image cannot be read or holds none.
     */
    private String decode(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
