/*
 * Full-screen viewer for one image. toThisActivity puts the URL under "image_url", and initView
 * reads it back and loads it into a PhotoView through GlideUitl. The back button finishes the
 * screen.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.utils.GlideUitl;
import com.lxj.xpopup.photoview.PhotoView;

/**
 * 查看大图
 */
public class ShowBigImageActivity extends BaseNetActivity {
    private ShowBigImageActivity self = this;
    @BindView(R.id.pv_photo) PhotoView pvPhotoView;

    private String mImageUrl;

    public static void toThisActivity(Activity activity, String imageUrl){
        Intent intent = new Intent(activity, ShowBigImageActivity.class);
        Bundle bundle = new Bundle();
        // initView reads this same key back.
        bundle.putString("image_url", imageUrl);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_big_image;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null) {
            mImageUrl = bundle.getString("image_url");

            // Loading happens only when extras exist; without them the PhotoView keeps no image
            // from this code.
            GlideUitl.load(self, mImageUrl, pvPhotoView);
        }

        // Runs whether or not extras were present, so the view is enabled even when nothing was
        // loaded.
        pvPhotoView.setEnabled(true);
    }

    @OnClick(R.id.iv_back)
    public void onBack(){
        finish();
    }
}
