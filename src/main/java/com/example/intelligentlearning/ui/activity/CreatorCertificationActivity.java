/*
 * Lets a signed-in user apply for creator certification. The screen shows the user's avatar and
 * nickname from preferences and asks the presenter for any earlier application so its card photo
 * and type can be shown. A new application is built in famerBean: the certificate type comes from
 * a wheel picker, and one photo comes through Matisse and is uploaded with a token from the
 * presenter. real() submits famerBean once both fields are set. The AuthBean passed in the intent
 * gates every edit, and any RealEvent on the event bus closes the screen.
 */
package com.example.intelligentlearning.ui.activity;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.AuthBean;
import com.example.intelligentlearning.bean.FamerBean;
import com.example.intelligentlearning.bean.FamerDetailBean;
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
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CreatorCertificationActivity extends BaseNetActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.cl_name)
    ConstraintLayout clName;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.ll_choose_card)
    LinearLayout llChooseCard;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.tv_choose_card)
    TextView tvChooseCard;
    @BindView(R.id.tv_binding)
    TextView tvBinding;
    Intent intent;
    /**
     * Status passed in under the "bean" extra. A getFramer value of 1 or 2 blocks every edit; the
     * toasts call 1 under review and 2 certified. A null bean blocks nothing.
     */
    AuthBean authBean;
    /**
     * Application being built. It starts empty on every launch and is filled only by the picker
     * (certType) and the upload (photo), not from the framerDetail result.
     */
    FamerBean famerBean;
    FamerDetailBean famerDetailBean;

    /**
     * Certificate type labels. certType is the 1-based index into this array in both directions
     * (picker and framerDetail), so the order of the entries fixes that mapping.
     */
    String[] type={"工作证","名片","资格证"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creator_certification;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("创作者认证");
        // Null if the launching intent carried no "bean" extra, which leaves every edit allowed.
        authBean=getAuthBean();
        famerBean=new FamerBean();
        GlideUitl.setPhoto(context,ivPhoto, MySharedPreferencesUtils.getInstance(context).getUserBean().getHeadimg());
        tvName.setText(MySharedPreferencesUtils.getInstance(context).getUserBean().getNickName());
        // The framerDetail override below displays whatever earlier application data comes back.
        mPresenter.framerDetail();
    }

    @OnClick({R.id.iv_back, R.id.iv_card, R.id.ll_choose_card, R.id.tv_choose_card, R.id.tv_binding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_card:
            case R.id.tv_choose_card:
                // The same status gate guards the photo, type and submit actions. Status 1 or 2
                // shows a toast and stops; any other value, or a null bean, lets the action go on.
                if (authBean!=null&&(authBean.getFramer()==1||authBean.getFramer()==2)){
                    if (authBean.getFramer()==1){
                        toast("目前处于审核状态，不能修改");
                    }else {
                        toast("目前处于已认证，不能修改");
                    }
                    return;
                }
                // Photo picking waits for storage and camera permission; see checkPermission.
                checkPermission();
                break;
            case R.id.ll_choose_card:
                if (authBean!=null&&(authBean.getFramer()==1||authBean.getFramer()==2)){
                   if (authBean.getFramer()==1){
                       toast("目前处于审核状态，不能修改");
                   }else {
                       toast("目前处于已认证，不能修改");
                   }
                   return;
                }
                chooseCard();
                break;
            case R.id.tv_binding:
                if (authBean!=null&&(authBean.getFramer()==1||authBean.getFramer()==2)){
                    if (authBean.getFramer()==1){
                        toast("目前处于审核状态，不能修改");
                    }else {
                        toast("目前处于已认证，不能修改");
                    }
                    return;
                }
                real();
                break;
        }
    }

    /**
     * Validates in order, type then photo, and reports only the first field that is missing. It
     * then stamps both deviceId and uuid with the same stored UUID before submitting.
     */
    private void real() {
        if (TextUtils.isEmpty(famerBean.getCertType())) {
            toast("请选择认证方式");
            return;
        }
        if (TextUtils.isEmpty(famerBean.getPhoto())) {
            toast("请上传证件正面照");
            return;
        }
        famerBean.setDeviceId(MySharedPreferencesUtils.getInstance(context).getUUID());
        famerBean.setUuid(MySharedPreferencesUtils.getInstance(context).getUUID());
        mPresenter.framer(famerBean);
    }


    private void checkPermission() {
        // RxPermissions emits one combined true only when all three permissions are granted. If
        // any is denied nothing happens and no message is shown.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            getPhoto();
                        }
                    }
                });
    }

    @Override
    public void framer(boolean success, String s) {
        if (success){
            new WordDialog(context).show();
        }else {
            toast(s);
        }
    }

    @Override
    public void framerDetail(FamerDetailBean data) {
        // A null result leaves the layout's default card image and type text.
        if (data==null){
            return;
        }
        if (!TextUtils.isEmpty(data.getPhoto())){
            GlideUitl.roundedError(context, ivCard, data.getPhoto(), DisplayUtil.dip2px(context, 8), R.drawable.rz_pic_add);
        }
        // certType is 1-based and 0 or less means none is shown; for example, certType 2 shows
        // type[1]. The code expects 1 to 3 here.
        if (data.getCertType()>0){
            tvCar.setText(type[data.getCertType()-1]);
        }

    }

    /**
     * Closes this screen whenever a RealEvent is posted, and handles it on the main thread. It
     * fires only while this activity is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void filshIt(RealEvent realEvent){
        finish();
    }

    private void getPhoto() {
        // Opens Matisse for one image with camera capture allowed. The chosen path comes back in
        // onActivityResult under request code 23, which must match the check there.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                //有序选择图片 123456...
                .countable(true)
                //是否只显示选择的类型的缩略图，就不会把所有图片显示出来
                .showSingleMediaType(true)
                //.capture(true)使用相机时必须的语句，如果不加感触不到拍照和录像
                .capture(true)
                //参数1 true表示拍照存储在共有目录，false表示存储在私有目录；参数2与
                //AndroidManifest中authorities值相同
                .captureStrategy(new CaptureStrategy(true, "com.example.intelligentlearning.PhotoPicker"))
                //最大选择数量为1
                .maxSelectable(1)
                //添加GIF尺寸过滤器
                .addFilter(new GifSizeFilter(320, 320, 5242880))
                //希望显示的缩略图大小
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                //图像选择和预览活动所需的方向。
                .restrictOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
                //缩略图缩放比例
                .thumbnailScale(0.85f)
                //使用哪个图像加载器。Glide
                .imageEngine(new Glide4Engine())
                //请求码  回调处理使用
                .forResult(23);
    }


    private void chooseCard() {
        // Wheel picker over the three labels. Option index 0 becomes certType "1", so picking the
        // second entry stores "2" and shows type[1].
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                famerBean.setCertType((options1 + 1) + "");
                tvCar.setText(type[options1]);
            }
        }).build();
        pvCustomOptions.setPicker(Arrays.asList(type));
        pvCustomOptions.show();
    }

    public AuthBean getAuthBean() {
        // Null when no "bean" extra was passed. A bean of another type would throw
        // ClassCastException.
        return (AuthBean) getIntent().getSerializableExtra("bean");
    }

    /**
     * Local path of the last picked image, set in onActivityResult and read by the upload. It
     * stays null until a pick succeeds.
     */
    String file;

    @Override
    public void qiniu(UpdateBean data) {
        // With no picked file there is nothing to upload, so token data that arrives before a pick
        // is ignored.
        if (file==null){
            return;
        }
        // The completion handler closes the progress dialog before it checks the result, so the
        // dialog closes on success and failure alike.
        showDialog();
        ImgUpUtils.upData(file, null, data.getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                hideDialog();
                LogUtil.e("this", key + "\n" + info.toString() + "\n" + response);
                if (info.isOK()) {
                    try {
                        // Builds the stored photo URL from path, hash and file extension: path
                        // "p", hash "h" and file "/a/b.jpg" give "p/h?jpg". If the local path has
                        // no dot, lastIndexOf gives -1 and the whole path follows the '?'. A
                        // missing hash skips setPhoto and leaves any earlier photo in place.
                        famerBean.setPhoto(data.getPath() + "/" + response.getString("hash") + "?" + file.substring(file.lastIndexOf(".") + 1));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    GlideUitl.roundedError(context, ivCard, famerBean.getPhoto(), DisplayUtil.dip2px(context, 8), R.drawable.rz_pic_add);
                } else {
                    toast("上传图片失败");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only confirmed results for code 23 are handled. A cancel leaves the earlier file and
        // photo unchanged.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            List<String> filePath = Matisse.obtainPathResult(data);
            if (filePath.size() > 0) {
                // Only the first path is used, and maxSelectable(1) limits the pick to one anyway.
                // The path is stored before the request so the qiniu override can find it.
                file = filePath.get(0);
                mPresenter.qiniu();
            }
        }
    }
}
