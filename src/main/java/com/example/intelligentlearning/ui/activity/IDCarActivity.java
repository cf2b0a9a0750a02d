/*
 * Collects real-name details: a name, an ID number, a required front ID photo and an optional
 * hand-held photo, then submits them through the presenter. initView reads an AuthBean from the
 * intent. When one is present, it loads earlier details, and status 1 or 2 locks the fields and
 * blocks every edit click. A photo click sets tag and requests permissions. The picker returns a
 * path to onActivityResult, and the presenter fetches an upload token. qiniu then uploads the file
 * and stores the resulting URL in the slot tag names. A RealEvent closes the screen.
 */
package com.example.intelligentlearning.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.AuthBean;
import com.example.intelligentlearning.bean.RealNameBean;
import com.example.intelligentlearning.bean.RealNameDetailBean;
import com.example.intelligentlearning.bean.UpdateBean;
import com.example.intelligentlearning.event.RealEvent;
import com.example.intelligentlearning.utils.DisplayUtil;
import com.example.intelligentlearning.utils.GlideUitl;
import com.example.intelligentlearning.utils.ImgUpUtils;
import com.example.intelligentlearning.utils.LogUtil;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;
import com.example.intelligentlearning.utils.photo_matisse.GifSizeFilter;
import com.example.intelligentlearning.utils.photo_matisse.Glide4Engine;
import com.example.intelligentlearning.widget.WordDialog;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class IDCarActivity extends BaseNetActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.et_id_number)
    EditText etIdNumber;
    @BindView(R.id.ll_id_number)
    LinearLayout llIdNumber;
    @BindView(R.id.iv_id_positive_camera)
    ImageView ivIdPositiveCamera;
    @BindView(R.id.iv_id_hand_positive_camera)
    ImageView ivIdHandPositiveCamera;
    @BindView(R.id.tv_id_hand_positive)
    TextView tvIdHandPositive;
    @BindView(R.id.tv_id_positive)
    TextView tvIdPositive;
    @BindView(R.id.iv_id_positive)
    ImageView ivIdPositive;
    @BindView(R.id.iv_id_hand_positive)
    ImageView ivIdHandPositive;
    @BindView(R.id.tv_binding)
    TextView tvBinding;
    /**
     * The request being built: uploads and realnameDetail fill its photo URLs, and real fills its
     * name and ID number just before sending.
     */
    RealNameBean realNameBean;
    RealNameDetailBean realNameDetailBean;

    //已经认证过后会限制为不能修改
    AuthBean authBean;
    /**
     * Slot for the next upload: 1 front photo, 2 hand-held photo. At -1, before any photo click,
     * an upload fills neither.
     */
    int tag = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_id_car;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("实名认证");
        realNameBean = new RealNameBean();
        // The hand-held photo starts as an empty string, and real never checks it, so it can be
        // submitted empty.
        realNameBean.setIdcardHand("");
        authBean = getAuthBean();
        if (authBean != null) {
            //加载认证资料
            mPresenter.realnameDetail();
            // Statuses 1 and 2 are the only ones that lock input here and in onViewClicked; any
            // other value leaves everything editable.
            if (authBean.getRealname() == 1 || authBean.getRealname() == 2) {
                //1待处理 2通过
                // 限制输入
                etName.setEnabled(false);
                etIdNumber.setEnabled(false);
            }
        }
    }

    @Override
    public void realnameDetail(RealNameDetailBean b) {
        // A null reply leaves the fields and images as they were.
        if (b == null) return;
        realNameDetailBean = b;
        //加载证件图片，失败时按认证状态显示占位图

        GlideUitl.roundedError(context, ivIdPositive, realNameDetailBean.getIdcardFront(), DisplayUtil.dip2px(context, 8), authBean.getRealname() == 2 ?R.drawable.dotted_line_box:R.drawable.rounded_white_5dp);
        GlideUitl.roundedError(context, ivIdHandPositive, realNameDetailBean.getIdcardHand(), DisplayUtil.dip2px(context, 8), authBean.getRealname() == 2 ? R.drawable.dotted_line_box:R.drawable.rounded_white_5dp);
        etIdNumber.setText(realNameDetailBean.getIdcard());
        etName.setText(realNameDetailBean.getName());

        // Only the front URL is copied into the request, so a resubmission passes real's
        // front-photo check with no new upload. The hand-held URL stays empty unless it is
        // uploaded again.
        realNameBean.setIdcardFront(realNameDetailBean.getIdcardFront());

    }

    @OnClick({R.id.iv_back, R.id.iv_id_hand_positive, R.id.iv_id_positive, R.id.tv_binding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_id_hand_positive:
                //手持
                if (authBean != null) {
                    if (authBean.getRealname() == 1 || authBean.getRealname() == 2) {
                        if (authBean.getRealname() == 1) {
                            toast("目前处于审核状态，不能修改");
                        } else {
                            toast("目前处于已认证，不能修改");
                        }
                        return;
                    }
                }
                // tag is set before the permission request because the upload result, much later,
                // reads it to choose the slot.
                tag = 2;
                checkPermission();
                break;
            case R.id.iv_id_positive:
                //正面
                if (authBean != null) {
                    if (authBean.getRealname() == 1 || authBean.getRealname() == 2) {
                        if (authBean.getRealname() == 1) {
                            toast("目前处于审核状态，不能修改");
                        } else {
                            toast("目前处于已认证，不能修改");
                        }
                        return;
                    }
                }
                tag = 1;
                checkPermission();
                break;
            case R.id.tv_binding:
                if (authBean != null) {
                    if (authBean.getRealname() == 1 || authBean.getRealname() == 2) {
                        if (authBean.getRealname() == 1) {
                            toast("目前处于审核状态，不能修改");
                        } else {
                            toast("目前处于已认证，不能修改");
                        }
                        return;
                    }
                }
                real();
                break;
        }
    }

    private void checkPermission() {
        // RxPermissions emits a single true only when all three permissions are granted; a denial
        // just does nothing, with no message.
        rxPermissions
                .request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                )
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted)
                            getCamera();
                    }
                });
    }

    private void getCamera() {
        // Opens the Matisse picker for a single image with camera capture through the given
        // FileProvider authority. 5 * Filter.K * Filter.K, with K being 1024, is 5,242,880.
        // Request code 23 must match the check in onActivityResult.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.example.intelligentlearning.PhotoPicker"))
                .maxSelectable(1)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .forResult(23);
    }

    private void real() {
        realNameBean.setName(etName.getText().toString().trim());
        realNameBean.setIdcard(etIdNumber.getText().toString().trim());

        // Checks run in the order name, ID number, front photo; the first empty one is toasted and
        // stops submission. The ID number is only checked for being non-empty.
        if (TextUtils.isEmpty(realNameBean.getName())) {
            toast("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(realNameBean.getIdcard())) {
            toast("请输入正确的身份证号码");
            return;
        }
        if (TextUtils.isEmpty(realNameBean.getIdcardFront())) {
            toast("请上传身份证正面");
            return;
        }
        // Both the device id and the uuid receive the same stored UUID.
        realNameBean.setDeviceId(MySharedPreferencesUtils.getInstance(context).getUUID());
        realNameBean.setUuid(MySharedPreferencesUtils.getInstance(context).getUUID());
        mPresenter.realname(realNameBean);
    }

    @Override
    public void realname(boolean b, String msg) {
        if (b) {
            new WordDialog(context).show();
        } else {
            toast(msg);
        }
    }

    public AuthBean getAuthBean() {
        // Returns null when the intent has no "bean" extra or the stored value is absent.
        return (AuthBean) getIntent().getSerializableExtra("bean");
    }

    /**
     * file keeps the picked path from onActivityResult until qiniu uploads it; intent is not used
     * in the code shown.
     */
    String file;
    Intent intent;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 23 matches forResult in getCamera; cancelled or other results are ignored.
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
//            单图片是1张
            if (mSelected.size() > 0) {
                file = mSelected.get(0);
                // The presenter answers in qiniu with the upload token and base path; the upload
                // cannot start before that.
                mPresenter.qiniu();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void filshIt(RealEvent realEvent) {
        finish();
    }

    @Override
    public void qiniu(UpdateBean b) {
        // Without a picked file there is nothing to upload, so a token reply is ignored.
        if (file == null) return;
        showDialog();
        ImgUpUtils.upData(file, null, b.getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // The dialog is closed first, so it ends for both success and failure.
                hideDialog();
                LogUtil.e("this", key+"\n"+info.toString()+"\n"+response);
                if (info.isOK()) {
                    String path = "";
                    try {
                        // Builds base path + "/" + returned hash + "?" + file extension. For
                        // example, base "p", hash "h" and file "/x/a.jpg" give "p/h?jpg". A name
                        // with no dot has lastIndexOf -1, so the whole path is appended. A
                        // JSONException leaves path as "".
                        path = b.getPath() + "/" + response.getString("hash") + "?" + file.substring(file.lastIndexOf(".") + 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // tag, set by the last photo click, decides which URL is set and which image
                    // shows the upload with 8dp rounded corners.
                    if (tag == 1) {
                        realNameBean.setIdcardFront(path);
                        GlideUitl.rounded(context, ivIdPositive, realNameBean.getIdcardFront(), DisplayUtil.dip2px(context, 8));
                    } else if (tag == 2) {
                        realNameBean.setIdcardHand(path);
                        GlideUitl.rounded(context, ivIdHandPositive, realNameBean.getIdcardHand(), DisplayUtil.dip2px(context, 8));
                    }

                } else {
                    toast("上传图片失败");
                }
            }
        });
    }
}
