/*
 * Shows and edits the user's profile through the presenter. onResume calls info() every time, so
 * edits made in SignatureActivity appear on return. A new photo takes four steps in order. The
 * picker result stores the path in file and asks for an upload token. qiniu uploads the file with
 * that token, and the upload's hash builds the new photo URL passed to save. A successful save
 * calls info again to redraw.
 */
package com.example.intelligentlearning.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.SaveMyBean;
import com.example.intelligentlearning.bean.UpdateBean;
import com.example.intelligentlearning.bean.UserBean;
import com.example.intelligentlearning.ui.me.SignatureActivity;
import com.example.intelligentlearning.utils.GlideUitl;
import com.example.intelligentlearning.utils.ImgUpUtils;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;
import com.example.intelligentlearning.utils.photo_matisse.Glide4Engine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import org.json.JSONException;

import java.util.List;

/**
 * 个人资料：头像、昵称、签名
 */
public class PersonalCenterActivity extends BaseNetActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    /**
     * The last profile from info(); save copies its other fields so that only the photo changes.
     */
    UserBean userBean;
    /**
     * Path of the picked image, set before the token request; qiniu returns without uploading
     * while it is null.
     */
    String file;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_center;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("个人资料");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including from the image picker and from the
        // nickname or signature editor.
        mPresenter.info();
    }

    @Override
    public void info(UserBean bean) {
        userBean = bean;
        GlideUitl.setPhoto(context, ivPhoto, bean.getHeadimg());
        tvNickname.setText(bean.getNickName());
        tvSignature.setText(bean.getSign());
    }

    @OnClick({R.id.iv_back, R.id.iv_photo, R.id.tv_nickname, R.id.tv_signature})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_photo:
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                // At most one image can be picked; 23 is the request code that
                                // onActivityResult checks for.
                                Matisse.from(this).choose(MimeType.ofImage()).maxSelectable(1)
                                        .imageEngine(new Glide4Engine()).forResult(23);
                            }
                        });
                break;
            case R.id.tv_nickname:
                // The two edits differ only in FROM, which is set to 1 for the signature and left
                // out for the nickname.
                Intent intent = new Intent(context, SignatureActivity.class);
                intent.putExtra(SignatureActivity.TXT, tvNickname.getText().toString());
                startActivity(intent);
                break;
            case R.id.tv_signature:
                intent = new Intent(context, SignatureActivity.class);
                intent.putExtra(SignatureActivity.FROM, 1);
                intent.putExtra(SignatureActivity.TXT, tvSignature.getText().toString());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            // A cancelled or empty pick leaves file unchanged and requests no token.
            if (mSelected.size() > 0) {
                file = mSelected.get(0);
                mPresenter.qiniu();
            }
        }
    }

    @Override
    public void qiniu(UpdateBean b) {
        if (file == null) return;
        showDialog();
        ImgUpUtils.upData(file, null, b.getToken(), (key, info, response) -> {
            // The dialog closes on both outcomes of the upload.
            hideDialog();
            if (!info.isOK()) {
                toast("上传图片失败");
                return;
            }
            try {
                // The photo URL is the token's path, the upload hash and the file extension after
                // "?": path P, hash H and file /sdcard/a.jpg give P/H?jpg.
                SaveMyBean bean = new SaveMyBean(userBean.getAge(), MySharedPreferencesUtils.getInstance(context).getUUID(),
                        b.getPath() + "/" + response.getString("hash") + "?" + file.substring(file.lastIndexOf(".") + 1),
                        userBean.getNickName(), userBean.getSex(), userBean.getSign(), MySharedPreferencesUtils.getInstance(context).getUUID());
                mPresenter.save(bean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void save(boolean success, String message) {
        if (success) {
            // Reloads the profile so the new photo appears.
            mPresenter.info();
        } else {
            toast(message);
        }
    }
}
